/*
 * Shows a JFreeChart XYPlot whose axes need not include zero; each added element becomes the next
 * dataset and renderer index.
 */
package org.opensourcephysics.drawing2d;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;

/**
 * A small stand-in for the library's PlottingPanel2D: a JFreeChart panel with a title, two titled
 * axes and the 2D elements added to it.
 */
public class PlottingPanel2D extends ChartPanel {
  private final NumberAxis axisX = new NumberAxis();
  private final NumberAxis axisY = new NumberAxis();
  private final XYPlot plot = new XYPlot(null, axisX, axisY, null);

  public PlottingPanel2D() {
    super(null);
    axisX.setAutoRangeIncludesZero(false);
    axisY.setAutoRangeIncludesZero(false);
    setChart(new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, false));
  }

  public void addElement(Element _element) {
    int index = plot.getDatasetCount();
    plot.setDataset(index, _element.dataset);
    plot.setRenderer(index, _element.renderer);
  }

  public void setTitle(String _title) {
    getChart().setTitle(_title);
  }

  public void setTitleX(String _title) {
    axisX.setLabel(_title);
  }

  public void setTitleY(String _title) {
    axisY.setLabel(_title);
  }

  public void setAutoscaleX(boolean _autoscale) {
    axisX.setAutoRange(_autoscale);
  }

  public void setAutoscaleY(boolean _autoscale) {
    axisY.setAutoRange(_autoscale);
  }

}
