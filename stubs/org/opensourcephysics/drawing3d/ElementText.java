package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/**
 * A small stand-in for the library's ElementText: its text written at its position.
 */
public class ElementText extends Element {

  void paint(Graphics2D _graphics, DrawingPanel3D _panel) {
    double[] point = _panel.project(x, y, z);
    _graphics.setColor(lineColor);
    _graphics.drawString(getText(), (int) point[0], (int) point[1]);
  }

}
