/*
 * Tests HttpUpload against an in-process JDK HTTP server on a free loopback port: every request on
 * the root context is logged into targets before a DocumentServer stub handles it, and /broken
 * answers 500. Scan files hold random bytes seeded by their size, so their contents repeat across
 * runs. The tests check the number uploadFiles returns (2 after success, 1 after a cancel, 0 after
 * an error answer or a refused proxy), the order of the test request and the upload request, and
 * that the bytes stored under received match.
 */
package com.gallador.directscan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallador.utils.CancelFlag;
import com.gallador.utils.GProgressBar;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.swing.JProgressBar;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.DocumentServer;

public class HttpUploadTest
{
	/** Refuses connections: only a proxy reaches it. */
	static final String UNREACHABLE = "http://127.0.0.1:1";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	protected HttpServer server;
	/**
	 * Synchronized because the server's handler threads add to it while the test thread reads it.
	 */
	protected List<String> targets = Collections.synchronizedList(new ArrayList<String>());
	protected File received;

	@Before
	public void startServer() throws IOException {
		// Folder the DocumentServer stub writes uploads into, under each source file's name, as
		// the byte comparison below expects.
		received = new File(tmp.getRoot(), "received");
		final DocumentServer docs = new DocumentServer(received);
		// Port 0 lets the system pick a free port, which url() reads back from the server's
		// address.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			targets.add(ex.getRequestURI().toString());
			docs.handle(ex);
		});
		// The longer /broken path is matched before / for its requests, so these are not logged in
		// targets; the body is drained before the 500 so the client can finish sending.
		server.createContext("/broken", ex -> {
			IOUtils.consume(ex.getRequestBody());
			ex.sendResponseHeaders(500, -1);
			ex.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	protected String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	protected ArrayList<File> scans(int... sizes) throws IOException {
		ArrayList<File> files = new ArrayList<File>();
		for (int size : sizes) {
			byte[] data = new byte[size];
			// Seeding with the size gives each file the same bytes in every run.
			new Random(size).nextBytes(data);
			File f = tmp.newFile();
			Files.write(f.toPath(), data);
			files.add(f);
		}
		return files;
	}

	@Test
	public void uploadsAllScansInOnePost() throws Exception {
		ArrayList<File> files = scans(5000, 70000, 123);
		GProgressBar spb = new GProgressBar(JProgressBar.HORIZONTAL);
		HttpUpload u = new HttpUpload(url("/upload?doc=7"), url("/test"), null, 0, null);

		assertEquals(2, u.uploadFiles(files, spb, new CancelFlag()));
		// The test URL is fetched first; the upload URL then gains filesLen, the sum of the sizes,
		// 5000 + 70000 + 123 = 75123, joined with & because the URL already has a query.
		assertEquals(Arrays.asList("/test", "/upload?doc=7&filesLen=75123"), targets);
		for (File f : files)
			assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(received, f.getName()).toPath()));
		assertEquals("100% Completed", spb.getString());
	}

	@Test
	public void aCancelGivesOneAndAnErrorAnswerZero() throws Exception {
		CancelFlag cflag = new CancelFlag();
		cflag.setCancel(true);
		GProgressBar spb = new GProgressBar(JProgressBar.HORIZONTAL);
		assertEquals(1, new HttpUpload(url("/upload"), url("/test"), null, 0, null).uploadFiles(scans(5000), spb, cflag));
		// Both calls share one progress bar; the second posts to /broken, whose 500 answer is
		// expected to give 0.
		assertEquals(0, new HttpUpload(url("/broken"), url("/test"), null, 0, null).uploadFiles(scans(10), spb, new CancelFlag()));
	}

	@Test
	public void aFailingTestAsksForAProxyUntilOneWorks() throws Exception {
		final ArrayList<File> files = scans(3000);
		// Filled in by the upload thread; -1 marks a result that has not come in yet.
		final int[] result = { -1, -1 };
		// The uploads run on their own thread because the proxy prompts block them while the test
		// thread answers the dialogs.
		Thread upload = new Thread(() -> {
			for (int i = 0; i < 2; i++)
				result[i] = new HttpUpload(UNREACHABLE + "/upload", UNREACHABLE + "/test", null, 0, null)
						.uploadFiles(files, new GProgressBar(JProgressBar.HORIZONTAL), new CancelFlag());
		});
		upload.start();
		// Each answer waits for a showing dialog, fills its field, presses the first button and
		// waits for it to close, so the prompts are answered strictly in turn.
		TestWindow.answer("127.0.0.1:port", true);
		TestWindow.answer(null, true); // the malformed entry is said so
		TestWindow.answer("", true); // no proxy: tested again, then asked again
		TestWindow.answer(url("").substring("http://".length()), true); // [host]:[port]
		TestWindow.waitFor(() -> result[0] != -1);
		assertEquals(2, result[0]);
		// Through a proxy the request line carries the full target URL, so the logged URIs keep
		// the unreachable host; filesLen=3000 is the one file's size.
		assertEquals(Arrays.asList(UNREACHABLE + "/test", UNREACHABLE + "/upload?filesLen=3000"), targets);

		// The second HttpUpload prompts again; cancelling there is expected to give 0 without any
		// further request reaching the server.
		TestWindow.answer(null, false); // Cancel at the prompt fails the upload
		// The timeout keeps an upload that never returns from stalling the suite.
		upload.join(10000);
		assertEquals(0, result[1]);
		assertEquals(2, targets.size());
	}
}
