// Stands in for the OSP 2D library: a set of segments, from (x[i], y[i]) to (x[i]+sizeX[i], y[i]+sizeY[i]).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A coordinate given as one number applies to every segment. */
public class Set implements PlottingPanel2D.Drawable {
	private int numberOfElements;
	private double[] x = {0};
	private double[] y = {0};
	private double[] sizeX = {0};
	private double[] sizeY = {0};
	private Color lineColor = Color.BLACK;
	private float lineWidth = 1;

	public void setNumberOfElements(int numberOfElements) {
		this.numberOfElements = numberOfElements;
	}

	public void setX(double[] x) {
		this.x = x;
	}

	public double[] getX() {
		return x;
	}

	public void setY(double[] y) {
		this.y = y;
	}

	public void setSizeX(double[] sizeX) {
		this.sizeX = sizeX;
	}

	public void setSizeY(double[] sizeY) {
		this.sizeY = sizeY;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	@Override
	public void draw(PlottingPanel2D panel, Graphics2D g) {
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		for (int i = 0; i < numberOfElements; i++) {
			double fromX = at(x, i);
			double fromY = at(y, i);
			g.draw(new Line2D.Double(panel.xToPix(fromX), panel.yToPix(fromY),
					panel.xToPix(fromX + at(sizeX, i)), panel.yToPix(fromY + at(sizeY, i))));
		}
	}

	private static double at(double[] values, int i) {
		return values.length == 1 ? values[0] : values[i];
	}
}
