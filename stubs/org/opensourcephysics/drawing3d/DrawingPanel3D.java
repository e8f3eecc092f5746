// Stands in for the OSP 3D library, a renderer: an orthographic view from the camera's azimuth and altitude.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;

/**
 * Altitude π/2 looks down z with +x at the bottom; azimuth 0 and altitude 0 look from +x with +z up.
 * The scale lets the minimum/maximum box fit from any direction. No light, no hidden lines: the
 * elements are drawn from the farthest to the nearest.
 */
@SuppressWarnings("serial")
public class DrawingPanel3D extends JPanel {
	private final Group elements = new Group();
	private final double[] minimum = {-1, -1, -1};
	private final double[] maximum = {1, 1, 1};
	private double azimuth;
	private double altitude;

	public void addElement(Element element) {
		elements.addElement(element);
	}

	/** axis 0, 1, 2 for x, y, z. */
	public void setMinimum(int axis, double value) {
		minimum[axis] = value;
	}

	public void setMaximum(int axis, double value) {
		maximum[axis] = value;
	}

	public void setCameraAzimuth(double azimuth) {
		this.azimuth = azimuth;
	}

	public void setCameraAltitude(double altitude) {
		this.altitude = altitude;
	}

	/** A length in pixels. */
	double pixels(double length) {
		double diagonal = 0;
		for (int axis = 0; axis < 3; axis++) {
			diagonal += (maximum[axis] - minimum[axis]) * (maximum[axis] - minimum[axis]);
		}
		return length * Math.min(getWidth(), getHeight()) / Math.sqrt(diagonal);
	}

	/** A point's place on the panel, in pixels, and its depth: larger is nearer the camera. */
	double[] view(double x, double y, double z) {
		double[] point = {x, y, z};
		for (int axis = 0; axis < 3; axis++) {
			point[axis] -= (minimum[axis] + maximum[axis]) / 2;
		}
		double cosAltitude = Math.cos(altitude);
		double sinAltitude = Math.sin(altitude);
		double towards = point[0] * Math.cos(azimuth) + point[1] * Math.sin(azimuth);
		double right = -point[0] * Math.sin(azimuth) + point[1] * Math.cos(azimuth);
		double up = -sinAltitude * towards + cosAltitude * point[2];
		return new double[] {getWidth() / 2.0 + pixels(right), getHeight() / 2.0 - pixels(up), cosAltitude * towards + sinAltitude * point[2]};
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		List<Element> drawn = new ArrayList<>();
		elements.collect(drawn);
		drawn.sort(Comparator.comparingDouble(element -> element.depth(this)));
		for (Element element : drawn) {
			element.draw(this, g);
		}
	}
}
