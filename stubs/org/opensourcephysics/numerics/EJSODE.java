// Stands in for the OSP library: an ODE of an EJS model, with the solver it owns.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
	void initializeSolver();

	ODEInterpolatorEventSolver getEventSolver();

	void setSolverClass(Class<?> solverClass);
}
