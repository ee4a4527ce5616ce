/*
 * Sets text and alignment; values other than RIGHT or CENTER give LEFT.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlLabel: a JLabel.
 */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject() {
    return label;
  }

  protected void applyProperty(String _property, Object _value) {
    if("text".equals(_property)) {
      label.setText(_value.toString());
    }
    else if("alignment".equals(_property)) {
      String alignment = _value.toString();
      label.setHorizontalAlignment("RIGHT".equals(alignment) ? SwingConstants.RIGHT : "CENTER".equals(alignment) ? SwingConstants.CENTER : SwingConstants.LEFT);
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

}
