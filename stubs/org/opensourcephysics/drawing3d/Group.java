// Stands in for the OSP 3D library: a group of elements.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class Group extends Element {
	private final List<Element> children = new ArrayList<>();

	public void addElement(Element element) {
		children.add(element);
	}

	@Override
	void collect(List<Element> elements) {
		for (Element child : children) {
			child.collect(elements);
		}
	}

	@Override
	void draw(DrawingPanel3D panel, Graphics2D g) {
		// a group draws nothing of its own: its children are drawn one by one
	}
}
