package org.opensourcephysics.drawing2d;

import java.awt.geom.Rectangle2D;

/**
 * A small stand-in for the library's 2D ElementShape: a marker of a size in pixels at one point.
 */
public class ElementShape extends Element {
  private double x = 0;
  private double y = 0;

  public ElementShape() {
    super(false, true);
  }

  public void setX(double _x) {
    x = _x;
    series.clear();
    series.add(x, y);
  }

  public void setY(double _y) {
    y = _y;
    series.clear();
    series.add(x, y);
  }

  /**
   * @param _width double in pixels
   * @param _height double in pixels
   */
  public void setPixelSize(double _width, double _height) {
    renderer.setSeriesShape(0, new Rectangle2D.Double(-_width / 2, -_height / 2, _width, _height));
  }

}
