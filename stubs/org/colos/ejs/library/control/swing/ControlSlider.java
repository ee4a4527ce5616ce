/*
 * Any value change, by user or by setDoubleValue, writes getDoubleValue back through
 * variableChanged.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlSlider: a JSliderDouble bound to a variable.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent _event) { variableChanged(getProperty("variable"), slider.getDoubleValue()); }
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void applyProperty(String _property, Object _value) {
    if("variable".equals(_property) || "value".equals(_property)) {
      slider.setDoubleValue(toDouble(_value));
    }
    else if("minimum".equals(_property)) {
      slider.setDoubleMinimum(toDouble(_value));
    }
    else if("maximum".equals(_property)) {
      slider.setDoubleMaximum(toDouble(_value));
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

}
