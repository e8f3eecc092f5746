/*
 * Starts the program the way its main method does: static setup first, then the model, whose
 * constructor builds the view. Tests then act on widgets through helpers that each run
 * synchronously on the Swing event thread, so every assertion sees the finished result of an
 * action. After each test the simulation is paused and every frame is disposed.
 */
package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;

/** Starts the program as main does and drives its view as a user does, on the event thread. */
abstract class ProgramHarness {
	protected astronomy_exoplanet_doppler model;
	protected astronomy_exoplanet_dopplerView view;

	protected void start(String... args) {
		// The static setup reads the look-and-feel options, so it has to run before the model
		// builds any window.
		astronomy_exoplanet_doppler._common_initialization(args);
		model = new astronomy_exoplanet_doppler(args);
		view = model._view;
	}

	/**
	 * Pausing first stops the timer, so no step runs on a model whose frames are being disposed.
	 */
	@AfterEach
	void closeWindows() {
		onEdt(() -> {
			if (model != null && model._simulation != null) {
				model._pause();
			}
			for (Frame frame : Frame.getFrames()) {
				frame.dispose();
			}
		});
	}

	static void onEdt(Runnable action) {
		try {
			// invokeAndWait throws an Error when called on the event thread itself, so these
			// helpers may only be called from the test thread.
			SwingUtilities.invokeAndWait(action);
		} catch (InvocationTargetException exc) {
			// Unwrapped, so the failure the test sees is the exception thrown by the action
			// itself.
			throw new IllegalStateException(exc.getCause());
		} catch (InterruptedException exc) {
			throw new IllegalStateException(exc);
		}
	}

	static void click(AbstractButton button) {
		// A press held for zero milliseconds, so no time is spent waiting.
		onEdt(() -> button.doClick(0));
	}

	static void enter(JTextField field, String text) {
		onEdt(() -> {
			field.setText(text);
			// This fires the field's action listeners exactly as pressing Enter does.
			field.postActionEvent();
		});
	}

	/** Drags the knob to the value. */
	static void slide(JSliderDouble slider, double value) {
		onEdt(() -> {
			// While adjusting is true, the change counts as a drag in progress, as when the knob
			// is pulled.
			slider.setValueIsAdjusting(true);
			slider.setDoubleValue(value);
			slider.setValueIsAdjusting(false);
		});
	}

	/** The first component of the type in the tree, depth first. */
	static <T> T find(Component root, Class<T> type) {
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		if (root instanceof Container container) {
			for (Component child : container.getComponents()) {
				T found = find(child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
