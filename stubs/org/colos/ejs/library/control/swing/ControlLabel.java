// Stands in for the EJS library: a label of a view; $\Name$ in its text shows the Greek letter.
package org.colos.ejs.library.control.swing;

import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
	private static final Pattern GREEK = Pattern.compile("\\$\\\\(\\w+)\\$");
	private final JLabel label = new JLabel();

	@Override
	public Object getObject() {
		return label;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "text" -> label.setText(GREEK.matcher(value.toString()).replaceAll(letter -> Character.toString(Character.codePointOf(
					"GREEK " + (Character.isUpperCase(letter.group(1).charAt(0)) ? "CAPITAL" : "SMALL") + " LETTER " + letter.group(1)))));
			case "image" -> label.setIcon(icon(value));
			case "alignment" -> label.setHorizontalAlignment(switch (value.toString()) {
				case "RIGHT" -> SwingConstants.RIGHT;
				case "CENTER" -> SwingConstants.CENTER;
				default -> SwingConstants.LEFT;
			});
			default -> super.set(property, value);
		}
	}
}
