/*
 * Stores inputX and inputY; each update adds that point while active is true, and reset empties
 * the trail.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * A small stand-in for the library's ControlTrail2D: at every update, while it is active, its
 * ElementTrail records the point (inputX, inputY).
 */
public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();
  private double inputX = 0;
  private double inputY = 0;
  private boolean active = true;

  public Object getObject() {
    return trail;
  }

  protected void applyProperty(String _property, Object _value) {
    if("inputX".equals(_property)) {
      inputX = toDouble(_value);
    }
    else if("inputY".equals(_property)) {
      inputY = toDouble(_value);
    }
    else if("active".equals(_property)) {
      active = toBoolean(_value);
    }
    else if("norepeat".equals(_property)) {
      trail.setNoRepeat(toBoolean(_value));
    }
    else if("lineWidth".equals(_property)) {
      trail.setLineWidth((float) toDouble(_value));
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

  protected void afterUpdate() {
    if(active) {
      trail.addPoint(inputX, inputY);
    }
  }

  protected void afterReset() {
    trail.clear();
  }

}
