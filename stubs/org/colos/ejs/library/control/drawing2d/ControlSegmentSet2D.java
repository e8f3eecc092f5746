// Stands in for the EJS library: a set of segments of a plot.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlSegmentSet2D extends ControlElement {
	private final Set set = new Set();

	@Override
	public Set getObject() {
		return set;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "numberOfElements" -> set.setNumberOfElements((int) toDouble(value));
			case "x" -> set.setX(values(value));
			case "y" -> set.setY(values(value));
			case "sizeX" -> set.setSizeX(values(value));
			case "sizeY" -> set.setSizeY(values(value));
			case "lineColor" -> set.setLineColor(color(value));
			case "lineWidth" -> set.setLineWidth((float) toDouble(value));
			default -> super.set(property, value);
		}
	}

	/** An array, or one number for every segment. */
	private static double[] values(Object value) {
		return value instanceof double[] array ? array : new double[] {toDouble(value)};
	}
}
