// Stands in for the EJS library: a button of a view that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(event -> changed(null, "action"));
	}

	@Override
	public Object getObject() {
		return button;
	}

	@Override
	protected void set(String property, Object value) {
		if ("image".equals(property)) {
			button.setIcon(icon(value));
		} else {
			super.set(property, value);
		}
	}
}
