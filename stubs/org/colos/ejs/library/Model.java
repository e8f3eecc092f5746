// Stands in for the EJS library: the base of a generated model, run through its simulation.
package org.colos.ejs.library;

import java.text.DecimalFormat;
import java.util.Set;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Declares the hooks a generated model implements, and forwards play, pause, step, reset,
 * initialize and exit to its simulation.
 */
public abstract class Model {
	protected static TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;

	public abstract Set<String> _getClassEjsResources();

	public abstract String _getClassEjsModel();

	public abstract String _getClassModelDirectory();

	public abstract View _getView();

	public abstract Simulation _getSimulation();

	public abstract int _getPreferredStepsPerDisplay();

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _resetSolvers();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	public void _play() {
		_getSimulation().play();
	}

	public void _pause() {
		_getSimulation().pause();
	}

	public void _step() {
		_getSimulation().step();
	}

	public void _reset() {
		_getSimulation().reset();
	}

	public void _initialize() {
		_getSimulation().initialize();
	}

	public void _onExit() {
		_getSimulation().onExit();
	}

	public String _format(double value, String pattern) {
		return new DecimalFormat(pattern, OSPRuntime.getDefaultDecimalFormatSymbols()).format(value);
	}
}
