// Stands in for the EJS library: a 3D view, redrawn at every update.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlElement {
	private static final String AXES = "XYZ";
	private final DrawingPanel3D panel = new DrawingPanel3D();

	@Override
	public DrawingPanel3D getObject() {
		return panel;
	}

	@Override
	protected void set(String property, Object value) {
		if (property.matches("(minimum|maximum)[XYZ]")) {
			int axis = AXES.indexOf(property.charAt(property.length() - 1));
			if (property.startsWith("minimum")) {
				panel.setMinimum(axis, toDouble(value));
			} else {
				panel.setMaximum(axis, toDouble(value));
			}
		} else if ("cameraAzimuth".equals(property)) {
			panel.setCameraAzimuth(toDouble(value));
		} else if ("cameraAltitude".equals(property)) {
			panel.setCameraAltitude(toDouble(value));
		} else {
			super.set(property, value);
		}
	}

	@Override
	protected void add(ControlElement child) {
		panel.addElement((Element) child.getObject());
	}

	@Override
	protected void refreshed() {
		panel.repaint();
	}
}
