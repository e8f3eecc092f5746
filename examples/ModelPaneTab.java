// Puts the model's main window, as a pane, into a tabbed pane of another program's frame.
// Run after the build: java -cp target/classes examples/ModelPaneTab.java

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import users.davidson.mabelloni.astronomy_exoplanet_doppler_pkg.astronomy_exoplanet_doppler;

public class ModelPaneTab {

	public static void main(String[] args) {
		JFrame frame = new JFrame("Exoplanet Detection (tabbed pane)");
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Exoplanet Detection", astronomy_exoplanet_doppler.getModelPane(args, frame));
		frame.add(tabs);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
