package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlMenuBar: the JMenuBar of its parent frame.
 */
public class ControlMenuBar extends ControlElement {
  private final JMenuBar menuBar = new JMenuBar();

  public Object getObject() {
    return menuBar;
  }

}
