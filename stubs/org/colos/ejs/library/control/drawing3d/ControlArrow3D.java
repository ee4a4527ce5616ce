package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementArrow;

/**
 * A small stand-in for the library's ControlArrow3D: an ElementArrow of a DrawingPanel3D.
 */
public class ControlArrow3D extends ControlElement3D {

  public ControlArrow3D() {
    super(new ElementArrow());
  }

}
