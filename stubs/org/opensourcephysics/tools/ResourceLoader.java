// Stands in for the OSP library: the loader of a program's resources.
package org.opensourcephysics.tools;

public class ResourceLoader {

	public static void addSearchPath(String path) {
		// resources are read from the class path here, so there are no search paths to keep
	}

	public static void addAppletSearchPath(String path) {
		// resources are read from the class path here, so there are no search paths to keep
	}
}
