package com.gallador.utils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.plugins.jpeg.JPEGImageWriteParam;
import javax.imageio.stream.ImageOutputStream;

/**
 * Static helpers that scale, crop and rotate images using nearest-neighbour sampling.
 */
public class ImageResizer
{
    /**
     * @param  source  source
     * @param  dest  dest
     * @param  desiredWidth  desiredWidth
     * @param  desiredHeight  desiredHeight
     * @param  jpegQuality  JPEG quality (between 0 and 1)
     * @return  0 if success
     */
    public static int resizeJpegFile(String source,
                                     String dest,
                                     int desiredWidth,
                                     int desiredHeight,
                                     float jpegQuality)
    {
        File fImage = new File(source);

        BufferedImage img;
        try
        {
            img = ImageIO.read(fImage);
        }
        catch (final IOException e)
        {
            e.printStackTrace();
            // Return codes: 1 read failed, 2 resize returned null, 3 no JPEG writer, 4 write
            // failed, 0 success.
            return 1;
        }

        // No installed reader understands the file.
        if (img == null)
        {
            return 1;
        }

        // The scale factors are desired size over source size, so the aspect ratio is not kept.
        // E.g. 800x600 to 200x200 scales by 0.25 and 0.333.
        Image smallImg = ImageResizer.resizeImage(img, desiredWidth, desiredHeight);
        if (smallImg == null)
        {
            return 2;
        }

        // Image to buffered image
        // The image is redrawn into TYPE_INT_RGB before JPEG encoding, which drops any alpha
        // channel.
        BufferedImage bimg = new BufferedImage(smallImg.getWidth(null),
                smallImg.getHeight(null),
                BufferedImage.TYPE_INT_RGB);
        bimg.createGraphics().drawImage(smallImg, 0, 0, null);
        smallImg.flush();

        // Get ImageWriter
        ImageWriter writer = null;
        // Uses the first registered JPEG writer.
        Iterator<ImageWriter> iter = ImageIO.getImageWritersByFormatName("jpg");
        if (iter.hasNext())
        {
            writer = iter.next();
        }
        if (writer == null)
        {
            return 3;
        }

        ImageOutputStream ios = null;
        try
        {
            // Write file; an old file is deleted first, as the stream does not truncate it
            new File(dest).delete();
            ios = ImageIO.createImageOutputStream(new File(dest));
            writer.setOutput(ios);

            // Select & set compression quality
            ImageWriteParam iwparam = new JPEGImageWriteParam(Locale.US);
            // Explicit mode is required for the quality setting to take effect. A quality outside
            // 0 to 1 throws IllegalArgumentException, which is not caught here.
            iwparam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            iwparam.setCompressionQuality(jpegQuality);

            // Write
            writer.write(null, new IIOImage(bimg, null, null), iwparam);
            ios.flush();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
            return 4;
        }
        finally
        {
            // clean up
            writer.dispose();
            if (ios != null)
            {
                try
                {
                    ios.close();
                }
                catch (IOException e)
                {
                }
            }
        }

        return 0;
    }

    /**
     * Resize an BufferedImage by width
     *
     * @param  img  img
     * @param  width  width
     */
    public static BufferedImage resizeImageByWidth(BufferedImage img,
                                                   int width)
    {
        // Get source dimension
        int x = img.getWidth();

        // The same factor is used on both axes, which keeps the aspect ratio. E.g. width 300 on a
        // 1200-pixel source scales both axes by 0.25.
        return ImageResizer.resizeImage(img, (double) width / x, (double) width / x);
    }

    /**
     * Resize an BufferedImage by height
     *
     * @param  img  img
     * @param  height  height
     */
    public static BufferedImage resizeImageByHeight(BufferedImage img,
                                                    int height)
    {
        // Get source dimension
        int y = img.getHeight();

        return ImageResizer.resizeImage(img, (double) height / y, (double) height / y);
    }

    /**
     * Resize an BufferedImage
     *
     * @param  img  img
     * @param  width  width
     * @param  height  height
     */
    public static BufferedImage resizeImage(BufferedImage img,
                                            int width,
                                            int height)
    {
        // Get source dimension
        int x = img.getWidth();
        int y = img.getHeight();

        return ImageResizer.resizeImage(img, (double) width / x, (double) height / y);
    }

    /**
     * Resize an image (source and destination image are BufferedImage)
     *
     * @param  img  Image object
     * @param  scaleX  scaleX
     * @param  scaleY  scaleY
     * 
     * @return  BufferedImage
     */
    public static BufferedImage resizeImage(BufferedImage img,
                                            double scaleX,
                                            double scaleY)
    {
        // Factors of zero or below return the input unchanged and unflushed.
        if ((scaleX <= 0) || (scaleY <= 0))
        {
            return img;
        }

        // Resize
        AffineTransform at = AffineTransform.getScaleInstance(scaleX, scaleY);
        // Nearest-neighbour sampling copies source pixel values without blending them.
        AffineTransformOp ato = new AffineTransformOp(at, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        BufferedImage retImg = ato.filter(img, null);
        img.flush();

        return retImg;
    }

    /**
     * Create a BufferedImage from an Image object
     *
     * @param  img  Image object
     * @param  imageType  BufferedImage's type
     * 
     * @return  BufferedImage
     */
    public static BufferedImage createBufferedImage(Image img,
                                                    int imageType)
    {
        // Image to BufferedImage
        BufferedImage bimg = new BufferedImage(img.getWidth(null),
                img.getHeight(null),
                imageType);
        Graphics g = bimg.createGraphics();
        g.drawImage(img, 0, 0, null);
        // Disposing the Graphics releases it; the drawn pixels stay in bimg.
        g.dispose();

        return bimg;
    }

    /**
     * Create a TYPE_INT_RGB BufferedImage from an Image object
     *
     * @param  img  Image object
     * 
     * @return  BufferedImage
     */
    public static BufferedImage createBufferedImage(Image img)
    {
        return ImageResizer.createBufferedImage(img, BufferedImage.TYPE_INT_RGB);
    }


    /**
     * Crop a binary image
     *
     * @param  img  img
     */
    public static BufferedImage cropBWImage(Image img)
    {
        // Crops with no margin and returns RGB output.
        return ImageResizer.cropBWImage(img, 0, 0, 0, 0, BufferedImage.TYPE_INT_RGB);
    }






    /**
     * Crop a binary image
     *
     * @param  img  img
     * @param  leftBounds  number of pixels to add on the left
     * @param  topBounds  number of pixels to add on top
     * @param  rightBounds  number of pixels to add on the right
     * @param  bottomBounds  number of pixels to add on the bottom
     * @param  imageType  imageType a BufferedImage type (default TYPE_INT_RGB)
     */
    public static BufferedImage cropBWImage(Image img,
                                            int leftBounds,
                                            int topBounds,
                                            int rightBounds,
                                            int bottomBounds,
                                            int imageType)
    {
        int p;
        Color black = new Color(0, 0, 0);
        boolean find = false;

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        // Create BufferedImage ImageType
        BufferedImage bimg = ImageResizer.createBufferedImage(img, imageType);

        // Detect image edges
        int h = bimg.getHeight();
        int w = bimg.getWidth();

        // Search for the "image"
        // Search for left edge
        find = false;
        right = w;
        bottom = h;
        // Scans column by column from the left. The first column holding a pixel exactly equal to
        // opaque black (0xFF000000) is the left edge.
        for (int i = 0; i < w; i++)
        {
            for (int j = 0; j < h; j++)
            {
                p = bimg.getRGB(i, j);
                if (p == black.getRGB())
                {
                    left = i;
                    find = true;
                    break;
                }
            }

            if (find)
            {
                break;
            }
        }

        // With no black pixel anywhere, the uncropped copy is returned.
        if (!find)
        {
            return bimg;
        }

        // Search for top edge
        find = false;
        // The top edge is the first row, scanning down, that contains black.
        for (int i = 0; i < h; i++)
        {
            for (int j = 0; j < w; j++)
            {
                p = bimg.getRGB(j, i);
                if (p == black.getRGB())
                {
                    top = i;
                    find = true;
                    break;
                }
            }

            if (find)
            {
                break;
            }
        }

        if (!find)
        {
            return bimg;
        }

        // Search for right edge
        find = false;
        // The right and bottom scans run backwards, so they find the last column and the last row
        // that contain black.
        for (int i = w - 1; i >= 0; i--)
        {
            for (int j = 0; j < h; j++)
            {
                p = bimg.getRGB(i, j);
                if (p == black.getRGB())
                {
                    right = i;
                    find = true;
                    break;
                }
            }

            if (find)
            {
                break;
            }
        }

        if (!find)
        {
            return bimg;
        }

        // Search for bottom edge
        find = false;
        for (int i = h - 1; i >= 0; i--)
        {
            for (int j = 0; j < w; j++)
            {
                p = bimg.getRGB(j, i);
                if (p == black.getRGB())
                {
                    bottom = i;
                    find = true;
                    break;
                }
            }

            if (find)
            {
                break;
            }
        }

        if (!find)
        {
            return bimg;
        }

        // Simple corner error checking:
        if ((left >= right) || (top >= bottom))
        {
            return bimg;
        }

        // add the bounds
        left = ((left - leftBounds) > 0) ? left - leftBounds : 0;
        top = ((top - topBounds) > 0) ? top - topBounds : 0;
        right = ((right + rightBounds) < (w - 1)) ? right + rightBounds : w - 1;
        bottom = ((bottom + bottomBounds) < (h - 1)) ? bottom + bottomBounds : h - 1;

        // getSubimage shares the pixel data of bimg rather than copying it.
        BufferedImage ret = bimg.getSubimage(left, top, (right - left + 1), (bottom - top + 1));
        bimg.getGraphics().dispose();
        bimg.flush();
        return ret;
    }


    /**
     * Rotate an Image 90 deg
     *
     * @param  img  Image object
     * 
     * @return  BufferedImage
     */
    public static BufferedImage rotateImage90(Image img)
    {
        int imageType = BufferedImage.TYPE_INT_RGB;
        BufferedImage bimg;

        if (img == null)
        {
            return null;
        }

        // A BufferedImage keeps its own type unless it is custom; any other image becomes
        // TYPE_INT_RGB.
        if ((img instanceof BufferedImage) && (((BufferedImage) img).getType() != BufferedImage.TYPE_CUSTOM))
        {
            imageType = ((BufferedImage) img).getType();
        }

        //create a quadrat one side to set a magnification
        int w = img.getWidth(null);
        int h = img.getHeight(null);
        // The image is centred in a max-by-max square so that rotating about the centre keeps it
        // on the canvas. E.g. 400x300 gives a 400 square with the image drawn at y offset 50.
        int max = (w > h) ? w : h;
        bimg = new BufferedImage(max, max, imageType);

        bimg.createGraphics().drawImage(img,
                                        (h > w) ? (h - w) / 2 : 0,
                                        (h < w) ? (w - h) / 2 : 0,
                                        null);
        // The source image is flushed once it has been copied into the square.
        img.flush();

        //rotate
        AffineTransform at = AffineTransform.getRotateInstance(Math.PI / 2, max / 2, max / 2);
        AffineTransformOp ato = new AffineTransformOp(at, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        bimg = ato.filter(bimg, null);

        // GetSubImage
        int sw;
        int sh;

        // After rotation the content is h wide and w tall, still centred in the square.
        if (h >= w) // Portrait or square
        {
            sw = bimg.getWidth(); // h
            sh = (w > bimg.getHeight()) ? bimg.getHeight() : w;
        }
        else // Landscape
        {
            sw = (h > bimg.getWidth()) ? bimg.getWidth() : h;
            sh = bimg.getHeight(); // w
        }

        // E.g. 400x300 landscape: the crop starts at x 50, y 0 and is 300 wide by 400 tall. A
        // square image crops to itself.
        return bimg.getSubimage((h > w) ? 0 : (w - h) / 2, (h > w) ? (h - w) / 2 : 0, sw, sh);
    }

    /**
     * Rotate an Image -90 deg
     *
     * @param  img  Image object
     * 
     * @return  BufferedImage
     */
    public static BufferedImage rotateImage_90(Image img)
    {
        int imageType = BufferedImage.TYPE_INT_RGB;
        BufferedImage bimg;

        if (img == null)
        {
            return null;
        }

        if ((img instanceof BufferedImage) && (((BufferedImage) img).getType() != BufferedImage.TYPE_CUSTOM))
        {
            imageType = ((BufferedImage) img).getType();
        }

        //create a quadrat one side to set a magnification
        int w = img.getWidth(null);
        int h = img.getHeight(null);
        int max = (w > h) ? w : h;
        bimg = new BufferedImage(max, max, imageType);

        bimg.createGraphics().drawImage(img,
                                        (h > w) ? (h - w) / 2 : 0,
                                        (h < w) ? (w - h) / 2 : 0,
                                        null);
        img.flush();

        //rotate
        AffineTransform at = AffineTransform.getRotateInstance(-Math.PI / 2, max / 2, max / 2);
        AffineTransformOp ato = new AffineTransformOp(at, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
        bimg = ato.filter(bimg, null);

        // GetSubImage
        int sw;
        int sh;

        if (h >= w) // Portrait or square
        {
            sw = bimg.getWidth(); // h
            sh = (w > bimg.getHeight()) ? bimg.getHeight() : w;
        }
        else // Landscape
        {
            sw = (h > bimg.getWidth()) ? bimg.getWidth() : h;
            sh = bimg.getHeight(); // w
        }

        return bimg.getSubimage((h > w) ? 0 : (w - h) / 2, (h > w) ? (h - w) / 2 : 0, sw, sh);
    }
}
