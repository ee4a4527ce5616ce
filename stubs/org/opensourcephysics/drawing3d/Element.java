package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A small stand-in for the library's 3D Element: a position, a size, colors and a line width,
 * painted by a DrawingPanel3D through its projection.
 */
public abstract class Element {
  double x = 0;
  double y = 0;
  double z = 0;
  double sizeX = 1;
  double sizeY = 1;
  double sizeZ = 1;
  private boolean visible = true;
  private String text = "";
  Color lineColor = Color.BLACK;
  Color fillColor = Color.BLUE;
  BasicStroke stroke = new BasicStroke(1);

  public void setX(double _x) {
    x = _x;
  }

  public void setY(double _y) {
    y = _y;
  }

  public void setZ(double _z) {
    z = _z;
  }

  public void setSizeX(double _sizeX) {
    sizeX = _sizeX;
  }

  public void setSizeY(double _sizeY) {
    sizeY = _sizeY;
  }

  public void setSizeZ(double _sizeZ) {
    sizeZ = _sizeZ;
  }

  public void setVisible(boolean _visible) {
    visible = _visible;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setText(String _text) {
    text = _text;
  }

  public String getText() {
    return text;
  }

  public void setLineColor(Color _color) {
    lineColor = _color;
  }

  public void setFillColor(Color _color) {
    fillColor = _color;
  }

  public void setLineWidth(float _width) {
    stroke = new BasicStroke(_width);
  }

  /**
   * Paints the element
   * @param _graphics Graphics2D
   * @param _panel DrawingPanel3D the panel whose projection places it
   */
  abstract void paint(Graphics2D _graphics, DrawingPanel3D _panel);

}
