// Stands in for the EJS library: a slider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

@SuppressWarnings("serial")
public class JSliderDouble extends JSlider {
	private static final int STEPS = 1000;
	private double minimum;
	private double maximum = 1;
	private double value;

	JSliderDouble() {
		super(0, STEPS, 0);
	}

	/** The value last set, while the knob stands where it put it; else the value where the knob stands. */
	public double getDoubleValue() {
		return position(value) == getValue() ? value : minimum + getValue() * (maximum - minimum) / STEPS;
	}

	public void setDoubleValue(double value) {
		this.value = value;
		if (position(value) == getValue()) {
			fireStateChanged();
		} else {
			setValue(position(value));
		}
	}

	void setDoubleMinimum(double minimum) {
		this.minimum = minimum;
		setValue(position(value));
	}

	void setDoubleMaximum(double maximum) {
		this.maximum = maximum;
		setValue(position(value));
	}

	private int position(double value) {
		return (int) Math.round((value - minimum) / (maximum - minimum) * STEPS);
	}
}
