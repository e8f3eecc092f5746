// Stands in for the EJS library: a group of 3D elements.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Group;

public class ControlGroup3D extends ControlElement3D {
	private final Group group = new Group();

	@Override
	public Group getObject() {
		return group;
	}

	@Override
	protected void add(ControlElement child) {
		group.addElement((Element) child.getObject());
	}
}
