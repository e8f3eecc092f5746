// Does a web page's part for astronomy_exoplanet_dopplerApplet, whose host, a browser's Java plug-in, no machine
// has: gives the applet its code base, holds it in a frame, starts it, and stops it when the frame closes.
// Run after the build: java -cp target/classes examples/AppletPage.java

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Path;

import javax.swing.JFrame;

import users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg.astronomy_exoplanet_doppler;
import users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg.astronomy_exoplanet_dopplerApplet;

@SuppressWarnings("removal")
public class AppletPage {

	public static void main(String[] args) throws Exception {
		URL codeBase = Path.of("target/classes").toUri().toURL();
		astronomy_exoplanet_dopplerApplet applet = new astronomy_exoplanet_dopplerApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}

			public URL getDocumentBase() {
				return codeBase;
			}

			public URL getCodeBase() {
				return codeBase;
			}

			public String getParameter(String name) {
				return null;
			}

			public AppletContext getAppletContext() {
				return null;
			}

			public void appletResize(int width, int height) {
			}
		});
		JFrame page = new JFrame("Exoplanet Detection (applet)");
		page.add(applet);
		page.setSize(astronomy_exoplanet_doppler._getEjsAppletDimension());
		page.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				applet.stop();
				System.exit(0);
			}
		});
		applet.init();
		page.setVisible(true);
	}
}
