// Stands in for the EJS library: a sphere of a 3D view.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSphere;

public class ControlSphere3D extends ControlElement3D {
	private final ElementSphere sphere = new ElementSphere();

	@Override
	public ElementSphere getObject() {
		return sphere;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "radius" -> sphere.setRadius(toDouble(value));
			case "minimumAngleU" -> sphere.setMinimumAngleU(toDouble(value));
			case "maximumAngleU" -> sphere.setMaximumAngleU(toDouble(value));
			case "transformation" -> sphere.setTransformation(value.toString());
			default -> super.set(property, value);
		}
	}
}
