// Stands in for the OSP 2D library, a plot painter: axes, titles, x tick labels and a top-right message.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.display.OSPRuntime;

@SuppressWarnings("serial")
public class PlottingPanel2D extends JPanel {
	private static final int LEFT = 30;
	private static final int RIGHT = 30;
	private static final int TOP = 24;
	private static final int BOTTOM = 40;
	private static final int TICKS = 6;
	private final List<Drawable> drawables = new ArrayList<>();
	private double minimumX;
	private double maximumX = 1;
	private double minimumY;
	private double maximumY = 1;
	private String title = "";
	private String titleX = "";
	private String message = "";
	private Color interiorBackground = Color.WHITE;

	/** Something drawn in the plot's interior. */
	public interface Drawable {
		void draw(PlottingPanel2D panel, Graphics2D g);
	}

	public void addDrawable(Drawable drawable) {
		drawables.add(drawable);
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

	public double getMinimumX() {
		return minimumX;
	}

	public double getMaximumX() {
		return maximumX;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleX(String titleX) {
		this.titleX = titleX;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setInteriorBackground(Color interiorBackground) {
		this.interiorBackground = interiorBackground;
	}

	public Rectangle getInterior() {
		return new Rectangle(LEFT, TOP, getWidth() - LEFT - RIGHT, getHeight() - TOP - BOTTOM);
	}

	public double xToPix(double x) {
		Rectangle interior = getInterior();
		return interior.x + (x - minimumX) / (maximumX - minimumX) * interior.width;
	}

	public double yToPix(double y) {
		Rectangle interior = getInterior();
		return interior.y + interior.height - (y - minimumY) / (maximumY - minimumY) * interior.height;
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		Rectangle interior = getInterior();
		FontMetrics metrics = g.getFontMetrics();
		g.setColor(interiorBackground);
		g.fill(interior);
		g.clip(interior);
		for (Drawable drawable : drawables) {
			drawable.draw(this, g);
		}
		g.setClip(null);
		g.setColor(getForeground());
		g.draw(interior);
		int decimals = Math.max(0, 2 - (int) Math.floor(Math.log10(maximumX - minimumX)));
		DecimalFormat format = new DecimalFormat("0", OSPRuntime.getDefaultDecimalFormatSymbols());
		format.setMinimumFractionDigits(decimals);
		format.setMaximumFractionDigits(decimals);
		// Only the x axis gets tick labels and a title in this stub; the OSP plotting panel also
		// labels the y axis and draws a y title.
		for (int i = 0; i < TICKS; i++) {
			double x = minimumX + i * (maximumX - minimumX) / (TICKS - 1);
			String label = format.format(x);
			int pixel = (int) xToPix(x);
			g.drawLine(pixel, interior.y + interior.height, pixel, interior.y + interior.height + 4);
			g.drawString(label, pixel - metrics.stringWidth(label) / 2, interior.y + interior.height + 4 + metrics.getAscent());
		}
		g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - metrics.getDescent() - 4);
		g.drawString(titleX, (getWidth() - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 2);
		int width = metrics.stringWidth(message) + 8;
		g.setColor(Color.YELLOW);
		g.fillRect(interior.x + interior.width - width - 4, interior.y + 4, width, metrics.getHeight() + 4);
		g.setColor(Color.BLACK);
		g.drawString(message, interior.x + interior.width - width, interior.y + 6 + metrics.getAscent());
		g.dispose();
	}
}
