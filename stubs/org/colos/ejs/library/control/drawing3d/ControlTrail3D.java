// Stands in for the EJS library: a trail of a 3D view, that adds its input point at every update.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlTrail3D extends ControlElement3D {
	private final MultiTrail trail = new MultiTrail();
	private final double[] input = new double[3];

	@Override
	public MultiTrail getObject() {
		return trail;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "inputX" -> input[0] = toDouble(value);
			case "inputY" -> input[1] = toDouble(value);
			case "inputZ" -> input[2] = toDouble(value);
			default -> super.set(property, value);
		}
	}

	@Override
	protected void refreshed() {
		trail.addPoint(input[0], input[1], input[2]);
	}
}
