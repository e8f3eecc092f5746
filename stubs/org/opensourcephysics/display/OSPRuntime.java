// Stands in for the OSP library: the runtime settings of an OSP program.
package org.opensourcephysics.display;

import java.text.DecimalFormatSymbols;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true;
	public static boolean loadDataTool = true;
	public static boolean loadFourierTool = true;
	public static boolean loadExportTool = true;
	private static DecimalFormatSymbols defaultDecimalFormatSymbols = DecimalFormatSymbols.getInstance();

	/** Whether the program runs inside the OSP Launcher, which this library does not have. */
	public static boolean isLauncherMode() {
		return false;
	}

	/** Sets the symbols, such as the decimal separator, that the program's numbers are written with. */
	public static void setDefaultDecimalFormatSymbols(DecimalFormatSymbols symbols) {
		defaultDecimalFormatSymbols = symbols;
	}

	public static DecimalFormatSymbols getDefaultDecimalFormatSymbols() {
		return defaultDecimalFormatSymbols;
	}

	/** Sets an installed look and feel, given by its name or class name, and whether it decorates windows. */
	public static void setLookAndFeel(boolean decorateWindows, String name) {
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
				try {
					UIManager.setLookAndFeel(info.getClassName());
				} catch (ReflectiveOperationException | UnsupportedLookAndFeelException exc) {
					exc.printStackTrace();
				}
			}
		}
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
	}
}
