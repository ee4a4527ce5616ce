package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/**
 * A small stand-in for the library's ElementArrow: a segment with a head at its end.
 */
public class ElementArrow extends ElementSegment {
  private static final double HEAD = 10;

  void paint(Graphics2D _graphics, DrawingPanel3D _panel) {
    super.paint(_graphics, _panel);
    double[] start = _panel.project(x, y, z);
    double[] end = _panel.project(x + sizeX, y + sizeY, z + sizeZ);
    double angle = Math.atan2(end[1] - start[1], end[0] - start[0]);
    for(int side = -1; side <= 1; side += 2) {
      double wing = angle + Math.PI - side * Math.PI / 6;
      _graphics.drawLine((int) end[0], (int) end[1], (int) (end[0] + HEAD * Math.cos(wing)), (int) (end[1] + HEAD * Math.sin(wing)));
    }
  }

}
