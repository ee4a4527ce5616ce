package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/**
 * A small stand-in for the library's 3D ElementShape: a dot at its position, as wide as its sizeX.
 */
public class ElementShape extends Element {

  void paint(Graphics2D _graphics, DrawingPanel3D _panel) {
    double[] point = _panel.project(x, y, z);
    int diameter = (int) Math.max(6, sizeX * point[2]);
    _graphics.setColor(fillColor);
    _graphics.fillOval((int) point[0] - diameter / 2, (int) point[1] - diameter / 2, diameter, diameter);
    _graphics.setColor(lineColor);
    _graphics.drawOval((int) point[0] - diameter / 2, (int) point[1] - diameter / 2, diameter, diameter);
  }

}
