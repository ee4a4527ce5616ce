package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementBox;

/**
 * A small stand-in for the library's ControlBox3D: an ElementBox of a DrawingPanel3D.
 */
public class ControlBox3D extends ControlElement3D {

  public ControlBox3D() {
    super(new ElementBox());
  }

}
