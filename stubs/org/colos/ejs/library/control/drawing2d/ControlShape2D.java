/*
 * Sets the ElementShape's point from x and y and its pixel marker from both stored sizes.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A small stand-in for the library's ControlShape2D: a marker at (x, y), sizeX by sizeY pixels.
 */
public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();
  private double sizeX = 6;
  private double sizeY = 6;

  public Object getObject() {
    return shape;
  }

  protected void applyProperty(String _property, Object _value) {
    if("x".equals(_property)) {
      shape.setX(toDouble(_value));
    }
    else if("y".equals(_property)) {
      shape.setY(toDouble(_value));
    }
    else if("sizeX".equals(_property)) {
      sizeX = toDouble(_value);
      shape.setPixelSize(sizeX, sizeY);
    }
    else if("sizeY".equals(_property)) {
      sizeY = toDouble(_value);
      shape.setPixelSize(sizeX, sizeY);
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

}
