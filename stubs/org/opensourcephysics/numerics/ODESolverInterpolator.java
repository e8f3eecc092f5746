// Stands in for the OSP library: an adaptive ODE solver that advances its ODE's state in internal steps.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
	double getIndependentVariableValue();

	double getInternalStepSize();

	void setInternalStepSize(double stepSize);

	void setTolerances(double absoluteTolerance, double relativeTolerance);

	/** Advances the state by one internal step of at most maximumStep (signed); returns the step, or NaN. */
	double internalStep(double maximumStep);
}
