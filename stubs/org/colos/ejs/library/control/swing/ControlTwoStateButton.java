// Stands in for the EJS library: a button bound to a boolean, running actionOn while it is true, else actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private boolean on = true;
	private Icon imageOn;
	private Icon imageOff;

	public ControlTwoStateButton() {
		button.addActionListener(event -> changed(!on, on ? "actionOn" : "actionOff"));
	}

	@Override
	public Object getObject() {
		return button;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable" -> on = (Boolean) value;
			case "imageOn" -> imageOn = icon(value);
			case "imageOff" -> imageOff = icon(value);
			default -> super.set(property, value);
		}
		button.setIcon(on ? imageOn : imageOff);
	}
}
