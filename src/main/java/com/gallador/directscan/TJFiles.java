/*
 * Writes a scanned image to temporary files in a given directory and keeps track of them. A TIFF
 * scan is stored as a bilevel, PackBits-compressed TIFF plus a full-quality JPEG copy used for
 * thumbnails, while a JPEG scan is a single JPEG file serving both roles. The two static save
 * methods embed the horizontal and vertical resolution in each file. rotate90 and readThumb both
 * read the JPEG copy, and rotate90 rewrites the scan's files from the rotated image.
 */
package com.gallador.directscan;

import com.gallador.utils.ImageResizer;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.plugins.jpeg.JPEGImageWriteParam;
import javax.imageio.stream.ImageOutputStream;

import org.apache.batik.ext.awt.image.codec.tiff.TIFFEncodeParam;
import org.apache.batik.ext.awt.image.codec.tiff.TIFFField;
import org.apache.batik.ext.awt.image.codec.tiff.TIFFImageEncoder;
import org.w3c.dom.Element;

public class TJFiles {
	

	/**
	 * Shared by all instances; each constructor takes two numbers, so counter 0 yields
	 * scantmp0.tiff and scantmp1.jpeg.
	 */
	protected static int imageCounter = 0;
	
	public static final String TIFF_EXT = ".tiff";
	public static final String JPEG_EXT = ".jpeg";
	
	protected File oryginal;
	protected ImageType type;
	protected File forThumb;
	protected boolean selected;
	/**
	 * Compression quality for JPEG-type scans, from 0 to 1; the JPEG copy of a TIFF scan is
	 * written at 1.
	 */
	protected float jpegQuality;
	protected int xres, yres;
	
	public TJFiles(Image img, ImageType type, String imageDir, float jpegQuality, int xr, int yr) throws IOException {
		
		xres = xr;
		yres = yr;
		
		this.type = type;
		this.jpegQuality = jpegQuality;
		
		BufferedImage bimg = null;
		
		// TIFF scans are reduced to one bit per pixel before saving, so both the TIFF and its JPEG
		// copy are black and white.
		if(type == ImageType.TIFF) {
			bimg = ImageResizer.createBufferedImage(img, BufferedImage.TYPE_BYTE_BINARY);
		}
		else {
			bimg = ImageResizer.createBufferedImage(img, BufferedImage.TYPE_INT_RGB);
		}
		img.flush();
		
		String tiffPath = imageDir + File.separator + "scantmp" + imageCounter++ + TIFF_EXT;
		String jpegPath = imageDir + File.separator + "scantmp" + imageCounter++ + JPEG_EXT;
		
		if(type == ImageType.TIFF) {
			oryginal = new File(tiffPath);
			forThumb = new File(jpegPath);
		}
		else {
			oryginal = new File(jpegPath);
			forThumb = oryginal;
		}
		
		boolean saved;
		if(type == ImageType.TIFF) {
			saved = saveImageToTiff(bimg, oryginal, xres, yres);
			// The JPEG copy is written even when the TIFF write failed, and saved stays true only
			// if both writes succeeded.
			saved = saveImageToJPEG(bimg, forThumb, 1f, xres, yres) && saved;
		}
		else {
			saved = saveImageToJPEG(bimg, oryginal, jpegQuality, xres, yres);
		}
		
		bimg.getGraphics().dispose();
		bimg.flush();
		bimg = null;
		// Failure is reported only after the image buffer has been released.
		if(!saved)
			throw new IOException("The scan could not be saved in " + imageDir);
		
		System.runFinalization();
		System.gc();
	}
	
	public static boolean saveImageToTiff(BufferedImage bimg, File file, int xres, int yres) {
		OutputStream os = null;

		try {
			os = new FileOutputStream(file);
			TIFFEncodeParam param = new TIFFEncodeParam();
			
			// Resolutions are stored as numerator/denominator pairs, so 300 dpi becomes 300/1.
			long xrational[] = {xres, 1};
		    long yrational[] = {yres, 1};
		    long unrational[] = {0, 0};
		    
		    // tags: 296 resolution unit (2 = inch), 282 X resolution, 283 Y resolution
		    TIFFField fields[] = {
		            new TIFFField(296,
		                          TIFFField.TIFF_SHORT, 1, new char[] {2}),
		            new TIFFField(282,
		                          TIFFField.TIFF_RATIONAL, 1, new long[][] {xrational, unrational}),
		            new TIFFField(283,
		                          TIFFField.TIFF_RATIONAL, 1, new long[][] {yrational, unrational})
		    					};
		     
		    param.setExtraFields(fields);
			param.setCompression(TIFFEncodeParam.COMPRESSION_PACKBITS);
			
			TIFFImageEncoder te = new TIFFImageEncoder(os, param);
			te.encode(bimg);
			
			// The finally block still closes the stream after this return.
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return false;
	}
	
	public static boolean saveImageToJPEG(BufferedImage image, File file, float jpegQuality,
			int xres, int yres) {
		
		ImageWriter writer = null;
		// The first registered JPEG writer is used.
		Iterator<ImageWriter> iter = ImageIO.getImageWritersByFormatName("jpg");

		if (iter.hasNext()) {
			writer = iter.next();
		}

		ImageOutputStream ios = null;
		
		try {

			// The stream does not truncate an old file, so it is deleted first.
			file.delete();
			ios = ImageIO.createImageOutputStream(file);
			writer.setOutput(ios);
			
			ImageWriteParam iwparam = new JPEGImageWriteParam(Locale.US);
			iwparam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			// Quality runs from 0 to 1, where 1 keeps the most detail.
			iwparam.setCompressionQuality(jpegQuality);
						
			IIOMetadata data = writer.getDefaultImageMetadata(new ImageTypeSpecifier(image), iwparam);
			// The density is set by editing the JFIF node of the native JPEG metadata tree and
			// writing the tree back; for 300 dpi both densities become the text 300.
			Element tree = (Element)data.getAsTree("javax_imageio_jpeg_image_1.0");
			Element jfif = (Element)tree.getElementsByTagName("app0JFIF").item(0);
			
			jfif.setAttribute("Xdensity", Integer.toString(xres));
			jfif.setAttribute("Ydensity", Integer.toString(yres));
			jfif.setAttribute("resUnits", "1"); // density is dots per inch
			data.setFromTree("javax_imageio_jpeg_image_1.0", tree);
			
            // The edited metadata is written with the image so that the file carries the density.
            writer.write(data, new IIOImage(image, null, data), iwparam);
            
			return true;
	     } catch (IOException e) {
			e.printStackTrace();
		}finally {
				if(writer != null) {
					writer.dispose();
				}
				
				if(ios != null) {
					try {
						ios.flush();
						ios.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
		}

		return false;
	}
	
	/**
	 * Rotates the scan with ImageResizer.rotateImage90, rewrites its files and returns a thumbnail
	 * of the result scaled to the given height.
	 */
	public BufferedImage rotate90(int height) throws IOException {
		BufferedImage bimg = null;  
		Image img = null;

		System.out.println("H " + height);
				
		// The source is the JPEG copy; for a TIFF scan it is converted back to one bit per pixel
		// so that the rewritten TIFF stays bilevel.
		img = ImageIO.read(forThumb);
		if(type == ImageType.TIFF) 
			bimg = ImageResizer.createBufferedImage(img, BufferedImage.TYPE_BYTE_BINARY);
		else
			bimg = ImageResizer.createBufferedImage(img, BufferedImage.TYPE_INT_RGB);

		 
		BufferedImage rotated = ImageResizer.rotateImage90(bimg);
		bimg.getGraphics().dispose();
		bimg.flush();

		boolean saved;
		if(type == ImageType.TIFF) {
			saved = saveImageToTiff(rotated, oryginal, xres, yres);
			saved = saveImageToJPEG(rotated, forThumb, 1f, xres, yres) && saved;
		}
		else 
			saved = saveImageToJPEG(rotated, oryginal, jpegQuality, xres, yres);
		if(!saved)
			throw new IOException("The rotated scan could not be saved");
		
		BufferedImage thumb = ImageResizer.resizeImageByHeight(rotated, height);
		rotated.getGraphics().dispose();
		rotated.flush();

		return thumb;
	}
	
	/**
	 * Scales the JPEG copy to the given height and returns null if the file cannot be read.
	 */
	public BufferedImage readThumb(int height) {
		
		try {
			return ImageResizer.resizeImageByHeight(ImageIO.read(forThumb), height);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	public File getOryginal() {
		return oryginal;
	}
	
	public File getForThumb() {
		return forThumb;
	}
	
	public ImageType getType() {
		return type;
	}

	public boolean isSelected() {
		return selected;
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void deleteFile() {
		getOryginal().delete();
		
		// For a JPEG scan both fields point at the same file, so one delete is enough.
		if(getType() == ImageType.TIFF)
			getForThumb().delete();
	}
}
