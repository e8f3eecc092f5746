/*
 * Paints views into off-screen images on the event thread and checks the colours of chosen pixels.
 * Each pixel is located through the panel's own coordinate mapping, or through a fixed
 * AU-per-pixel scale for the overhead view.
 */
package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/** Jobs 1, 2, 9 and 10 as the views paint them. */
class PaintTest extends ProgramHarness {

	@Test
	void thePlotShowsTheRadialVelocityAndTheShiftedLines() {
		start();
		enter(view.MassValue, "10");
		assertEquals("Radial Velocity(km/s)=0.1306", view.plottingPanel.getMessage());
		assertEquals(589.000257, view.segmentSet.getX()[15], 1e-6);
	}

	/** Overhead, +x (towards Earth) is at the bottom: the star recedes, so its arrow points up. */
	@Test
	void theOverheadViewShowsStarPlanetAndArrow() {
		start();
		enter(view.MassValue, "10");
		// Mass ratio 10 makes the star's velocity arrow long enough to hit.
		BufferedImage image = paint(view.drawingPanel3D2);
		int x = image.getWidth() / 2;
		int y = image.getHeight() / 2;
		// The test assumes that the shorter side of the panel spans √108 ≈ 10.39 AU.
		double pixelsPerAU = Math.min(image.getWidth(), image.getHeight()) / Math.sqrt(108);
		assertEquals(Color.ORANGE, color(image, x + (int) (0.5 * pixelsPerAU), y));
		// The arrow is 0.027554 × 200 ≈ 5.5 AU long, so a point 4.5 AU from the centre lies on it.
		assertEquals(Color.GREEN, color(image, x, y - (int) (4.5 * pixelsPerAU)), "vR*200 = 5.5 AU towards -x");
		Color planet = color(image, x - (int) (5.2 * pixelsPerAU), y);
		// The planet may be drawn red, or covered by its dark grey trail.
		assertTrue(planet.equals(Color.RED) || planet.equals(Color.DARK_GRAY), planet.toString());
	}

	@Test
	void theSpectrumRunsFromVioletToRed() {
		start();
		BufferedImage image = paint(view.plottingPanel);
		// The pixel row where y = 0.5 in the plot's data coordinates.
		int y = (int) view.plottingPanel.yToPix(0.5);
		Color violet = color(image, (int) view.plottingPanel.xToPix(401), y);
		Color red = color(image, (int) view.plottingPanel.xToPix(699), y);
		// 401 nm and 699 nm sit just inside the two ends of the visible spectrum.
		assertTrue(violet.getBlue() > 200 && violet.getRed() > 100 && violet.getGreen() < 50, violet.toString());
		assertTrue(red.getRed() > 200 && red.getBlue() < 50, red.toString());
		// The x pixel is rounded here so that it lands on the one-pixel-wide line at 589 nm.
		assertEquals(Color.BLACK, color(image, (int) Math.round(view.plottingPanel.xToPix(589)), y), "the sodium line");
	}

	/**
	 * The component must already have a nonzero size, because a BufferedImage rejects a width or
	 * height of 0.
	 */
	private static BufferedImage paint(JComponent component) {
		BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() -> component.paint(image.getGraphics()));
		return image;
	}

	private static Color color(BufferedImage image, int x, int y) {
		return new Color(image.getRGB(x, y));
	}
}
