// Stands in for the OSP library: the Cash-Karp 4(5) embedded Runge-Kutta pair with step-size control.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class CashKarp45 implements ODESolverInterpolator {
	private static final double[][] A = {{}, {1 / 5.0}, {3 / 40.0, 9 / 40.0}, {3 / 10.0, -9 / 10.0, 6 / 5.0},
			{-11 / 54.0, 5 / 2.0, -70 / 27.0, 35 / 27.0},
			{1631 / 55296.0, 175 / 512.0, 575 / 13824.0, 44275 / 110592.0, 253 / 4096.0}};
	private static final double[] FIFTH = {37 / 378.0, 0, 250 / 621.0, 125 / 594.0, 0, 512 / 1771.0};
	private static final double[] FOURTH = {2825 / 27648.0, 0, 18575 / 48384.0, 13525 / 55296.0, 277 / 14336.0, 1 / 4.0};
	private static final double SMALLEST_STEP = 1e-12;
	private final ODE ode;
	private final double[][] rates;
	private final double[] next;
	private double stepSize = 0.1;
	private double absoluteTolerance = 1e-6;
	private double relativeTolerance = 1e-6;

	public CashKarp45(ODE ode) {
		this.ode = ode;
		next = new double[ode.getState().length];
		rates = new double[FIFTH.length][next.length];
	}

	public double getIndependentVariableValue() {
		double[] state = ode.getState();
		return state[state.length - 1];
	}

	public double getInternalStepSize() {
		return stepSize;
	}

	public void setInternalStepSize(double stepSize) {
		this.stepSize = Math.abs(stepSize);
	}

	public void setTolerances(double absoluteTolerance, double relativeTolerance) {
		this.absoluteTolerance = absoluteTolerance;
		this.relativeTolerance = relativeTolerance;
	}

	/** Tries steps, shrinking them until the error estimate is within the tolerances; the next try grows. */
	public double internalStep(double maximumStep) {
		double[] state = ode.getState();
		while (true) {
			double h = Math.abs(maximumStep) < stepSize ? maximumStep : Math.copySign(stepSize, maximumStep);
			double error = tryStep(state, h);
			if (Double.isNaN(error)) {
				return Double.NaN;
			}
			double factor = error == 0 ? 5 : Math.min(5, Math.max(0.2, 0.9 * Math.pow(error, -0.2)));
			if (error <= 1) {
				System.arraycopy(next, 0, state, 0, state.length);
				if (Math.abs(h) == stepSize) { // a step cut short to end where it was asked leaves the size as it was
					stepSize *= factor;
				}
				return h;
			}
			stepSize = Math.abs(h) * factor;
			if (stepSize < SMALLEST_STEP) {
				return Double.NaN;
			}
		}
	}

	/** Puts the fifth-order step in next and returns the largest error relative to the tolerances. */
	private double tryStep(double[] state, double h) {
		ode.getRate(state, rates[0]);
		for (int stage = 1; stage < rates.length; stage++) {
			for (int i = 0; i < state.length; i++) {
				double sum = 0;
				for (int j = 0; j < stage; j++) {
					sum += A[stage][j] * rates[j][i];
				}
				next[i] = state[i] + h * sum;
			}
			ode.getRate(next, rates[stage]);
		}
		double error = 0;
		for (int i = 0; i < state.length; i++) {
			double fifth = 0;
			double difference = 0;
			for (int stage = 0; stage < rates.length; stage++) {
				fifth += FIFTH[stage] * rates[stage][i];
				difference += (FIFTH[stage] - FOURTH[stage]) * rates[stage][i];
			}
			next[i] = state[i] + h * fifth;
			error = Math.max(error, Math.abs(h * difference) / (absoluteTolerance + relativeTolerance * Math.abs(next[i])));
		}
		return error;
	}
}
