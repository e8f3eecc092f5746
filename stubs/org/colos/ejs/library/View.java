// Stands in for the EJS library: what a simulation and its model call on a generated view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
	Component getComponent(String name);

	void update();

	void reset();

	void read(String variable);

	void resetTraces();
}
