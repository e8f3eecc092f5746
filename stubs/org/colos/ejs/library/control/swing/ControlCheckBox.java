// Stands in for the EJS library: a check box bound to a boolean.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
	private final JCheckBox checkBox = new JCheckBox();

	public ControlCheckBox() {
		checkBox.addActionListener(event -> changed(checkBox.isSelected(), "action"));
	}

	@Override
	public Object getObject() {
		return checkBox;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable" -> checkBox.setSelected((Boolean) value);
			case "text" -> checkBox.setText(value.toString());
			default -> super.set(property, value);
		}
	}
}
