/*
 * Radio item children join one ButtonGroup, so at most one stays selected.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlMenu: a JMenu whose radio button items form one group.
 */
public class ControlMenu extends ControlElement {
  private final JMenu menu = new JMenu();
  private final ButtonGroup group = new ButtonGroup();

  public Object getObject() {
    return menu;
  }

  protected void applyProperty(String _property, Object _value) {
    if("text".equals(_property)) {
      menu.setText(_value.toString());
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

  protected void addChild(ControlElement _child) {
    super.addChild(_child);
    if(_child.getObject() instanceof JRadioButtonMenuItem) {
      group.add((JRadioButtonMenuItem) _child.getObject());
    }
  }

}
