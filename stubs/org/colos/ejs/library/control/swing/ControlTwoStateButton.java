package org.colos.ejs.library.control.swing;

/**
 * A small stand-in for the library's ControlTwoStateButton: a button whose boolean variable picks
 * imageOn and actionOn when it is true, and imageOff and actionOff when it is false.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;

  protected String getAction() {
    return getProperty(state ? "actionOn" : "actionOff");
  }

  protected void applyProperty(String _property, Object _value) {
    if("variable".equals(_property)) {
      state = toBoolean(_value);
    }
    else if(!"imageOn".equals(_property) && !"imageOff".equals(_property)) {
      super.applyProperty(_property, _value);
      return;
    }
    String image = getProperty(state ? "imageOn" : "imageOff");
    if(image != null) {
      setImage(image);
    }
  }

}
