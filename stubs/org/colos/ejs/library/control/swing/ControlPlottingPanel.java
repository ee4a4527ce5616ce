/*
 * Passes titles and autoscale flags to the PlottingPanel2D, and adds each child's object as a
 * drawing2d Element.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A small stand-in for the library's ControlPlottingPanel: a PlottingPanel2D that draws its
 * children.
 */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public Object getObject() {
    return panel;
  }

  protected void applyProperty(String _property, Object _value) {
    if("title".equals(_property)) {
      panel.setTitle(_value.toString());
    }
    else if("titleX".equals(_property)) {
      panel.setTitleX(_value.toString());
    }
    else if("titleY".equals(_property)) {
      panel.setTitleY(_value.toString());
    }
    else if("autoscaleX".equals(_property)) {
      panel.setAutoscaleX(toBoolean(_value));
    }
    else if("autoscaleY".equals(_property)) {
      panel.setAutoscaleY(toBoolean(_value));
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

  protected void addChild(ControlElement _child) {
    panel.addElement((Element) _child.getObject());
  }

}
