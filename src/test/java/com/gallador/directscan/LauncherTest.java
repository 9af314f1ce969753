/*
 * Tests starting and closing the program through TestWindow.launch: the sources found under
 * stubs/sheets, choices read from and written back to the properties file, the localized strings
 * and images for several locales, the scan files deleted on close, and the lone notice shown when
 * reading user.home is refused.
 */
package com.gallador.directscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallador.utils.Config;

import java.io.File;
import java.security.AccessControlException;
import java.security.Permission;
import java.util.Locale;
import java.util.PropertyPermission;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class LauncherTest extends TestWindow
{
	/**
	 * Base name of the resource bundle; the other window tests reuse it.
	 */
	static final String STRINGS = "com.gallador.directscan.resources.LocalizedStrings";

	@Test
	public void startsWithTheSourcesAndTheStoredScanner() throws Exception {
		// Written before launch, so the stored source and hidden-dialog choice are what the window
		// starts with.
		store("default_source=Flatbed\ndefault_hide_scanner=true\n");
		// Launch parameters are key=value strings; this one is expected to set ds.numImageView.
		launch("num_image_view=5");

		assertTrue(SwingUtilities.getWindowAncestor(ds).isShowing());
		assertEquals(2, ds.twainSourcesCombo.getItemCount());
		assertEquals("Feeder", ds.twainSourcesCombo.getItemAt(0));
		assertEquals("Flatbed", ds.twainSourcesCombo.getSelectedItem());
		assertTrue(ds.chkBypassTwainDialog.isSelected());
		assertEquals(5, ds.numImageView);
	}

	@Test
	public void opensInEveryLocale() throws Exception {
		// Launching with a locale changes the JVM default that getBundle below relies on, so the
		// old default is restored in finally.
		Locale before = Locale.getDefault();
		try {
			for (String[] l : new String[][] { { "nl", "" }, { "pt", "BR" }, { "es", "" }, { "fr", "CA" }, { "ar", "SA" } }) {
				launch("locale_language=" + l[0], "locale_country=" + l[1]);
				ResourceBundle strings = ResourceBundle.getBundle(STRINGS);
				// getLocale gives the bundle actually found, so this fails if a locale's own
				// bundle is missing and another is used.
				assertEquals(new Locale(l[0], l[1]), strings.getLocale());
				for (String key : strings.keySet())
					if (key.startsWith("SR_IMG_"))
						assertNotNull(key, DirectScan.class.getResource(strings.getString(key)));
				assertEquals(strings.getString("SR_DirectScan_HideScanDialog"), ds.chkBypassTwainDialog.getText());
				// Closed inside the loop because each pass launches a new window into ds.
				close(ds);
				// a key the bundle lacks comes from the English one
				assertEquals(ResourceBundle.getBundle(STRINGS, Locale.ROOT).getString("SR_DirectScan_UploadComplete"),
						strings.getString("SR_DirectScan_UploadComplete"));
			}
		} finally {
			Locale.setDefault(before);
			// Set to null because the last window is already closed, so closeWindow does not close
			// it a second time.
			ds = null;
		}
	}

	@Test
	public void closingStoresTheScannerAndDeletesTheScans() throws Exception {
		// The .invalid domain is never contacted; only the value's survival through closing is
		// checked.
		store("default_proxy_url=http://proxy.invalid:3128\n");
		launch();
		// Swing components are changed on the event thread, and invokeAndWait returns only once
		// they are set.
		onEdt(() -> {
			ds.twainSourcesCombo.setSelectedItem("Flatbed");
			ds.chkBypassTwainDialog.setSelected(true);
		});
		// One sheet is expected from the chosen source, and both files of the scan must exist
		// before closing.
		assertEquals(1, ds.scanDocuments());
		TJFiles scan = ds.scansSet.scansFiles.get(0);
		assertTrue(scan.getOryginal().exists() && scan.getForThumb().exists());

		// Closing is expected to write the source, checkbox and proxy to the properties file and
		// delete both files of every scan.
		close(ds);
		ds = null;
		Config props = stored();
		assertEquals("Flatbed", props.getProp(DirectScan.PROP_DEFAULT_SOURCE));
		assertEquals("true", props.getProp(DirectScan.PROP_DEFAULT_HIDE_SCANNER));
		assertEquals("http://proxy.invalid:3128", props.getProp(DirectScan.PROP_DEFAULT_PROXY_URL));
		assertFalse(scan.getOryginal().exists() || scan.getForThumb().exists());
	}

	@Test
	public void showsOnlyTheAccessNoticeWhenTheUsersFolderIsRefused() throws Exception {
		// Only reading user.home is refused and every other permission is allowed, so the launch
		// runs as if the user's folder were off limits.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
				if (perm instanceof PropertyPermission && perm.getName().equals("user.home"))
					throw new AccessControlException("access denied", perm);
			}
		});
		Locale before = Locale.getDefault();
		try {
			launch("locale_language=nl");
		} finally {
			// Removed in finally so a failing launch cannot leave the refusing manager in place
			// for later tests.
			System.setSecurityManager(null);
			Locale.setDefault(before);
		}
		// Only the notice is built, so the scan button never exists.
		assertNull(ds.btScan);
		JLabel notice = find(ds.getContentPane(), JLabel.class);
		assertEquals(ResourceBundle.getBundle(STRINGS, new Locale("nl")).getString("SR_DirectScan_AppletHasNoAccess"),
				notice.getText());
		// Nothing may be created in the temporary home when it cannot be read.
		assertFalse(new File(home.getRoot(), DirectScan.APP_DIR).exists());
	}
}
