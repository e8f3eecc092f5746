// Stands in for the EJS library: a window of a view, or a panel in its place when the view replaces it.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
	private Container container;
	private boolean exit;
	private boolean waitForReset;
	private boolean visible;

	@Override
	protected void attached(boolean replacement) {
		if (replacement) {
			container = new JPanel();
			return;
		}
		JFrame frame = new JFrame();
		frame.setLocation(screenOrigin());
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				run("onExit");
				if (exit) {
					System.exit(0);
				}
			}
		});
		container = frame;
	}

	@Override
	public Object getObject() {
		return container;
	}

	@Override
	protected void set(String property, Object value) {
		JFrame frame = container instanceof JFrame window ? window : null;
		Container pane = frame == null ? container : frame.getContentPane();
		switch (property) {
			case "layout" -> pane.setLayout(ControlPanel.layout(value.toString()));
			case "background" -> pane.setBackground(color(value));
			case "exit" -> exit = Boolean.parseBoolean(value.toString());
			case "waitForReset" -> waitForReset = Boolean.parseBoolean(value.toString());
			case "visible" -> {
				visible = Boolean.parseBoolean(value.toString());
				if (!waitForReset) {
					container.setVisible(visible);
				}
			}
			default -> {
				// When the window is a frame, this stub drops every property other than title,
				// size and location, whereas the EJS frame also takes the ones that all its
				// elements share, such as font or tooltip.
				if (frame == null) {
					super.set(property, value);
				} else if ("title".equals(property)) {
					frame.setTitle(value.toString());
				} else if ("size".equals(property)) {
					frame.setSize(dimension(value, frame.getSize()));
				} else if ("location".equals(property)) {
					Point location = ControlPanel.point(value);
					Point origin = screenOrigin();
					frame.setLocation(origin.x + location.x, origin.y + location.y);
				}
			}
		}
	}

	/** A window that waits for the reset shows now. */
	@Override
	protected void reset() {
		waitForReset = false;
		container.setVisible(visible);
	}

	private static Point screenOrigin() {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		return screens[Math.min(EjsControl.getDefaultScreen(), screens.length - 1)].getDefaultConfiguration().getBounds().getLocation();
	}
}
