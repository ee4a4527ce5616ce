package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlPanel: a JPanel with a border, box or grid layout.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() {
    return panel;
  }

  protected void applyProperty(String _property, Object _value) {
    if("layout".equals(_property)) {
      panel.setLayout(toLayout(panel, _value.toString()));
    }
    else if("border".equals(_property) || "borderType".equals(_property)) {
      String width = getProperty("border");
      if("LINE".equals(getProperty("borderType"))) {
        panel.setBorder(BorderFactory.createLineBorder(Color.GRAY, width == null ? 1 : Integer.parseInt(width.trim())));
      }
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

  /**
   * @param _container Container the container that the layout arranges
   * @param _layout String "border", "HBOX", or "GRID:rows,columns,hgap,vgap"
   * @return LayoutManager
   */
  static LayoutManager toLayout(Container _container, String _layout) {
    if(_layout.startsWith("GRID:")) {
      int[] grid = toInts(_layout.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    if("HBOX".equals(_layout)) {
      return new BoxLayout(_container, BoxLayout.X_AXIS);
    }
    return new BorderLayout();
  }

}
