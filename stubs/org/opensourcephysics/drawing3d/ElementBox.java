package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * A small stand-in for the library's ElementBox: the rectangle sizeX by sizeY centred on its
 * position, in the horizontal plane at its height.
 */
public class ElementBox extends Element {

  void paint(Graphics2D _graphics, DrawingPanel3D _panel) {
    Polygon polygon = new Polygon();
    double[][] corners = { { -1, -1 }, { 1, -1 }, { 1, 1 }, { -1, 1 } };
    for(double[] corner : corners) {
      double[] point = _panel.project(x + corner[0] * sizeX / 2, y + corner[1] * sizeY / 2, z);
      polygon.addPoint((int) point[0], (int) point[1]);
    }
    _graphics.setColor(fillColor);
    _graphics.fillPolygon(polygon);
    _graphics.setColor(lineColor);
    _graphics.setStroke(stroke);
    _graphics.drawPolygon(polygon);
  }

}
