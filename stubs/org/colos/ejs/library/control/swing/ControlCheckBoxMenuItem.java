/*
 * The item shows the variable's value, and a click writes its new state back through
 * variableChanged.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlCheckBoxMenuItem: a JCheckBoxMenuItem bound both ways
 * to a boolean variable.
 */
public class ControlCheckBoxMenuItem extends ControlElement {
  private final JCheckBoxMenuItem item = new JCheckBoxMenuItem();

  public ControlCheckBoxMenuItem() {
    item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) { variableChanged(getProperty("variable"), item.isSelected()); }
    });
  }

  public Object getObject() {
    return item;
  }

  protected void applyProperty(String _property, Object _value) {
    if("variable".equals(_property)) {
      item.setSelected(toBoolean(_value));
    }
    else if("text".equals(_property)) {
      item.setText(_value.toString());
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

}
