// Stands in for the OSP 3D library: an arrow from its position along its size, drawn as a line.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementArrow extends Element {

	@Override
	void draw(DrawingPanel3D panel, Graphics2D g) {
		double[] from = panel.view(x, y, z);
		double[] to = panel.view(x + sizeX, y + sizeY, z + sizeZ);
		stroke(g);
		g.draw(new Line2D.Double(from[0], from[1], to[0], to[1]));
	}
}
