package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;

/**
 * A small stand-in for the library's ElementTrail: a line through the points added to it.
 */
public class ElementTrail extends Element {
  private boolean noRepeat = false;

  public ElementTrail() {
    super(true, false);
  }

  /**
   * Adds a point, unless it repeats the last one while repeated points are not wanted
   * @param _x double
   * @param _y double
   */
  public void addPoint(double _x, double _y) {
    int last = series.getItemCount() - 1;
    if(noRepeat && last >= 0 && series.getX(last).doubleValue() == _x && series.getY(last).doubleValue() == _y) {
      return;
    }
    series.add(_x, _y);
  }

  /**
   * Empties the trail
   */
  public void clear() {
    series.clear();
  }

  public int getNumberOfPoints() {
    return series.getItemCount();
  }

  public void setNoRepeat(boolean _noRepeat) {
    noRepeat = _noRepeat;
  }

  public void setLineWidth(float _width) {
    renderer.setSeriesStroke(0, new BasicStroke(_width));
  }

}
