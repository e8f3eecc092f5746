// Stands in for the EJS library: a plot of z over a grid, filling its x and y range with a colour for each
// interpolated z (SPECTRUM: violet at the lowest z to red at the highest).
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class Plot2DWrapper implements PlottingPanel2D.Drawable {
	private static final float VIOLET = 0.75f;
	private double[][] z;
	private double minimumX;
	private double maximumX = 1;
	private double minimumY;
	private double maximumY = 1;

	/** z[i][j] at the grid point i along x, j along y, at least two each way. */
	public void setZ(double[][] z) {
		this.z = z;
	}

	public void setMinimumX(double minimumX) {
		this.minimumX = minimumX;
	}

	public void setMaximumX(double maximumX) {
		this.maximumX = maximumX;
	}

	public void setMinimumY(double minimumY) {
		this.minimumY = minimumY;
	}

	public void setMaximumY(double maximumY) {
		this.maximumY = maximumY;
	}

	@Override
	public void draw(PlottingPanel2D panel, Graphics2D g) {
		Rectangle area = new Rectangle();
		area.setFrameFromDiagonal(panel.xToPix(minimumX), panel.yToPix(minimumY), panel.xToPix(maximumX), panel.yToPix(maximumY));
		area = area.intersection(panel.getInterior());
		if (area.isEmpty()) {
			return;
		}
		double lowest = Double.POSITIVE_INFINITY;
		double highest = Double.NEGATIVE_INFINITY;
		for (double[] column : z) {
			for (double value : column) {
				lowest = Math.min(lowest, value);
				highest = Math.max(highest, value);
			}
		}
		BufferedImage image = new BufferedImage(area.width, area.height, BufferedImage.TYPE_INT_RGB);
		for (int column = 0; column < area.width; column++) {
			double gridX = grid(area.x + column + 0.5, panel.xToPix(minimumX), panel.xToPix(maximumX), z.length);
			for (int row = 0; row < area.height; row++) {
				double gridY = grid(area.y + row + 0.5, panel.yToPix(minimumY), panel.yToPix(maximumY), z[0].length);
				double level = highest > lowest ? (interpolate(gridX, gridY) - lowest) / (highest - lowest) : 0;
				image.setRGB(column, row, Color.HSBtoRGB(VIOLET * (float) (1 - level), 1, 1));
			}
		}
		g.drawImage(image, area.x, area.y, null);
	}

	/** A pixel's place between the first and last of n grid points, from 0 to n-1. */
	private static double grid(double pixel, double first, double last, int n) {
		return Math.max(0, Math.min(n - 1, (pixel - first) / (last - first) * (n - 1)));
	}

	private double interpolate(double gridX, double gridY) {
		int i = Math.min((int) gridX, z.length - 2);
		int j = Math.min((int) gridY, z[0].length - 2);
		double u = gridX - i;
		double v = gridY - j;
		return (z[i][j] * (1 - u) + z[i + 1][j] * u) * (1 - v) + (z[i][j + 1] * (1 - u) + z[i + 1][j + 1] * u) * v;
	}
}
