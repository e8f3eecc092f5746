// Stands in for the OSP 3D library: a shape, drawn as a filled disc of its size.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {

	@Override
	void draw(DrawingPanel3D panel, Graphics2D g) {
		double[] center = panel.view(x, y, z);
		double radius = panel.pixels(sizeX / 2);
		g.setColor(fillColor);
		g.fill(new Ellipse2D.Double(center[0] - radius, center[1] - radius, 2 * radius, 2 * radius));
	}
}
