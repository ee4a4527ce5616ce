package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementText;

/**
 * A small stand-in for the library's ControlText3D: an ElementText of a DrawingPanel3D.
 */
public class ControlText3D extends ControlElement3D {

  public ControlText3D() {
    super(new ElementText());
  }

}
