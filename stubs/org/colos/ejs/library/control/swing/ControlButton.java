package org.colos.ejs.library.control.swing;

import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlButton: a JButton that runs its action. Where its image
 * is not found, the button shows the image file's base name, such as "reset", as its text.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.setMargin(new Insets(0, 0, 0, 0));
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) { userAction(getAction()); }
    });
  }

  public Object getObject() {
    return button;
  }

  /**
   * @return String the action that a click runs
   */
  protected String getAction() {
    return getProperty("action");
  }

  protected void applyProperty(String _property, Object _value) {
    if("image".equals(_property)) {
      setImage(_value.toString());
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

  protected void setImage(String _path) {
    URL url = getResource(_path);
    ImageIcon icon = url == null ? null : new ImageIcon(url);
    if(icon != null && icon.getImageLoadStatus() == MediaTracker.COMPLETE) {
      button.setIcon(icon);
      button.setText(null);
    }
    else {
      String file = _path.substring(_path.lastIndexOf('/') + 1);
      button.setIcon(null);
      button.setText(file.indexOf('.') < 0 ? file : file.substring(0, file.indexOf('.')));
    }
  }

}
