/*
 * Sets position, sizes, visibility, text, colours and line width of the Element a subclass
 * supplies; other properties go to ControlElement.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

/**
 * A small stand-in for what the library's 3D controls share: the properties of an element of a
 * DrawingPanel3D.
 */
public abstract class ControlElement3D extends ControlElement {
  private final Element element;

  protected ControlElement3D(Element _element) {
    element = _element;
  }

  public Object getObject() {
    return element;
  }

  protected void applyProperty(String _property, Object _value) {
    if("x".equals(_property)) {
      element.setX(toDouble(_value));
    }
    else if("y".equals(_property)) {
      element.setY(toDouble(_value));
    }
    else if("z".equals(_property)) {
      element.setZ(toDouble(_value));
    }
    else if("sizeX".equals(_property)) {
      element.setSizeX(toDouble(_value));
    }
    else if("sizeY".equals(_property)) {
      element.setSizeY(toDouble(_value));
    }
    else if("sizeZ".equals(_property)) {
      element.setSizeZ(toDouble(_value));
    }
    else if("visible".equals(_property)) {
      element.setVisible(toBoolean(_value));
    }
    else if("text".equals(_property)) {
      element.setText(_value.toString());
    }
    else if("lineColor".equals(_property)) {
      element.setLineColor(toColor(_value));
    }
    else if("fillColor".equals(_property)) {
      element.setFillColor(toColor(_value));
    }
    else if("lineWidth".equals(_property)) {
      element.setLineWidth((float) toDouble(_value));
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

}
