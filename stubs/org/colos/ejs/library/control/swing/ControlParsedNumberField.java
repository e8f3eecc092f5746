// Stands in for the EJS library: a field that shows a double in its format; Enter reads a number typed in it.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

public class ControlParsedNumberField extends ControlElement {
	private static final Color WRONG = Color.PINK;
	private final JTextField field = new JTextField();
	private final Color background = field.getBackground();
	private DecimalFormat format;
	private double shown = Double.NaN;

	public ControlParsedNumberField() {
		field.addActionListener(event -> {
			double value;
			try {
				// Only a plain number with a point as separator is read here; the EJS parsed field
				// also evaluates an expression typed in it.
				value = Double.parseDouble(field.getText().trim());
			} catch (NumberFormatException exc) {
				field.setBackground(WRONG); // the variable keeps its value until a number is entered
				return;
			}
			field.setBackground(background);
			changed(value, "action");
		});
	}

	@Override
	public Object getObject() {
		return field;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable" -> show(toDouble(value));
			case "format" -> format = new DecimalFormat(value.toString(), OSPRuntime.getDefaultDecimalFormatSymbols());
			case "columns" -> field.setColumns(Integer.parseInt(value.toString()));
			default -> super.set(property, value);
		}
	}

	/** Shows a new value of the variable; text being typed stays while the variable keeps its value. */
	private void show(double value) {
		if (value != shown) {
			shown = value;
			field.setText(format.format(value));
			field.setBackground(background);
		}
	}
}
