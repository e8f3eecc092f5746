// Stands in for the EJS library: an arrow of a 3D view.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementArrow;

public class ControlArrow3D extends ControlElement3D {
	private final ElementArrow arrow = new ElementArrow();

	@Override
	public ElementArrow getObject() {
		return arrow;
	}
}
