/*
 * Routes names ending in X, Y or Z to axis setters by prefix, testing cameraFocus before camera,
 * its prefix.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

/**
 * A small stand-in for the library's ControlDrawingPanel3D: a DrawingPanel3D with its box and
 * camera, repainted at every update.
 */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Object getObject() {
    return panel;
  }

  protected void applyProperty(String _property, Object _value) {
    int axis = "XYZ".indexOf(_property.charAt(_property.length() - 1));
    if(axis >= 0 && _property.startsWith("minimum")) {
      panel.setMinimum(axis, toDouble(_value));
    }
    else if(axis >= 0 && _property.startsWith("maximum")) {
      panel.setMaximum(axis, toDouble(_value));
    }
    else if(axis >= 0 && _property.startsWith("cameraFocus")) {
      panel.setCameraFocus(axis, toDouble(_value));
    }
    else if(axis >= 0 && _property.startsWith("camera")) {
      panel.setCamera(axis, toDouble(_value));
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

  protected void addChild(ControlElement _child) {
    panel.addElement((Element) _child.getObject());
  }

  protected void afterUpdate() {
    panel.repaint();
  }

}
