/*
 * Joins the model to its view: the constructor sets the model, builds the view from this
 * simulation with the given replacement name and owner frame, and only then calls reset.
 */
package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

/**
 * astronomy_exoplanet_dopplerSimulation runs the model with its view.
 */

class astronomy_exoplanet_dopplerSimulation extends Simulation {

	public astronomy_exoplanet_dopplerSimulation(astronomy_exoplanet_doppler _model, String _replaceName, Frame _replaceOwner, URL _codebase, boolean _create) {
		setModel(_model);
		setView(new astronomy_exoplanet_dopplerView(this, _replaceName, _replaceOwner));
		reset();
	}

	@Override
	public String getMainWindow() {
		return "orbitEdgeOnFrame";
	}

}
