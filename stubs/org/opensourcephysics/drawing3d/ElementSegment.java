package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/**
 * A small stand-in for the library's ElementSegment: a line from (x, y, z) to
 * (x + sizeX, y + sizeY, z + sizeZ).
 */
public class ElementSegment extends Element {

  void paint(Graphics2D _graphics, DrawingPanel3D _panel) {
    double[] start = _panel.project(x, y, z);
    double[] end = _panel.project(x + sizeX, y + sizeY, z + sizeZ);
    _graphics.setColor(lineColor);
    _graphics.setStroke(stroke);
    _graphics.drawLine((int) start[0], (int) start[1], (int) end[0], (int) end[1]);
  }

}
