package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButtonMenuItem;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlRadioButtonMenuItem: a JRadioButtonMenuItem that runs
 * its action when chosen. Its menu groups it with the other radio items, so choosing an item that
 * is selected leaves it selected, as "noUnselect" asks.
 */
public class ControlRadioButtonMenuItem extends ControlElement {
  private final JRadioButtonMenuItem item = new JRadioButtonMenuItem();

  public ControlRadioButtonMenuItem() {
    item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) { userAction(getProperty("action")); }
    });
  }

  public Object getObject() {
    return item;
  }

  protected void applyProperty(String _property, Object _value) {
    if("selected".equals(_property)) {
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
