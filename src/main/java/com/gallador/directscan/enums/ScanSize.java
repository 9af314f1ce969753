package com.gallador.directscan.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 ** Enumeration of the scan size settings.
 **/
public enum ScanSize
{
  /** Letter size paper (8.5 by 11 inches) */
  Letter("SR_ScanSize_Letter"),
  /** Legal size paper (8.5 by 14 inches) */
  Legal("SR_ScanSize_Legal"),
  /** Ledger size paper (11 by 17 inches) */
  Ledger("SR_ScanSize_Ledger"),
  /** Automatically detect the document's size and boundaries */
  Auto("SR_ScanSize_Auto");

  private String key = "";
  private static Map<String,String> KeyTextMap = new HashMap<String,String>();

  private ScanSize(String key)
  {
    this.key = key;
  }

  @Override
  public String toString()
  {
    // The text is looked up once per key and then cached for the life of the class, so a later
    // change of default locale does not change what is returned.
    if(!KeyTextMap.containsKey(key))
    {
      ResourceBundle stringRes
        = ResourceBundle.getBundle(
          "com.gallador.directscan.resources.LocalizedStrings");
      KeyTextMap.put(key, stringRes.getString(key));
    }

    return KeyTextMap.get(key);
  }

  /**
   * Matches the full localized display text, ignoring case. With the default strings "auto (border
   * detection)" gives Auto, but "auto" alone gives null, as does a null argument.
   */
  public static ScanSize fromString(String sizeString)
  {
    for(ScanSize size : values())
    {
      if(size.toString().equalsIgnoreCase(sizeString))
        return size;
    }
    
    return null;
  }
}
