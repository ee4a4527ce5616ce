package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementShape;

/**
 * A small stand-in for the library's ControlShape3D: an ElementShape of a DrawingPanel3D.
 */
public class ControlShape3D extends ControlElement3D {

  public ControlShape3D() {
    super(new ElementShape());
  }

}
