// Stands in for the EJS library: the properties that all 3D elements of a view share.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

public abstract class ControlElement3D extends ControlElement {

	@Override
	public abstract Element getObject();

	@Override
	protected void set(String property, Object value) {
		Element element = getObject();
		switch (property) {
			case "x" -> element.setX(toDouble(value));
			case "y" -> element.setY(toDouble(value));
			case "z" -> element.setZ(toDouble(value));
			case "sizeX" -> element.setSizeX(toDouble(value));
			case "sizeY" -> element.setSizeY(toDouble(value));
			case "sizeZ" -> element.setSizeZ(toDouble(value));
			case "fillColor" -> element.setFillColor(color(value));
			case "lineColor" -> element.setLineColor(color(value));
			case "lineWidth" -> element.setLineWidth((float) toDouble(value));
			case "visible" -> element.setVisible(Boolean.parseBoolean(value.toString()));
			default -> super.set(property, value);
		}
	}
}
