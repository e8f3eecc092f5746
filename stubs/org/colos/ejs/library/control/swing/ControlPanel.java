// Stands in for the EJS library: a panel of a view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	@Override
	public Object getObject() {
		return panel;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "layout" -> panel.setLayout(layout(value.toString()));
			case "borderType" -> panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			default -> super.set(property, value);
		}
	}

	/** "border", "BORDER:h,v" or "GRID:rows,columns,h,v". */
	static LayoutManager layout(String value) {
		String[] parts = value.split("[:,]");
		if (value.startsWith("GRID")) {
			return new GridLayout(number(parts[1]), number(parts[2]), number(parts[3]), number(parts[4]));
		}
		// Any other value, such as a flow or box layout, gives a plain BorderLayout in this stub,
		// whereas EJS builds the layout the value names.
		return parts.length > 2 ? new BorderLayout(number(parts[1]), number(parts[2])) : new BorderLayout();
	}

	static Point point(Object value) {
		String[] parts = value.toString().split(",");
		return new Point(number(parts[0]), number(parts[1]));
	}

	private static int number(String text) {
		return Integer.parseInt(text.trim());
	}
}
