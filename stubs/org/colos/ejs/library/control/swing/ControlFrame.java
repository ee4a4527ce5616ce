/*
 * A window-closing handler sets the variable named by visible to false; a menu bar child becomes
 * the JMenuBar, others join the content pane. Unlisted properties are dropped, not passed up.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlFrame: a JFrame. When the user closes it and its
 * "visible" property names a variable, that variable becomes false.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) {
        String visible = getProperty("visible");
        if(visible != null && isVariable(visible)) {
          variableChanged(visible, Boolean.FALSE);
        }
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void applyProperty(String _property, Object _value) {
    if("title".equals(_property)) {
      frame.setTitle(_value.toString());
    }
    else if("layout".equals(_property)) {
      frame.getContentPane().setLayout(ControlPanel.toLayout(frame.getContentPane(), _value.toString()));
    }
    else if("size".equals(_property)) {
      int[] size = toInts(_value);
      frame.setSize(size[0], size[1]);
    }
    else if("location".equals(_property)) {
      int[] location = toInts(_value);
      frame.setLocation(location[0], location[1]);
    }
    else if("visible".equals(_property)) {
      frame.setVisible(toBoolean(_value));
    }
    else if("background".equals(_property)) {
      frame.getContentPane().setBackground(toColor(_value));
    }
    else if("exit".equals(_property)) {
      frame.setDefaultCloseOperation(toBoolean(_value) ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.HIDE_ON_CLOSE);
    }
  }

  protected void addChild(ControlElement _child) {
    if(_child.getObject() instanceof JMenuBar) {
      frame.setJMenuBar((JMenuBar) _child.getObject());
      frame.revalidate();
    }
    else {
      addComponent(frame.getContentPane(), _child);
    }
  }

}
