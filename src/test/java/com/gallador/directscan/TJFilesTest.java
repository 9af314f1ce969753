/*
 * Tests TJFiles on real files in a temporary folder: a TIFF scan keeps a 1-bit original beside a
 * JPEG used for thumbnails, rotate90 rewrites both turned clockwise, and deleteFile removes
 * everything that was written.
 */
package com.gallador.directscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TJFilesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void rotate90RewritesBothFilesOfATiffScan() throws Exception {
		// A 60x30 white image with a black 10x10 square at the top left, so the direction of the
		// turn can be read from pixels.
		BufferedImage img = new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 60, 30);
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, 10, 10);
		TJFiles f = new TJFiles(img, ImageType.TIFF, tmp.getRoot().getPath(), 0.7f, 200, 200);

		// The image rotate90 returns is expected to be 15 high for the argument 15.
		assertEquals(15, f.rotate90(15).getHeight());
		BufferedImage tiff = ImageIO.read(f.getOryginal());
		BufferedImage jpeg = ImageIO.read(f.getForThumb());
		// A pixel size of 1 shows the TIFF original is stored as black and white.
		assertEquals(1, tiff.getColorModel().getPixelSize());
		assertEquals("30x60 30x60", tiff.getWidth() + "x" + tiff.getHeight() + " " + jpeg.getWidth() + "x" + jpeg.getHeight());
		// turned clockwise: the top left corner is now the top right one
		assertEquals(Color.BLACK.getRGB(), tiff.getRGB(25, 5));
		// With a height of 30, a clockwise turn maps old (x, y) to new (29 - y, x): the square at
		// 0..9 lands at x 20..29, and new (5, 5) comes from old (5, 24), which is white.
		assertEquals(Color.WHITE.getRGB(), tiff.getRGB(5, 5));

		f.deleteFile();
		assertFalse(f.getOryginal().exists() || f.getForThumb().exists());
	}

	@Test
	public void deleteFileRemovesAJpegScan() throws Exception {
		TJFiles f = new TJFiles(new BufferedImage(6, 3, BufferedImage.TYPE_INT_RGB), ImageType.JPEG,
				tmp.getRoot().getPath(), 0.7f, 200, 200);
		// Only the original file of a JPEG scan is checked before and after deleting.
		assertTrue(f.getOryginal().exists());
		f.deleteFile();
		assertFalse(f.getOryginal().exists());
	}
}
