package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A small stand-in for the library's DrawingPanel3D, which is a renderer. It paints its visible
 * elements, in the order they were added, as lines, dots, polygons and text, through one fixed
 * perspective projection: from the camera towards its focus, scaled so that the box from the
 * minimum to the maximum corner fits in the panel. It has no lighting, no depth sorting and
 * no mouse control.
 */
public class DrawingPanel3D extends JPanel {
  private final List<Element> elements = new ArrayList<Element>();
  private final double[] minimum = { -1, -1, -1 };
  private final double[] maximum = { 1, 1, 1 };
  private final double[] camera = { -10, 0, 0 };
  private final double[] focus = { 0, 0, 0 };
  /**
   * The projection, set at each paint: the camera's axes, and the pixels one unit takes at
   * unit depth
   */
  private double[] forward;
  private double[] right;
  private double[] up;
  private double scale = 1;

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
  }

  public void addElement(Element _element) {
    elements.add(_element);
  }

  /**
   * @param _axis int 0, 1 or 2 for x, y or z
   * @param _value double
   */
  public void setMinimum(int _axis, double _value) {
    minimum[_axis] = _value;
  }

  public void setMaximum(int _axis, double _value) {
    maximum[_axis] = _value;
  }

  public void setCamera(int _axis, double _value) {
    camera[_axis] = _value;
  }

  public void setCameraFocus(int _axis, double _value) {
    focus[_axis] = _value;
  }

  protected void paintComponent(Graphics _graphics) {
    super.paintComponent(_graphics);
    forward = unit(focus[0] - camera[0], focus[1] - camera[1], focus[2] - camera[2]);
    right = unit(forward[1], -forward[0], 0);
    up = new double[] { right[1] * forward[2] - right[2] * forward[1], right[2] * forward[0] - right[0] * forward[2], right[0] * forward[1] - right[1] * forward[0] };
    // The scale is the largest one at which all eight corners of the box fit in the panel
    scale = 1;
    double fit = Double.MAX_VALUE;
    for(int corner = 0; corner < 8; corner++) {
      double[] point = project((corner & 1) == 0 ? minimum[0] : maximum[0], (corner & 2) == 0 ? minimum[1] : maximum[1], (corner & 4) == 0 ? minimum[2] : maximum[2]);
      fit = Math.min(fit, Math.min(getWidth() / 2.0 / Math.abs(point[0] - getWidth() / 2.0), getHeight() / 2.0 / Math.abs(point[1] - getHeight() / 2.0)));
    }
    scale = 0.95 * fit;
    Graphics2D graphics = (Graphics2D) _graphics.create();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for(Element element : elements) {
      if(element.isVisible()) {
        element.paint(graphics, this);
      }
    }
    graphics.dispose();
  }

  /**
   * Projects a point of the scene on the panel, as seen from the camera towards its focus
   * @return double[] the point's x and y in pixels, and how many pixels one unit takes there
   */
  double[] project(double _x, double _y, double _z) {
    double[] d = { _x - camera[0], _y - camera[1], _z - camera[2] };
    double pixels = scale / (d[0] * forward[0] + d[1] * forward[1] + d[2] * forward[2]);
    return new double[] { getWidth() / 2.0 + pixels * (d[0] * right[0] + d[1] * right[1] + d[2] * right[2]), getHeight() / 2.0 - pixels * (d[0] * up[0] + d[1] * up[1] + d[2] * up[2]), pixels };
  }

  private static double[] unit(double _x, double _y, double _z) {
    double length = Math.sqrt(_x * _x + _y * _y + _z * _z);
    return new double[] { _x / length, _y / length, _z / length };
  }

}
