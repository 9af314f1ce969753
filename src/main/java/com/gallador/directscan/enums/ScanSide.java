package com.gallador.directscan.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 ** Enumeration of the scan side types.
 **/
public enum ScanSide
{
  /** Scan one side of the page */
  Simplex("SR_ScanSide_Simplex"),
  /**
   * Scan both sides of the page
   *
   * @see #isDuplex()
   */
  Duplex("SR_ScanSide_Duplex");

  private String key = "";
  private static Map<String,String> KeyTextMap = new HashMap<String,String>();

  private ScanSide(String key)
  {
    this.key = key;
  }

  @Override
  public String toString()
  {
    // ResourceBundle.getString throws MissingResourceException when the key is absent, so each
    // constructor key needs an entry in LocalizedStrings. Once looked up, the text stays cached.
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
   ** Returns <code>true</code> if this setting is for duplex scanning,
   ** <code>false</code> if it is for simplex scanning.
   *
   * @return <code>true</code> for <code>Duplex</code>; <code>false</code> for
   * <code>Simplex</code>
   *
   * @see #isSimplex()
   */
  public boolean isDuplex()
  {
    return (this == Duplex);
  }

  /**
   ** Returns <code>true</code> if this setting is for simplex scanning,
   ** <code>false</code> if it is for duplex scanning.
   *
   * @return <code>true</code> for <code>Simplex</code>; <code>false</code> for
   * <code>Duplex</code>
   *
   * @see #isDuplex()
   */
  public boolean isSimplex()
  {
    return (this == Simplex);
  }

  /**
   * Matches the localized display text, ignoring case, so "2-sided" gives Duplex with the default
   * strings. Returns null when nothing matches or the argument is null.
   */
  public static ScanSide fromString(String sideString)
  {
    for(ScanSide side : values())
    {
      if(side.toString().equalsIgnoreCase(sideString))
        return side;
    }
    
    return null;
  }

  /**
   * True maps to Duplex and false to Simplex, so fromBool(side.isDuplex()) returns side for either
   * constant.
   */
  public static ScanSide fromBool(boolean isDuplex)
  {
    if(isDuplex)
      return Duplex;

    return Simplex;
  }  
}
