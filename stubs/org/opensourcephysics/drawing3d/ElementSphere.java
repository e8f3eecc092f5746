// Stands in for the OSP 3D library: a sphere, drawn as a disc; cut by its U angles, as the matching half.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;

public class ElementSphere extends ElementShape {
	private double minimumAngleU;
	private double maximumAngleU = 360;
	private double turn;

	public void setRadius(double radius) {
		sizeX = sizeY = sizeZ = 2 * radius;
	}

	/** The part of the sphere between two angles, in degrees, about its z axis. */
	public void setMinimumAngleU(double degrees) {
		minimumAngleU = degrees;
	}

	public void setMaximumAngleU(double degrees) {
		maximumAngleU = degrees;
	}

	/** "z:angle", a turn about the z axis in radians. */
	public void setTransformation(String transformation) {
		turn = transformation.startsWith("z:") ? Double.parseDouble(transformation.substring(2)) : 0;
	}

	private boolean isHalf() {
		return maximumAngleU - minimumAngleU < 360;
	}

	/** The tip of the half's axis: the point of its surface farthest from the cut. */
	private double[] tip(DrawingPanel3D panel) {
		double angle = Math.toRadians((minimumAngleU + maximumAngleU) / 2) + turn;
		return panel.view(x + sizeX / 2 * Math.cos(angle), y + sizeX / 2 * Math.sin(angle), z);
	}

	/** A half sphere is as near as its centre of mass, 3/8 of the radius from the centre towards its tip. */
	@Override
	double depth(DrawingPanel3D panel) {
		return isHalf() ? (5 * super.depth(panel) + 3 * tip(panel)[2]) / 8 : super.depth(panel);
	}

	/** A half sphere shows the half disc on its side and the ellipse of its cut. */
	@Override
	void draw(DrawingPanel3D panel, Graphics2D g) {
		if (!isHalf()) {
			super.draw(panel, g);
			return;
		}
		double[] center = panel.view(x, y, z);
		double[] tip = tip(panel);
		double radius = panel.pixels(sizeX / 2);
		double facing = Math.abs(tip[2] - center[2]) / (sizeX / 2);
		AffineTransform transform = AffineTransform.getTranslateInstance(center[0], center[1]);
		transform.rotate(Math.atan2(tip[1] - center[1], tip[0] - center[0]));
		g.setColor(fillColor);
		g.fill(transform.createTransformedShape(new Arc2D.Double(-radius, -radius, 2 * radius, 2 * radius, -90, 180, Arc2D.CHORD)));
		g.fill(transform.createTransformedShape(new Ellipse2D.Double(-radius * facing, -radius, 2 * radius * facing, 2 * radius)));
	}
}
