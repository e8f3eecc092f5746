// Stands in for the OSP library: advances an ODE by whole steps, in a solver's adaptive internal steps.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
	private final ODESolverInterpolator solver;
	private double stepSize;
	private int maximumInternalSteps = 10000;
	private String errorMessage;

	public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
		this.solver = solver;
	}

	public ODESolverInterpolator getSolver() {
		return solver;
	}

	public double getIndependentVariableValue() {
		return solver.getIndependentVariableValue();
	}

	public void initialize(double stepSize) {
		this.stepSize = stepSize;
		reinitialize();
	}

	/** Starts again from the ODE's current state, as after a change of its initial conditions. */
	public void reinitialize() {
		solver.setInternalStepSize(stepSize);
	}

	public void setStepSize(double stepSize) {
		this.stepSize = stepSize;
	}

	public void setInternalStepSize(double stepSize) {
		solver.setInternalStepSize(stepSize);
	}

	public void setMaximumInternalSteps(int steps) {
		maximumInternalSteps = steps;
	}

	public void setTolerances(double absoluteTolerance, double relativeTolerance) {
		solver.setTolerances(absoluteTolerance, relativeTolerance);
	}

	public void setBestInterpolation(boolean best) {
		// without events nothing is interpolated: every step ends exactly where it was asked to
	}

	public void setEstimateFirstStep(boolean estimate) {
		// the first internal step is always the internal step size that was set
	}

	public void setEnableExceptions(boolean enable) {
		// errors are always reported as NaN with getErrorMessage()
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/** Advances the state by exactly the step size; returns it, or NaN when the solver fails. */
	public double step() {
		double remaining = stepSize;
		for (int steps = 0; remaining != 0; steps++) {
			if (steps == maximumInternalSteps) {
				return fail("More than " + maximumInternalSteps + " internal steps were needed for one step");
			}
			double taken = solver.internalStep(remaining);
			if (Double.isNaN(taken)) {
				return fail("The solver could not meet the tolerances at t = " + getIndependentVariableValue());
			}
			remaining -= taken;
		}
		return stepSize;
	}

	/** Advances the state by one internal step; returns it, or NaN when the solver fails. */
	public double maxStep() {
		double taken = solver.internalStep(Math.copySign(Double.POSITIVE_INFINITY, stepSize));
		return Double.isNaN(taken) ? fail("The solver could not meet the tolerances at t = " + getIndependentVariableValue()) : taken;
	}

	private double fail(String message) {
		errorMessage = message;
		return Double.NaN;
	}
}
