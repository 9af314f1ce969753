/*
 * Tests ScanSettings against a Config file under a temporary user.home: a full set written through
 * writeSettings must read back equal through a fresh Config, setters clamp brightness and contrast
 * to -100..100 and threshold to 0..255, and stored values that can't be parsed or named fall back
 * to the defaults.
 */
package com.gallador.directscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallador.directscan.enums.ScanColor;
import com.gallador.directscan.enums.ScanRotate;
import com.gallador.directscan.enums.ScanSize;
import com.gallador.utils.Config;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScanSettingsTest
{
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	/**
	 * Every getter in one fixed order, so two settings compare as a single list.
	 */
	protected Object[] values(ScanSettings ss) {
		return new Object[] { ss.getResolution(), ss.getBrightness(), ss.getContrast(), ss.getThreshold(),
				ss.getUseFeeder(), ss.getDuplex(), ss.getDeskew(), ss.getRotate(), ss.getColor(), ss.getSize() };
	}

	@Test
	public void aWrittenSetReadsBackFromTheUsersFile() throws Exception {
		// Config finds its file through user.home, so the property is set before the Config is
		// built.
		System.setProperty("user.home", home.getRoot().getPath());
		Config conf = new Config("DirectScan", DirectScan.PROP_FILE);
		// Building the Config is expected to create the file already.
		assertTrue(conf.getConfigFile().exists());
		ScanSettings ss = new ScanSettings(conf);
		ss.setResolution(300);
		ss.setBrightness(-20);
		ss.setContrast(30);
		ss.setThreshold(90);
		ss.setUseFeeder(false);
		ss.setDuplex(true);
		ss.setDeskew(true);
		ss.setRotate(ScanRotate.Rot270);
		ss.setColor(ScanColor.Grayscale);
		ss.setSize(ScanSize.Legal);
		ss.writeSettings();

		// A second Config read from disk shows the values reached the file, not only conf in
		// memory.
		Config again = new Config("DirectScan", DirectScan.PROP_FILE);
		again.read();
		assertEquals(Arrays.asList(values(ss)), Arrays.asList(values(new ScanSettings(again))));
	}

	@Test
	public void outOfRangeValuesClampAndUnreadableOnesKeepTheDefault() throws Exception {
		System.setProperty("user.home", home.getRoot().getPath());
		Config conf = new Config("DirectScan", DirectScan.PROP_FILE);
		ScanSettings ss = new ScanSettings(conf);
		ss.setBrightness(150);
		ss.setContrast(-250);
		ss.setThreshold(300);
		assertEquals(Arrays.asList(100, -100, 255), Arrays.asList(ss.getBrightness(), ss.getContrast(), ss.getThreshold()));
		ss.setThreshold(-1);
		assertEquals(0, ss.getThreshold());

		// These raw strings go into conf without being written; the new ScanSettings reads them
		// from conf in memory.
		conf.setProp(DirectScan.PROP_SCAN_RESOLUTION, "high");
		conf.setProp(DirectScan.PROP_SCAN_BRIGHTNESS, "");
		conf.setProp(DirectScan.PROP_SCAN_COLOR, "Purple");
		conf.setProp(DirectScan.PROP_SCAN_SIZE, "A4");
		ScanSettings read = new ScanSettings(conf);
		// The defaults come back: resolution 200, brightness 0, black and white, Letter, so A4 is
		// not a size the reader takes.
		assertEquals(Arrays.asList(200, 0, ScanColor.BlackAndWhite, ScanSize.Letter),
				Arrays.asList(read.getResolution(), read.getBrightness(), read.getColor(), read.getSize()));
	}
}
