// Stands in for the EJS library: a plot of a grid of z values with interpolated colours.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlZInterpolatedPlot extends ControlElement {
	private final Plot2DWrapper plot = new Plot2DWrapper();

	@Override
	public Plot2DWrapper getObject() {
		return plot;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "z" -> plot.setZ((double[][]) value);
			case "minimumX" -> plot.setMinimumX(toDouble(value));
			case "maximumX" -> plot.setMaximumX(toDouble(value));
			case "minimumY" -> plot.setMinimumY(toDouble(value));
			case "maximumY" -> plot.setMaximumY(toDouble(value));
			default -> super.set(property, value);
		}
	}
}
