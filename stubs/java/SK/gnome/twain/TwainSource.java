/*
 * Stand-in for the Morena API's TwainSource (a scanner and its driver are not rebuilt here). The
 * source is a folder; its image files, in name order, are the sheets in the scanner. The setters
 * are accepted and printed with each sheet taken, so that one sees what the program asked of the
 * scanner; the pixel type, the feeder and the resolution are honoured.
 */
package SK.gnome.twain;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.imageio.ImageIO;

public class TwainSource
{
	protected File folder;
	protected LinkedList<File> sheets = new LinkedList<File>();
	protected Map<String, Object> settings = new LinkedHashMap<String, Object>();
	protected int pixelType = 2; // RGB
	protected boolean feederEnabled = false;
	protected int resolution = 300;

	TwainSource(File folder)
	{
		this.folder = folder;
		File[] files = folder.listFiles(new FileFilter() {
			public boolean accept(File f) {
				return f.isFile();
			}
		});
		Arrays.sort(files);
		sheets.addAll(Arrays.asList(files));
	}

	public String toString()
	{
		return folder.getName();
	}

	protected void set(String name, Object value)
	{
		settings.put(name, value);
	}

	public void maskUnsupportedCapabilityException(boolean b) { set("maskUnsupportedCapabilityException", b); }
	public void maskBadValueException(boolean b) { set("maskBadValueException", b); }
	public void setVisible(boolean b) { set("visible", b); }
	public void setUnits(int units) { set("units", units); }
	public void setUndefinedImageSize(boolean b) { set("undefinedImageSize", b); }
	public void setSupportedSizes(int size) { set("supportedSizes", size); }
	public void setAutomaticBorderDetection(boolean b) { set("automaticBorderDetection", b); }
	/**
	 * Unlike a TWAIN source, which hands these capabilities to the driver, these setters only
	 * record the value, and the sheet comes out unchanged by them.
	 */
	public void setBrightness(int value) { set("brightness", value); }
	public void setContrast(int value) { set("contrast", value); }
	public void setThreshold(int value) { set("threshold", value); }
	public void setAutoFeed(boolean b) { set("autoFeed", b); }
	public void setDuplexEnabled(boolean b) { set("duplexEnabled", b); }
	public void setAutomaticDeskew(boolean b) { set("automaticDeskew", b); }
	public void setAutomaticRotate(boolean b) { set("automaticRotate", b); }
	public void setRotation(int degrees) { set("rotation", degrees); }
	public void setBitDepth(int depth) { set("bitDepth", depth); }
	public void setCompression(int compression) { set("compression", compression); }

	public void setFeederEnabled(boolean b)
	{
		set("feederEnabled", b);
		feederEnabled = b;
	}

	/**
	 * 0 black and white, 1 gray, 2 RGB.
	 */
	public void setPixelType(int type)
	{
		set("pixelType", type);
		pixelType = type;
	}

	public void setGrayScaleMode()
	{
		set("grayScaleMode", true);
		pixelType = 1;
	}

	public void setResolution(int dpi)
	{
		set("resolution", dpi);
		resolution = dpi;
	}

	/**
	 * Unlike a TWAIN driver, which reports the resolution the device really uses, this stub
	 * returns the last value set (300 if none), and the sheet is never resampled to it.
	 */
	public double getActualXResolution() throws TwainException
	{
		return resolution;
	}

	public double getActualYResolution() throws TwainException
	{
		return resolution;
	}

	/**
	 * Only a source with its feeder on goes on to the next sheet.
	 */
	public boolean hasMoreImages()
	{
		return feederEnabled && !sheets.isEmpty();
	}

	public int getPixelSize()
	{
		return pixelType == 0 ? 1 : pixelType == 1 ? 8 : 24;
	}

	/**
	 * Takes the next sheet, converted to the pixel type that was set.
	 */
	public BufferedImage takeSheet() throws TwainException
	{
		if (sheets.isEmpty())
			throw new TwainException("No sheet in " + this);
		File sheet = sheets.removeFirst();
		System.out.println(this + ": " + sheet.getName() + " " + settings);
		BufferedImage img;
		try {
			img = ImageIO.read(sheet);
		} catch (IOException e) {
			throw new TwainException(e.toString());
		}
		if (img == null)
			throw new TwainException(sheet + " is no image");
		int type = getPixelSize() == 1 ? BufferedImage.TYPE_BYTE_BINARY
				: getPixelSize() == 8 ? BufferedImage.TYPE_BYTE_GRAY : BufferedImage.TYPE_INT_RGB;
		BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), type);
		out.createGraphics().drawImage(img, 0, 0, null);
		return out;
	}
}
