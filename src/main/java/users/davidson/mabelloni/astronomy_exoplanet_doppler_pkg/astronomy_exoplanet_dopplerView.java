/*
 * Builds and drives the windows of an exoplanet Doppler simulation, keeping named view variables
 * in step with public fields of the model object. The constructor links view and model, creates
 * every window and control on the Swing event dispatch thread, and then registers one listener per
 * variable. Model values reach the view through propagateValues, which skips any variable whose
 * flag blockVariable has cleared. View values reach the model through read(String), which copies
 * the value and sets that flag again. Three frames are built: an edge-on orbit view with controls,
 * an overhead orbit view, and a plot titled Fraunhofer Lines, and reset restores their fixed
 * properties and reopens every variable.
 */
package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlZInterpolatedPlot;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * Extends the library control so it can host named elements and variables, and implements View so
 * the simulation can ask it to read, push and block variables. It keeps one public field per
 * created element. In the field list the fields are indented to mirror the parent each element
 * names when it is created. That nesting is the real widget tree, so it is a quick map of where
 * every control sits.
 */
class astronomy_exoplanet_dopplerView extends EjsControl implements View {
  /**
   * The simulation given to the constructor. propagateValues asks it for the play and pause state
   * on every pass, and the constructor registers it as the action target named _simulation.
   */
  private astronomy_exoplanet_dopplerSimulation _simulation;
  /**
   * Model obtained from the simulation and cast to the concrete model class. Every variable read
   * or pushed here is a public field on it. Element properties wrapped in percent signs, and every
   * action string, call its _method_for_ methods. The constructor also stores this view in
   * _model._view, so the two objects refer to each other.
   */
  private astronomy_exoplanet_doppler _model;

  // --------------------------
  // Elements
  // --------------------------

  public Component orbitEdgeOnFrame;
    /**
     * 3D panel of the edge-on frame. It holds the star, the two planet spheres and the white orbit
     * trail inside a cube from -3 to 3 on every axis.
     */
    public DrawingPanel3D drawingPanel3D;
      public ElementSphere star3D;
      public ElementSphere exoplanet3D;
      public ElementSphere exoplanetNight;
      public MultiTrail trail3D;
    /**
     * South strip of the edge-on frame, a 2-by-2 grid. Its four cells hold the button row and the
     * time-step, mass and semi-major-axis rows, in the order they are added.
     */
    public JPanel controlPanel;
      public JPanel buttonsPanel;
        public JButton playPauseButton;
        public JButton stepButton;
        public JButton resetButton;
        public JButton resetTraces;
      public JPanel timeStepPanel;
        public JLabel timeStepLabel;
        public JSliderDouble timeStepSlider;
        public JTextField timeStepValue;
      public JPanel MassPanel;
        public JLabel MassLabel;
        public JSliderDouble MassSlider;
        public JTextField MassValue;
      public JPanel aPanel;
        public JLabel aLabel;
        public JSliderDouble aSlider;
        public JTextField aValue;
    /**
     * East strip of the edge-on frame. It holds only the vertical tilt slider bound to angle.
     */
    public JPanel anglePanel;
      public JSliderDouble angleSlider;
  /**
   * Second window, placed to the right of the first. It shows the orbit from its own camera
   * altitude, with a green arrow and a label row reading To Earth.
   */
  public Component orbitFlatFrame;
    public DrawingPanel3D drawingPanel3D2;
      public Group SystemGroup3D;
        public ElementShape particle3D;
        public ElementSphere star3D2;
        public ElementSphere exoplanet3D2;
        public ElementSphere exoplanetNight2;
        public MultiTrail trail3D2;
        public ElementArrow arrow3D4;
    public JPanel LabelEarth;
      public JLabel EarthArrow1;
      public JLabel EarthArrow2;
      public JLabel EarthLabel;
      public JLabel EarthArrow3;
      public JLabel EarthArrow4;
  /**
   * Third window, placed below the two orbit views. It holds a color plot with vertical line
   * markers, a vertical zoom slider, a center slider and the snap checkbox.
   */
  public Component FraunhoferFrame;
    public PlottingPanel2D plottingPanel;
      /**
       * Color plot drawn from the two-dimensional zZ grid.
       */
      public Plot2DWrapper InterpolatedPlot;
      /**
       * Eighteen vertical black segments whose x positions are taken from wavelength2.
       */
      public Set segmentSet;
    public JPanel zoomPanel;
      public JSliderDouble zoomSlider;
    /**
     * South strip of the plot frame. The center slider sits on its west side and the checkbox
     * panel on its east side.
     */
    public JPanel panel2;
      public JPanel centerPanel;
        public JSliderDouble centerSlider;
      public JPanel panel;
        public JCheckBox checkBox;

  // Variables to control invalidation of variables when accepting changes
  private boolean __t_canBeChanged__ = true;
  /**
   * Each flag pairs with the model variable of the same name. blockVariable clears a flag so that
   * propagateValues stops writing that variable into the view. read(String) and reset set the flag
   * back to true. Every flag starts true, so the first propagation pushes all variables. A new
   * variable needs a flag here plus an entry in read(String), propagateValues, blockVariable, the
   * listener list and reset.
   */
  private boolean __dt_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __z_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __vR_canBeChanged__ = true;
  private boolean __vRad_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __e_canBeChanged__ = true;
  private boolean __Rs_canBeChanged__ = true;
  private boolean __Re_canBeChanged__ = true;
  private boolean __wavelength_canBeChanged__ = true;
  private boolean __wavelength2_canBeChanged__ = true;
  private boolean __nz_canBeChanged__ = true;
  private boolean __zZ_canBeChanged__ = true;
  private boolean __wavelengthNA_canBeChanged__ = true;
  private boolean __Mratio_canBeChanged__ = true;
  private boolean __angle_canBeChanged__ = true;
  private boolean __center_canBeChanged__ = true;
  private boolean __zoom_canBeChanged__ = true;
  private boolean __minimum_canBeChanged__ = true;
  private boolean __maximum_canBeChanged__ = true;
  private boolean __snap_canBeChanged__ = true;
  private boolean __azimuth_canBeChanged__ = true;

  // --------------------------
  // Constructor
  // --------------------------

  public astronomy_exoplanet_dopplerView(astronomy_exoplanet_dopplerSimulation simulation, String _xmlName, Frame _frame) {
    super(simulation,_xmlName,_frame);
    _simulation = simulation;
    // The cast assumes the simulation's model is this concrete model class. Any other model type
    // throws ClassCastException here, before any element exists.
    _model = (astronomy_exoplanet_doppler) simulation.getModel();
    // Back-reference so model code can reach this view. It is stored before _resetModel and
    // initialize run.
    _model._view =  this;
    // Both objects are registered under the names that the action strings begin with, such as
    // _model._method_for_stepButton_action(). Element actions are resolved against these names.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Do some initial tasks before creating variables and elements
    _model._resetModel();
    // Create variables and elements
    initialize();
    // Set to not update the simulation on changes (needed in case reset changes is set)
    setUpdateSimulation(false);
    // Get the simulation codebase
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { /* ignore errors */ }
    // Update all values in the program so that variables are set to their initial values
    update();
    // Elements must be created on the Swing event dispatch thread. If the constructor already runs
    // there, createControl is called directly. Otherwise invokeAndWait runs it there and blocks
    // until it returns, so the next update sees every element. If that call is interrupted, or
    // createControl throws, the stack trace is printed and construction carries on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else { try { SwingUtilities.invokeAndWait(new Runnable() {
      // Anonymous Runnable whose only job is to run createControl on the event dispatch thread.
      public void run() { createControl(); }
    } ); } catch (InvocationTargetException exc) { exc.printStackTrace(); } catch (InterruptedException exc) { exc.printStackTrace(); } }
    // Runs only after element creation has finished, whichever thread did the work.
    addElementsMenuEntries();
    // Update all values in the program to flush those from the reset
    update();
    // Set to update the simulation on changes
    setUpdateSimulation(true);
    // --- Listeners ---
    addListener("t","apply(\"t\")");
    // Each listener maps a variable name to an action string that calls apply with that same name.
    // The names match those tested in read(String), blockVariable and propagateValues. All
    // listeners are added after setUpdateSimulation(true), at the very end of construction.
    addListener("dt","apply(\"dt\")");
    addListener("phi","apply(\"phi\")");
    addListener("r","apply(\"r\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("z","apply(\"z\")");
    addListener("v","apply(\"v\")");
    addListener("vR","apply(\"vR\")");
    addListener("vRad","apply(\"vRad\")");
    addListener("a","apply(\"a\")");
    addListener("e","apply(\"e\")");
    addListener("Rs","apply(\"Rs\")");
    addListener("Re","apply(\"Re\")");
    addListener("wavelength","apply(\"wavelength\")");
    addListener("wavelength2","apply(\"wavelength2\")");
    addListener("nz","apply(\"nz\")");
    addListener("zZ","apply(\"zZ\")");
    addListener("wavelengthNA","apply(\"wavelengthNA\")");
    addListener("Mratio","apply(\"Mratio\")");
    addListener("angle","apply(\"angle\")");
    addListener("center","apply(\"center\")");
    addListener("zoom","apply(\"zoom\")");
    addListener("minimum","apply(\"minimum\")");
    addListener("maximum","apply(\"maximum\")");
    addListener("snap","apply(\"snap\")");
    addListener("azimuth","apply(\"azimuth\")");
  }

  /**
   * The no-argument read does nothing. Values come back from the view one variable at a time
   * through read(String).
   */
  public void read() { }

  /**
   * Copies the named view variable into the matching model field, then sets its flag back to true
   * so propagateValues writes it again. Each branch compares with equals on a literal, so an
   * unknown or null name matches nothing and leaves the model unchanged. The names are all
   * different, so at most one branch runs.
   */
  public void read(java.lang.String _name) {
    if("t".equals(_name)) {
      // Each scalar uses the getter matching its field type: getDouble for the doubles, getInt for
      // nz and getBoolean for snap.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("phi".equals(_name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("z".equals(_name)) {
      _model.z = getDouble("z");
      __z_canBeChanged__ = true;
    }
    if("v".equals(_name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("vR".equals(_name)) {
      _model.vR = getDouble("vR");
      __vR_canBeChanged__ = true;
    }
    if("vRad".equals(_name)) {
      _model.vRad = getDouble("vRad");
      __vRad_canBeChanged__ = true;
    }
    if("a".equals(_name)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("e".equals(_name)) {
      _model.e = getDouble("e");
      __e_canBeChanged__ = true;
    }
    if("Rs".equals(_name)) {
      _model.Rs = getDouble("Rs");
      __Rs_canBeChanged__ = true;
    }
    if("Re".equals(_name)) {
      _model.Re = getDouble("Re");
      __Re_canBeChanged__ = true;
    }
    if("wavelength".equals(_name)) {
      // An array is copied element by element into the model's existing array instead of replacing
      // it, so the model keeps its own array and length. Only the smaller of the two lengths is
      // copied. With a view array of 20 and a model array of 18, entries 0 to 17 are copied and
      // the last two are dropped. With a view array of 10, model entries 10 to 17 keep their old
      // values. The cast expects the stored object to be a double[].
      double[] _var = (double[]) getValue("wavelength").getObject();
      int _n = _var.length;
      if(_n>_model.wavelength.length) _n = _model.wavelength.length;
      for(int _i = 0; _i<_n; _i++) _model.wavelength[_i] = _var[_i];
      __wavelength_canBeChanged__ = true;
    }
    if("wavelength2".equals(_name)) {
      // The same clamped element-by-element copy as for wavelength. These values supply the x
      // positions of the segmentSet lines.
      double[] _var = (double[]) getValue("wavelength2").getObject();
      int _n = _var.length;
      if(_n>_model.wavelength2.length) _n = _model.wavelength2.length;
      for(int _i = 0; _i<_n; _i++) _model.wavelength2[_i] = _var[_i];
      __wavelength2_canBeChanged__ = true;
    }
    if("nz".equals(_name)) {
      // nz is read as an int, not a double.
      _model.nz = getInt("nz");
      __nz_canBeChanged__ = true;
    }
    if("zZ".equals(_name)) {
      // Two-level clamped copy. The row count is limited to the model's row count, and each row's
      // column count to that model row's own length, so uneven rows are handled one at a time. For
      // a 3-by-5 view grid and a 2-by-4 model grid, rows 0 and 1 get their first 4 entries and
      // everything else is ignored.
      double[][] _var = (double[][]) getValue("zZ").getObject();
      int _n = _var.length;
      if(_n>_model.zZ.length) _n = _model.zZ.length;
      for(int _i = 0; _i<_n; _i++) {
        int _m = _var[_i].length;
        if(_m>_model.zZ[_i].length) _m = _model.zZ[_i].length;
        for(int _j = 0; _j<_m; _j++) _model.zZ[_i][_j] = _var[_i][_j];
      }
      __zZ_canBeChanged__ = true;
    }
    if("wavelengthNA".equals(_name)) {
      _model.wavelengthNA = getDouble("wavelengthNA");
      __wavelengthNA_canBeChanged__ = true;
    }
    if("Mratio".equals(_name)) {
      _model.Mratio = getDouble("Mratio");
      __Mratio_canBeChanged__ = true;
    }
    if("angle".equals(_name)) {
      _model.angle = getDouble("angle");
      __angle_canBeChanged__ = true;
    }
    if("center".equals(_name)) {
      _model.center = getDouble("center");
      __center_canBeChanged__ = true;
    }
    if("zoom".equals(_name)) {
      _model.zoom = getDouble("zoom");
      __zoom_canBeChanged__ = true;
    }
    if("minimum".equals(_name)) {
      _model.minimum = getDouble("minimum");
      __minimum_canBeChanged__ = true;
    }
    if("maximum".equals(_name)) {
      _model.maximum = getDouble("maximum");
      __maximum_canBeChanged__ = true;
    }
    if("snap".equals(_name)) {
      // snap is the boolean bound to the checkbox.
      _model.snap = getBoolean("snap");
      __snap_canBeChanged__ = true;
    }
    if("azimuth".equals(_name)) {
      _model.azimuth = getDouble("azimuth");
      __azimuth_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model fields into the view. Play and pause state are read from the simulation on every
   * call and cannot be blocked. Every other variable is written only while its flag is true. A
   * variable blocked by blockVariable therefore keeps its view value until read(String) or reset
   * sets the flag again.
   */
  public void propagateValues() {
    // _isPaused is the variable of the play/pause button, so this keeps the button in step with
    // the simulation's real state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if(__phi_canBeChanged__) {
      setValue("phi", _model.phi);
    }
    if(__r_canBeChanged__) {
      setValue("r", _model.r);
    }
    if(__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__z_canBeChanged__) {
      setValue("z", _model.z);
    }
    if(__v_canBeChanged__) {
      setValue("v", _model.v);
    }
    if(__vR_canBeChanged__) {
      setValue("vR", _model.vR);
    }
    if(__vRad_canBeChanged__) {
      setValue("vRad", _model.vRad);
    }
    if(__a_canBeChanged__) {
      setValue("a", _model.a);
    }
    if(__e_canBeChanged__) {
      setValue("e", _model.e);
    }
    if(__Rs_canBeChanged__) {
      setValue("Rs", _model.Rs);
    }
    if(__Re_canBeChanged__) {
      setValue("Re", _model.Re);
    }
    if(__wavelength_canBeChanged__) {
      setValue("wavelength", _model.wavelength);
    }
    if(__wavelength2_canBeChanged__) {
      setValue("wavelength2", _model.wavelength2);
    }
    if(__nz_canBeChanged__) {
      setValue("nz", _model.nz);
    }
    if(__zZ_canBeChanged__) {
      // zZ is the grid that InterpolatedPlot draws.
      setValue("zZ", _model.zZ);
    }
    if(__wavelengthNA_canBeChanged__) {
      setValue("wavelengthNA", _model.wavelengthNA);
    }
    if(__Mratio_canBeChanged__) {
      setValue("Mratio", _model.Mratio);
    }
    if(__angle_canBeChanged__) {
      setValue("angle", _model.angle);
    }
    if(__center_canBeChanged__) {
      setValue("center", _model.center);
    }
    if(__zoom_canBeChanged__) {
      setValue("zoom", _model.zoom);
    }
    if(__minimum_canBeChanged__) {
      setValue("minimum", _model.minimum);
    }
    if(__maximum_canBeChanged__) {
      setValue("maximum", _model.maximum);
    }
    if(__snap_canBeChanged__) {
      setValue("snap", _model.snap);
    }
    if(__azimuth_canBeChanged__) {
      setValue("azimuth", _model.azimuth);
    }
  }

  /**
   * Clears the flag for the named variable so propagateValues leaves that view value alone. The
   * flag stays cleared until read(String) is called for the same name or reset runs. Unknown or
   * null names change nothing.
   */
  public void blockVariable(String _name) {
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if("phi".equals(_name)) {
      __phi_canBeChanged__ = false;
    }
    if("r".equals(_name)) {
      __r_canBeChanged__ = false;
    }
    if("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if("z".equals(_name)) {
      __z_canBeChanged__ = false;
    }
    if("v".equals(_name)) {
      __v_canBeChanged__ = false;
    }
    if("vR".equals(_name)) {
      __vR_canBeChanged__ = false;
    }
    if("vRad".equals(_name)) {
      __vRad_canBeChanged__ = false;
    }
    if("a".equals(_name)) {
      __a_canBeChanged__ = false;
    }
    if("e".equals(_name)) {
      __e_canBeChanged__ = false;
    }
    if("Rs".equals(_name)) {
      __Rs_canBeChanged__ = false;
    }
    if("Re".equals(_name)) {
      __Re_canBeChanged__ = false;
    }
    if("wavelength".equals(_name)) {
      __wavelength_canBeChanged__ = false;
    }
    if("wavelength2".equals(_name)) {
      __wavelength2_canBeChanged__ = false;
    }
    if("nz".equals(_name)) {
      __nz_canBeChanged__ = false;
    }
    if("zZ".equals(_name)) {
      __zZ_canBeChanged__ = false;
    }
    if("wavelengthNA".equals(_name)) {
      __wavelengthNA_canBeChanged__ = false;
    }
    if("Mratio".equals(_name)) {
      __Mratio_canBeChanged__ = false;
    }
    if("angle".equals(_name)) {
      __angle_canBeChanged__ = false;
    }
    if("center".equals(_name)) {
      __center_canBeChanged__ = false;
    }
    if("zoom".equals(_name)) {
      __zoom_canBeChanged__ = false;
    }
    if("minimum".equals(_name)) {
      __minimum_canBeChanged__ = false;
    }
    if("maximum".equals(_name)) {
      __maximum_canBeChanged__ = false;
    }
    if("snap".equals(_name)) {
      __snap_canBeChanged__ = false;
    }
    if("azimuth".equals(_name)) {
      __azimuth_canBeChanged__ = false;
    }
  }

  // --------------------------
  // Private Methods
  // --------------------------

  /**
   * This method creates the Simulation control structure. It is executed only once
   */
  private void createControl() {
    // Element _TOP_SECRET_
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Element orbitEdgeOnFrame
    orbitEdgeOnFrame = (Component) addElement(new ControlFrame(),"orbitEdgeOnFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","System as Seen From Earth")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size","420,400")
      .getObject();
    // Element drawingPanel3D
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","orbitEdgeOnFrame")
      .setProperty("minimumX","-3.0")
      .setProperty("maximumX","3.0")
      .setProperty("minimumY","-3.0")
      .setProperty("maximumY","3.0")
      .setProperty("minimumZ","-3.0")
      .setProperty("maximumZ","3.0")
      .setProperty("enabledPosition","false")
      .setProperty("cameraX","100.0")
      .setProperty("cameraY","0.0")
      .setProperty("cameraZ","0.0")
      .setProperty("cameraAzimuth","azimuth")
      .setProperty("cameraAltitude","%_model._method_for_drawingPanel3D_cameraAltitude()%")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","100.0")
      .setProperty("implementation","JAVA3D")
      .setProperty("decorationType","NONE")
      .setProperty("removeHiddenLines","true")
      .setProperty("showCoordinates","NONE")
      .setProperty("background","BLACK")
      .getObject();
    // Element star3D
    star3D = (ElementSphere) addElement(new ControlSphere3D(),"star3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","%_model._method_for_star3D_radius()%")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","1")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256")
      .getObject();
    // Element exoplanet3D
    exoplanet3D = (ElementSphere) addElement(new ControlSphere3D(),"exoplanet3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("radius","%_model._method_for_exoplanet3D_radius()%")
      .setProperty("minimumAngleU","90")
      .setProperty("maximumAngleU","270")
      .setProperty("transformation","%_model._method_for_exoplanet3D_transformation()%")
      .setProperty("fillColor","RED")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256")
      .getObject();
    // Element exoplanetNight
    exoplanetNight = (ElementSphere) addElement(new ControlSphere3D(),"exoplanetNight")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("radius","%_model._method_for_exoplanetNight_radius()%")
      .setProperty("minimumAngleU","90")
      .setProperty("maximumAngleU","270")
      .setProperty("transformation","%_model._method_for_exoplanetNight_transformation()%")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256")
      .getObject();
    // Element trail3D
    trail3D = (MultiTrail) addElement(new ControlTrail3D(),"trail3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("inputX","x")
      .setProperty("inputY","y")
      .setProperty("inputZ","z")
      .setProperty("connected","true")
      .setProperty("lineColor","WHITE")
      .setProperty("lineWidth","1")
      .getObject();
    // Element controlPanel
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","orbitEdgeOnFrame")
      .setProperty("layout","GRID:2,2,0,0")
      .getObject();
    // Element buttonsPanel
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","GRID:1,4,0,0")
      .setProperty("size","120,26")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Element playPauseButton
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip","Start or stop the simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Element stepButton
    stepButton = (JButton) addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip","Advance the simulation by one time step.")
      .getObject();
    // Element resetButton
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","Reset the simulation to its initial state.")
      .getObject();
    // Element resetTraces
    resetTraces = (JButton) addElement(new ControlButton(),"resetTraces")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("action","_model._method_for_resetTraces_action()")
      .setProperty("tooltip","Clear all traces in all frames.")
      .getObject();
    // Element timeStepPanel
    timeStepPanel = (JPanel) addElement(new ControlPanel(),"timeStepPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controlPanel")
      .setProperty("layout","border")
      .getObject();
    // Element timeStepLabel
    timeStepLabel = (JLabel) addElement(new ControlLabel(),"timeStepLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","timeStepPanel")
      .setProperty("text"," $\\Delta$t: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","43,24")
      .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.")
      .getObject();
    // Element timeStepSlider
    timeStepSlider = (JSliderDouble) addElement(new ControlSlider(),"timeStepSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","timeStepPanel")
      .setProperty("variable","dt")
      .setProperty("value","0.05")
      .setProperty("minimum","0.01")
      .setProperty("maximum","0.1")
      .setProperty("tooltip","Slide to change time step.")
      .getObject();
    // Element timeStepValue
    timeStepValue = (JTextField) addElement(new ControlParsedNumberField(),"timeStepValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","timeStepPanel")
      .setProperty("variable","dt")
      .setProperty("value","0.05")
      .setProperty("format","0.000")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.")
      .getObject();
    // Element MassPanel
    MassPanel = (JPanel) addElement(new ControlPanel(),"MassPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","controlPanel")
      .setProperty("layout","border")
      .getObject();
    // Element MassLabel
    MassLabel = (JLabel) addElement(new ControlLabel(),"MassLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","MassPanel")
      .setProperty("text"," M/M_J: ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Mass ratio of exoplanet to that of Jupiter.")
      .getObject();
    // Element MassSlider
    MassSlider = (JSliderDouble) addElement(new ControlSlider(),"MassSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","MassPanel")
      .setProperty("variable","Mratio")
      .setProperty("value","1")
      .setProperty("minimum","0.1")
      .setProperty("maximum","10")
      .setProperty("tooltip","Slide to change mass of planet.")
      .getObject();
    // Element MassValue
    MassValue = (JTextField) addElement(new ControlParsedNumberField(),"MassValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","MassPanel")
      .setProperty("variable","Mratio")
      .setProperty("value","1")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Ratio of planet mass to that of Jupiter.")
      .getObject();
    // Element aPanel
    aPanel = (JPanel) addElement(new ControlPanel(),"aPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","controlPanel")
      .setProperty("layout","border")
      .getObject();
    // Element aLabel
    aLabel = (JLabel) addElement(new ControlLabel(),"aLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","aPanel")
      .setProperty("text"," a (AU): ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","43,24")
      .setProperty("tooltip","Size of semi-major axis.")
      .getObject();
    // Element aSlider
    aSlider = (JSliderDouble) addElement(new ControlSlider(),"aSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","aPanel")
      .setProperty("variable","a")
      .setProperty("value","5.2")
      .setProperty("minimum","0.5")
      .setProperty("maximum","7.0")
      .setProperty("dragaction","_model._method_for_aSlider_dragaction()")
      .setProperty("tooltip","Slide to change size of semi-major axis.")
      .getObject();
    // Element aValue
    aValue = (JTextField) addElement(new ControlParsedNumberField(),"aValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","aPanel")
      .setProperty("variable","a")
      .setProperty("value","5.2")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Size of semi-major axis.")
      .getObject();
    // Element anglePanel
    anglePanel = (JPanel) addElement(new ControlPanel(),"anglePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","orbitEdgeOnFrame")
      .setProperty("layout","border")
      .setProperty("size","20,20")
      .getObject();
    // Element angleSlider
    angleSlider = (JSliderDouble) addElement(new ControlSlider(),"angleSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","anglePanel")
      .setProperty("variable","angle")
      .setProperty("value","0")
      .setProperty("minimum","0")
      .setProperty("maximum","%_model._method_for_angleSlider_maximum()%")
      .setProperty("orientation","VERTICAL")
      .setProperty("closest","false")
      .setProperty("tooltip","Slide to change the tilt (inclination) of the system relative to Earth")
      .getObject();
    // Element orbitFlatFrame
    orbitFlatFrame = (Component) addElement(new ControlFrame(),"orbitFlatFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Space (overhead) View")
      .setProperty("layout","BORDER:0,0")
      .setProperty("visible","true")
      .setProperty("location","444,0")
      .setProperty("size","420,400")
      .setProperty("background","BLACK")
      .getObject();
    // Element drawingPanel3D2
    drawingPanel3D2 = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","orbitFlatFrame")
      .setProperty("minimumX","-3.0")
      .setProperty("maximumX","3.0")
      .setProperty("minimumY","-3.0")
      .setProperty("maximumY","3.0")
      .setProperty("minimumZ","-3.0")
      .setProperty("maximumZ","3.0")
      .setProperty("enabledPosition","false")
      .setProperty("cameraX","100.0")
      .setProperty("cameraY","0.0")
      .setProperty("cameraZ","0.0")
      .setProperty("cameraAzimuth","azimuth")
      .setProperty("cameraAltitude","%_model._method_for_drawingPanel3D2_cameraAltitude()%")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","100.0")
      .setProperty("implementation","JAVA3D")
      .setProperty("illumination","true")
      .setProperty("decorationType","NONE")
      .setProperty("removeHiddenLines","true")
      .setProperty("showCoordinates","NONE")
      .setProperty("background","BLACK")
      .getObject();
    // Element SystemGroup3D
    SystemGroup3D = (Group) addElement(new ControlGroup3D(),"SystemGroup3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D2")
      .getObject();
    // Element particle3D
    particle3D = (ElementShape) addElement(new ControlShape3D(),"particle3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SystemGroup3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_particle3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_particle3D_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_particle3D_sizeZ()%")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","1")
      .setProperty("drawingLines","false")
      .getObject();
    // Element star3D2
    star3D2 = (ElementSphere) addElement(new ControlSphere3D(),"star3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SystemGroup3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("radius","%_model._method_for_star3D2_radius()%")
      .setProperty("visible","true")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","1")
      .setProperty("drawingLines","false")
      .setProperty("resolution","356")
      .getObject();
    // Element exoplanet3D2
    exoplanet3D2 = (ElementSphere) addElement(new ControlSphere3D(),"exoplanet3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SystemGroup3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("radius","%_model._method_for_exoplanet3D2_radius()%")
      .setProperty("minimumAngleU","90")
      .setProperty("maximumAngleU","270")
      .setProperty("transformation","%_model._method_for_exoplanet3D2_transformation()%")
      .setProperty("fillColor","RED")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256")
      .getObject();
    // Element exoplanetNight2
    exoplanetNight2 = (ElementSphere) addElement(new ControlSphere3D(),"exoplanetNight2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SystemGroup3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("radius","%_model._method_for_exoplanetNight2_radius()%")
      .setProperty("minimumAngleU","90")
      .setProperty("maximumAngleU","270")
      .setProperty("transformation","%_model._method_for_exoplanetNight2_transformation()%")
      .setProperty("visible","true")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256")
      .getObject();
    // Element trail3D2
    trail3D2 = (MultiTrail) addElement(new ControlTrail3D(),"trail3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SystemGroup3D")
      .setProperty("inputX","x")
      .setProperty("inputY","y")
      .setProperty("inputZ","z")
      .setProperty("connected","true")
      .setProperty("lineColor","WHITE")
      .setProperty("lineWidth","1")
      .getObject();
    // Element arrow3D4
    arrow3D4 = (ElementArrow) addElement(new ControlArrow3D(),"arrow3D4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SystemGroup3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_arrow3D4_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN")
      .setProperty("lineWidth","4")
      .setProperty("drawingFill","true")
      .getObject();
    // Element LabelEarth
    LabelEarth = (JPanel) addElement(new ControlPanel(),"LabelEarth")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","orbitFlatFrame")
      .setProperty("layout","GRID:1,5,0,0")
      .setProperty("size","400,60")
      .setProperty("background","BLACK")
      .getObject();
    // Element EarthArrow1
    EarthArrow1 = (JLabel) addElement(new ControlLabel(),"EarthArrow1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","LabelEarth")
      .setProperty("text","")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW")
      .getObject();
    // Element EarthArrow2
    EarthArrow2 = (JLabel) addElement(new ControlLabel(),"EarthArrow2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","LabelEarth")
      .setProperty("text"," ")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW")
      .getObject();
    // Element EarthLabel
    EarthLabel = (JLabel) addElement(new ControlLabel(),"EarthLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","LabelEarth")
      .setProperty("text","  To Earth      ")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW")
      .getObject();
    // Element EarthArrow3
    EarthArrow3 = (JLabel) addElement(new ControlLabel(),"EarthArrow3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","LabelEarth")
      .setProperty("text"," ")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW")
      .getObject();
    // Element EarthArrow4
    EarthArrow4 = (JLabel) addElement(new ControlLabel(),"EarthArrow4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","LabelEarth")
      .setProperty("text"," ")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW")
      .getObject();
    // Element FraunhoferFrame
    FraunhoferFrame = (Component) addElement(new ControlFrame(),"FraunhoferFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Fraunhoffer Lines")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,461")
      .setProperty("size","863,248")
      .getObject();
    // Element plottingPanel
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","FraunhoferFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","minimum")
      .setProperty("maximumX","maximum")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("title","Fraunhofer Lines")
      .setProperty("titleX","Wavelength (nm)")
      .setProperty("majorTicksX","false")
      .setProperty("majorTicksY","false")
      .setProperty("TRmessage","%_model._method_for_plottingPanel_TRmessage()%")
      .setProperty("interiorBackground","BLACK")
      .getObject();
    // Element InterpolatedPlot
    InterpolatedPlot = (Plot2DWrapper) addElement(new ControlZInterpolatedPlot(),"InterpolatedPlot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("z","zZ")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumZ","0")
      .setProperty("maximumZ","1")
      .setProperty("minimumX","400")
      .setProperty("maximumX","700")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("levels","100")
      .setProperty("colormode","SPECTRUM")
      .setProperty("showgrid","false")
      .getObject();
    // Element segmentSet
    segmentSet = (Set) addElement(new ControlSegmentSet2D(),"segmentSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("numberOfElements","18")
      .setProperty("x","wavelength2")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","1")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","2")
      .getObject();
    // Element zoomPanel
    zoomPanel = (JPanel) addElement(new ControlPanel(),"zoomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","FraunhoferFrame")
      .setProperty("layout","border")
      .setProperty("size","20,20")
      .getObject();
    // Element zoomSlider
    zoomSlider = (JSliderDouble) addElement(new ControlSlider(),"zoomSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","zoomPanel")
      .setProperty("variable","zoom")
      .setProperty("value","1")
      .setProperty("minimum","1")
      .setProperty("maximum","10000")
      .setProperty("orientation","VERTICAL")
      .setProperty("tooltip","Slide to zoom the plot")
      .getObject();
    // Element panel2
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","FraunhoferFrame")
      .setProperty("layout","border")
      .getObject();
    // The remaining elements are built in createControl50, which is called last so that panel2
    // already exists. centerPanel and panel both name panel2 as their parent. In both methods
    // every element is added after the parent it names, and each one gets the same
    // _ejs_SecondAction_ value, updateAfterModelAction().
    createControl50();
  }

  /**
   * This method creates the remaining part of the Simulation control structure. It is executed only once
   */
  private void createControl50() {
    // Element centerPanel
    centerPanel = (JPanel) addElement(new ControlPanel(),"centerPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","panel2")
      .setProperty("layout","border")
      .setProperty("size","780,20")
      .getObject();
    // Element centerSlider
    centerSlider = (JSliderDouble) addElement(new ControlSlider(),"centerSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","centerPanel")
      .setProperty("variable","center")
      .setProperty("value","549.9970000000001")
      .setProperty("minimum","400")
      .setProperty("maximum","700")
      .setProperty("orientation","HORIZONTAL")
      .setProperty("tooltip","Slide to change the center of the plot")
      .getObject();
    // Element panel
    panel = (JPanel) addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel2")
      .setProperty("layout","border")
      .setProperty("size","120,20")
      .getObject();
    // Element checkBox
    checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel")
      .setProperty("variable","snap")
      .setProperty("selected","false")
      .setProperty("text","snap to Na")
      .setProperty("action","_model._method_for_checkBox_action()")
      .getObject();
  }

  /**
   * Executes the reset action defined in the Ejs view
   */
  public void reset() {
    // Reapplies only properties that createControl gave fixed literal values. Properties bound to
    // variables, such as x, dt, a or angle, are left out here. So are properties supplied by model
    // methods in percent signs, such as radii, transformations and camera altitude. Those follow
    // the model instead of being restored.
    getElement("orbitEdgeOnFrame")
      .setProperty("title","System as Seen From Earth")
      .setProperty("visible","true");
    // Edge-on 3D panel. The cube is fixed from -3 to 3, and the camera sits on the +x axis at 100,
    // looking at the origin with rotation 0. Its azimuth follows the azimuth variable and its
    // altitude comes from a model method, so neither appears in this list.
    getElement("drawingPanel3D")
      .setProperty("minimumX","-3.0")
      .setProperty("maximumX","3.0")
      .setProperty("minimumY","-3.0")
      .setProperty("maximumY","3.0")
      .setProperty("minimumZ","-3.0")
      .setProperty("maximumZ","3.0")
      .setProperty("enabledPosition","false")
      .setProperty("cameraX","100.0")
      .setProperty("cameraY","0.0")
      .setProperty("cameraZ","0.0")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","100.0")
      .setProperty("implementation","JAVA3D")
      .setProperty("decorationType","NONE")
      .setProperty("removeHiddenLines","true")
      .setProperty("showCoordinates","NONE")
      .setProperty("background","BLACK");
    // The star is fixed at the origin in both views, while its radius comes from a model method.
    // Only its position, color, line and fill settings and resolution are restored.
    getElement("star3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","1")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256");
    // The red planet sphere is drawn only for U angles from 90 to 270, half a turn, at position x,
    // y, z. It uses a radius and transformation computed by the model.
    getElement("exoplanet3D")
      .setProperty("minimumAngleU","90")
      .setProperty("maximumAngleU","270")
      .setProperty("fillColor","RED")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256");
    // The dark-gray sphere uses the same 180-degree span and the same x, y, z position as the red
    // one. Its radius and transformation come from its own model methods, so only its color and
    // drawing settings are restored.
    getElement("exoplanetNight")
      .setProperty("minimumAngleU","90")
      .setProperty("maximumAngleU","270")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256");
    // The trail follows the planet's x, y, z as connected white segments. Reset here restores only
    // its line style.
    getElement("trail3D")
      .setProperty("connected","true")
      .setProperty("lineColor","WHITE")
      .setProperty("lineWidth","1");
    getElement("controlPanel");
    // Button row: one row of four equal cells holding play/pause, step, reset and erase, in the
    // order they were added.
    getElement("buttonsPanel")
      .setProperty("size","120,26")
      .setProperty("borderType","LOWERED_ETCHED");
    // The play/pause button is bound to _isPaused, which propagateValues refreshes from the
    // simulation on every pass. Each of its two states has its own image and calls its own model
    // method.
    getElement("playPauseButton")
      .setProperty("tooltip","Start or stop the simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    // The step button runs a model method. As with every element here, updateAfterModelAction
    // follows as the second action.
    getElement("stepButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip","Advance the simulation by one time step.");
    // The reset button calls a model method. This method restores only fixed view properties.
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Reset the simulation to its initial state.");
    // The erase button's model method handles clearing the traces. Reset restores only its image
    // and tooltip.
    getElement("resetTraces")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("tooltip","Clear all traces in all frames.");
    getElement("timeStepPanel");
    getElement("timeStepLabel")
      .setProperty("text"," $\\Delta$t: ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","43,24")
      .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
    // The time-step slider and the number field beside it are both bound to dt, so changing either
    // one changes the shared variable the other shows. The range is 0.01 to 0.1, starting at 0.05.
    getElement("timeStepSlider")
      .setProperty("value","0.05")
      .setProperty("minimum","0.01")
      .setProperty("maximum","0.1")
      .setProperty("tooltip","Slide to change time step.");
    // The format 0.000 shows dt with three decimals, so 0.05 appears as 0.050.
    getElement("timeStepValue")
      .setProperty("value","0.05")
      .setProperty("format","0.000")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
    getElement("MassPanel");
    getElement("MassLabel")
      .setProperty("text"," M/M_J: ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Mass ratio of exoplanet to that of Jupiter.");
    // The mass slider and MassValue share Mratio, with a range of 0.1 to 10 and a starting value
    // of 1.
    getElement("MassSlider")
      .setProperty("value","1")
      .setProperty("minimum","0.1")
      .setProperty("maximum","10")
      .setProperty("tooltip","Slide to change mass of planet.");
    // The format 0.0 shows one decimal, so the starting value 1 appears as 1.0.
    getElement("MassValue")
      .setProperty("value","1")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Ratio of planet mass to that of Jupiter.");
    getElement("aPanel");
    getElement("aLabel")
      .setProperty("text"," a (AU): ")
      .setProperty("alignment","RIGHT")
      .setProperty("size","43,24")
      .setProperty("tooltip","Size of semi-major axis.");
    // The semi-major-axis slider and aValue share a, with a range of 0.5 to 7.0 and a starting
    // value of 5.2. Only the slider has a drag action, so its model method runs while the slider
    // is being dragged, not only on release.
    getElement("aSlider")
      .setProperty("value","5.2")
      .setProperty("minimum","0.5")
      .setProperty("maximum","7.0")
      .setProperty("tooltip","Slide to change size of semi-major axis.");
    getElement("aValue")
      .setProperty("value","5.2")
      .setProperty("format","0.0")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Size of semi-major axis.");
    getElement("anglePanel")
      .setProperty("size","20,20");
    // Vertical tilt slider bound to angle, starting at 0. Its maximum comes from a model method,
    // so only the minimum is restored here.
    getElement("angleSlider")
      .setProperty("value","0")
      .setProperty("minimum","0")
      .setProperty("orientation","VERTICAL")
      .setProperty("closest","false")
      .setProperty("tooltip","Slide to change the tilt (inclination) of the system relative to Earth");
    // The overhead frame sits at screen position 444,0, is 420 by 400, and has a black background.
    getElement("orbitFlatFrame")
      .setProperty("title","Space (overhead) View")
      .setProperty("visible","true")
      .setProperty("background","BLACK");
    // Overhead 3D panel. Its literal settings match the edge-on panel except that illumination is
    // on. It shares the azimuth variable, and its altitude comes from its own model method, which
    // is where the two viewpoints can differ.
    getElement("drawingPanel3D2")
      .setProperty("minimumX","-3.0")
      .setProperty("maximumX","3.0")
      .setProperty("minimumY","-3.0")
      .setProperty("maximumY","3.0")
      .setProperty("minimumZ","-3.0")
      .setProperty("maximumZ","3.0")
      .setProperty("enabledPosition","false")
      .setProperty("cameraX","100.0")
      .setProperty("cameraY","0.0")
      .setProperty("cameraZ","0.0")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","100.0")
      .setProperty("implementation","JAVA3D")
      .setProperty("illumination","true")
      .setProperty("decorationType","NONE")
      .setProperty("removeHiddenLines","true")
      .setProperty("showCoordinates","NONE")
      .setProperty("background","BLACK");
    // Group holding every element of the overhead view, so they are added to and drawn in that
    // panel together.
    getElement("SystemGroup3D");
    // Orange shape fixed at the origin. Its three sizes come from separate model methods, so only
    // its position and style are restored.
    getElement("particle3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","1")
      .setProperty("drawingLines","false");
    // Second star, fixed at the origin. It uses resolution 356, while the spheres in both views
    // use 256.
    getElement("star3D2")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("visible","true")
      .setProperty("fillColor","ORANGE")
      .setProperty("lineWidth","1")
      .setProperty("drawingLines","false")
      .setProperty("resolution","356");
    // Same 90-to-270 span and red fill as the edge-on planet, but driven by its own model methods
    // for radius and transformation.
    getElement("exoplanet3D2")
      .setProperty("minimumAngleU","90")
      .setProperty("maximumAngleU","270")
      .setProperty("fillColor","RED")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256");
    // Dark-gray partner of exoplanet3D2 at the same position, set visible with the same 180-degree
    // span.
    getElement("exoplanetNight2")
      .setProperty("minimumAngleU","90")
      .setProperty("maximumAngleU","270")
      .setProperty("visible","true")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .setProperty("resolution","256");
    // Overhead trail, also fed from x, y, z. Only its style is restored.
    getElement("trail3D2")
      .setProperty("connected","true")
      .setProperty("lineColor","WHITE")
      .setProperty("lineWidth","1");
    // Green arrow from the origin along x only. sizeY and sizeZ are fixed at 0, and its length
    // comes from a model method.
    getElement("arrow3D4")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN")
      .setProperty("lineWidth","4")
      .setProperty("drawingFill","true");
    // Bottom row of the overhead frame, a grid of five cells. It holds two arrow images, the To
    // Earth label, then two more arrow images, in the order they were added.
    getElement("LabelEarth")
      .setProperty("size","400,60")
      .setProperty("background","BLACK");
    getElement("EarthArrow1")
      .setProperty("text","")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW");
    getElement("EarthArrow2")
      .setProperty("text"," ")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW");
    getElement("EarthLabel")
      .setProperty("text","  To Earth      ")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW");
    getElement("EarthArrow3")
      .setProperty("text"," ")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW");
    getElement("EarthArrow4")
      .setProperty("text"," ")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","YELLOW");
    // The plot frame sits at 0,461 and is 863 by 248, below both orbit windows.
    getElement("FraunhoferFrame")
      .setProperty("title","Fraunhoffer Lines")
      .setProperty("visible","true");
    // The plot's x range is bound to the minimum and maximum variables, so the visible wavelength
    // window follows the model. The y range is fixed at 0 to 1 with autoscaling off, which matches
    // the vertical extent of both the color plot and the segments.
    getElement("plottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("title","Fraunhofer Lines")
      .setProperty("titleX","Wavelength (nm)")
      .setProperty("majorTicksX","false")
      .setProperty("majorTicksY","false")
      .setProperty("interiorBackground","BLACK");
    // The zZ grid is spread over x from 400 to 700 and y from 0 to 1, with 100 levels in spectrum
    // color mode. When minimum and maximum bound the plot more tightly, only that slice of the
    // 400-to-700 band is visible.
    getElement("InterpolatedPlot")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumZ","0")
      .setProperty("maximumZ","1")
      .setProperty("minimumX","400")
      .setProperty("maximumX","700")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("levels","100")
      .setProperty("colormode","SPECTRUM")
      .setProperty("showgrid","false");
    // Each of the 18 segments starts at y 0 with width 0 and height 1. This makes a full-height
    // vertical black line at the x taken from the matching wavelength2 entry.
    getElement("segmentSet")
      .setProperty("numberOfElements","18")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","1")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","2");
    getElement("zoomPanel")
      .setProperty("size","20,20");
    // The vertical zoom slider is bound to zoom, with a range of 1 to 10000 and a starting value
    // of 1.
    getElement("zoomSlider")
      .setProperty("value","1")
      .setProperty("minimum","1")
      .setProperty("maximum","10000")
      .setProperty("orientation","VERTICAL")
      .setProperty("tooltip","Slide to zoom the plot");
    getElement("panel2");
    getElement("centerPanel")
      .setProperty("size","780,20");
    // The center slider is bound to center. Its range of 400 to 700 matches the x extent given to
    // InterpolatedPlot.
    getElement("centerSlider")
      .setProperty("value","549.9970000000001")
      .setProperty("minimum","400")
      .setProperty("maximum","700")
      .setProperty("orientation","HORIZONTAL")
      .setProperty("tooltip","Slide to change the center of the plot");
    getElement("panel")
      .setProperty("size","120,20");
    // The snap checkbox starts unselected. Toggling it updates snap and calls a model method.
    getElement("checkBox")
      .setProperty("selected","false")
      .setProperty("text","snap to Na");
    // Every flag is set true before the base reset runs. The next propagation then writes every
    // model variable into the view, including any that blockVariable had cleared.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __vR_canBeChanged__ = true;
    __vRad_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __e_canBeChanged__ = true;
    __Rs_canBeChanged__ = true;
    __Re_canBeChanged__ = true;
    __wavelength_canBeChanged__ = true;
    __wavelength2_canBeChanged__ = true;
    __nz_canBeChanged__ = true;
    __zZ_canBeChanged__ = true;
    __wavelengthNA_canBeChanged__ = true;
    __Mratio_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __center_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __minimum_canBeChanged__ = true;
    __maximum_canBeChanged__ = true;
    __snap_canBeChanged__ = true;
    __azimuth_canBeChanged__ = true;
    // The base reset runs last, after all fixed properties and flags have been restored.
    super.reset();
  }

}
