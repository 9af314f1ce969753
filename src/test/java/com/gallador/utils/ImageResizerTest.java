/*
 * Drives the image helpers with small synthetic pages: white images with one black rectangle,
 * whose position gives each result a predictable size and a known black pixel to probe. The tests
 * cover the JPEG file round trip and its return codes, and scaling by width, height, exact size
 * and factors. They also cover gray conversion, cropping to the black content with and without
 * margins, and the two quarter turns, including an image of custom type.
 */
package com.gallador.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageResizerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Gives a size as WIDTHxHEIGHT, so one assertEquals compares both sides and a failure shows
     * both.
     */
    protected static String size(BufferedImage img)
    {
        return img.getWidth() + "x" + img.getHeight();
    }

    /** white, with a black block from x0,y0 to x1,y1 inclusive */
    protected static BufferedImage page(int w, int h, int x0, int y0, int x1, int y1)
    {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.BLACK);
        // The +1 makes both corners inclusive, so page(50, 40, 10, 5, 19, 14) has a 10x10 block.
        // With x1 below x0, as in (0, 0, -1, -1), the width is 0, nothing is drawn and the page
        // stays all white.
        g.fillRect(x0, y0, x1 - x0 + 1, y1 - y0 + 1);
        return img;
    }

    @Test
    public void resizeJpegFileGivesItsReturnCodes() throws Exception
    {
        File source = tmp.newFile("page.jpeg");
        ImageIO.write(page(80, 60, 0, 0, 9, 9), "jpeg", source);
        File dest = new File(tmp.getRoot(), "small.jpeg");

        // Code 0 means the resize succeeded. The missing file and the text file that ImageIO
        // cannot read both give 1, so the code does not tell those two failures apart.
        assertEquals(0, ImageResizer.resizeJpegFile(source.getPath(), dest.getPath(), 40, 20, 0.8f));
        // The result is exactly 40x20 although the 80x60 source is 4:3, so this call does not keep
        // the aspect ratio.
        assertEquals("40x20", size(ImageIO.read(dest)));
        assertEquals(1, ImageResizer.resizeJpegFile(new File(tmp.getRoot(), "missing.jpeg").getPath(), dest.getPath(), 40, 20, 0.8f));
        // a file that no reader understands
        File text = tmp.newFile("notes.jpeg");
        Files.write(text.toPath(), "not an image".getBytes());
        assertEquals(1, ImageResizer.resizeJpegFile(text.getPath(), dest.getPath(), 40, 20, 0.8f));
    }

    @Test
    public void resizesByWidthHeightSizeAndFactors()
    {
        BufferedImage img = page(200, 100, 0, 0, 9, 9);
        // By width keeps the ratio: a 200x100 image at width 50 gets height 100*50/200 = 25. By
        // height 50 it gets width 200*50/100 = 100.
        assertEquals("50x25", size(ImageResizer.resizeImageByWidth(img, 50)));
        assertEquals("100x50", size(ImageResizer.resizeImageByHeight(img, 50)));
        // An exact size ignores the ratio, and factors scale each side on its own: 200*0.5 = 100
        // wide and 100*2.0 = 200 high.
        assertEquals("20x30", size(ImageResizer.resizeImage(img, 20, 30)));
        assertEquals("100x200", size(ImageResizer.resizeImage(img, 0.5, 2.0)));
        // With a zero factor the input object itself comes back, unscaled.
        assertSame(img, ImageResizer.resizeImage(img, 0.0, 2.0));
        BufferedImage gray = ImageResizer.createBufferedImage(img, BufferedImage.TYPE_BYTE_GRAY);
        assertEquals("200x100 " + BufferedImage.TYPE_BYTE_GRAY, size(gray) + " " + gray.getType());
        // (5, 5) lies inside the 10x10 black block, which must still read as pure black after the
        // gray conversion.
        assertEquals(Color.BLACK.getRGB(), gray.getRGB(5, 5));
    }

    @Test
    public void cropBWImageCropsToTheBlackContentWithItsMargins()
    {
        // The block spans x 10..19 and y 5..14, so a crop without margins is 10x10 and its pixel
        // (9, 9) is the block's far corner.
        BufferedImage img = page(50, 40, 10, 5, 19, 14);
        BufferedImage crop = ImageResizer.cropBWImage(img);
        assertEquals("10x10", size(crop));
        assertEquals(Color.BLACK.getRGB(), crop.getRGB(9, 9));
        // Here the first and third margins (2 + 4) widen the 10-pixel block to 16, and the second
        // and fourth (3 + 5) heighten it to 18. In the next check, margins of 20 and 40 would
        // reach from -10 to 59 across and from -15 to 54 down, so the crop is held to the image's
        // 0..49 by 0..39.
        assertEquals("16x18", size(ImageResizer.cropBWImage(img, 2, 3, 4, 5, BufferedImage.TYPE_INT_RGB)));
        // margins stop at the image's edges
        assertEquals("50x40", size(ImageResizer.cropBWImage(img, 20, 20, 40, 40, BufferedImage.TYPE_INT_RGB)));
        // without black content nothing is cut
        assertEquals("50x40", size(ImageResizer.cropBWImage(page(50, 40, 0, 0, -1, -1))));
    }

    @Test
    public void rotationsTurnTheImage()
    {
        // A 90 turn is clockwise: the 60x30 page becomes 30x60, and its top-left block moves to
        // the top-right at x 20..29, y 0..9, which holds (25, 5).
        BufferedImage right = ImageResizer.rotateImage90(page(60, 30, 0, 0, 9, 9));
        assertEquals("30x60", size(right));
        assertEquals(Color.BLACK.getRGB(), right.getRGB(25, 5));
        // _90 turns the other way: the block of the 30x60 page lands at the bottom-left of the
        // 60x30 result, at x 0..9, y 20..29, which holds (5, 25).
        BufferedImage left = ImageResizer.rotateImage_90(page(30, 60, 0, 0, 9, 9));
        assertEquals("60x30", size(left));
        assertEquals(Color.BLACK.getRGB(), left.getRGB(5, 25));
        // a custom type, such as a reader gives for gray with alpha, is drawn as RGB
        BufferedImage grayAlpha = ImageTypeSpecifier.createGrayscale(8, DataBuffer.TYPE_BYTE, false, true).createBufferedImage(40, 20);
        assertEquals(BufferedImage.TYPE_CUSTOM, grayAlpha.getType());
        // BufferedImage's constructor refuses TYPE_CUSTOM, so these turns would throw if they
        // built their result with the source's type; the checks only need the swapped size.
        assertEquals("20x40", size(ImageResizer.rotateImage90(grayAlpha)));
        assertEquals("20x40", size(ImageResizer.rotateImage_90(grayAlpha)));
    }
}
