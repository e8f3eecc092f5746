// Stands in for the EJS library: runs a model with its view (play on a Swing timer, pause, step, reset).
package org.colos.ejs.library;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.Timer;

public abstract class Simulation {
	private final Timer timer = new Timer(50, event -> {
		for (int i = 0; i < getModel()._getPreferredStepsPerDisplay(); i++) {
			getModel()._stepModel();
		}
		updateAfterModelAction();
	});
	private Model model;
	private View view;

	public static void setPathToLibrary(String path) {
		// the library's texts come from the class path here, not from an EJS installation
	}

	public static String getEjsString(String key) {
		return ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res").getString(key);
	}

	public abstract String getMainWindow();

	protected void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	protected void setView(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !timer.isRunning();
	}

	public void processArguments(String[] args) {
		// the model reads its own options; this library takes none
	}

	/** Puts the main window, built as a panel in replace mode, into the applet that runs the model. */
	public void initEmersion() {
		Component main = view.getComponent(getMainWindow());
		if (model.__theApplet != null && main instanceof JComponent) {
			model.__theApplet.getContentPane().add(main);
			model.__theApplet.validate();
		}
	}

	public void play() {
		timer.start();
	}

	public void pause() {
		timer.stop();
	}

	public void step() {
		model._stepModel();
		updateAfterModelAction();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		initialize();
	}

	public void initialize() {
		model._initializeModel();
		updateAfterModelAction();
	}

	public void onExit() {
		pause();
		model._freeMemory();
	}

	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	public void apply(String variable) {
		view.read(variable);
	}
}
