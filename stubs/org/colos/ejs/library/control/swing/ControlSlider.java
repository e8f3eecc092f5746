// Stands in for the EJS library: a slider bound to a double; dragaction runs while the knob is dragged.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();

	public ControlSlider() {
		slider.addChangeListener(event -> changed(slider.getDoubleValue(), slider.getValueIsAdjusting() ? "dragaction" : "action"));
	}

	@Override
	public Object getObject() {
		return slider;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable" -> slider.setDoubleValue(toDouble(value));
			case "minimum" -> slider.setDoubleMinimum(toDouble(value));
			case "maximum" -> slider.setDoubleMaximum(toDouble(value));
			case "orientation" -> slider.setOrientation("VERTICAL".equals(value) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
			default -> super.set(property, value);
		}
	}
}
