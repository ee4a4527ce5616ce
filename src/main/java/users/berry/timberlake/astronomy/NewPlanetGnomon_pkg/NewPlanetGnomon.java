package users.berry.timberlake.astronomy.NewPlanetGnomon_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;

/**
 * The Ejs model: a gnomon, a vertical stick 5 units tall, on a planet of its own. x points north,
 * y west and z up, and the gnomon stands at the origin.
 */
public class NewPlanetGnomon extends Model {
  /**
   * The hours that one step of the evolution adds to the time of day
   */
  private static final double STEP_HOURS = 0.1;
  /**
   * The height of the gnomon and the radius of the sky sphere, centred on the gnomon's tip
   */
  private static final double GNOMON_HEIGHT = 5;
  private static final double SKY_RADIUS = 45;

  public NewPlanetGnomonSimulation _simulation = null;
  public NewPlanetGnomonView _view = null;

  public double lat; // Latitude of the current location (in degrees)
  public double day; // Days since the vernal equinox
  public double t; // Hours from mean noon
  public double dec; // Declination of the sun (in radians)
  public double ang; // Hour angle of the sun (in radians)
  public double alt; // Altitude of the sun (in radians)
  public double az; // Azimuth of the sun, from north towards west (in radians)
  public double l; // Longitude of the sun on its circular orbit (in radians)
  public double shang; // Direction of the shadow, opposite the sun's azimuth (in radians)
  public double lr; // Latitude (in radians)
  public double xaz; // Direction of the sun on the horizon, north component
  public double yaz; // Direction of the sun on the horizon, west component
  public double deg; // One degree (in radians)
  public double altdeg; // Altitude of the sun (in degrees, 0 if below horizon)
  public double tmn; // Clock time of mean noon at the current location (in hours)
  public boolean ShowN; // Show the north arrow
  public boolean showLength; // Show the length of the shadow above the gnomon
  public boolean showAltDay; // Show the altitude vs. day plot
  public boolean showAltTime; // Show the altitude vs. time plot
  public boolean trace; // The sun is above the horizon
  public double xs; // Position of the sun on the sky sphere
  public double ys;
  public double zs;
  public double xsh; // Tip of the shadow on the ground
  public double ysh;
  public double sday; // Day of the year, from 0 to tyear
  public double st; // Time of day on the clock, from 0 to tday (in hours)
  public double eps; // Axial tilt (in radians)
  public double beta; // Right ascension of the sun (in radians)
  public double eot; // Equation of time (in hours)
  public double tyear; // Length of the year (in days)
  public double dayVE; // Day of the year of the vernal equinox
  public double tday; // Length of the solar day (in hours)
  public double tilt; // Axial tilt (in degrees)
  public double lat1; // Latitudes of the three locations (in degrees)
  public double lat2;
  public double tmn12; // Clock time of mean noon at locations 1 and 2 (in hours)
  public double tmn3; // Clock time of mean noon at location 3 (in hours)
  public double lat3;
  public double length; // Length of the shadow (0 if the sun is below the horizon)

  /**
   * Starts the program: the model, its simulation and its view are built on the event dispatch
   * thread, and the window opens paused at the initial values.
   * @param _args String[]
   */
  public static void main(String[] _args) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() { new NewPlanetGnomon(); }
    });
  }

  /**
   * This builds the model, its simulation and, through it, its view
   */
  public NewPlanetGnomon() {
    _simulation = new NewPlanetGnomonSimulation(this, "NewPlanetGnomon", null);
  }

  /**
   * Sets every variable to its initial value, then the fixed relations
   */
  public void _resetModel() {
    deg = Math.PI / 180;
    tday = 30; // A day of 30 hours
    tyear = 400; // A year of 400 days
    tilt = 35;
    dayVE = 80;
    lat1 = 40; // Location 1 in the northern hemisphere
    lat2 = -30; // Location 2 in the southern hemisphere
    lat3 = 65; // Location 3 inside the polar circle, at 90 - tilt = 55 degrees
    tmn12 = 15;
    tmn3 = 16.5;
    lat = lat1;
    tmn = tmn12;
    sday = dayVE;
    st = 12;
    ShowN = true;
    showLength = false;
    showAltDay = false;
    showAltTime = false;
    _fixedRelations();
  }

  /**
   * One step: the time of day moves on; past the end of the day it starts again on the next day
   */
  public void _evolution() {
    st = st + STEP_HOURS;
    if(st >= tday) {
      st = st - tday;
      nextDay();
    }
  }

  /**
   * Computes the sun, the shadow and the altitude from the time, the day and the location
   */
  public void _fixedRelations() {
    lr = lat * deg;
    eps = tilt * deg;
    day = sday + st / tday - dayVE;
    l = 2 * Math.PI * day / tyear;
    beta = Math.atan2(Math.cos(eps) * Math.sin(l), Math.cos(l));
    double difference = l - beta; // Brought into (-pi, pi]
    difference = difference - 2 * Math.PI * Math.ceil((difference - Math.PI) / (2 * Math.PI));
    eot = difference * tday / (2 * Math.PI);
    dec = Math.asin(Math.sin(eps) * Math.sin(l));
    t = st - tmn;
    ang = 2 * Math.PI * (t + eot) / tday;
    alt = Math.asin(Math.sin(lr) * Math.sin(dec) + Math.cos(lr) * Math.cos(dec) * Math.cos(ang));
    az = Math.atan2(Math.cos(dec) * Math.sin(ang), Math.cos(lr) * Math.sin(dec) - Math.sin(lr) * Math.cos(dec) * Math.cos(ang));
    xaz = Math.cos(az);
    yaz = Math.sin(az);
    xs = SKY_RADIUS * Math.cos(alt) * xaz;
    ys = SKY_RADIUS * Math.cos(alt) * yaz;
    zs = GNOMON_HEIGHT + SKY_RADIUS * Math.sin(alt);
    trace = alt > 0;
    altdeg = trace ? alt / deg : 0;
    length = trace ? GNOMON_HEIGHT / Math.tan(alt) : 0;
    shang = az + Math.PI;
    xsh = length * Math.cos(shang);
    ysh = length * Math.sin(shang);
  }

  /**
   * The day of the year moves on by one; past the end of the year it starts again from 0
   */
  private void nextDay() {
    sday = sday + 1;
    if(sday >= tyear) {
      sday = sday - tyear;
    }
  }

  /**
   * The sun ray runs from the sun to the tip of the shadow
   */
  public double _method_for_trueSunLine_sizeX() {
    return xsh - xs;
  }

  public double _method_for_trueSunLine_sizeY() {
    return ysh - ys;
  }

  public double _method_for_trueSunLine_sizeZ() {
    return -zs;
  }

  public String _method_for_gnomonLengthText_text() {
    return String.format("Shadow length = %.2f", length);
  }

  public void _method_for_startStopButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_startStopButton_actionOff() {
    _simulation.pause();
  }

  public void _method_for_resetButton_action() {
    _simulation.reset();
  }

  public void _method_for_clearButton_action() {
    _view.dayPlot.clear();
    _view.timePlot.clear();
  }

  public void _method_for_stepButton_action() {
    _simulation.step();
  }

  public void _method_for_dayStepButton_action() {
    nextDay();
  }

  public void _method_for_loc1Box_action() {
    lat = lat1;
    tmn = tmn12;
  }

  public void _method_for_loc2Box_action() {
    lat = lat2;
    tmn = tmn12;
  }

  public void _method_for_loc3Box_action() {
    lat = lat3;
    tmn = tmn3;
  }

}
