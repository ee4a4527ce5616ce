/*
 * Builds and drives the Swing and 3D interface for the NewPlanetGnomon model, keeping it in step
 * with the model's public fields. The constructor resets the model, then builds every control on
 * the event dispatch thread, pushes model values into the controls and registers one listener per
 * model variable. View-to-model traffic goes through read(String), which copies a single named
 * value into the model field. Model-to-view traffic goes through propagateValues(), which skips
 * any variable whose per-variable flag blockVariable() has cleared. reset() restores the fixed
 * display properties set in createControl() and clears every block before handing on to the
 * superclass.
 */
package users.berry.timberlake.astronomy.NewPlanetGnomon_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlBox3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementBox;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementText;

/**
 * The view of the Ejs model
 */
@SuppressWarnings("all")
class NewPlanetGnomonView extends EjsControl  implements View  {
  /**
   * Simulation passed to the constructor; propagateValues() asks it for the playing and paused
   * state on every pass.
   */
  private NewPlanetGnomonSimulation _simulation = null;
  /**
   * Model obtained from the simulation and cast to NewPlanetGnomon; read(String) writes into its
   * public fields and propagateValues() reads from them.
   */
  private NewPlanetGnomon _model = null;

  /**
   * Handles to the built components, filled in by createControl() from each getObject() result and
   * cast to the concrete Swing or drawing type; they stay null until createControl() has run.
   */
  public Component gnomonFrame;
  public DrawingPanel3D gnomonDrawingPanel3D;
  public ElementShape trueSun;
  public ElementBox horizonPlane;
  public ElementSegment trueSunShadow;
  public ElementArrow northArrow;
  public ElementText northLabel;
  public ElementSegment gnomonLine;
  public ElementSegment trueSunLine;
  public ElementText gnomonLengthText;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton resetButton;
  public JButton clearButton;
  public JPanel paramsPanel;
  public JPanel timePanel;
  public JLabel timeLabel;
  public JSliderDouble timeSlider;
  public JButton stepButton;
  public JTextField timeValue;
  public JPanel dayPanel;
  public JLabel dayLabel;
  public JSliderDouble daySlider;
  public JButton dayStepButton;
  public JTextField dayValue;
  public JPanel altPanel;
  public JLabel altLabel;
  public JTextField altValue;
  public JMenuBar gnomonMenuBar;
  public JMenu optionsMenu;
  public JCheckBoxMenuItem showAltBox;
  public JCheckBoxMenuItem showAltTimeBox;
  public JCheckBoxMenuItem showNorth;
  public JCheckBoxMenuItem showLengthText;
  public JMenu locationMenu;
  public JRadioButtonMenuItem loc1Box;
  public JRadioButtonMenuItem loc2Box;
  public JRadioButtonMenuItem loc3Box;
  public Component dayPlotFrame;
  public PlottingPanel2D dayPlotPanel;
  public ElementTrail dayPlot;
  public org.opensourcephysics.drawing2d.ElementShape dayPoint;
  public Component timePlotFrame;
  public PlottingPanel2D timePlotPanel;
  public ElementTrail timePlot;

  /**
   * One flag per variable that propagateValues() copies to the view, 40 in all and each starting
   * true; blockVariable() clears one, and read(String) or reset() sets it again, so a cleared flag
   * keeps the model from overwriting that control's value.
   */
  private boolean __lat_canBeChanged__ = true;
  private boolean __day_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dec_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __alt_canBeChanged__ = true;
  private boolean __az_canBeChanged__ = true;
  private boolean __l_canBeChanged__ = true;
  private boolean __shang_canBeChanged__ = true;
  private boolean __lr_canBeChanged__ = true;
  private boolean __xaz_canBeChanged__ = true;
  private boolean __yaz_canBeChanged__ = true;
  private boolean __deg_canBeChanged__ = true;
  private boolean __altdeg_canBeChanged__ = true;
  private boolean __tmn_canBeChanged__ = true;
  private boolean __ShowN_canBeChanged__ = true;
  private boolean __showLength_canBeChanged__ = true;
  private boolean __showAltDay_canBeChanged__ = true;
  private boolean __showAltTime_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;
  private boolean __xs_canBeChanged__ = true;
  private boolean __ys_canBeChanged__ = true;
  private boolean __zs_canBeChanged__ = true;
  private boolean __xsh_canBeChanged__ = true;
  private boolean __ysh_canBeChanged__ = true;
  private boolean __sday_canBeChanged__ = true;
  private boolean __st_canBeChanged__ = true;
  private boolean __eps_canBeChanged__ = true;
  private boolean __beta_canBeChanged__ = true;
  private boolean __eot_canBeChanged__ = true;
  private boolean __tyear_canBeChanged__ = true;
  private boolean __dayVE_canBeChanged__ = true;
  private boolean __tday_canBeChanged__ = true;
  private boolean __tilt_canBeChanged__ = true;
  private boolean __lat1_canBeChanged__ = true;
  private boolean __lat2_canBeChanged__ = true;
  private boolean __tmn12_canBeChanged__ = true;
  private boolean __tmn3_canBeChanged__ = true;
  private boolean __lat3_canBeChanged__ = true;
  private boolean __length_canBeChanged__ = true;


  /**
   * This builds the view of the Ejs model
   * @param _simulation EjsSimulation
   * @param _name String
   * @param _frame Frame
   */
  public NewPlanetGnomonView(NewPlanetGnomonSimulation _simulation, String _name, Frame _frame) {
  	// The superclass receives the simulation, view name and frame before any field of this class
  	// is set.
  	super(_simulation, _name, _frame);
    // The model must be fetched from the simulation before it can be linked back to this view or
    // registered as a target.
    this._simulation = _simulation;
    this._model = (NewPlanetGnomon) _simulation.getModel();
    // The model keeps a back-reference to this view, set before _resetModel() runs.
    _model._view = this; // Store the view in the Model
    // Registers the simulation and the model under the names "_simulation" and "_model", the same
    // prefixes that the action strings and %...% property values in createControl() use.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Model fields get their starting values here, before initialize(), so the controls read reset
    // values rather than Java defaults.
    _model._resetModel(); // Sets initial values from model

    initialize();  // Controls read initial values here

    // Keeps the simulation from being updated while the first update() and the control
    // construction run; it is switched back on only after the second update().
    setUpdateSimulation(false);
    // System.getProperty returns null when "jnlp.codebase" is not set, and new URL(null) then
    // throws MalformedURLException; the empty catch leaves the codebase unchanged and construction
    // continues.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch ( Exception ex) {
    }

    // Controls are updated for the first time here

    update(); // Initial update

    // Controls are constructed here

    if(SwingUtilities.isEventDispatchThread()) {
      // Already on the event dispatch thread, so the controls are built directly.
      createControl();
    }
    else {
      // From any other thread the build is handed to the event dispatch thread, and invokeAndWait
      // blocks until createControl() has finished, so the later steps find every element in place.
      try {
        // The anonymous Runnable only forwards to createControl(); the method's own fields are
        // filled from inside it.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException e) {
        // An exception thrown inside createControl() arrives wrapped here; the trace is printed
        // and the constructor goes on with whatever elements were created.
        e.printStackTrace();
      } catch (InterruptedException e) {
        // If the waiting thread is interrupted, the trace is printed and construction continues,
        // even though createControl() may still be running or may not have run.
        e.printStackTrace();
      }
    }

    // Menu entries for the elements are added only after createControl(), because they need the
    // elements to exist.
    addElementsMenuEntries(); // Add the menuEntries

    // The second update pushes model values into the controls that now exist; the earlier update
    // ran before any control was built.
    update(); // Initial update
    // From here on, control changes may update the simulation again.
    setUpdateSimulation(true);

    // Registers a callback for each of the 40 variables that read(String), propagateValues() and
    // blockVariable() handle, in the same order; a variable added to the model needs an entry here
    // as well as in those three methods and a new flag.
    addListener("lat"); // Add callbacks for the variables that may be modified
    addListener("day");
    addListener("t");
    addListener("dec");
    addListener("ang");
    addListener("alt");
    addListener("az");
    addListener("l");
    addListener("shang");
    addListener("lr");
    addListener("xaz");
    addListener("yaz");
    addListener("deg");
    addListener("altdeg");
    addListener("tmn");
    addListener("ShowN");
    addListener("showLength");
    addListener("showAltDay");
    addListener("showAltTime");
    addListener("trace");
    addListener("xs");
    addListener("ys");
    addListener("zs");
    addListener("xsh");
    addListener("ysh");
    addListener("sday");
    addListener("st");
    addListener("eps");
    addListener("beta");
    addListener("eot");
    addListener("tyear");
    addListener("dayVE");
    addListener("tday");
    addListener("tilt");
    addListener("lat1");
    addListener("lat2");
    addListener("tmn12");
    addListener("tmn3");
    addListener("lat3");
    addListener("length");
  }

  /**
   * Reads data from the view
   */
  public void read() {
    // Do nothing here. All the variables are read by the read(String name) method
  }

  /**
   * Reads data from the view
   * @param _name String variable to read
   */
  public void read(String _name) {
    // Each branch matches one exact, case-sensitive name, so at most one branch runs; an unknown
    // name or null changes nothing, because "lat".equals(null) is false. The matched branch copies
    // the control's value into the model field with getDouble or getBoolean, depending on the
    // field's type, and then sets the variable's flag true, lifting any block from
    // blockVariable(). For example, blockVariable("sday") followed by read("sday") copies the
    // slider's value into _model.sday and lets propagateValues() send sday to the view again.
    if("lat".equals(_name)) {
      _model.lat = getDouble("lat");
      // Resetting the flag here means a value read from the view is never left blocked, even if
      // blockVariable() was called for it just before.
      __lat_canBeChanged__ = true;
    }
    if("day".equals(_name)) {
      _model.day = getDouble("day");
      __day_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dec".equals(_name)) {
      _model.dec = getDouble("dec");
      __dec_canBeChanged__ = true;
    }
    if("ang".equals(_name)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if("alt".equals(_name)) {
      _model.alt = getDouble("alt");
      __alt_canBeChanged__ = true;
    }
    if("az".equals(_name)) {
      _model.az = getDouble("az");
      __az_canBeChanged__ = true;
    }
    if("l".equals(_name)) {
      _model.l = getDouble("l");
      __l_canBeChanged__ = true;
    }
    if("shang".equals(_name)) {
      _model.shang = getDouble("shang");
      __shang_canBeChanged__ = true;
    }
    if("lr".equals(_name)) {
      _model.lr = getDouble("lr");
      __lr_canBeChanged__ = true;
    }
    if("xaz".equals(_name)) {
      _model.xaz = getDouble("xaz");
      __xaz_canBeChanged__ = true;
    }
    if("yaz".equals(_name)) {
      _model.yaz = getDouble("yaz");
      __yaz_canBeChanged__ = true;
    }
    if("deg".equals(_name)) {
      _model.deg = getDouble("deg");
      __deg_canBeChanged__ = true;
    }
    if("altdeg".equals(_name)) {
      _model.altdeg = getDouble("altdeg");
      __altdeg_canBeChanged__ = true;
    }
    if("tmn".equals(_name)) {
      _model.tmn = getDouble("tmn");
      __tmn_canBeChanged__ = true;
    }
    if("ShowN".equals(_name)) {
      // ShowN and the four names after it are boolean model fields, so they are read with
      // getBoolean instead of getDouble; in this view they drive the visible and active properties
      // of elements.
      _model.ShowN = getBoolean("ShowN");
      __ShowN_canBeChanged__ = true;
    }
    if("showLength".equals(_name)) {
      _model.showLength = getBoolean("showLength");
      __showLength_canBeChanged__ = true;
    }
    if("showAltDay".equals(_name)) {
      _model.showAltDay = getBoolean("showAltDay");
      __showAltDay_canBeChanged__ = true;
    }
    if("showAltTime".equals(_name)) {
      _model.showAltTime = getBoolean("showAltTime");
      __showAltTime_canBeChanged__ = true;
    }
    if("trace".equals(_name)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if("xs".equals(_name)) {
      _model.xs = getDouble("xs");
      __xs_canBeChanged__ = true;
    }
    if("ys".equals(_name)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if("zs".equals(_name)) {
      _model.zs = getDouble("zs");
      __zs_canBeChanged__ = true;
    }
    if("xsh".equals(_name)) {
      _model.xsh = getDouble("xsh");
      __xsh_canBeChanged__ = true;
    }
    if("ysh".equals(_name)) {
      _model.ysh = getDouble("ysh");
      __ysh_canBeChanged__ = true;
    }
    if("sday".equals(_name)) {
      _model.sday = getDouble("sday");
      __sday_canBeChanged__ = true;
    }
    if("st".equals(_name)) {
      _model.st = getDouble("st");
      __st_canBeChanged__ = true;
    }
    if("eps".equals(_name)) {
      _model.eps = getDouble("eps");
      __eps_canBeChanged__ = true;
    }
    if("beta".equals(_name)) {
      _model.beta = getDouble("beta");
      __beta_canBeChanged__ = true;
    }
    if("eot".equals(_name)) {
      _model.eot = getDouble("eot");
      __eot_canBeChanged__ = true;
    }
    if("tyear".equals(_name)) {
      _model.tyear = getDouble("tyear");
      __tyear_canBeChanged__ = true;
    }
    if("dayVE".equals(_name)) {
      _model.dayVE = getDouble("dayVE");
      __dayVE_canBeChanged__ = true;
    }
    if("tday".equals(_name)) {
      _model.tday = getDouble("tday");
      __tday_canBeChanged__ = true;
    }
    if("tilt".equals(_name)) {
      _model.tilt = getDouble("tilt");
      __tilt_canBeChanged__ = true;
    }
    if("lat1".equals(_name)) {
      _model.lat1 = getDouble("lat1");
      __lat1_canBeChanged__ = true;
    }
    if("lat2".equals(_name)) {
      _model.lat2 = getDouble("lat2");
      __lat2_canBeChanged__ = true;
    }
    if("tmn12".equals(_name)) {
      _model.tmn12 = getDouble("tmn12");
      __tmn12_canBeChanged__ = true;
    }
    if("tmn3".equals(_name)) {
      _model.tmn3 = getDouble("tmn3");
      __tmn3_canBeChanged__ = true;
    }
    if("lat3".equals(_name)) {
      _model.lat3 = getDouble("lat3");
      __lat3_canBeChanged__ = true;
    }
    if("length".equals(_name)) {
      _model.length = getDouble("length");
      __length_canBeChanged__ = true;
    }
  }

  /**
   * Propagates the model values to the view, except those of blocked variables
   */
  @Override
  public void propagateValues() {
    // Propagate the simulation status (run, pause, etc.)
    setValue("_isPlaying", _simulation.isPlaying());
    // The playing and paused states are sent on every pass, with no flag check; startStopButton
    // shows and toggles _isPaused, and both sliders are enabled from it, so they can be dragged
    // only while the simulation is paused.
    setValue("_isPaused", _simulation.isPaused());
    // Each variable is sent only while its flag is true. After blockVariable("lat"), for instance,
    // _model.lat is no longer written to the view until read("lat") or reset() sets the flag
    // again.
    if(__lat_canBeChanged__) {
      setValue("lat", _model.lat);
    }
    if(__day_canBeChanged__) {
      setValue("day", _model.day);
    }
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__dec_canBeChanged__) {
      setValue("dec", _model.dec);
    }
    if(__ang_canBeChanged__) {
      setValue("ang", _model.ang);
    }
    if(__alt_canBeChanged__) {
      setValue("alt", _model.alt);
    }
    if(__az_canBeChanged__) {
      setValue("az", _model.az);
    }
    if(__l_canBeChanged__) {
      setValue("l", _model.l);
    }
    if(__shang_canBeChanged__) {
      setValue("shang", _model.shang);
    }
    if(__lr_canBeChanged__) {
      setValue("lr", _model.lr);
    }
    if(__xaz_canBeChanged__) {
      setValue("xaz", _model.xaz);
    }
    if(__yaz_canBeChanged__) {
      setValue("yaz", _model.yaz);
    }
    if(__deg_canBeChanged__) {
      setValue("deg", _model.deg);
    }
    if(__altdeg_canBeChanged__) {
      setValue("altdeg", _model.altdeg);
    }
    if(__tmn_canBeChanged__) {
      setValue("tmn", _model.tmn);
    }
    // From here to "trace", boolean model fields are sent; they switch the visibility of the north
    // marker, the length text, the two plot frames, the shadow and sun line, and the trail
    // recording.
    if(__ShowN_canBeChanged__) {
      setValue("ShowN", _model.ShowN);
    }
    if(__showLength_canBeChanged__) {
      setValue("showLength", _model.showLength);
    }
    if(__showAltDay_canBeChanged__) {
      setValue("showAltDay", _model.showAltDay);
    }
    if(__showAltTime_canBeChanged__) {
      setValue("showAltTime", _model.showAltTime);
    }
    if(__trace_canBeChanged__) {
      setValue("trace", _model.trace);
    }
    if(__xs_canBeChanged__) {
      setValue("xs", _model.xs);
    }
    if(__ys_canBeChanged__) {
      setValue("ys", _model.ys);
    }
    if(__zs_canBeChanged__) {
      setValue("zs", _model.zs);
    }
    if(__xsh_canBeChanged__) {
      setValue("xsh", _model.xsh);
    }
    if(__ysh_canBeChanged__) {
      setValue("ysh", _model.ysh);
    }
    if(__sday_canBeChanged__) {
      setValue("sday", _model.sday);
    }
    if(__st_canBeChanged__) {
      setValue("st", _model.st);
    }
    if(__eps_canBeChanged__) {
      setValue("eps", _model.eps);
    }
    if(__beta_canBeChanged__) {
      setValue("beta", _model.beta);
    }
    if(__eot_canBeChanged__) {
      setValue("eot", _model.eot);
    }
    if(__tyear_canBeChanged__) {
      setValue("tyear", _model.tyear);
    }
    if(__dayVE_canBeChanged__) {
      setValue("dayVE", _model.dayVE);
    }
    if(__tday_canBeChanged__) {
      setValue("tday", _model.tday);
    }
    if(__tilt_canBeChanged__) {
      setValue("tilt", _model.tilt);
    }
    if(__lat1_canBeChanged__) {
      setValue("lat1", _model.lat1);
    }
    if(__lat2_canBeChanged__) {
      setValue("lat2", _model.lat2);
    }
    if(__tmn12_canBeChanged__) {
      setValue("tmn12", _model.tmn12);
    }
    if(__tmn3_canBeChanged__) {
      setValue("tmn3", _model.tmn3);
    }
    if(__lat3_canBeChanged__) {
      setValue("lat3", _model.lat3);
    }
    if(__length_canBeChanged__) {
      setValue("length", _model.length);
    }
  }

  /**
   * Prevents a value to be propagated to the view
   * @param _name String
   */
  public void blockVariable(String _name) {
    // Clears the flag for the one variable whose exact name matches, so propagateValues() stops
    // overwriting that view value; an unknown name or null blocks nothing. The names and their
    // order match read(String) and propagateValues() one for one.
    if("lat".equals(_name)) {
      __lat_canBeChanged__ = false;
    }
    if("day".equals(_name)) {
      __day_canBeChanged__ = false;
    }
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("dec".equals(_name)) {
      __dec_canBeChanged__ = false;
    }
    if("ang".equals(_name)) {
      __ang_canBeChanged__ = false;
    }
    if("alt".equals(_name)) {
      __alt_canBeChanged__ = false;
    }
    if("az".equals(_name)) {
      __az_canBeChanged__ = false;
    }
    if("l".equals(_name)) {
      __l_canBeChanged__ = false;
    }
    if("shang".equals(_name)) {
      __shang_canBeChanged__ = false;
    }
    if("lr".equals(_name)) {
      __lr_canBeChanged__ = false;
    }
    if("xaz".equals(_name)) {
      __xaz_canBeChanged__ = false;
    }
    if("yaz".equals(_name)) {
      __yaz_canBeChanged__ = false;
    }
    if("deg".equals(_name)) {
      __deg_canBeChanged__ = false;
    }
    if("altdeg".equals(_name)) {
      __altdeg_canBeChanged__ = false;
    }
    if("tmn".equals(_name)) {
      __tmn_canBeChanged__ = false;
    }
    if("ShowN".equals(_name)) {
      __ShowN_canBeChanged__ = false;
    }
    if("showLength".equals(_name)) {
      __showLength_canBeChanged__ = false;
    }
    if("showAltDay".equals(_name)) {
      __showAltDay_canBeChanged__ = false;
    }
    if("showAltTime".equals(_name)) {
      __showAltTime_canBeChanged__ = false;
    }
    if("trace".equals(_name)) {
      __trace_canBeChanged__ = false;
    }
    if("xs".equals(_name)) {
      __xs_canBeChanged__ = false;
    }
    if("ys".equals(_name)) {
      __ys_canBeChanged__ = false;
    }
    if("zs".equals(_name)) {
      __zs_canBeChanged__ = false;
    }
    if("xsh".equals(_name)) {
      __xsh_canBeChanged__ = false;
    }
    if("ysh".equals(_name)) {
      __ysh_canBeChanged__ = false;
    }
    if("sday".equals(_name)) {
      __sday_canBeChanged__ = false;
    }
    if("st".equals(_name)) {
      __st_canBeChanged__ = false;
    }
    if("eps".equals(_name)) {
      __eps_canBeChanged__ = false;
    }
    if("beta".equals(_name)) {
      __beta_canBeChanged__ = false;
    }
    if("eot".equals(_name)) {
      __eot_canBeChanged__ = false;
    }
    if("tyear".equals(_name)) {
      __tyear_canBeChanged__ = false;
    }
    if("dayVE".equals(_name)) {
      __dayVE_canBeChanged__ = false;
    }
    if("tday".equals(_name)) {
      __tday_canBeChanged__ = false;
    }
    if("tilt".equals(_name)) {
      __tilt_canBeChanged__ = false;
    }
    if("lat1".equals(_name)) {
      __lat1_canBeChanged__ = false;
    }
    if("lat2".equals(_name)) {
      __lat2_canBeChanged__ = false;
    }
    if("tmn12".equals(_name)) {
      __tmn12_canBeChanged__ = false;
    }
    if("tmn3".equals(_name)) {
      __tmn3_canBeChanged__ = false;
    }
    if("lat3".equals(_name)) {
      __lat3_canBeChanged__ = false;
    }
    if("length".equals(_name)) {
      __length_canBeChanged__ = false;
    }
  }

  /**
   * Builds the whole element tree; each element refers to its parent by the name given in
   * addElement, and every element is added after the parent it names, so new elements must be
   * inserted after their parent. String values that name a model variable, such as "xs" or
   * "trace", bind that property to the variable, while values wrapped in % call the named _model
   * method. Every element carries the same "_ejs_SecondAction_" value, updateAfterModelAction().
   */
  private void createControl() {
    // An extra top-level frame registered under the name "_TOP_SECRET_", kept invisible, 100 by
    // 100 and with a green background; no handle to it is stored and no element names it as
    // parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // Main window of 712 by 436 pixels placed at 14,26, with a border layout; the 3D panel fills
    // its centre, the control panel sits south and the menu bar north. The "exit" property is set
    // to true on this frame only.
    gnomonFrame = (Component) addElement(new ControlFrame(),"gnomonFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title","Gnomon Frame")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","14,26")
        .setProperty("size","712,436")
        .getObject();
    // The scene spans -100 to 100 on x and y and -50 to 50 on z, so the 200 by 200 horizon box
    // exactly fills the x-y range. The camera sits at about (-364, -146, 80) looking at the origin
    // in perspective mode; reset() reapplies these same numbers, so any change here must be copied
    // there.
    gnomonDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"gnomonDrawingPanel3D")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","gnomonFrame")
        .setProperty("minimumX","-100")
        .setProperty("maximumX","100")
        .setProperty("minimumY","-100")
        .setProperty("maximumY","100")
        .setProperty("minimumZ","-50")
        .setProperty("maximumZ","50")
        .setProperty("projectionMode","PERSPECTIVE")
        .setProperty("cameraX","-363.8200047662902")
        .setProperty("cameraY","-145.98664394304134")
        .setProperty("cameraZ","79.51668958215187")
        .setProperty("cameraFocusX","0.0")
        .setProperty("cameraFocusY","0.0")
        .setProperty("cameraFocusZ","0.0")
        .setProperty("cameraRotation","0.0")
        .setProperty("cameraDistanceToScreen","1272.0")
        .setProperty("menu","false")
        .setProperty("implementation","SIMPLE3D")
        .setProperty("decorationType","NONE")
        .setProperty("allowQuickRedraw","false")
        .getObject();
    // A 4-unit orange shape whose position is bound to xs, ys and zs, so it moves each time those
    // model fields change.
    trueSun = (ElementShape) addElement(new ControlShape3D(),"trueSun")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonDrawingPanel3D")
        .setProperty("x","xs")
        .setProperty("y","ys")
        .setProperty("z","zs")
        .setProperty("sizeX","4")
        .setProperty("sizeY","4")
        .setProperty("sizeZ","4")
        .setProperty("lineColor","orange")
        .setProperty("fillColor","orange")
        .getObject();
    // A flat box, since sizeZ is 0, of 200 by 200 centred on the origin with GREEN edges, a fill
    // given as four comma-separated components and a single 1,1 cell resolution.
    horizonPlane = (ElementBox) addElement(new ControlBox3D(),"horizonPlane")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonDrawingPanel3D")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","200")
        .setProperty("sizeY","200")
        .setProperty("sizeZ","0")
        .setProperty("lineColor","GREEN")
        .setProperty("fillColor","0,255,0,100")
        .setProperty("drawingLines","true")
        .setProperty("drawingFill","true")
        .setProperty("resolution","1,1")
        .setProperty("depthFactor","1.1")
        .getObject();
    // A 5-pixel black segment that starts at the origin, runs xsh along x and ysh along y and
    // stays in the z = 0 plane; it is shown only while trace is true.
    trueSunShadow = (ElementSegment) addElement(new ControlSegment3D(),"trueSunShadow")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonDrawingPanel3D")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","xsh")
        .setProperty("sizeY","ysh")
        .setProperty("sizeZ","0")
        .setProperty("visible","trace")
        .setProperty("lineColor","black")
        .setProperty("lineWidth","5")
        .getObject();
    // An arrow from x = 40 to x = 60, since its sizeX of 20 is added to x, lying along the
    // positive x axis in the ground plane and visible only while ShowN is true.
    northArrow = (ElementArrow) addElement(new ControlArrow3D(),"northArrow")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonDrawingPanel3D")
        .setProperty("x","40")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","20")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .setProperty("visible","ShowN")
        .setProperty("lineColor","MAGENTA")
        .setProperty("fillColor","MAGENTA")
        .setProperty("depthFactor","0.9")
        .getObject();
    // The "N" text sits at x = 33, 7 units short of the arrow's start at x = 40, and shares the
    // arrow's ShowN visibility and magenta colour.
    northLabel = (ElementText) addElement(new ControlText3D(),"northLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonDrawingPanel3D")
        .setProperty("x","33")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("visible","ShowN")
        .setProperty("text","N")
        .setProperty("lineColor","MAGENTA")
        .setProperty("fillColor","MAGENTA")
        .setProperty("depthFactor","0.9")
        .getObject();
    // A red vertical segment from the origin to z = 5, drawn 5 pixels wide; its position and size
    // are constants, so no model value moves it.
    gnomonLine = (ElementSegment) addElement(new ControlSegment3D(),"gnomonLine")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonDrawingPanel3D")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","5")
        .setProperty("lineColor","red")
        .setProperty("lineWidth","5")
        .getObject();
    // Starts at the same xs, ys, zs point as trueSun, and its three extents come from model
    // methods evaluated on each update; like the shadow, it is shown only while trace is true.
    trueSunLine = (ElementSegment) addElement(new ControlSegment3D(),"trueSunLine")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonDrawingPanel3D")
        .setProperty("x","xs")
        .setProperty("y","ys")
        .setProperty("z","zs")
        .setProperty("sizeX","%_model._method_for_trueSunLine_sizeX()%")
        .setProperty("sizeY","%_model._method_for_trueSunLine_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_trueSunLine_sizeZ()%")
        .setProperty("visible","trace")
        .setProperty("lineColor","orange")
        .getObject();
    // Text placed 40 units above the origin on the z axis, whose content comes from a model
    // method; it is visible only while showLength is true.
    gnomonLengthText = (ElementText) addElement(new ControlText3D(),"gnomonLengthText")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonDrawingPanel3D")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","40")
        .setProperty("visible","showLength")
        .setProperty("text","%_model._method_for_gnomonLengthText_text()%")
        .getObject();
    // The strip along the bottom of the main window, with its own border layout: buttons west,
    // time and day controls in the centre, altitude readout east.
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","gnomonFrame")
        .setProperty("layout","border")
        .getObject();
    // A one-row grid of four cells that is given a size of 160 by 23 and holds the start/stop,
    // reset and clear buttons.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","controlPanel")
        .setProperty("layout","GRID:1,4,0,0")
        .setProperty("size","160,23")
        .getObject();
    // A two-state button bound to _isPaused: the play image and actionOn go with one state and the
    // pause image and actionOff with the other. propagateValues() sends _isPaused on every pass,
    // so the button follows the simulation's state even when the model changes it.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("variable","_isPaused")
        .setProperty("tooltip","Start and stop the simulation")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
        .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
        .getObject();
    // Calls the model's reset-button method; each button's action is given as a string naming a
    // method on the registered "_model" target.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action","_model._method_for_resetButton_action()")
        .setProperty("tooltip","Reset simulation to original state")
        .getObject();
    // The clear button has an erase image but no tooltip, and reset() likewise restores only its
    // image.
    clearButton = (JButton) addElement(new ControlButton(),"clearButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
        .setProperty("action","_model._method_for_clearButton_action()")
        .getObject();
    // A horizontal box placed in the centre of controlPanel that lays out the time and day panels
    // side by side.
    paramsPanel = (JPanel) addElement(new ControlPanel(),"paramsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","controlPanel")
        .setProperty("layout","HBOX")
        .getObject();
    // Time group in a 1-pixel line border: label, slider, step button and number field, all in one
    // horizontal box.
    timePanel = (JPanel) addElement(new ControlPanel(),"timePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","paramsPanel")
        .setProperty("layout","HBOX")
        .setProperty("border","1")
        .setProperty("borderType","LINE")
        .getObject();
    timeLabel = (JLabel) addElement(new ControlLabel(),"timeLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","timePanel")
        .setProperty("text"," Time: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Time of day (in hours)")
        .getObject();
    // Bound to st, over the range 0 to 100, and enabled only while _isPaused is true. Because
    // timeValue is bound to the same st, moving one control updates the other through the model.
    timeSlider = (JSliderDouble) addElement(new ControlSlider(),"timeSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","timePanel")
        .setProperty("variable","st")
        .setProperty("value","0.0")
        .setProperty("minimum","0.0")
        .setProperty("maximum","100")
        .setProperty("enabled","_isPaused")
        .setProperty("tooltip","Time of day (in hours)")
        .getObject();
    // Calls the model's step method; the tooltip says the step is 0.1 hours.
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","timePanel")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("action","_model._method_for_stepButton_action()")
        .setProperty("tooltip","Advance the simulation by 0.1 hours")
        .getObject();
    // Shares the variable st with timeSlider; the pattern "0.0" shows one decimal place, so for
    // example 7.86 appears as 7.9, and five columns fit values up to 100.0.
    timeValue = (JTextField) addElement(new ControlParsedNumberField(),"timeValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","timePanel")
        .setProperty("variable","st")
        .setProperty("format","0.0")
        .setProperty("columns","5")
        .setProperty("tooltip","Time of day (in hours)")
        .getObject();
    // Day group laid out like the time group: label, slider, step button and field in one
    // horizontal box inside a 1-pixel line border.
    dayPanel = (JPanel) addElement(new ControlPanel(),"dayPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","paramsPanel")
        .setProperty("layout","HBOX")
        .setProperty("border","1")
        .setProperty("borderType","LINE")
        .getObject();
    dayLabel = (JLabel) addElement(new ControlLabel(),"dayLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","dayPanel")
        .setProperty("text","   Day: ")
        .setProperty("alignment","RIGHT")
        .setProperty("tooltip","Day of year")
        .getObject();
    // Bound to sday over 0 to 600 and, like timeSlider, enabled only while paused; dayValue,
    // dayPlot and dayPoint all read the same sday.
    daySlider = (JSliderDouble) addElement(new ControlSlider(),"daySlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dayPanel")
        .setProperty("variable","sday")
        .setProperty("value","0")
        .setProperty("minimum","0")
        .setProperty("maximum","600")
        .setProperty("enabled","_isPaused")
        .setProperty("tooltip","Day of year")
        .getObject();
    // Calls the model's day-step method; the tooltip says each press moves the model on by one
    // day.
    dayStepButton = (JButton) addElement(new ControlButton(),"dayStepButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dayPanel")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("action","_model._method_for_dayStepButton_action()")
        .setProperty("tooltip","Advance the simulation by one day")
        .getObject();
    // The "0" pattern shows sday as a whole number, so 123.6 appears as 124; four columns fit the
    // slider's upper end of 600.
    dayValue = (JTextField) addElement(new ControlParsedNumberField(),"dayValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","dayPanel")
        .setProperty("variable","sday")
        .setProperty("format","0")
        .setProperty("columns","4")
        .setProperty("tooltip","Day of year")
        .getObject();
    // Altitude readout, placed east in the bottom strip and framed by a 1-pixel line border.
    altPanel = (JPanel) addElement(new ControlPanel(),"altPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","controlPanel")
        .setProperty("layout","border")
        .setProperty("border","1")
        .setProperty("borderType","LINE")
        .getObject();
    altLabel = (JLabel) addElement(new ControlLabel(),"altLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","altPanel")
        .setProperty("text","Alt: ")
        .setProperty("tooltip","Altitude of sun (in degrees, 0 if below horizon)")
        .getObject();
    // Shows altdeg with one decimal in three columns; the same altdeg is the y input of both
    // plots.
    altValue = (JTextField) addElement(new ControlParsedNumberField(),"altValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","altPanel")
        .setProperty("variable","altdeg")
        .setProperty("format","0.0")
        .setProperty("columns","3")
        .setProperty("tooltip","Altitude of sun (in degrees, 0 if below horizon)")
        .getObject();
    // Menu bar in the north of the main window, holding the Options and Location menus.
    gnomonMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"gnomonMenuBar")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","gnomonFrame")
        .getObject();
    optionsMenu = (JMenu) addElement(new ControlMenu(),"optionsMenu")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonMenuBar")
        .setProperty("text","Options")
        .getObject();
    // The four Options items each toggle one boolean model field: showAltDay and showAltTime
    // control the two plot frames' visibility, ShowN the north arrow and label, and showLength the
    // length text.
    showAltBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showAltBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsMenu")
        .setProperty("variable","showAltDay")
        .setProperty("text","Show Altitude vs. Day Plot")
        .getObject();
    showAltTimeBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showAltTimeBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsMenu")
        .setProperty("variable","showAltTime")
        .setProperty("text","Show Altitude vs. Time Plot")
        .getObject();
    showNorth = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showNorth")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsMenu")
        .setProperty("variable","ShowN")
        .setProperty("text","Show North")
        .getObject();
    showLengthText = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLengthText")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsMenu")
        .setProperty("variable","showLength")
        .setProperty("text","Display Gnomon Length")
        .getObject();
    locationMenu = (JMenu) addElement(new ControlMenu(),"locationMenu")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","gnomonMenuBar")
        .setProperty("text","Location")
        .getObject();
    // Only loc1Box starts selected; each of the three items has noUnselect set and calls its own
    // model method when chosen.
    loc1Box = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"loc1Box")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","locationMenu")
        .setProperty("selected","true")
        .setProperty("text","Location 1")
        .setProperty("noUnselect","true")
        .setProperty("action","_model._method_for_loc1Box_action()")
        .getObject();
    loc2Box = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"loc2Box")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","locationMenu")
        .setProperty("text","Location 2")
        .setProperty("noUnselect","true")
        .setProperty("action","_model._method_for_loc2Box_action()")
        .getObject();
    loc3Box = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"loc3Box")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","locationMenu")
        .setProperty("text","Location 3")
        .setProperty("noUnselect","true")
        .setProperty("action","_model._method_for_loc3Box_action()")
        .getObject();
    // Separate window whose visibility follows showAltDay, so the Options check box opens and
    // closes it. At x = 736 it sits 10 pixels to the right of the main frame, which ends at 14 +
    // 712 = 726.
    dayPlotFrame = (Component) addElement(new ControlFrame(),"dayPlotFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Altitude vs. Day Plot")
        .setProperty("layout","border")
        .setProperty("visible","showAltDay")
        .setProperty("location","736,24")
        .setProperty("size","479,383")
        .setProperty("menu","false")
        .getObject();
    // Both axes autoscale, so the plot range follows the recorded sday and altdeg values without
    // fixed limits.
    dayPlotPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"dayPlotPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dayPlotFrame")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("menu","false")
        .setProperty("title","Altitude vs. Day")
        .setProperty("titleX","Day of Year")
        .setProperty("titleY","Altitude of Sun (Deg)")
        .getObject();
    // Adds an (sday, altdeg) point while trace is true; norepeat is set to true on both trails.
    dayPlot = (ElementTrail) addElement(new ControlTrail2D(),"dayPlot")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dayPlotPanel")
        .setProperty("inputX","sday")
        .setProperty("inputY","altdeg")
        .setProperty("active","trace")
        .setProperty("norepeat","true")
        .setProperty("lineWidth","2")
        .getObject();
    // A 6 by 6 marker with pixelSize true, so it stays the same on-screen size at any axis scale,
    // at the current (sday, altdeg), marking the present point on the day trail.
    dayPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"dayPoint")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dayPlotPanel")
        .setProperty("x","sday")
        .setProperty("y","altdeg")
        .setProperty("sizeX","6")
        .setProperty("sizeY","6")
        .setProperty("pixelSize","true")
        .getObject();
    // Second plot window, shown while showAltTime is true and placed at 737,371 with the same 479
    // by 383 size as the day plot window.
    timePlotFrame = (Component) addElement(new ControlFrame(),"timePlotFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Altitude vs. Time Plot")
        .setProperty("layout","border")
        .setProperty("visible","showAltTime")
        .setProperty("location","737,371")
        .setProperty("size","479,383")
        .getObject();
    timePlotPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"timePlotPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","timePlotFrame")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("menu","false")
        .setProperty("title","Altitude vs. Time")
        .setProperty("titleX","Time (hours)")
        .setProperty("titleY","Altitude of Sun (Deg)")
        .getObject();
    // Records (st, altdeg) while trace is true, the time-axis counterpart of dayPlot.
    timePlot = (ElementTrail) addElement(new ControlTrail2D(),"timePlot")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","timePlotPanel")
        .setProperty("inputX","st")
        .setProperty("inputY","altdeg")
        .setProperty("active","trace")
        .setProperty("norepeat","true")
        .setProperty("lineWidth","2")
        .getObject();
  }

  /**
   * Resets the view
   */
  @Override
  public void reset() {
    // Reapplies only the fixed property values from createControl(); properties bound to model
    // variables, %...% expressions and actions are left out, so for example trueSun's x, y and z
    // and trueSunShadow's sizeX and sizeY are not set here.
    getElement("gnomonFrame").setProperty("title","Gnomon Frame").setProperty("visible","true");
    // The same axis limits and camera numbers as in createControl(), restoring any camera change
    // made while viewing.
    getElement("gnomonDrawingPanel3D").setProperty("minimumX","-100").setProperty("maximumX","100").setProperty("minimumY","-100").setProperty("maximumY","100").setProperty("minimumZ","-50").setProperty("maximumZ","50").setProperty("projectionMode","PERSPECTIVE").setProperty("cameraX","-363.8200047662902").setProperty("cameraY","-145.98664394304134").setProperty("cameraZ","79.51668958215187").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","1272.0").setProperty("menu","false").setProperty("implementation","SIMPLE3D").setProperty("decorationType","NONE").setProperty("allowQuickRedraw","false");
    getElement("trueSun").setProperty("sizeX","4").setProperty("sizeY","4").setProperty("sizeZ","4").setProperty("lineColor","orange").setProperty("fillColor","orange");
    getElement("horizonPlane").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","200").setProperty("sizeY","200").setProperty("sizeZ","0").setProperty("lineColor","GREEN").setProperty("fillColor","0,255,0,100").setProperty("drawingLines","true").setProperty("drawingFill","true").setProperty("resolution","1,1").setProperty("depthFactor","1.1");
    // The shadow's origin and flat z extent are restored; its sizeX, sizeY and visibility stay
    // bound to xsh, ysh and trace.
    getElement("trueSunShadow").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0").setProperty("lineColor","black").setProperty("lineWidth","5");
    getElement("northArrow").setProperty("x","40").setProperty("y","0").setProperty("z","0").setProperty("sizeX","20").setProperty("sizeY","0").setProperty("sizeZ","0").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA").setProperty("depthFactor","0.9");
    getElement("northLabel").setProperty("x","33").setProperty("y","0").setProperty("z","0").setProperty("text","N").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA").setProperty("depthFactor","0.9");
    getElement("gnomonLine").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","5").setProperty("lineColor","red").setProperty("lineWidth","5");
    // Only the colour is restored for trueSunLine; its position, extents and visibility stay
    // bound.
    getElement("trueSunLine").setProperty("lineColor","orange");
    getElement("gnomonLengthText").setProperty("x","0").setProperty("y","0").setProperty("z","40");
    getElement("controlPanel");
    getElement("buttonsPanel").setProperty("size","160,23");
    getElement("startStopButton").setProperty("tooltip","Start and stop the simulation").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset simulation to original state");
    getElement("clearButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif");
    getElement("paramsPanel");
    getElement("timePanel").setProperty("border","1").setProperty("borderType","LINE");
    getElement("timeLabel").setProperty("text"," Time: ").setProperty("alignment","RIGHT").setProperty("tooltip","Time of day (in hours)");
    // Restores the slider's range to 0 to 100 and its value property to 0.0; its st binding and
    // enabled state are not set here.
    getElement("timeSlider").setProperty("value","0.0").setProperty("minimum","0.0").setProperty("maximum","100").setProperty("tooltip","Time of day (in hours)");
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by 0.1 hours");
    getElement("timeValue").setProperty("format","0.0").setProperty("columns","5").setProperty("tooltip","Time of day (in hours)");
    getElement("dayPanel").setProperty("border","1").setProperty("borderType","LINE");
    getElement("dayLabel").setProperty("text","   Day: ").setProperty("alignment","RIGHT").setProperty("tooltip","Day of year");
    // Restores the 0 to 600 range and a value of 0 for the day slider.
    getElement("daySlider").setProperty("value","0").setProperty("minimum","0").setProperty("maximum","600").setProperty("tooltip","Day of year");
    getElement("dayStepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one day");
    getElement("dayValue").setProperty("format","0").setProperty("columns","4").setProperty("tooltip","Day of year");
    getElement("altPanel").setProperty("border","1").setProperty("borderType","LINE");
    getElement("altLabel").setProperty("text","Alt: ").setProperty("tooltip","Altitude of sun (in degrees, 0 if below horizon)");
    getElement("altValue").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Altitude of sun (in degrees, 0 if below horizon)");
    getElement("gnomonMenuBar");
    getElement("optionsMenu").setProperty("text","Options");
    getElement("showAltBox").setProperty("text","Show Altitude vs. Day Plot");
    getElement("showAltTimeBox").setProperty("text","Show Altitude vs. Time Plot");
    getElement("showNorth").setProperty("text","Show North");
    getElement("showLengthText").setProperty("text","Display Gnomon Length");
    getElement("locationMenu").setProperty("text","Location");
    // loc1Box is marked selected again, matching the starting selection set in createControl().
    getElement("loc1Box").setProperty("selected","true").setProperty("text","Location 1").setProperty("noUnselect","true");
    getElement("loc2Box").setProperty("text","Location 2").setProperty("noUnselect","true");
    getElement("loc3Box").setProperty("text","Location 3").setProperty("noUnselect","true");
    getElement("dayPlotFrame").setProperty("title","Altitude vs. Day Plot").setProperty("menu","false");
    getElement("dayPlotPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("menu","false").setProperty("title","Altitude vs. Day").setProperty("titleX","Day of Year").setProperty("titleY","Altitude of Sun (Deg)");
    getElement("dayPlot").setProperty("norepeat","true").setProperty("lineWidth","2");
    getElement("dayPoint").setProperty("sizeX","6").setProperty("sizeY","6").setProperty("pixelSize","true");
    getElement("timePlotFrame").setProperty("title","Altitude vs. Time Plot");
    getElement("timePlotPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("menu","false").setProperty("title","Altitude vs. Time").setProperty("titleX","Time (hours)").setProperty("titleY","Altitude of Sun (Deg)");
    getElement("timePlot").setProperty("norepeat","true").setProperty("lineWidth","2");
    // All 40 flags are set true so that after a reset every model variable reaches the view again,
    // whatever blockVariable() had cleared.
    __lat_canBeChanged__ = true;
    __day_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dec_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __alt_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __l_canBeChanged__ = true;
    __shang_canBeChanged__ = true;
    __lr_canBeChanged__ = true;
    __xaz_canBeChanged__ = true;
    __yaz_canBeChanged__ = true;
    __deg_canBeChanged__ = true;
    __altdeg_canBeChanged__ = true;
    __tmn_canBeChanged__ = true;
    __ShowN_canBeChanged__ = true;
    __showLength_canBeChanged__ = true;
    __showAltDay_canBeChanged__ = true;
    __showAltTime_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __zs_canBeChanged__ = true;
    __xsh_canBeChanged__ = true;
    __ysh_canBeChanged__ = true;
    __sday_canBeChanged__ = true;
    __st_canBeChanged__ = true;
    __eps_canBeChanged__ = true;
    __beta_canBeChanged__ = true;
    __eot_canBeChanged__ = true;
    __tyear_canBeChanged__ = true;
    __dayVE_canBeChanged__ = true;
    __tday_canBeChanged__ = true;
    __tilt_canBeChanged__ = true;
    __lat1_canBeChanged__ = true;
    __lat2_canBeChanged__ = true;
    __tmn12_canBeChanged__ = true;
    __tmn3_canBeChanged__ = true;
    __lat3_canBeChanged__ = true;
    __length_canBeChanged__ = true;
    // The superclass reset runs last, after the properties are restored and the flags cleared.
    super.reset();
  }

}
