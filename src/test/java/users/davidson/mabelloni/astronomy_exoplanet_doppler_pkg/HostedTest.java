/*
 * Runs the model outside its own windows. In one test its main pane sits in a caller's frame; in
 * another the applet is given an AppletStub whose document base and code base are both the
 * class-path root. A third test checks that every description resource the model lists can be
 * loaded from the class path.
 */
package users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** Jobs 13-15: the applet in a page, the model pane in a tabbed pane, the description resources. */
class HostedTest extends ProgramHarness {

	@Test
	void theModelPaneHoldsTheEdgeOnViewAndItsPlayButtonRuns() {
		// No arguments are passed, and a fresh frame acts as the owner.
		JComponent pane = astronomy_exoplanet_doppler.getModelPane(new String[0], new JFrame());
		assertNotNull(find(pane, DrawingPanel3D.class));
		assertNotNull(find(pane, JSliderDouble.class));
		// find returns the first JButton in a depth-first walk, and the test takes that button to
		// be play/pause.
		JButton play = find(pane, JButton.class);
		click(play);
		// While the simulation plays, the button shows the pause icon.
		assertTrue(((ImageIcon) play.getIcon()).getDescription().endsWith("pause.gif"), "playing, it offers to pause");
		click(play);
		assertTrue(((ImageIcon) play.getIcon()).getDescription().endsWith("play.gif"));
	}

	@Test
	@SuppressWarnings({"removal", "serial"})
	void theAppletInAPageRunsAndResets() throws Exception {
		// The root of the class path, where the compiled classes and resources are.
		URL codeBase = getClass().getResource("/");
		// A local subclass, needed only to reach the protected _model field from the test.
		class PageApplet extends astronomy_exoplanet_dopplerApplet {
			astronomy_exoplanet_doppler model() {
				return (astronomy_exoplanet_doppler) _model;
			}
		}
		PageApplet applet = new PageApplet();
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
		JFrame page = new JFrame();
		page.add(applet);
		applet.init();
		model = applet.model();
		// Inside the applet the main window is built as a plain panel, not as a frame.
		assertSame(JPanel.class, model._view.orbitEdgeOnFrame.getClass(), "the main window is built as a panel");
		assertTrue(find(applet, DrawingPanel3D.class) != null);
		click(model._view.stepButton);
		assertEquals(0.05, model.t, 1e-12);
		// Reset brings t back from 0.05 to 0.
		applet._reset();
		assertEquals(0, model.t);
		applet.stop();
		// After stop, a null wavelength2 shows that the model's memory was freed.
		assertEquals(null, model.wavelength2, "stop ends the simulation through _onExit()");
	}

	@Test
	void everyDescriptionResourceIsShipped() {
		start();
		// Each listed path must resolve on the class path, and a missing one fails with its own
		// name as the message.
		for (String resource : astronomy_exoplanet_doppler._getEjsResources()) {
			assertNotNull(getClass().getResource(resource), resource);
		}
		String theory = "/users/davidson/mabelloni/ExoplanetDoppler/ExoplanetDopplerTheory.html";
		assertEquals(theory, model._getHtmlPageInfo("Theory", LocaleItem.getLocaleItem("_default_")).getLink());
		// A locale with no page of its own gets the default page's link.
		assertEquals(theory, model._getHtmlPageInfo("Theory", LocaleItem.getLocaleItem("es")).getLink(), "other locales fall back");
	}
}
