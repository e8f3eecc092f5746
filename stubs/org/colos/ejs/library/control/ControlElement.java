// Stands in for the EJS library: one element of a view, set up and bound to variables through its properties.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public abstract class ControlElement {
	/** The properties that carry a value, and so bind to a variable of the same name. */
	private static final Set<String> VALUE_PROPERTIES = Set.of("variable", "x", "y", "z", "inputX", "inputY", "inputZ",
			"cameraAzimuth", "minimumX", "maximumX");
	private final Map<String, String> properties = new HashMap<>();
	private final Map<String, String> bindings = new LinkedHashMap<>();
	private EjsControl control;
	private boolean programChange;

	public abstract Object getObject();

	/** Sets a property to a constant, or binds it to a variable or a %...% expression, read at every update. */
	public ControlElement setProperty(String property, String value) {
		if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")
				|| VALUE_PROPERTIES.contains(property) && control.hasVariable(value)) {
			bindings.put(property, value);
		} else if ("parent".equals(property)) {
			control.getElement(value).add(this);
		} else {
			properties.put(property, value);
			apply(property, value);
		}
		return this;
	}

	void attach(EjsControl control, boolean replacement) {
		this.control = control;
		attached(replacement);
	}

	/** Called once the element is in its control; replacement tells that a window is to be built as a panel. */
	protected void attached(boolean replacement) {
	}

	void refresh() {
		bindings.forEach((property, value) -> apply(property, control.resolve(value)));
		refreshed();
	}

	/** Called after every update of the bound properties. */
	protected void refreshed() {
	}

	/** Called at the end of the view's reset. */
	protected void reset() {
	}

	private void apply(String property, Object value) {
		programChange = true;
		try {
			set(property, value);
		} finally {
			programChange = false;
		}
	}

	/** Shows a property's value: a String for a constant, the variable's or expression's value when bound. */
	protected void set(String property, Object value) {
		if (!(getObject() instanceof JComponent component)) {
			return; // the property has no visible effect in this stand-in
		}
		switch (property) {
			case "size" -> component.setPreferredSize(dimension(value, component.getPreferredSize()));
			case "tooltip" -> component.setToolTipText(value.toString());
			case "background" -> component.setBackground(color(value));
			case "foreground" -> component.setForeground(color(value));
			default -> { } // the property has no visible effect in this stand-in
		}
	}

	/** Adds a child element; a container adds the child's component at its position. */
	protected void add(ControlElement child) {
		String position = child.properties.get("position");
		((Container) getObject()).add((Component) child.getObject(),
				position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
	}

	/**
	 * A user's change: sets the bound variable and runs its listeners, then the action, then the second action.
	 * Changes the program makes while it shows a property run nothing.
	 */
	protected void changed(Object value, String actionProperty) {
		if (programChange) {
			return;
		}
		String variable = bindings.get("variable");
		if (variable != null && !variable.startsWith("%")) {
			control.userChange(variable, value);
		}
		run(actionProperty);
		run("_ejs_SecondAction_");
	}

	protected void run(String actionProperty) {
		String action = properties.get(actionProperty);
		if (action != null) {
			control.invoke(action);
		}
	}

	protected static double toDouble(Object value) {
		return value instanceof Number number ? number.doubleValue() : Double.parseDouble(value.toString().trim());
	}

	/** "w,h"; a 0 keeps that side of the given size. */
	protected static Dimension dimension(Object value, Dimension size) {
		String[] sides = value.toString().split(",");
		int width = Integer.parseInt(sides[0].trim());
		int height = Integer.parseInt(sides[1].trim());
		return new Dimension(width == 0 ? size.width : width, height == 0 ? size.height : height);
	}

	/** A colour by its name, such as DARKGRAY or green. */
	protected static Color color(Object value) {
		for (Field field : Color.class.getFields()) {
			if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(value.toString())) {
				try {
					return (Color) field.get(null);
				} catch (IllegalAccessException exc) {
					throw new IllegalStateException(exc);
				}
			}
		}
		throw new IllegalArgumentException("Unknown colour " + value);
	}

	protected static Icon icon(Object path) {
		return new ImageIcon(ControlElement.class.getResource(path.toString()));
	}
}
