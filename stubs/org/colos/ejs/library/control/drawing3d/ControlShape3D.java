// Stands in for the EJS library: a shape of a 3D view.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementShape;

public class ControlShape3D extends ControlElement3D {
	private final ElementShape shape = new ElementShape();

	@Override
	public ElementShape getObject() {
		return shape;
	}
}
