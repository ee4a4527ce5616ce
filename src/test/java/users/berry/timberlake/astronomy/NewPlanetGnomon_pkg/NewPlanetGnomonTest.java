/*
 * Each test builds the model on the event dispatch thread, which in turn builds the simulation and
 * the view, then drives the view's widgets with clicks, slider setters and entered text, and
 * checks the model's fields and the widgets' state. The model and view fields are set before each
 * test and torn down after it by pausing the timer and disposing every window. All reads and
 * writes of the model go through onEdt, because the Simulation timer runs its steps on that same
 * thread, so a test never sees a half-finished step. waitFor polls until the running timer has
 * moved the clock far enough.
 */
package users.berry.timberlake.astronomy.NewPlanetGnomon_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts the program as main does and drives the view's widgets as a user would.
 */
class NewPlanetGnomonTest {
  /**
   * A new model is built for each test, so no state carries over between tests.
   */
  private NewPlanetGnomon model;
  private NewPlanetGnomonView view;

  @BeforeEach
  void startProgram() throws Throwable {
    onEdt(() -> model = new NewPlanetGnomon());
    // invokeAndWait has returned by now, so the constructor and the view it builds have finished
    // before the view is read.
    view = model._view;
  }

  @AfterEach
  void closeProgram() throws Throwable {
    onEdt(() -> {
      // The timer is stopped first so that no step runs against the windows being disposed;
      // Window.getWindows() also includes the plot frames, whether or not they are shown.
      model._simulation.pause();
      for(Window window : Window.getWindows()) {
        window.dispose();
      }
    });
  }

  @Test
  void startOpensTheGnomonFramePausedAtTheInitialValues() throws Throwable {
    onEdt(() -> {
      JFrame frame = (JFrame) view.gnomonFrame;
      assertEquals("Gnomon Frame", frame.getTitle());
      assertTrue(frame.isVisible());
      assertEquals(WindowConstants.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
      assertSame(view.gnomonMenuBar, frame.getJMenuBar());
      assertTrue(model._simulation.isPaused());
      assertEquals("play", view.startStopButton.getText());
      assertTrue(view.loc1Box.isSelected());
      assertEquals(model.lat1, model.lat);
      assertTrue(view.northArrow.isVisible());
      assertFalse(view.gnomonLengthText.isVisible());
      assertFalse(view.dayPlotFrame.isVisible());
      assertFalse(view.timePlotFrame.isVisible());
      // The initial time of 12 is expected to show as "12.0".
      assertEquals(oneDecimal(model.st), view.timeValue.getText());
      assertEquals(oneDecimal(model.altdeg), view.altValue.getText());
    });
  }

  @Test
  void startStopButtonRunsAndPausesTheClock() throws Throwable {
    // A one-element array lets the lambdas below write the value, which a local variable captured
    // by a lambda cannot be.
    double[] start = new double[1];
    onEdt(() -> {
      start[0] = model.st;
      view.startStopButton.doClick();
      assertTrue(model._simulation.isPlaying());
      assertEquals("pause", view.startStopButton.getText());
      assertFalse(view.timeSlider.isEnabled());
      assertFalse(view.daySlider.isEnabled());
    });
    // 0.25 hours needs at least three steps of 0.1 hours, about 150 ms at the timer's 50 ms delay;
    // waitFor allows about 5 s.
    waitFor(() -> model.st > start[0] + 0.25);
    onEdt(() -> {
      view.startStopButton.doClick();
      assertTrue(model._simulation.isPaused());
      assertEquals("play", view.startStopButton.getText());
      assertTrue(view.timeSlider.isEnabled());
      assertEquals(oneDecimal(model.st), view.timeValue.getText());
      assertEquals(oneDecimal(model.altdeg), view.altValue.getText());
      start[0] = model.st;
    });
    // 200 ms is four timer delays, so an unchanged time shows that the timer really stopped.
    Thread.sleep(200);
    onEdt(() -> assertEquals(start[0], model.st));
  }

  @Test
  void stepButtonAdvancesTheTimeByOneTenthOfAnHour() throws Throwable {
    onEdt(() -> {
      double st = model.st;
      double alt = model.alt;
      view.stepButton.doClick();
      // A tolerance is needed because st + 0.1 in floating point need not equal the model's sum
      // exactly.
      assertEquals(st + 0.1, model.st, 1e-9);
      assertNotEquals(alt, model.alt);
      assertEquals(oneDecimal(model.st), view.timeValue.getText());
    });
  }

  @Test
  void dayStepButtonAdvancesTheDayAndKeepsTheTime() throws Throwable {
    onEdt(() -> {
      double st = model.st;
      double dec = model.dec;
      view.dayStepButton.doClick();
      // The initial day is dayVE = 80, so one day step gives 81.
      assertEquals(81, model.sday);
      assertEquals(st, model.st);
      assertNotEquals(dec, model.dec);
      assertEquals("81", view.dayValue.getText());
    });
  }

  @Test
  void stepsStartAgainAtTheEndsOfTheDayAndTheYear() throws Throwable {
    onEdt(() -> {
      // Day 399 at 29.95 h: one step gives 30.05, which is at least tday = 30, so st becomes 0.05
      // and nextDay takes sday to 400, which is at least tyear = 400, so it wraps to 0.
      enter(view.dayValue, "399");
      enter(view.timeValue, "29.95");
      view.stepButton.doClick();
      assertEquals(0.05, model.st, 1e-9);
      assertEquals(0, model.sday);
      // A fractional day keeps its fraction across the wrap: 399.5 + 1 = 400.5, minus 400, gives
      // 0.5.
      enter(view.dayValue, "399.5");
      view.dayStepButton.doClick();
      assertEquals(0.5, model.sday, 1e-9);
      assertEquals(0.05, model.st, 1e-9);
    });
  }

  @Test
  void timeSliderAndFieldSetTheTimeOfDay() throws Throwable {
    onEdt(() -> {
      view.timeSlider.setDoubleValue(20);
      assertEquals(20, model.st);
      // t = st - tmn, so 20 - 15 = 5 hours after mean noon at location 1.
      assertEquals(20 - model.tmn, model.t);
      assertEquals("20.0", view.timeValue.getText());
      assertEquals(oneDecimal(model.altdeg), view.altValue.getText());
      enter(view.timeValue, "7.5");
      assertEquals(7.5, model.st);
      assertEquals(7.5, view.timeSlider.getDoubleValue());
      view.startStopButton.doClick();
      // The text is set without an action event, as if the user were still typing. The steps that
      // follow must leave it in the field and must not change st from it.
      view.timeValue.setText("3");
    });
    double[] start = new double[1];
    onEdt(() -> start[0] = model.st);
    waitFor(() -> model.st > start[0] + 0.25);
    onEdt(() -> {
      assertEquals("3", view.timeValue.getText());
      view.timeValue.postActionEvent();
      assertEquals(3, model.st);
    });
  }

  @Test
  void textThatIsNotANumberIsRefused() throws Throwable {
    onEdt(() -> {
      Color background = view.timeValue.getBackground();
      double st = model.st;
      // Neither "noon" nor "12.5x" is a number: st must keep its value, and the field's background
      // must mark the error until a valid entry restores it.
      enter(view.timeValue, "noon");
      assertEquals(st, model.st);
      assertNotEquals(background, view.timeValue.getBackground());
      enter(view.timeValue, "12.5x");
      assertEquals(st, model.st);
      enter(view.timeValue, "14");
      assertEquals(14, model.st);
      assertEquals(background, view.timeValue.getBackground());
    });
  }

  @Test
  void daySliderAndFieldSetTheDayOfTheYear() throws Throwable {
    onEdt(() -> {
      view.daySlider.setDoubleValue(200);
      assertEquals(200, model.sday);
      // day = sday + st / tday - dayVE, here 200 + 12 / 30 - 80 = 120.4.
      assertEquals(200 + model.st / model.tday - model.dayVE, model.day, 1e-9);
      assertEquals("200", view.dayValue.getText());
      enter(view.dayValue, "150");
      assertEquals(150, model.sday);
      assertEquals(150, view.daySlider.getDoubleValue());
    });
  }

  @Test
  void shadowRunsAwayFromTheSunWhileItIsUpAndHidesAtNight() throws Throwable {
    onEdt(() -> {
      assertTrue(model.trace);
      assertTrue(view.trueSunShadow.isVisible());
      assertTrue(view.trueSunLine.isVisible());
      // The shadow length times tan(alt) gives back the gnomon height of 5.
      assertEquals(5, model.length * Math.tan(model.alt), 1e-9);
      assertEquals(model.length, Math.hypot(model.xsh, model.ysh), 1e-9);
      // A negative dot product means that, on the ground, the shadow points away from the sun.
      assertTrue(model.xsh * model.xs + model.ysh * model.ys < 0);
      // The sun, the gnomon's tip and the shadow's tip lie on one ray
      double[] ray = { model._method_for_trueSunLine_sizeX(), model._method_for_trueSunLine_sizeY(), model._method_for_trueSunLine_sizeZ() };
      assertEquals(model.xsh, model.xs + ray[0], 1e-9);
      assertEquals(0, model.zs + ray[2], 1e-9);
      // For the ray to pass through the gnomon's tip at (0, 0, 5), this cross-product component
      // must vanish: ray[0] * 5 - ray[2] * (-xsh) = 0.
      assertEquals(0, ray[0] * 5 + model.xsh * ray[2], 1e-9);
      assertEquals(0, ray[1] * 5 + model.ysh * ray[2], 1e-9);
      // At time 0, t = -15 h, half of the 30-hour day from mean noon, and the test expects the sun
      // to be below the horizon there.
      enter(view.timeValue, "0");
      assertFalse(model.trace);
      assertFalse(view.trueSunShadow.isVisible());
      assertFalse(view.trueSunLine.isVisible());
      assertEquals(0, model.length);
      assertEquals("0.0", view.altValue.getText());
    });
  }

  @Test
  void sunFollowsTheRulesAtTheEquinoxAndTheSolstices() throws Throwable {
    onEdt(() -> {
      // Day 79.5 at 15 hours, the mean noon, is the moment of the equinox
      enter(view.dayValue, "79.5");
      // day = 79.5 + 15 / 30 - 80 = 0, so l = dec = beta = 0 and eot = 0. With t = 0 the hour
      // angle is 0, so alt = asin(cos(lat)), which gives 90 - 40 = 50 degrees.
      enter(view.timeValue, "15");
      assertEquals(0, model.day, 1e-9);
      assertEquals(90 - 40, model.altdeg, 1e-9);
      view.loc2Box.doClick();
      assertEquals(90 - 30, model.altdeg, 1e-9);
      // day = 100, so l = 2π · 100 / 400 = π/2 and dec = asin(sin(eps)) = 35 degrees. At 379.5,
      // day = 300 and l = 3π/2, which gives -35.
      enter(view.dayValue, "179.5");
      assertEquals(35, model.dec / model.deg, 1e-9);
      enter(view.dayValue, "379.5");
      assertEquals(-35, model.dec / model.deg, 1e-9);
    });
  }

  @Test
  void altitudeVersusDayPlotRecordsWhileTheSunIsUp() throws Throwable {
    onEdt(() -> {
      view.showAltBox.doClick();
      assertTrue(view.dayPlotFrame.isVisible());
      // Opening the plot triggers an update, and that update records the current point.
      assertEquals(1, view.dayPlot.getNumberOfPoints());
      view.dayStepButton.doClick();
      assertEquals(2, view.dayPlot.getNumberOfPoints());
      // Toggling the north arrow runs an update in which the altitude and the day do not change.
      view.showNorth.doClick(); // An update that moves nothing adds no point
      assertEquals(2, view.dayPlot.getNumberOfPoints());
      enter(view.timeValue, "0");
      view.dayStepButton.doClick(); // The sun is down
      assertEquals(2, view.dayPlot.getNumberOfPoints());
      view.showAltBox.doClick();
      assertFalse(view.dayPlotFrame.isVisible());
      view.showAltBox.doClick();
      ((JFrame) view.dayPlotFrame).dispatchEvent(new WindowEvent((JFrame) view.dayPlotFrame, WindowEvent.WINDOW_CLOSING));
      assertFalse(view.dayPlotFrame.isVisible());
      assertFalse(view.showAltBox.isSelected());
      assertFalse(model.showAltDay);
    });
  }

  @Test
  void altitudeVersusTimePlotRecordsEveryStep() throws Throwable {
    onEdt(() -> {
      view.showAltTimeBox.doClick();
      assertTrue(view.timePlotFrame.isVisible());
      view.stepButton.doClick();
      view.stepButton.doClick();
      // One initial point plus one point for each of the two steps.
      assertEquals(3, view.timePlot.getNumberOfPoints());
      ((JFrame) view.timePlotFrame).dispatchEvent(new WindowEvent((JFrame) view.timePlotFrame, WindowEvent.WINDOW_CLOSING));
      assertFalse(view.showAltTimeBox.isSelected());
      assertFalse(model.showAltTime);
    });
  }

  @Test
  void showNorthHidesAndShowsTheNorthArrow() throws Throwable {
    onEdt(() -> {
      view.showNorth.doClick();
      assertFalse(model.ShowN);
      assertFalse(view.northArrow.isVisible());
      assertFalse(view.northLabel.isVisible());
      view.showNorth.doClick();
      assertTrue(view.northArrow.isVisible());
      assertTrue(view.northLabel.isVisible());
    });
  }

  @Test
  void displayGnomonLengthShowsTheShadowLength() throws Throwable {
    onEdt(() -> {
      view.showLengthText.doClick();
      assertTrue(view.gnomonLengthText.isVisible());
      assertTrue(view.gnomonLengthText.getText().endsWith(String.format("%.2f", model.length)));
      String before = view.gnomonLengthText.getText();
      view.stepButton.doClick();
      assertNotEquals(before, view.gnomonLengthText.getText());
      assertTrue(view.gnomonLengthText.getText().endsWith(String.format("%.2f", model.length)));
      view.showLengthText.doClick();
      assertFalse(view.gnomonLengthText.isVisible());
    });
  }

  @Test
  void locationItemsSetTheLatitudeAndTheMeanNoon() throws Throwable {
    onEdt(() -> {
      double alt = model.alt;
      view.loc2Box.doClick();
      assertEquals(model.lat2, model.lat);
      assertEquals(model.tmn12, model.tmn);
      assertFalse(view.loc1Box.isSelected());
      assertNotEquals(alt, model.alt);
      assertEquals(oneDecimal(model.altdeg), view.altValue.getText());
      view.loc3Box.doClick();
      assertEquals(model.lat3, model.lat);
      assertEquals(model.tmn3, model.tmn);
      assertFalse(view.loc2Box.isSelected());
      view.loc1Box.doClick();
      assertEquals(model.lat1, model.lat);
      assertEquals(model.tmn12, model.tmn);
    });
  }

  @Test
  void clearButtonEmptiesBothTrails() throws Throwable {
    onEdt(() -> {
      view.stepButton.doClick();
      view.stepButton.doClick();
      assertEquals(3, view.timePlot.getNumberOfPoints());
      double st = model.st;
      // The clear action empties both plots, and the update after it adds back the current point.
      view.clearButton.doClick();
      // The update after the action records the current point again
      assertEquals(1, view.dayPlot.getNumberOfPoints());
      assertEquals(1, view.timePlot.getNumberOfPoints());
      assertEquals(st, model.st);
    });
  }

  @Test
  void resetButtonBringsBackTheInitialState() throws Throwable {
    onEdt(() -> {
      view.startStopButton.doClick();
      view.loc3Box.doClick();
      view.dayStepButton.doClick();
      view.showNorth.doClick();
      view.showAltBox.doClick();
      view.stepButton.doClick();
      // Reset must pause, restore location 1, the 12 h time and day 80, hide the plots and refresh
      // the widgets, even after all the changes made above.
      view.resetButton.doClick();
      assertTrue(model._simulation.isPaused());
      assertEquals("play", view.startStopButton.getText());
      assertTrue(view.loc1Box.isSelected());
      assertFalse(view.loc3Box.isSelected());
      assertEquals(model.lat1, model.lat);
      assertEquals(12, model.st);
      assertEquals(80, model.sday);
      assertTrue(view.northArrow.isVisible());
      assertFalse(view.dayPlotFrame.isVisible());
      assertEquals(1, view.dayPlot.getNumberOfPoints()); // Only the point of the initial state
      assertEquals("12.0", view.timeValue.getText());
      assertEquals(12, view.timeSlider.getDoubleValue());
    });
  }

  /**
   * DecimalFormat("0.0") uses the default locale's decimal sign, so the expected text is formatted
   * the same way as the view's text, assuming the view's fields use that pattern.
   */
  private static String oneDecimal(double _value) {
    return new DecimalFormat("0.0").format(_value);
  }

  /**
   * postActionEvent fires the field's action listeners, as pressing Enter would.
   */
  private static void enter(JTextField _field, String _text) {
    _field.setText(_text);
    _field.postActionEvent();
  }

  /**
   * Calls must come from a thread other than the event dispatch thread, because invokeAndWait
   * refuses to run there.
   */
  private static void onEdt(Runnable _action) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(_action);
    } catch (InvocationTargetException ex) {
      // The cause is unwrapped so that an assertion failure inside the action is reported as
      // itself.
      throw ex.getCause();
    }
  }

  /**
   * Polls up to 250 times, 20 ms apart, about 5 s in all, and fails if the condition never holds.
   */
  private static void waitFor(BooleanSupplier _condition) throws Throwable {
    boolean[] done = { false };
    for(int i = 0; i < 250 && !done[0]; i++) {
      Thread.sleep(20);
      // The condition reads model fields, so it is checked on the event dispatch thread, where the
      // timer writes them.
      onEdt(() -> done[0] = _condition.getAsBoolean());
    }
    assertTrue(done[0]);
  }

}
