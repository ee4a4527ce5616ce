package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSegment;

/**
 * A small stand-in for the library's ControlSegment3D: an ElementSegment of a DrawingPanel3D.
 */
public class ControlSegment3D extends ControlElement3D {

  public ControlSegment3D() {
    super(new ElementSegment());
  }

}
