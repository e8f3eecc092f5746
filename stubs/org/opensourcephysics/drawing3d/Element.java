// Stands in for the OSP 3D library: an element drawn in a DrawingPanel3D.
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.List;

public abstract class Element {
	protected double x;
	protected double y;
	protected double z;
	protected double sizeX = 1;
	protected double sizeY = 1;
	protected double sizeZ = 1;
	protected Color fillColor = Color.BLUE;
	protected Color lineColor = Color.BLACK;
	protected float lineWidth = 1;
	private boolean visible = true;

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public void setSizeX(double sizeX) {
		this.sizeX = sizeX;
	}

	public void setSizeY(double sizeY) {
		this.sizeY = sizeY;
	}

	public void setSizeZ(double sizeZ) {
		this.sizeZ = sizeZ;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** Adds the visible elements to draw. */
	void collect(List<Element> elements) {
		if (visible) {
			elements.add(this);
		}
	}

	/** How near the camera the element is: the panel draws the farthest first. */
	double depth(DrawingPanel3D panel) {
		return panel.view(x, y, z)[2];
	}

	abstract void draw(DrawingPanel3D panel, Graphics2D g);

	/** Sets the line colour and width to draw lines with. */
	void stroke(Graphics2D g) {
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
	}
}
