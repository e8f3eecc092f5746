/*
 * Drives the sliders, number fields and check box through the harness as a user would, on the
 * event thread. Each test then reads the model's variables and the view's widgets to check that a
 * change reached both.
 */
package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** Jobs 6-10: the sliders, number fields and check box change the model. */
class ControlsTest extends ProgramHarness {

	@Test
	void timeStepFieldReadsNumbersOnly() {
		start();
		// Kept so the marking of a bad entry, and its removal, can be compared against the field's
		// normal colour.
		Color normal = view.timeStepValue.getBackground();
		enter(view.timeStepValue, "0.1");
		assertEquals(0.1, model.dt);
		assertEquals(0.1, view.timeStepSlider.getDoubleValue());
		// "abc" does not parse, so dt keeps 0.1 and only the field's colour changes.
		enter(view.timeStepValue, "abc");
		assertEquals(0.1, model.dt);
		assertNotEquals(normal, view.timeStepValue.getBackground(), "a text that is not a number is marked");
		// A step runs an update, and the update must not write dt back over the text the user
		// typed.
		click(view.stepButton);
		assertEquals("abc", view.timeStepValue.getText(), "the text stays while dt keeps its value");
		enter(view.timeStepValue, "0.02");
		assertEquals(0.02, model.dt);
		assertEquals(normal, view.timeStepValue.getBackground());
		// A drag sets dt, and the field then shows it with three decimals, so 0.08 appears as
		// "0.080".
		slide(view.timeStepSlider, 0.08);
		assertEquals(0.08, model.dt);
		assertEquals("0.080", view.timeStepValue.getText());
	}

	/** The model sets '.' as the decimal separator: on a machine that writes a comma, the fields read what they show. */
	@Test
	void numbersShowAPointOnACommaLocale() {
		// The default format locale is process-wide, so it is saved here and restored in the
		// finally block to keep it from leaking into other tests.
		Locale before = Locale.getDefault(Locale.Category.FORMAT);
		Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
		try {
			start();
			Color normal = view.aValue.getBackground();
			assertEquals("5.2", view.aValue.getText());
			// The field's own text is entered back; with a comma separator "5.2" would not read as
			// 5.2.
			enter(view.aValue, view.aValue.getText());
			assertEquals(5.2, model.a);
			assertEquals(normal, view.aValue.getBackground());
			assertEquals("0.050", view.timeStepValue.getText());
			assertEquals("Radial Velocity(km/s)=0.0000", view.plottingPanel.getMessage());
		} finally {
			Locale.setDefault(Locale.Category.FORMAT, before);
		}
	}

	@Test
	void planetMassSetsTheRadialVelocityAndTheLines() {
		start();
		enter(view.MassValue, "10");
		assertEquals(10, model.Mratio);
		assertEquals(10, view.MassSlider.getDoubleValue());
		// These values are consistent with a Doppler shift: 589 × 0.130604 / 299792.458 ≈ 0.000257
		// nm.
		assertEquals(0.027554, model.vR, 1e-6);
		assertEquals(0.130604, model.vRad, 1e-6);
		assertEquals(589.000257, model.wavelength2[15], 1e-6);
		assertEquals(589.000257, model.wavelengthNA, 1e-6);
	}

	@Test
	void draggingTheAxisSliderClearsTheTraces() {
		start();
		click(view.stepButton);
		click(view.stepButton);
		slide(view.aSlider, 3);
		assertEquals(3, model.a);
		assertEquals("3.0", view.aValue.getText());
		// The drag clears both trails, and only the update after it adds a point.
		assertEquals(1, view.trail3D.getNumberOfPoints(), "only the point after the drag");
		assertEquals(1, view.trail3D2.getNumberOfPoints());
	}

	/** The program moving the slider after the field's change must not run the slider's drag action. */
	@Test
	void theAxisFieldMovesTheSliderWithoutItsDragAction() {
		start();
		click(view.stepButton);
		enter(view.aValue, "3");
		assertEquals(3, model.a);
		assertEquals(3, view.aSlider.getDoubleValue());
		// There are three points: the start point, one from the step and one from the update after
		// the entry. The slider's drag action would have cleared them.
		assertEquals(3, view.trail3D.getNumberOfPoints());
	}

	@Test
	void inclinationScalesTheRadialVelocity() {
		start();
		enter(view.MassValue, "10");
		double edgeOn = model.vR;
		slide(view.angleSlider, Math.PI / 3);
		assertEquals(Math.PI / 3, model.angle);
		// Halving at π/3 is consistent with a cosine factor, since cos(π/3) = 0.5.
		assertEquals(edgeOn / 2, model.vR, 1e-12);
		// A value of 2 lies past the slider's maximum of π/2 ≈ 1.5708, so the angle stops there.
		slide(view.angleSlider, 2);
		assertEquals(Math.PI / 2, model.angle, 0.01, "the slider ends at its maximum expression, π/2");
	}

	@Test
	void zoomAndCenterSetThePlotRange() {
		start();
		slide(view.centerSlider, 589);
		slide(view.zoomSlider, 100);
		// The result is a 3 nm window centred on 589, running from 589 − 1.5 to 589 + 1.5.
		assertEquals(587.5, model.minimum, 1e-9);
		assertEquals(590.5, model.maximum, 1e-9);
		assertEquals(587.5, view.plottingPanel.getMinimumX(), 1e-9);
		assertEquals(590.5, view.plottingPanel.getMaximumX(), 1e-9);
	}

	@Test
	void snapToSodiumCentersThePlot() {
		start();
		click(view.checkBox);
		assertTrue(model.snap);
		assertEquals(589, model.center);
		assertEquals(589, view.centerSlider.getDoubleValue());
		// 439 is 589 − 150, the lower end of a 300 nm window around the centre.
		assertEquals(439, view.plottingPanel.getMinimumX(), 1e-9);
	}
}
