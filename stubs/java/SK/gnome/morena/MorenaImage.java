/*
 * Stand-in for the Morena API's MorenaImage (a scanner and its driver are not rebuilt here): the
 * next sheet of a stand-in source as an image producer. Its production is synchronous, so the
 * size of an image made from it is known at once.
 */
package SK.gnome.morena;

import SK.gnome.twain.TwainException;
import SK.gnome.twain.TwainSource;

import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;

public class MorenaImage extends MemoryImageSource
{
	protected int pixelSize;

	public MorenaImage(TwainSource source) throws TwainException
	{
		this(source.takeSheet(), source.getPixelSize());
	}

	protected MorenaImage(BufferedImage sheet, int pixelSize)
	{
		super(sheet.getWidth(), sheet.getHeight(),
				sheet.getRGB(0, 0, sheet.getWidth(), sheet.getHeight(), null, 0, sheet.getWidth()),
				0, sheet.getWidth());
		this.pixelSize = pixelSize;
	}

	/**
	 * Bits a pixel: 1 black and white, 8 gray, 24 RGB.
	 */
	public int getPixelSize()
	{
		return pixelSize;
	}
}
