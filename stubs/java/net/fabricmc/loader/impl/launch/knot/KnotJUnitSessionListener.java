// Stand-in for Fabric Loader's JUnit support: tests load through the loader stand-in.
package net.fabricmc.loader.impl.launch.knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class KnotJUnitSessionListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(KnotClient.init());
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}
}
