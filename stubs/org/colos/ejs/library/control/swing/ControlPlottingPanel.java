// Stands in for the EJS library: a plotting panel of a view, redrawn at every update.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
	private final PlottingPanel2D plot = new PlottingPanel2D();

	@Override
	public PlottingPanel2D getObject() {
		return plot;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "minimumX" -> plot.setMinimumX(toDouble(value));
			case "maximumX" -> plot.setMaximumX(toDouble(value));
			case "minimumY" -> plot.setMinimumY(toDouble(value));
			case "maximumY" -> plot.setMaximumY(toDouble(value));
			case "title" -> plot.setTitle(value.toString());
			case "titleX" -> plot.setTitleX(value.toString());
			// Only the top-right message is handled here; EJS plotting panels also have top-left,
			// bottom-left and bottom-right ones.
			case "TRmessage" -> plot.setMessage(value.toString());
			case "interiorBackground" -> plot.setInteriorBackground(color(value));
			default -> super.set(property, value);
		}
	}

	@Override
	protected void add(ControlElement child) {
		plot.addDrawable((PlottingPanel2D.Drawable) child.getObject());
	}

	@Override
	protected void refreshed() {
		plot.repaint();
	}
}
