package com.gallador.directscan.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 ** Enumeration of the scan rotation types.
 **/
public enum ScanRotate
{
  /** Do not rotate */
  Rot000("SR_ScanRotate_Rot000"),
  /** Rotate 90 degrees from the original orientation */
  Rot090("SR_ScanRotate_Rot090"),
  /** Rotate 180 degrees from the original orientation */
  Rot180("SR_ScanRotate_Rot180"),
  /** Rotate 270 degrees from the original orientation */
  Rot270("SR_ScanRotate_Rot270"),
  /** Rotate to try to restore the orientation to its original */
  RotAuto("SR_ScanRotate_RotAuto");

  private String key = "";
  private static Map<String,String> KeyTextMap = new HashMap<String,String>();

  private ScanRotate(String key)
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
   * Matches the localized display text, ignoring case. With the default strings "180" gives
   * Rot180, but "Rot180" gives null. A null argument also returns null.
   */
  public static ScanRotate fromString(String rotateString)
  {
    for(ScanRotate rotate : values())
    {
      if(rotate.toString().equalsIgnoreCase(rotateString))
        return rotate;
    }
    
    return null;
  }
}
