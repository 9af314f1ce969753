/*
 * Spanish bundle used for es locales with or without a region, unless a more specific class
 * exists; it keeps the base key and placeholders.
 */
package com.gallador.utils.resources;

import java.util.ListResourceBundle;

public class LocalizedStrings_es extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    private Object[][] contents =
    {
      //{"key", "localizedContent"}
        {"SR_GProgressBar_ActionPercentComplete",
             "{0}{1,number,percent} completado"}
    };
}
