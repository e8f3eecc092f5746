package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * <code>astronomy_exoplanet_dopplerApplet</code> runs an Easy Java Simulations program
 * in a browser.
 */
@SuppressWarnings("serial")
public class astronomy_exoplanet_dopplerApplet extends LauncherApplet {

	static {
		// Runs when the class loads, before init, so these OSP tools are never loaded.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool       = false;
		OSPRuntime.loadFourierTool    = false;
		OSPRuntime.loadExportTool     = false;
	}

	public void init() {
		super.init();
		// Resources are searched relative to the applet, the code base URL, and a relative path.
		ResourceLoader.addAppletSearchPath("/users/davidson/mabelloni/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/davidson/mabelloni/");
		ResourceLoader.addSearchPath("users/davidson/mabelloni/");
		// The applet path skips _common_initialization, so the help pages are registered here.
		astronomy_exoplanet_doppler._addHtmlPageInfo("Exoplanet Detection Simulation","_default_","Exoplanet Detection Simulation",
		                      "/users/davidson/mabelloni/ExoplanetDoppler/ExoplanetDoppler.html");
		astronomy_exoplanet_doppler._addHtmlPageInfo("Theory","_default_","Theory",
		                      "/users/davidson/mabelloni/ExoplanetDoppler/ExoplanetDopplerTheory.html");
		// Only with a parent frame does the simulation get the named main frame.
		if(getParentFrame()!=null) {
			_model = new astronomy_exoplanet_doppler("orbitEdgeOnFrame",getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation(); // to set the common _simulation and _view
			_view       = _model._getView();       // fields in the base class
		} else {
			_model = new astronomy_exoplanet_doppler(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation(); // to set the common _simulation and _view
			_view       = _model._getView();       // fields in the base class
		}
		_simulation.initEmersion();
	}

	/**
	 * Resets the simulation when the browser requests it.
	 */
	public void _reset() {
		_model._reset();
	}

	/**
	 * Initializes simulation when the browser requests it.
	 */
	public void _initialize() {
		_model._initialize();
	}

	/**
	 * Stops simulation when the browser requests it.
	 */
	public void stop() {
		_model._onExit();
	}

} // class
