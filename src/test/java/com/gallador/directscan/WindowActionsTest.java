/*
 * Tests the window's buttons and dialogs on scans taken from the stub sources: scanning with
 * stored settings, the scan error without a source, the settings dialog, selecting thumbnails by
 * simulated clicks, deleting, rotating, moving, zooming, and paging with the text of the viewing
 * line. Helpers read the bit depth and resolution of written images from ImageIO metadata, and
 * capture what drawViewingString draws through a logging DebugGraphics.
 */
package com.gallador.directscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallador.directscan.enums.ScanColor;
import com.gallador.directscan.enums.ScanRotate;
import com.gallador.directscan.enums.ScanSide;
import com.gallador.directscan.enums.ScanSize;
import com.gallador.utils.Config;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.swing.DebugGraphics;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.w3c.dom.Element;

public class WindowActionsTest extends TestWindow
{
	/** Starts with the feeder source, its dialog hidden, and scans until there are n scans. */
	protected void scans(int n, String... params) throws Exception {
		// Feeder with its dialog hidden, so each scanDocuments takes the feeder's sheets without
		// showing anything; the loop runs until at least n scans exist.
		store("default_source=Feeder\ndefault_hide_scanner=true\n");
		launch(params);
		while (ds.scansSet.size() < n)
			ds.scanDocuments();
	}

	protected static String bitsAndDpi(File f) throws IOException {
		ImageInputStream in = ImageIO.createImageInputStream(f);
		try {
			// The first reader that accepts the stream is used, for TIFF and JPEG alike.
			ImageReader r = ImageIO.getImageReaders(in).next();
			r.setInput(in);
			// The standard javax_imageio_1.0 tree gives HorizontalPixelSize in millimetres per
			// pixel, so 25.4 divided by it is dots per inch: 25.4 / 0.0847 rounds to 300.
			Element size = (Element) ((Element) r.getImageMetadata(0).getAsTree("javax_imageio_1.0"))
					.getElementsByTagName("HorizontalPixelSize").item(0);
			// Pixel size of the decoded image's colour model: 1 for black and white, 24 for RGB.
			return r.read(0).getColorModel().getPixelSize() + " bit "
					+ Math.round(25.4 / Float.parseFloat(size.getAttribute("value"))) + " dpi";
		} finally {
			in.close();
		}
	}

	protected List<TJFiles> files(int... indexes) {
		List<TJFiles> l = new ArrayList<TJFiles>();
		for (int i : indexes)
			l.add(ds.scansSet.scansFiles.get(i));
		return l;
	}

	protected void clickThumb(final int i) throws Exception {
		onEdt(() -> {
			// Painted first so the thumbnails have their current positions before the click point
			// is read from them.
			ds.pMainImg.paintImmediately(ds.pMainImg.getVisibleRect());
			SImage img = ds.scansSet.getThumbs().get(i);
			// A single click 5 pixels inside the thumbnail's top left corner, handed straight to
			// the panel's listeners.
			ds.pMainImg.dispatchEvent(new MouseEvent(ds.pMainImg, MouseEvent.MOUSE_CLICKED, 0, 0,
					img.getX() + 5, img.getY() + 5, 1, false));
		});
	}

	@Test
	public void scanTakesEverySheetOfTheFeederWithTheStoredSettings() throws Exception {
		// Three sheets from the feeder at 300 dpi, with black and white as the colour setting.
		store("default_source=Feeder\ndefault_hide_scanner=true\nscan_resolution=300\n");
		launch();
		click(ds.btScan);
		// The scan runs off the test thread and the button turns on again when it ends, so both
		// are waited for.
		waitFor(() -> ds.scansSet.size() == 3 && ds.btScan.isEnabled());
		for (TJFiles f : ds.scansSet.scansFiles) {
			assertEquals(ImageType.TIFF, f.getType());
			// Black and white scans are stored as 1-bit TIFF originals with a 24-bit file for the
			// thumbnail.
			assertEquals("1 bit 300 dpi", bitsAndDpi(f.getOryginal()));
			assertEquals("24 bit 300 dpi", bitsAndDpi(f.getForThumb()));
		}

		// Settings written to ds.conf are used by the next scan without reopening anything.
		ScanSettings ss = new ScanSettings(ds.conf);
		ss.setColor(ScanColor.Color24bit);
		ss.writeSettings();
		assertEquals(3, ds.scanDocuments());
		// Index 5 is the last of the second three scans.
		TJFiles colour = ds.scansSet.scansFiles.get(5);
		assertEquals(ImageType.JPEG, colour.getType());
		assertEquals("24 bit 300 dpi", bitsAndDpi(colour.getOryginal()));
	}

	@Test
	public void withoutAScannerScanShowsTheScanError() throws Exception {
		// A sources folder that doesn't exist leaves the combo empty.
		System.setProperty("twain.sources", new File(home.getRoot(), "none").getPath());
		launch();
		assertEquals(0, ds.twainSourcesCombo.getItemCount());
		click(ds.btScan);
		JDialog d = dialog();
		assertEquals(ResourceBundle.getBundle(LauncherTest.STRINGS).getString("SR_DirectScan_ScanError"),
				find(d, JOptionPane.class).getMessage());
		// The error dialog's first button closes it, and no scan is added.
		answer(null, true);
		assertEquals(0, ds.scansSet.size());
	}

	protected ScanSettingsDialog openSettings() throws Exception {
		// invokeLater, because a modal dialog opened by the click would keep invokeAndWait from
		// returning; dialog() then finds it from the test thread.
		SwingUtilities.invokeLater(() -> ds.btSettings.doClick());
		return (ScanSettingsDialog) dialog();
	}

	protected static boolean offers(JComboBox<?> combo, String item) {
		for (int i = 0; i < combo.getItemCount(); i++)
			if (combo.getItemAt(i).equals(item))
				return true;
		return false;
	}

	@Test
	public void storedSettingsReachTheScannerOnlyWithItsDialogHidden() throws Exception {
		launch();
		// Without the hidden-dialog checkbox the settings button is off.
		assertFalse(ds.chkBypassTwainDialog.isSelected() || ds.btSettings.isEnabled());
		new ScanSettings(ds.conf).writeSettings(); // black and white, with the feeder
		assertEquals(1, ds.scanDocuments());
		// With the scanner's dialog shown, the stored black and white setting is expected not to
		// apply, so the scan comes out as JPEG.
		assertEquals(ImageType.JPEG, ds.scansSet.scansFiles.get(0).getType());

		click(ds.chkBypassTwainDialog);
		assertTrue(ds.btSettings.isEnabled());
		final ScanSettingsDialog d = openSettings();
		onEdt(() -> {
			// The resolution list depends on the colour, so 600 can be chosen only after black and
			// white is selected again.
			d.cmbColor.setSelectedItem(ScanColor.Color24bit);
			assertFalse(offers(d.cmbResolution, "600") || d.sldThreshold.isEnabled());
			d.cmbColor.setSelectedItem(ScanColor.BlackAndWhite);
			assertTrue(offers(d.cmbResolution, "600") && d.sldThreshold.isEnabled() && !d.sldBrightness.isEnabled());
			d.cmbResolution.setSelectedItem("600");
			d.sldThreshold.setValue(99);
			d.cmbSide.setSelectedItem(ScanSide.Duplex);
			d.cmbSize.setSelectedItem(ScanSize.Legal);
			d.cmbRotate.setSelectedItem(ScanRotate.Rot090);
			d.chkUseDocumentFeeder.setSelected(false);
			d.chkDeskew.setSelected(true);
			d.btnApply.doClick();
		});
		// Apply may write the file after this returns, so the file is polled until the new
		// resolution shows.
		waitFor(() -> "600".equals(stored().getProp("scan_resolution")));
		Config p = stored();
		assertEquals(Arrays.asList("BlackAndWhite", "99", "true", "Legal", "Rot090", "false", "true"),
				Arrays.asList(p.getProp("scan_color"), p.getProp("scan_threshold"), p.getProp("scan_duplex"),
						p.getProp("scan_size"), p.getProp("scan_rotate"), p.getProp("scan_use_feeder"),
						p.getProp("scan_deskew")));

		final ScanSettingsDialog again = openSettings();
		onEdt(() -> {
			assertEquals("600", again.cmbResolution.getSelectedItem());
			again.sldThreshold.setValue(10);
			again.btnCancel.doClick();
		});
		// An empty task on the event thread lets whatever Cancel queued finish before the file is
		// read.
		onEdt(() -> { });
		assertEquals("99", stored().getProp("scan_threshold"));

		assertEquals(1, ds.scanDocuments()); // the feeder is off now
		// The new scan follows the earlier one at index 1; 1 bit at 600 dpi shows the stored
		// settings reached it.
		assertEquals("1 bit 600 dpi", bitsAndDpi(ds.scansSet.scansFiles.get(1).getOryginal()));
	}

	@Test
	public void aClickTogglesTheSelection() throws Exception {
		scans(3);
		// The index counts within the shown set.
		clickThumb(1);
		assertTrue(ds.scansSet.scansFiles.get(1).isSelected());
		assertEquals(1, ds.scansSet.getCountSelected());
		// One selected scan turns on delete, rotate and move left.
		assertTrue(ds.btnDeleteScan.isEnabled() && ds.btnRotateScan.isEnabled() && ds.btnMoveLeft.isEnabled());
		clickThumb(1);
		assertEquals(0, ds.scansSet.getCountSelected());
		assertFalse(ds.btnDeleteScan.isEnabled() || ds.btnRotateScan.isEnabled());
	}

	@Test
	public void deleteRemovesTheSelectedScans() throws Exception {
		scans(3);
		List<TJFiles> kept = files(1);
		// A click on another thumbnail adds to the selection rather than replacing it.
		clickThumb(0);
		clickThumb(2);
		click(ds.btnDeleteScan);
		assertEquals(kept, ds.scansSet.scansFiles);
		assertEquals(1, ds.scansSet.getThumbs().size());
	}

	@Test
	public void deleteAllRemovesEveryScanAndItsFiles() throws Exception {
		// With two per set the view starts on the second set, so paging was possible before
		// everything is deleted.
		scans(3, "num_image_view=2");
		List<TJFiles> all = files(0, 1, 2);
		click(ds.btnDeleteAll);
		assertEquals(0, ds.scansSet.size());
		for (TJFiles f : all)
			assertFalse(f.getOryginal().exists() || f.getForThumb().exists());
		assertFalse(ds.btnDeleteAll.isEnabled() || ds.btUpload.isEnabled() || ds.btPrev.isEnabled() || ds.btNext.isEnabled());
	}

	@Test
	public void rotateTurnsTheSavedImage() throws Exception {
		scans(3);
		// Read before turning; width and height are expected to swap afterwards.
		BufferedImage before = ImageIO.read(files(0).get(0).getOryginal());
		clickThumb(0);
		click(ds.btnRotateScan);
		BufferedImage after = ImageIO.read(files(0).get(0).getOryginal());
		assertEquals(before.getWidth() + "x" + before.getHeight(), after.getHeight() + "x" + after.getWidth());
		// The first thumbnail still shows the same TJFiles after the turn.
		assertEquals(files(0).get(0), ds.scansSet.getThumbs().get(0).getFile());
	}

	@Test
	public void moveChangesTheOrderAcrossTheEdgeOfASet() throws Exception {
		scans(3, "num_image_view=2");
		List<TJFiles> order = files(0, 1, 2);
		// The view starts at 2..2, so thumb 0 is the last scan; moving it left crosses into the
		// first set and the view follows it to begin 0.
		clickThumb(0);
		click(ds.btnMoveLeft);
		assertEquals(Arrays.asList(order.get(0), order.get(2), order.get(1)), ds.scansSet.scansFiles);
		assertEquals(0, ds.scansSet.getBeginView());
		clickThumb(0);
		click(ds.btnMoveRight);
		assertEquals(Arrays.asList(order.get(2), order.get(0), order.get(1)), ds.scansSet.scansFiles);
		// The moved scan stays selected, so the next move right carries it further.
		assertTrue(ds.scansSet.getThumbs().get(1).getFile().isSelected());
		click(ds.btnMoveRight);
		assertEquals(Arrays.asList(order.get(2), order.get(1), order.get(0)), ds.scansSet.scansFiles);
		// It crossed into the last set and the view followed it there.
		assertEquals(2, ds.scansSet.getBeginView());
	}

	@Test
	public void zoomChangesTheThumbnailHeight() throws Exception {
		scans(3);
		// Zoom out starts disabled, and one zoom in followed by one zoom out must give back the
		// exact starting height.
		int height = ds.scansSet.getThumbs().get(0).getImg().getHeight(null);
		assertFalse(ds.btnZoomOut.isEnabled());
		click(ds.btnZoomIn);
		assertTrue(ds.scansSet.getThumbs().get(0).getImg().getHeight(null) > height);
		assertTrue(ds.btnZoomOut.isEnabled());
		click(ds.btnZoomOut);
		assertEquals(height, ds.scansSet.getThumbs().get(0).getImg().getHeight(null));
	}

	protected String viewingString() {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// With LOG_OPTION each drawing call is written to the log stream, drawString with its text
		// in quotes, so the text between the first and last quote is what was drawn.
		DebugGraphics.setLogStream(new PrintStream(log));
		DebugGraphics g = new DebugGraphics(new BufferedImage(300, 40, BufferedImage.TYPE_INT_RGB).createGraphics());
		g.setDebugOptions(DebugGraphics.LOG_OPTION);
		ds.drawViewingString(g);
		// The log stream is static, so it is set back to System.out for painting that follows.
		DebugGraphics.setLogStream(System.out);
		String s = log.toString();
		return s.substring(s.indexOf('"') + 1, s.lastIndexOf('"'));
	}

	@Test
	public void prevAndNextPageThroughTheSets() throws Exception {
		scans(12, "num_image_view=5");
		// Twelve scans at five per set give the sets 1-5, 6-10 and 11-12, counted from 1, and the
		// last set is shown first.
		assertEquals("Viewing 11 - 12 of 12", viewingString());
		// The longest text must fit the width of the panel that shows it.
		assertTrue(ds.pViewingString.getFontMetrics(ds.pViewingString.getFont()).stringWidth(viewingString())
				<= ds.pViewingString.getWidth());
		assertFalse(ds.btNext.isEnabled());
		click(ds.btPrev);
		// The test waits for Next to turn on before reading the text of the new set.
		waitFor(() -> ds.btNext.isEnabled());
		assertEquals("Viewing 6 - 10 of 12", viewingString());
		click(ds.btPrev);
		// At the first set Prev turns off.
		waitFor(() -> ds.btNext.isEnabled() && ds.scansSet.getBeginView() == 0);
		assertFalse(ds.btPrev.isEnabled());
		click(ds.btNext);
		waitFor(() -> ds.btPrev.isEnabled());
		assertEquals("Viewing 6 - 10 of 12", viewingString());
	}
}
