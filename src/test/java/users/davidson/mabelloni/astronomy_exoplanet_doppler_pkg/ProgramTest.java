/*
 * Covers the program's life: the start state, the play/pause, step, reset and clear-traces
 * buttons, the calls a host can make on pages and solvers, the look-and-feel options, and closing
 * the main window. printed captures System.out or System.err around a call, so that warnings can
 * be checked.
 */
package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.CashKarp45;

/** Jobs 1-5, 11, 12 and 15: start, play and pause, step, reset, clear traces, quit, options, caller calls. */
class ProgramTest extends ProgramHarness {

	@Test
	void startsPausedAtTheInitialValuesInThreeWindows() {
		start();
		// Only visible frames are counted, because frames disposed by earlier tests can still be
		// listed.
		List<String> titles = Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).map(Frame::getTitle).toList();
		assertTrue(titles.containsAll(List.of("System as Seen From Earth", "Space (overhead) View", "Fraunhoffer Lines")), titles.toString());
		assertFalse(model._simulation.isPlaying());
		assertEquals(5.2, model.a);
		assertEquals(-Math.PI / 2, model.phi);
		assertEquals("0.050", view.timeStepValue.getText());
		assertEquals(" Δt: ", view.timeStepLabel.getText());
		// At 0.001 the mass ratio is below the slider's range. Showing it must not clamp it.
		assertEquals(0.001, model.Mratio, "the program showing Mratio below its slider's range must not change it");
		assertEquals(-5.2, model.y, 1e-12);
	}

	@Test
	void stepAdvancesOneTimeStep() {
		start();
		click(view.stepButton);
		assertEquals(0.05, model.t, 1e-12);
		// The angle advances by dt·2π/a^1.5; with a = 5.2, a^1.5 ≈ 11.858, so one step adds 0.05 ×
		// 6.2832 / 11.858 ≈ 0.0265.
		assertEquals(-Math.PI / 2 + 0.05 * 2 * Math.PI / Math.pow(5.2, 1.5), model.phi, 1e-9); // -1.5443025
		assertEquals(5.2 * Math.sin(model.phi), model.y, 1e-12);
	}

	@Test
	void playRunsUntilPaused() throws InterruptedException {
		start();
		click(view.playPauseButton);
		assertTrue(model._simulation.isPlaying());
		// Waits at most 100 × 50 ms = 5 s for t to reach 0.5.
		for (int wait = 0; wait < 100 && model.t < 0.5; wait++) {
			Thread.sleep(50);
		}
		click(view.playPauseButton);
		double paused = model.t;
		assertTrue(paused >= 0.5, "t = " + paused);
		assertTrue(view.trail3D.getNumberOfPoints() > 5);
		// After 300 ms with no change in t, the pause is known to have held.
		Thread.sleep(300);
		assertEquals(paused, model.t);
	}

	@Test
	void resetBringsTheStartBackPausedWithEmptyTrails() {
		start();
		// Reset must also undo a user's dt, bringing it back from 0.1 to 0.05.
		enter(view.timeStepValue, "0.1");
		click(view.playPauseButton);
		click(view.stepButton);
		click(view.stepButton);
		click(view.resetButton);
		assertFalse(model._simulation.isPlaying());
		assertEquals(0, model.t);
		assertEquals(-Math.PI / 2, model.phi);
		assertEquals(0.05, model.dt);
		assertEquals("0.050", view.timeStepValue.getText());
		assertEquals(1, view.trail3D.getNumberOfPoints(), "only the start point");
		assertEquals(1, view.trail3D2.getNumberOfPoints(), "only the start point");
	}

	@Test
	void clearTracesEmptiesTheTrailsAndKeepsTime() {
		start();
		for (int i = 0; i < 3; i++) {
			click(view.stepButton);
		}
		// Four points: the start point and one for each of the three steps.
		assertEquals(4, view.trail3D2.getNumberOfPoints());
		click(view.resetTraces);
		assertEquals(0, view.trail3D.getNumberOfPoints());
		assertEquals(0, view.trail3D2.getNumberOfPoints());
		// Time keeps its value, 3 × 0.05 = 0.15.
		assertEquals(0.15, model.t, 1e-12);
	}

	@Test
	void pagesCanBeDisabledAndAnUnknownPageIsReported() {
		start();
		// With the evolution page disabled, a step leaves the angle where it was.
		model._setPageEnabled("Evol Page", false);
		click(view.stepButton);
		assertEquals(-Math.PI / 2, model.phi);
		model._setPageEnabled("Evol Page", true);
		click(view.stepButton);
		assertEquals(0.05, model.t, 1e-12);
		// An unknown page name only prints a warning, and the message goes to standard output.
		assertTrue(printed(false, () -> model._setPageEnabled("No Such Page", true))
				.contains("_setPageEnabled() warning. Page not found: No Such Page"));
	}

	@Test
	void theSolverCanBeReachedAndReplaced() {
		start();
		// The ODE's state holds two values.
		assertEquals(2, model._getODE("Evol Page").getState().length);
		assertInstanceOf(CashKarp45.class, model._getEventSolver("Evol Page").getSolver());
		model._setSolverClass("Evol Page", CashKarp45.class);
		click(view.stepButton);
		assertEquals(0.05, model._getEventSolver("Evol Page").getIndependentVariableValue(), 1e-12);
		assertNull(model._getEventSolver("Other"));
		// This message goes to standard error, unlike the page warning.
		assertTrue(printed(true, () -> model._setSolverClass("Other", CashKarp45.class)).contains("There is no ODE with this name Other"));
	}

	/** Near periastron the angle changes fast: the step-size control must keep one period's error small. */
	@Test
	void anEccentricOrbitClosesAfterOnePeriod() {
		start();
		model.e = 0.9;
		// dt is one hundredth of a^1.5 ≈ 11.858, so the 100 steps below cover exactly one orbit.
		model.dt = Math.pow(model.a, 1.5) / 100;
		for (int i = 0; i < 100; i++) {
			model._step();
		}
		// After one orbit, the angle is the start angle plus 2π.
		assertEquals(-Math.PI / 2 + 2 * Math.PI, model.phi, 1e-4);
	}

	@Test
	void lookAndFeelOptions() throws Exception {
		try {
			// The look and feel is chosen by its short name here; further down it is chosen by a
			// full class name.
			astronomy_exoplanet_doppler._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			astronomy_exoplanet_doppler._common_initialization(new String[] {"-_lookAndFeel", MetalLookAndFeel.class.getName(), "-_decorateWindows"});
			assertEquals("Metal", UIManager.getLookAndFeel().getName());
			assertTrue(JFrame.isDefaultLookAndFeelDecorated());
		} finally {
			// Restores the Metal look and undecorated frames, so the next tests start as usual.
			UIManager.setLookAndFeel(new MetalLookAndFeel());
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	@SuppressWarnings("removal")
	void closingTheMainWindowRunsOnExitAndEndsTheProgram() {
		start();
		click(view.playPauseButton);
		Frame main = (Frame) view.orbitEdgeOnFrame;
		// Allows every permission but turns System.exit into a SecurityException. onEdt rethrows
		// that exception wrapped, which lets the test read the exit status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			IllegalStateException exit = assertThrows(IllegalStateException.class,
					() -> onEdt(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING))));
			assertEquals("exit 0", exit.getCause().getMessage());
		} finally {
			// Removed again before any other test can call exit.
			System.setSecurityManager(null);
		}
		// Closing the window paused the simulation before the program tried to exit.
		assertFalse(model._simulation.isPlaying());
		assertNull(model.wavelength2, "onExit frees the model's memory");
	}

	/**
	 * Swaps in an auto-flushing stream for the chosen output, runs the action, and restores the
	 * original stream even when the action throws. It returns whatever the action printed.
	 */
	private static String printed(boolean error, Runnable action) {
		PrintStream original = error ? System.err : System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (error) {
			System.setErr(new PrintStream(out, true));
		} else {
			System.setOut(new PrintStream(out, true));
		}
		try {
			action.run();
		} finally {
			if (error) {
				System.setErr(original);
			} else {
				System.setOut(original);
			}
		}
		return out.toString();
	}
}
