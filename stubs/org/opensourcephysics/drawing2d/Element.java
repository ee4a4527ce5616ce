package org.opensourcephysics.drawing2d;

import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * A small stand-in for the library's 2D Element: the points of one drawable and how they are drawn,
 * as a JFreeChart series with a renderer of its own.
 */
public abstract class Element {
  final XYSeries series = new XYSeries("", false, true);
  final XYSeriesCollection dataset = new XYSeriesCollection(series);
  final XYLineAndShapeRenderer renderer;

  /**
   * @param _lines boolean whether the points are joined by lines
   * @param _shapes boolean whether each point is marked by a shape
   */
  protected Element(boolean _lines, boolean _shapes) {
    renderer = new XYLineAndShapeRenderer(_lines, _shapes);
  }

}
