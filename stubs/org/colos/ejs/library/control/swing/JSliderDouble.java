package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A small stand-in for the library's JSliderDouble: a JSlider over double values, from a minimum
 * to a maximum in steps of one hundredth.
 */
public class JSliderDouble extends JSlider {
  private static final double STEPS_PER_UNIT = 100;
  private double doubleMinimum = 0;
  private double doubleMaximum = 1;

  public JSliderDouble() {
    super(0, (int) STEPS_PER_UNIT, 0);
  }

  public void setDoubleMinimum(double _minimum) {
    doubleMinimum = _minimum;
    setMaximum((int) Math.round((doubleMaximum - doubleMinimum) * STEPS_PER_UNIT));
  }

  public void setDoubleMaximum(double _maximum) {
    doubleMaximum = _maximum;
    setMaximum((int) Math.round((doubleMaximum - doubleMinimum) * STEPS_PER_UNIT));
  }

  public double getDoubleValue() {
    return doubleMinimum + getValue() / STEPS_PER_UNIT;
  }

  public void setDoubleValue(double _value) {
    setValue((int) Math.round((_value - doubleMinimum) * STEPS_PER_UNIT));
  }

}
