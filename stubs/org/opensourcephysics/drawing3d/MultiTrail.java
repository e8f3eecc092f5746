// Stands in for the OSP 3D library: a trail of points, drawn as a polyline behind the other elements.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiTrail extends Element {
	private final List<double[]> points = new ArrayList<>();
	private double[] last;

	/** Adds the point when it differs from the last one given. */
	public void addPoint(double x, double y, double z) {
		double[] point = {x, y, z};
		if (!Arrays.equals(point, last)) {
			points.add(point);
			last = point;
		}
	}

	public void clear() {
		points.clear();
	}

	public int getNumberOfPoints() {
		return points.size();
	}

	@Override
	double depth(DrawingPanel3D panel) {
		return Double.NEGATIVE_INFINITY;
	}

	@Override
	void draw(DrawingPanel3D panel, Graphics2D g) {
		Path2D.Double line = new Path2D.Double();
		for (double[] point : points) {
			double[] place = panel.view(point[0], point[1], point[2]);
			if (line.getCurrentPoint() == null) {
				line.moveTo(place[0], place[1]);
			} else {
				line.lineTo(place[0], place[1]);
			}
		}
		stroke(g);
		g.draw(line);
	}
}
