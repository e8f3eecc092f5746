/*
 * Simulates a planet moving along a Keplerian orbit and the Doppler shift its pull puts on a
 * star's spectral lines, for an Easy Java Simulations view that reads the public fields directly.
 * _resetModel restores start values and allocates the arrays. The init pages then fill the rest
 * wavelengths and a color ramp. Each step integrates the orbital angle phi and the time t through
 * the inner ODE class. The constraint pages then derive position, speed, radial velocity, shifted
 * wavelengths and the visible wavelength window. Static members register help pages and resources
 * before any model instance is built.
 */
package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import static java.lang.Math.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * astronomy_exoplanet_doppler implements an Easy Java Simulations model.
 */

public class astronomy_exoplanet_doppler extends Model {

	public astronomy_exoplanet_dopplerSimulation _simulation = null;
	public astronomy_exoplanet_dopplerView _view = null;
	public astronomy_exoplanet_doppler _model = this;

// static fields to store the HTML page information
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;
	/**
	 * Registers a help page under key for one locale. The key's set is created even when the
	 * locale is not recognised, and in that case nothing is added to it.
	 */
	public static void _addHtmlPageInfo(String key, String locale, String title, String url) {
		Set<HtmlPageInfo> htmlPagesSet = __htmlPagesMap.get(key);
		if(htmlPagesSet == null) {
			htmlPagesSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(key, htmlPagesSet);
		}
		LocaleItem locItem = LocaleItem.getLocaleItem(locale);
		if(locItem == null) {
			return;
		}
		htmlPagesSet.add(new HtmlPageInfo(locItem, title, url));
	}
	/**
	 * Returns the first page whose locale equals the requested one. Otherwise it returns the last
	 * default-locale page met while iterating the HashSet, or null when the key was never
	 * registered.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem locale) {
		Set<HtmlPageInfo> htmlPagesSet = __htmlPagesMap.get(name);
		if(htmlPagesSet == null) return null;
		HtmlPageInfo defaultHtmlPage = null;
		for(HtmlPageInfo page : htmlPagesSet) {
			if(page.getLocaleItem().isDefaultItem()) {
				defaultHtmlPage = page;
			}
			if(page.getLocaleItem().equals(locale)) {
				return page;
			}
		}
		return defaultHtmlPage;
	}
	public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale) {
		return _getHtmlPageClassInfo(name, locale);
	}

	public static String _getEjsModel() {
		return "/users/davidson/mabelloni/astronomy_exoplanet_doppler.xml";
	}

	public static String _getModelDirectory() {
		return "users/davidson/mabelloni/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(420, 423);
	}

	public static Set<String> _getEjsResources(){
		Set<String> resources = new HashSet<String>();
		resources.add("/users/davidson/mabelloni/ExoplanetDoppler/ExoplanetDoppler.html");
		resources.add("/users/davidson/mabelloni/ExoplanetDoppler/overhead.jpg");
		resources.add("/users/davidson/mabelloni/ExoplanetDoppler/doppler.jpg");
		resources.add("/users/davidson/mabelloni/ExoplanetDoppler/ExoplanetDopplerTheory.html");
                return resources;
        }

	/**
	 * Parses launch options, sets the resource search path and the library path, and registers the
	 * two help pages. It always returns true.
	 */
	public static boolean _common_initialization(String[] _theArguments) { // Called from main and the apps
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if(_theArguments != null) { // will be null for applets
			for(int _i=0; _i<_theArguments.length; _i++) {
				if(_theArguments[_i].equals("-_lookAndFeel")) {
					// Takes the argument that follows the flag as the look-and-feel name and skips
					// it in the loop.
					_lookAndFeel = _theArguments[++_i];
				} else if(_theArguments[_i].equals("-_decorateWindows")) {
					_decorateWindows = true;
				} else if(_theArguments[_i].equals("-_doNotDecorateWindows")) {
					_decorateWindows = false;
				}
			}
		}
		if(_lookAndFeel != null) {
			OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
		}

		ResourceLoader.addSearchPath("users/davidson/mabelloni/");
		boolean _done = false;
		try {
			final String _propertyName = "osp_ejs";
			String _propertyValue = System.getProperty(_propertyName);
			if(_propertyValue !=null) {
				// Both branches set the same library path; _done only prevents the second call
				// below.
				Simulation.setPathToLibrary("C:/EJS_4.2.7/bin/config/");
				_done = true;
			}
		} catch(Exception exc) {
			// ignore security exceptions for applets
		}
		try {
			// A missing or non-numeric "screen" property makes parseInt throw, and the catch
			// leaves the default screen in place.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception exc) {
		}
		if(!_done) {
			Simulation.setPathToLibrary("C:/EJS_4.2.7/bin/config/");
		}
		_addHtmlPageInfo("Exoplanet Detection Simulation","_default_","Exoplanet Detection Simulation",
		                      "/users/davidson/mabelloni/ExoplanetDoppler/ExoplanetDoppler.html");
		_addHtmlPageInfo("Theory","_default_","Theory",
		                      "/users/davidson/mabelloni/ExoplanetDoppler/ExoplanetDopplerTheory.html");
		return true;
	}

	public static void main(String[] _theArguments) {
		if(!_common_initialization(_theArguments)) {
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new astronomy_exoplanet_doppler(_theArguments);
	}

	public static JComponent getModelPane(String[] _theArguments, JFrame _theMother) { // for inclusion in a tabbed pane
		if(!_common_initialization(_theArguments)) {
			return null;
		}
		// Builds the model inside the given parent frame and returns only its "orbitEdgeOnFrame"
		// component, so it can be embedded in another window.
		astronomy_exoplanet_doppler _theModel = new astronomy_exoplanet_doppler("orbitEdgeOnFrame",_theMother, null, null, _theArguments, true);
		return (JComponent) _theModel._getView().getComponent("orbitEdgeOnFrame");
	}

	public astronomy_exoplanet_doppler() {
	   this(null, null, null, null, null, false);
	}

	public astronomy_exoplanet_doppler(String[] _theArguments) {
	   this(null, null, null, null, _theArguments, true);
	}

	/**
	 * The argument order matters: the simulation must exist before the view can be fetched from
	 * it, and arguments are processed only after both are wired.
	 */
	public astronomy_exoplanet_doppler(String _simulationFrameName, Frame _simulationParent, URL _applicationURL, LauncherApplet _theApplet, String[] _args, boolean _create) {
		super();
		__theArguments = _args;
		__theApplet = _theApplet; // will be null for non-applets
		{
			// Forces '.' as the decimal separator for OSP number display, whatever the default
			// locale uses.
			NumberFormat format = NumberFormat.getInstance();
			if(format instanceof DecimalFormat) {
				DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
				symbols.setDecimalSeparator('.');
				OSPRuntime.setDefaultDecimalFormatSymbols(symbols);
			}
		}
		_simulation = new astronomy_exoplanet_dopplerSimulation(this, _simulationFrameName, _simulationParent, _applicationURL, _create);
		_view = (astronomy_exoplanet_dopplerView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	@Override
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	@Override
	public String _getClassEjsModel() {
		return _getEjsModel();
	}

	@Override
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

// Generated methods
	@Override
	public View _getView() { return _view; }

	@Override
	public Simulation _getSimulation() { return _simulation; }

	/**
	 * One model step per redraw of the view.
	 */
	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }

// generated variable methods
	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;
		_isEnabled_constraints3 = true;
// Start values: phi = -PI/2 puts the planet at x = 0, y = -a, and a = 5.2 with e = 0 gives a
// circular orbit.
t = 0;
dt = .05;
phi = -PI/2;
r = 0;
x = 0;
y = 0;
z = 0;
v = 0;
vR = 0;
a = 5.2;
e = 0.;
Rs = 4;
Re = 1;
// Both arrays have 18 entries, matching the 18 lines that _initialization1 writes and the loop in
// _constraints2.
wavelength = new double[18]; for(int _i=0; _i<18; _i++) { wavelength[_i] = 0; }
wavelength2 = new double[18]; for(int _i=0; _i<18; _i++) { wavelength2[_i] = 0; }
nz = 16;
// zZ must hold nz rows before _initialization2 runs, so a change to nz has to be made before this
// allocation.
zZ = new double[nz][2];
   for (int _i = 0; _i<nz; _i++) {
      for (int _j = 0; _j<2; _j++) {
         zZ[_i][_j] = 0;
      }
   }
wavelengthNA = 0;
Mratio = 0.001;
angle = 0;
center = 550;
zoom = 1;
minimum = 400;
maximum = 700;
snap = false;
azimuth = 0;
// Each new ODE object registers itself under "Evol Page" and replaces the previous entry in
// _privateOdesList.
_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		for(EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
	}

	@Override
	public void _initializeModel() {
		// The init pages run before the solvers are initialized, so the solver starts from the
		// state left after reset and initialization.
		if(_isEnabled_initialization1) _initialization1();
		if(_isEnabled_initialization2) _initialization2();
		_initializeSolvers();
	}

	@Override
	public void _resetSolvers() {
		// Flags the orbit solver to discard its internal history and restart from the current phi
		// and t at its next step.
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	@Override
	public void _stepModel() {
		if(_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	@Override
	public void _updateModel() {
		// Runs the pages in a fixed order after each step; all of them read phi, which the step
		// has just updated.
		if(_isEnabled_constraints1) _constraints1();
		if(_isEnabled_constraints2) _constraints2();
		if(_isEnabled_constraints3) _constraints3();
	}

	@Override
	public void _freeMemory() {
		wavelength = null;
		wavelength2 = null;
		zZ = null;
		_ODEi_evolution1 = null;
		System.gc();
	}

	/**
	 * Maps page names to their ODE objects. A null name makes Hashtable throw, and the catch in
	 * _getODE turns that into null.
	 */
	protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();
	public EJSODE _getODE(String _name) {
		try {
			return _privateOdesList.get(_name);
		} catch(Exception exc) {
			return null;
		}
	}
	/**
	 * An unknown name gives a null lookup, and the NullPointerException is caught so the method
	 * returns null.
	 */
	public ODEInterpolatorEventSolver _getEventSolver(String _odeName) {
		try {
			return _privateOdesList.get(_odeName).getEventSolver();
		} catch(Exception exc) {
			return null;
		}
	}
	/**
	 * Replaces the integrator of the named ODE; an unknown name only prints a message.
	 */
	public void _setSolverClass(String _odeName, Class<?> _solverClass) {
		try {
			_privateOdesList.get(_odeName).setSolverClass(_solverClass);
		} catch(Exception exc) {
			System.err.println("There is no ODE with this name "+_odeName);
		}
	}

// External code
	public String _externalInitCommand(String _name) { return null; }
	public void _externalSetValues(boolean _forReset, ExternalApp _theApp) {}
	public void _externalGetValues(boolean _step, ExternalApp _theApp) {}

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

// Basic variables
	public double t = 0;
	public double dt = .05;
	public double phi = -PI/2;
	public double r = 0;
	public double x = 0;
	public double y = 0;
	public double z = 0;
	public double v = 0;
	public double vR = 0;
	/**
	 * Radial velocity in km/s, recomputed by _constraints2 rather than reset, and shown in the
	 * plot message.
	 */
	public double vRad;
	public double a = 5.2;
	public double e = 0.;
	public double Rs = 4;
	public double Re = 1;
	public double[] wavelength;
	public double[] wavelength2;
	public int nz = 16;
	public double[][] zZ;
	public double wavelengthNA = 0;
	/**
	 * Scales the star's radial velocity linearly; doubling it doubles vR and the shift of every
	 * line.
	 */
	public double Mratio = 0.001;
	/**
	 * Inclination used in cos(angle): at 0 the full radial speed is seen, at the slider maximum
	 * PI/2 vR becomes 0.
	 */
	public double angle = 0;
	public double center = 550;
	public double zoom = 1;
	public double minimum = 400;
	public double maximum = 700;
	public boolean snap = false;
	public double azimuth = 0;

// Internal variables
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;
	private boolean _isEnabled_constraints3 = true;
	private _ODE_evolution1 _ODEi_evolution1;

	static {
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
	}

	/**
	 * Each name is tested separately against the page labels. Enabling or disabling "Evol Page"
	 * also flags the solvers for reinitialization, and a name that matches nothing only prints a
	 * warning.
	 */
	public void _setPageEnabled(String n, boolean enabled) {
		boolean _found = false;
		if("Init Fraunhofer Lines".equals(n)) { _found = true; _isEnabled_initialization1 = enabled; }
		if("Init Color Spectrum".equals(n)) { _found = true; _isEnabled_initialization2 = enabled; }
		if("Evol Page".equals(n)) { _found = true; _isEnabled_evolution1 = enabled; _resetSolvers(); }
		if("ComputeOverlapsAreas".equals(n)) { _found = true; _isEnabled_constraints1 = enabled; }
		if("DopplerCalculations".equals(n)) { _found = true; _isEnabled_constraints2 = enabled; }
		if("ViewScale".equals(n)) { _found = true; _isEnabled_constraints3 = enabled; }
		if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+n);
	}

	/**
	 * Writes 18 fixed rest wavelengths, in ascending order, into the array allocated by
	 * _resetModel.
	 */
	public void _initialization1() {
wavelength[0] = 393.4;
wavelength[1] = 396.8;
wavelength[2] = 410.2;
wavelength[3] = 422.7;
wavelength[4] = 430.8;
wavelength[5] = 434.0;
wavelength[6] = 438.4;
wavelength[7] = 466.8;
wavelength[8] = 486.1;
wavelength[9] = 495.8;
wavelength[10] = 516.7;
wavelength[11] = 516.9;
wavelength[12] = 517.3;
wavelength[13] = 518.4;
wavelength[14] = 527.0;
wavelength[15] = 589.0;
wavelength[16] = 589.6;
wavelength[17] = 656.3;
	}

	public void _initialization2() {
// With nz = 16, d = 0.0625, so row i holds (i*d, i*d) and the values run from 0 to 0.9375.
double d = 1.0/nz;
for (int i = 0; i < nz; i++) {
   zZ[i][0] = zZ[i][1] = i*d;
}
	}

// ODE ODEi_evolution1
	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustReinitialize = true;

		_ODE_evolution1() {
			__solverClass = CashKarp45.class;
                        __instantiateSolver();
			// Registration makes the ODE reachable by name from _getODE, _getEventSolver,
			// _setSolverClass and _initializeSolvers.
			_privateOdesList.put("Evol Page",this);
		}

		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

		public void setSolverClass(Class<?> _solverClass) {
			__solverClass = _solverClass;
			__instantiateSolver();
		}

                /**
                 * Rebuilds the solver after a change of class. The state array is allocated and
                 * filled first because the solver sizes itself from it.
                 */
                private void __instantiateSolver() {
			__state = new double[2];
			__pushState(); // so the solver knows about the size of the state
			try {
				@SuppressWarnings("unchecked")
				Constructor<ODESolverInterpolator> _constrc = (Constructor<ODESolverInterpolator>) __solverClass.getDeclaredConstructor(new Class<?>[] {ODE.class});
				__solver = _constrc.newInstance(new Object[] {this});
			} catch(Exception _exc) {
				_exc.printStackTrace();
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			// Forces initializeSolver to run before the next step, since the new solver has no
			// setup yet.
			__mustInitialize = true;
                }

		public void setEnabled(boolean _isEnabled) { __isEnabled = _isEnabled; }

		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}

		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}

		/**
		 * Uses dt as the first step, caps the solver at 10000 internal steps and sets both
		 * tolerances to 1e-05. Exceptions are turned off, so a failure shows up as a NaN return
		 * value.
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);                                                                                      
			__eventSolver.setTolerances(1e-05,1e-05);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * Copies phi and t into the solver state. Any difference from the stored values, for
		 * example phi jumping back to -PI/2 after a reset or a user drag, flags the solver for
		 * reinitialization.
		 */
		private void __pushState() {
			int _pos = 0;
			if(__state[_pos]!= phi) __mustReinitialize = true; // Mark for solver reset if necessary
			__state[_pos++] = phi;
			if(__state[_pos]!= t) __mustReinitialize = true; // Mark for solver reset if necessary
			__state[_pos++] = t;
		}

		public void resetSolver() { // to be used whenever the initial condition is known to change
			__mustReinitialize = true;
		}

		/**
		 * The Yes answer suppresses all later error dialogs and Cancel pauses the run. No just
		 * continues, so the next NaN asks again.
		 */
		private void __errorAction() {
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int _response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
					Simulation.getEjsString("ODEError.Continue"),
					Simulation.getEjsString("Error"),
					JOptionPane.YES_NO_CANCEL_OPTION);
			if(_response == JOptionPane.YES_OPTION) {
				__ignoreErrors = true;
			} else if(_response == JOptionPane.CANCEL_OPTION) {
				_pause();
			}
		}

		public double step() {
			return __privateStep(false);
		}

		public double solverStep() {
			return __privateStep(true);
		}

		/**
		 * A disabled ODE returns 0 and leaves phi and t untouched. dt and the limits are applied
		 * again on every step so edits to dt take effect at once.
		 */
		private double __privateStep(boolean _solverStep) {
			if(!__isEnabled) return 0;
			if(__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(1e-05,1e-05);
			__pushState();
			if(__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
			}
			// maxStep is used for solverStep and step for a normal step; the result is then copied
			// back into phi and t.
			double _value = _solverStep ? __eventSolver.maxStep() : __eventSolver.step();
			int _pos = 0;
			phi = __state[_pos++];
			t = __state[_pos++];
			if(Double.isNaN(_value)) __errorAction();
			return _value;
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * Rate of the angle is 2*PI*(1+e*cos(phi))^2/(a*(1-e*e))^1.5. For a = 5.2 and e = 0 this
		 * is 2*PI/11.858, about 0.530, so one orbit takes about 11.86 time units and each dt of
		 * 0.05 adds about 0.0265 to phi.
		 */
		public void getRate(double[] _state, double[] _rate) {
			_rate[_rate.length-1] = 0;
			int _pos = -1;
			double phi = _state[++_pos];
			_pos = 0;
			_rate[_pos++] = 2*PI*(1+e*cos(phi))*(1+e*cos(phi))/pow(a*(1-e*e),1.5);
			_rate[_pos++] = 1;
		}

	}

	public void _constraints1() {
// Orbit equation for the radius. With e = 0, r = a = 5.2, and at phi = -PI/2 this gives x = 0 and
// y = -5.2.
r = a*(1-e*e)/(1+e*cos(phi));
x = r*cos(phi); 
y = r*sin(phi); 
z = 0;                                                  
	}

	public void _constraints2() {
// Speed equals a times the angular rate used by getRate. For a = 5.2 and e = 0 this is about
// 2.755.
v = a*2*PI*(1+e*cos(phi))*(1+e*cos(phi))/pow(a*(1-e*e),1.5);
// At phi = -PI/2, angle = 0 and Mratio = 0.001, vR = 0.001*0.001*2.755, about 2.755e-6, and it is
// positive.
vR = -Mratio*0.001*v*sin(phi)*cos(angle);  // Only radial component of the velocity
vRad = vR*4.74; // conversion to km/s
for (int i = 0;i < 18;i++) {
   // Each rest wavelength is scaled by sqrt((1+vR/63239.67)/(1-vR/63239.67)). vR = 0 gives a
   // factor of 1, positive vR lengthens the lines and negative vR shortens them.
   wavelength2[i]=wavelength[i]*Math.pow((1+vR/63239.67)/(1-vR/63239.67),0.5);
}
// The same factor applied to a single reference line at 589.
wavelengthNA = 589*Math.pow((1+vR/63239.67)/(1-vR/63239.67),0.5);
	}

	public void _constraints3() {
// The window is 300/zoom wide around center: zoom 1 with center 550 gives 400 to 700, and zoom 2
// gives 475 to 625.
minimum= center - 300/(2*zoom);
maximum= 300/(2*zoom) + center;

	}

// methods for ModelElements
	public double _method_for_drawingPanel3D_cameraAltitude() {
return -angle;
	}
	public double _method_for_star3D_radius() {
// For a >= 1.5 the radius stays at Rs/6, about 0.667 for Rs = 4. Smaller orbits shrink it in
// proportion, so a = 0.75 gives about 0.333.
return min(Rs/6*a/1.5, Rs/6);
	}
	public double _method_for_exoplanet3D_radius() {
return min(Re/6*a/1.5, Re/6);
	}
	public String _method_for_exoplanet3D_transformation() {
return "z:"+phi;
	}
	public double _method_for_exoplanetNight_radius() {
return min(Re/6*a/1.5, Re/6);
	}
	public String _method_for_exoplanetNight_transformation() {
// Rotated half a turn from the planet's own angle phi.
return "z:"+(phi-PI);
	}
	public void _method_for_playPauseButton_actionOn() {
_play();
	}
	public void _method_for_playPauseButton_actionOff() {
_pause();
	}
	public void _method_for_stepButton_action() {
_step();
	}
	public void _method_for_resetButton_action() {
_reset();
	}
	public void _method_for_resetTraces_action() {
_view.resetTraces();
	}
	public void _method_for_aSlider_dragaction() {
_view.resetTraces();
	}
	public double _method_for_angleSlider_maximum() {
return PI/2;
	}
	public double _method_for_drawingPanel3D2_cameraAltitude() {
// This camera sits a quarter turn away from the one at -angle, giving the second panel a view at
// right angles to the first.
return PI/2-angle;
	}
	public double _method_for_particle3D_sizeX() {
// The same cap rule as the star radius but twice as large: Rs/3 once a >= 1.5.
return min(Rs/3*a/1.5,Rs/3);
	}
	public double _method_for_particle3D_sizeY() {
return min(Rs/3*a/1.5,Rs/3);
	}
	public double _method_for_particle3D_sizeZ() {
return min(Rs/3*a/1.5,Rs/3);
	}
	public double _method_for_star3D2_radius() {
return min(Rs/6*a/1.5, Rs/6);
	}
	public double _method_for_exoplanet3D2_radius() {
return min(Re/6*a/1.5, Re/6);
	}
	public String _method_for_exoplanet3D2_transformation() {
return "z:"+phi;
	}
	public double _method_for_exoplanetNight2_radius() {
return min(Re/6*a/1.5, Re/6);
	}
	public String _method_for_exoplanetNight2_transformation() {
return "z:"+(phi-PI);
	}
	public double _method_for_arrow3D4_sizeX() {
// The factor of 200 and the sign flip make a velocity of 2.755e-6 into an arrow length of about
// -5.5e-4.
return -vR*200; // scale for better visualization
	}
	public String _method_for_plottingPanel_TRmessage() {
// Shows vRad to four decimal places.
return "Radial Velocity(km/s)="+_format(vRad,"0.0000");
	}
	public void _method_for_checkBox_action() {
// Centers the view on 589, so at zoom 1 the next _constraints3 pass sets the window to 439 to 739.
center = 589;
	}
}
