/*
 * Base for tests that open the real program window: before each test user.home points at a
 * temporary folder and twain.sources at stubs/sheets, launch starts DirectScan and waits for its
 * first paint, and after each test a window still held in ds is closed. The static helpers drive
 * Swing from the test thread: onEdt runs work on the event thread and waits for it, waitFor polls
 * a condition for up to ten seconds, dialog and answer find and press the showing dialog, and find
 * and collect search component trees.
 */
package com.gallador.directscan;

import static org.junit.Assert.assertTrue;

import com.gallador.utils.Config;

import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the program through its launcher, with user.home in a temporary folder and the scanners
 * of stubs/sheets, and closes its window after each test.
 */
public abstract class TestWindow
{
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	/**
	 * The window of the last launch; a test that closes it itself sets it to null so closeWindow
	 * skips it.
	 */
	protected DirectScan ds;

	@Before
	public void setUpHome() {
		// Set before launch so the program's settings folder and files go into the temporary home.
		System.setProperty("user.home", home.getRoot().getPath());
		System.setProperty("twain.sources", new File("stubs/sheets").getAbsolutePath());
	}

	@After
	public void closeWindow() throws Exception {
		if (ds != null)
			close(ds);
	}

	protected DirectScan launch(String... params) throws Exception {
		return launch(params, null);
	}

	/**
	 * Waits for the first paint: a scan holds the applet's lock, which that paint needs.
	 */
	protected DirectScan launch(String[] params, AppletContext context) throws Exception {
		ds = DirectScan.launch(params, context);
		onEdt(() -> ds.getRootPane().paintImmediately(ds.getRootPane().getBounds()));
		return ds;
	}

	protected File propsFile() {
		return new File(home.getRoot(), DirectScan.APP_DIR + File.separator + DirectScan.PROP_FILE);
	}

	protected void store(String props) throws IOException {
		// A fresh home has no settings folder yet, so it is made before writing.
		propsFile().getParentFile().mkdirs();
		Files.write(propsFile().toPath(), props.getBytes());
	}

	/** user_props as the program reads it. */
	protected Config stored() throws IOException {
		Config c = new Config(DirectScan.APP_DIR, DirectScan.PROP_FILE);
		c.read();
		return c;
	}

	/** Closes the window as its user would, and waits until it is closed. */
	protected static void close(DirectScan applet) throws Exception {
		final Window w = SwingUtilities.getWindowAncestor(applet);
		// A WINDOW_CLOSING event runs the window's own closing handlers, as a click on its close
		// box would.
		onEdt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
		// An empty task queued after the closing event runs only once that event and the tasks
		// queued before it are done, so close returns after the handlers.
		onEdt(() -> { });
	}

	protected static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	protected static void click(final AbstractButton b) throws Exception {
		onEdt(() -> b.doClick());
	}

	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		// Ten seconds from the first call; the condition is checked every 50 ms and the assertion
		// fails the test once time runs out.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	/** Enters text at the showing dialog's field, if any, and presses its first or last button. */
	protected static void answer(String text, boolean first) throws Exception {
		// Waits for the dialog first, since another thread may still be opening it.
		final JDialog d = dialog();
		onEdt(() -> {
			// Null leaves the field alone, for dialogs without a text field, where find would give
			// null.
			if (text != null)
				find(d, JTextField.class).setText(text);
			List<JButton> buttons = new ArrayList<JButton>();
			collect(d, JButton.class, buttons);
			// The first button is the first one met depth first, the last is the last one met.
			buttons.get(first ? 0 : buttons.size() - 1).doClick();
		});
		// Waiting for the dialog to hide keeps the next answer from finding this same dialog.
		waitFor(() -> !d.isShowing());
	}

	/** Waits for a visible dialog and gives it back. */
	protected static JDialog dialog() throws Exception {
		final JDialog[] found = new JDialog[1];
		waitFor(() -> {
			// If several dialogs are showing, the last one in getWindows order is kept.
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					found[0] = (JDialog) w;
			return found[0] != null;
		});
		return found[0];
	}

	/** Every component of the given type in a container, depth first. */
	protected static <T> void collect(Container c, Class<T> type, List<T> found) {
		for (Component child : c.getComponents()) {
			// A match is still searched into, so components of the type nested inside one another
			// are all collected.
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				collect((Container) child, type, found);
		}
	}

	/** The first component of the given type in a container, depth first. */
	protected static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			// A child that isn't a match is searched before its later siblings, which gives the
			// depth-first order.
			if (child instanceof Container) {
				T t = find((Container) child, type);
				if (t != null)
					return t;
			}
		}
		return null;
	}
}
