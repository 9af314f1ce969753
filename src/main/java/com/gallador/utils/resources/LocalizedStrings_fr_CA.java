/*
 * Canadian French bundle selected by the _fr_CA suffix; its accented text is written as Unicode
 * escapes, so it does not depend on the source file's encoding.
 */
package com.gallador.utils.resources;

import java.util.ListResourceBundle;

public class LocalizedStrings_fr_CA extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    private Object[][] contents =
    {
      //{"key", "localizedContent"}
        {"SR_GProgressBar_ActionPercentComplete",
             "{0}{1,number,percent} compl\u00e9t\u00e9s"}
    };
}
