// Stands in for the OSP library: a system of ordinary differential equations, independent variable last.
package org.opensourcephysics.numerics;

public interface ODE {
	double[] getState();

	void getRate(double[] state, double[] rate);
}
