/*
 * Holds the scanner options, each starting at a built-in default, and persists them through a
 * Config. The constructor calls loadSettings, which replaces each default whose property is
 * present and parses. writeSettings stores every option back as text and then calls conf.write.
 * The brightness, contrast and threshold setters clamp to the MIN/MAX constants, but values read
 * by loadSettings are assigned directly without that clamping.
 */
package com.gallador.directscan;

import com.gallador.directscan.enums.ScanColor;
import com.gallador.directscan.enums.ScanRotate;
import com.gallador.directscan.enums.ScanSize;
import com.gallador.utils.Config;

import java.io.IOException;

public class ScanSettings
{
	private Config conf;

	public static final int MIN_BRIGHTNESS = -100;
	public static final int MAX_BRIGHTNESS = 100;
	public static final int MIN_CONTRAST = -100;
	public static final int MAX_CONTRAST = 100;
	public static final int MIN_THRESHOLD = 0;
	public static final int MAX_THRESHOLD = 255;
	
	/**
	 * Loading happens here, so conf has to be non-null and readable at construction.
	 */
	public ScanSettings(Config conf)
	{
		this.conf = conf;
		loadSettings();
	}
	
	private boolean duplex = false;
	public boolean getDuplex()
	{
		return duplex;
	}
	public void setDuplex(boolean value)
	{
		duplex = value;
	}

	/**
	 * The field defaults in this class apply when a property is absent or fails to parse.
	 */
	private ScanColor color = ScanColor.BlackAndWhite;
	public ScanColor getColor()
	{
		return color;
	}
	public void setColor(ScanColor sc)
	{
		color = sc;
	}
    
    /**
     * Resolution has no range check in either the setter or loadSettings.
     */
    private int resolution = 200;
    public int getResolution()
	{
		return resolution;
	}
    
    public void setResolution(int res)
	{
		resolution = res;
	}

	
	private ScanSize size = ScanSize.Letter;
	public ScanSize getSize()
	{
		return size;
	}
	public void setSize(ScanSize ss)
	{
		size = ss;
	}

	
	private ScanRotate rotate = ScanRotate.Rot000;
	public ScanRotate getRotate()
	{
		return rotate;
	}
	public void setRotate(ScanRotate sr)
	{
		rotate = sr;
	}

    
    private int brightness = 0;
    public int getBrightness()
    {
    	return brightness;
	}
    /**
     * Clamps to -100..100: 150 becomes 100, -120 becomes -100, and 40 stays 40.
     */
    public void setBrightness(int value)
	{
    	if(value < MIN_BRIGHTNESS)
    		brightness = MIN_BRIGHTNESS;
    	else if(value > MAX_BRIGHTNESS)
    		brightness = MAX_BRIGHTNESS;
    	else
    		brightness = value;
	}

    private int contrast = 0;
	public int getContrast()
    {
    	return contrast;
	}
    
    /**
     * Sets the contrast, clamped to the range MIN_CONTRAST..MAX_CONTRAST.
     * @param value
     */
	public void setContrast(int value)
	{
    	if(value < MIN_CONTRAST)
    		contrast = MIN_CONTRAST;
    	else if(value > MAX_CONTRAST)
    		contrast = MAX_CONTRAST;
    	else
    		contrast = value;
	}
    
    /**
     * The default of 128 sits in the middle of the 0..255 range.
     */
    private int threshold = 128;
	public int getThreshold()
    {
    	return threshold;
	}
    
    /**
     * Sets the threshold, clamped to the range MIN_THRESHOLD..MAX_THRESHOLD.
     * @param value
     */
    public void setThreshold(int value)
   	{
    	if(value < MIN_THRESHOLD )
    		threshold = MIN_THRESHOLD;
    	else if(value > MAX_THRESHOLD)
    		threshold = MAX_THRESHOLD;
    	else
    		threshold = value;
       }

    
    private boolean useFeeder = true;
    public boolean getUseFeeder()
    {
    	return useFeeder;
	}
	public void setUseFeeder(boolean value)
	{
		useFeeder = value;
	}
	
	private boolean deskew = false;
	public boolean getDeskew()
	{
		return deskew;
	}
	public void setDeskew(boolean value)
	{
		deskew = value;
	}

	/**
	 * Loads the scan settings from the Config object.
	 */
	public void loadSettings()
	{
		// Each property is optional: null keeps the current value, and a bad number or enum name
		// prints a stack trace and keeps it too. Values go into the fields directly, so a stored
		// brightness of 250 loads as 250.
		String prop;
		// Scan brightness
		prop = conf.getProp(DirectScan.PROP_SCAN_BRIGHTNESS);
		if(prop != null)
		{
			try
			{
				brightness = Integer.parseInt(prop);
			}
			catch(NumberFormatException e)
			{
				//Leave at default value
				e.printStackTrace();
			}
		}		
		
		// Scan contrast
		prop = conf.getProp(DirectScan.PROP_SCAN_CONTRAST);
		if(prop != null)
		{
			try
			{
				contrast = Integer.parseInt(prop);
			}
			catch(NumberFormatException e)
			{
				//Leave at default value
				e.printStackTrace();
			}
		}			
		
		// Scan threshold
		prop = conf.getProp(DirectScan.PROP_SCAN_THRESHOLD);
		if(prop != null)
		{
			try
			{
				threshold = Integer.parseInt(prop);
			}
			catch(NumberFormatException e)
			{
				//Leave at default value
				e.printStackTrace();
			}
		}
		
		// Use feeder
		prop = conf.getProp(DirectScan.PROP_SCAN_USE_FEEDER);
		if(prop != null)
		{
			// parseBoolean gives true only for 'true' in any letter case; other text such as 'yes'
			// gives false rather than keeping the default.
			useFeeder = Boolean.parseBoolean(prop);
		}
		
		// Duplex
		prop = conf.getProp(DirectScan.PROP_SCAN_DUPLEX);
		if(prop != null)
		{
			duplex = Boolean.parseBoolean(prop);
		}	
		
		// Deskew
		prop = conf.getProp(DirectScan.PROP_SCAN_DESKEW);
		if(prop != null)
		{
			deskew = Boolean.parseBoolean(prop);
		}	
		
		// Scan rotate
		prop = conf.getProp(DirectScan.PROP_SCAN_ROTATE);  
		if(prop != null)
		{
			try
			{
				// valueOf needs the exact constant name, which matches what name() writes in
				// writeSettings; 'rot000' in lower case would fail and keep the default.
				rotate = ScanRotate.valueOf(prop);
			}
			catch(IllegalArgumentException e)
			{
				//Leave at default value
				e.printStackTrace();
			}
		}	
		
		// Scan color
		prop = conf.getProp(DirectScan.PROP_SCAN_COLOR); 
		if(prop != null)
		{
			try
			{
				color = ScanColor.valueOf(prop);
			}
			catch(IllegalArgumentException e)
			{
				//Leave at default value
				e.printStackTrace();
			}
		}	
		
		// Scan resolution
		prop = conf.getProp(DirectScan.PROP_SCAN_RESOLUTION);
		if(prop != null)
		{
			try
			{
				resolution = Integer.parseInt(prop);
			}
			catch(NumberFormatException e)
			{
				//Leave at default value
				e.printStackTrace();
			}
		}
		
		// Scan size
		prop = conf.getProp(DirectScan.PROP_SCAN_SIZE); 
		if(prop != null)
		{
			try
			{
				size = ScanSize.valueOf(prop);
			}
			catch(IllegalArgumentException e)
			{
				//Leave at default value
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Write the scan settings out to the Config object.
	 */
	public void writeSettings()
		throws IOException
	{
		// All ten options are set as strings before the single conf.write call, and an IOException
		// propagates to the caller.
		conf.setProp(DirectScan.PROP_SCAN_RESOLUTION, Integer.toString(resolution));
		conf.setProp(DirectScan.PROP_SCAN_BRIGHTNESS, Integer.toString(brightness));
		conf.setProp(DirectScan.PROP_SCAN_CONTRAST, Integer.toString(contrast));
		conf.setProp(DirectScan.PROP_SCAN_THRESHOLD, Integer.toString(threshold));
		conf.setProp(DirectScan.PROP_SCAN_USE_FEEDER, Boolean.toString(useFeeder));
		conf.setProp(DirectScan.PROP_SCAN_DUPLEX, Boolean.toString(duplex));
		conf.setProp(DirectScan.PROP_SCAN_DESKEW, Boolean.toString(deskew));
		conf.setProp(DirectScan.PROP_SCAN_ROTATE, rotate.name());
		conf.setProp(DirectScan.PROP_SCAN_COLOR, color.name());
		conf.setProp(DirectScan.PROP_SCAN_SIZE, size.name());
		conf.write();
	}
	
}
