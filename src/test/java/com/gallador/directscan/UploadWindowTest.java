/*
 * Tests the upload from the window end to end against a DocumentServer stub: pressing the upload
 * button and answering the question that follows, a proxy stored by an earlier run, cancelling
 * while the connection test runs, and page mode, where the completion page is shown through the
 * AppletContext and no question is asked.
 */
package com.gallador.directscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.DocumentServer;
import stubs.PageContext;

public class UploadWindowTest extends TestWindow
{
	protected HttpServer server;
	protected File received;

	@Before
	public void startServer() throws IOException {
		// Uploads land in received inside the temporary home, under each scan file's name.
		received = new File(home.getRoot(), "received");
		server = DocumentServer.start(0, received);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	protected String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Scan, Finish, and Yes at the question: the scan arrives and the view is cleared. */
	protected void finishAndScanAnother() throws Exception {
		assertEquals(1, ds.scanDocuments());
		File scan = ds.scansSet.getFiles().get(0);
		click(ds.btUpload);
		answer(null, true);
		waitFor(() -> ds.scansSet.size() == 0);
		assertTrue(new File(received, scan.getName()).exists());
		// The local scan file is expected to be deleted once it has arrived.
		assertFalse(scan.exists());
	}

	@Test
	public void finishUploadsTheScansAndYesClearsThem() throws Exception {
		launch("UPLOAD_URL=" + url("/upload"), "TEST_CONNECTION_URL=" + url("/test"));
		finishAndScanAnother();
	}

	@Test
	public void aStoredProxyIsUsedFromTheStart() throws Exception {
		// The stored proxy is the test server itself, so requests for the unreachable host reach
		// it only through that proxy.
		store("default_proxy_url=" + url(""));
		launch("UPLOAD_URL=" + HttpUploadTest.UNREACHABLE + "/upload", "TEST_CONNECTION_URL=" + HttpUploadTest.UNREACHABLE + "/test");
		finishAndScanAnother();
	}

	@Test
	public void cancelStopsARunningUpload() throws Exception {
		// A test URL that answers only after a second leaves time to press Cancel while the
		// connection test runs.
		server.createContext("/slow", ex -> {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		launch("UPLOAD_URL=" + url("/upload"), "TEST_CONNECTION_URL=" + url("/slow"));
		assertEquals(1, ds.scanDocuments());
		File scan = ds.scansSet.getFiles().get(0);
		click(ds.btUpload);
		waitFor(() -> ds.btnCancel.isVisible());
		click(ds.btnCancel);
		waitFor(() -> ds.btUpload.isVisible());
		assertEquals(1, ds.scansSet.size());
		// Length 0 means nothing arrived; File.length gives 0 for a missing file as well.
		assertEquals(0, new File(received, scan.getName()).length());
		// The cancel flag is expected to be cleared again, so a later upload does not stop at
		// once.
		assertFalse(ds.cflag.isCancel());
	}

	@Test
	public void inPageModeACompletedUploadShowsTheCompletionPage() throws Exception {
		final List<String> shown = Collections.synchronizedList(new ArrayList<String>());
		// The PageContext stub records each showDocument call so the shown page can be checked.
		launch(new String[] { "RUNNING_AS_APPLET=T", "UPLOAD_URL=" + url("/upload"),
				"UPLOAD_COMPLETE_URL=" + url("/done?id=7") }, new PageContext() {
			public void showDocument(URL url, String target) {
				shown.add(url + " " + target);
			}
		});
		// In page mode the top panel of the content pane is expected to have no border.
		assertNull(((JComponent) ds.getContentPane().getComponent(0)).getBorder());
		assertEquals(1, ds.scanDocuments());
		click(ds.btUpload);
		waitFor(() -> !shown.isEmpty() && ds.btUpload.isVisible());
		// The completion URL is shown in the same frame, the _self target.
		assertEquals(Arrays.asList(url("/done?id=7") + " _self"), shown);
		assertEquals(1, received.list().length);
		// No dialog may be showing, because page mode is expected to skip the question after the
		// upload.
		for (Window w : Window.getWindows())
			assertFalse("no question is asked", w instanceof JDialog && w.isShowing());
	}
}
