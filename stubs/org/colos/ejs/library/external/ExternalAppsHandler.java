// Stands in for the EJS library: the external applications of a model.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {

	public ExternalAppsHandler(Model model) {
	}

	public void resetIC() {
		// a model without external applications has no initial conditions to send to them
	}
}
