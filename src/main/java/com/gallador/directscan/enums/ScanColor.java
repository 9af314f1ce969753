/*
 * Maps each scan color mode to a resource key, shows it as the text stored under that key, and
 * maps that text back to a constant in fromString.
 */
package com.gallador.directscan.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 ** Enumeration of the scan color types.
 **/
public enum ScanColor
{
  /** Black and white only (no gray) */
  BlackAndWhite("SR_ScanColor_BlackAndWhite"),
  /** Grayscale */
  Grayscale("SR_ScanColor_Grayscale"),
  /** Color (8-bit) */
  Color8bit("SR_ScanColor_Color8bit"),
  /** Color (24-bit) */
  Color24bit("SR_ScanColor_Color24bit");

  private String key = "";
  private static Map<String,String> KeyTextMap = new HashMap<String,String>();

  private ScanColor(String key)
  {
    this.key = key;
  }

  @Override
  public String toString()
  {
    // Each key's text is fetched once and then served from the shared static map; a key missing
    // from the bundle makes getString throw MissingResourceException.
    if(!KeyTextMap.containsKey(key))
    {
      ResourceBundle stringRes
        = ResourceBundle.getBundle(
          "com.gallador.directscan.resources.LocalizedStrings");
      KeyTextMap.put(key, stringRes.getString(key));
    }

    return KeyTextMap.get(key);
  }

  public static ScanColor fromString(String colorString)
  {
    for(ScanColor color : values())
    {
      // Matching uses the localized text, ignoring case, so a null or unmatched string ends in
      // null.
      if(color.toString().equalsIgnoreCase(colorString))
        return color;
    }
    
    return null;
  }
}
