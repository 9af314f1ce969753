/*
 * Arabic (Saudi Arabia) bundle that ResourceBundle.getBundle selects by the _ar_SA class suffix;
 * its key must match the base bundle's so lookups resolve.
 */
package com.gallador.utils.resources;

import java.util.ListResourceBundle;

public class LocalizedStrings_ar_SA extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    private Object[][] contents =
    {
      //{"key", "localizedContent"}
        {"SR_GProgressBar_ActionPercentComplete",
             "{0}{1,number,percent} \u0631\u0642\u0645, \u0646\u0633\u0628\u0629 \u062A\u0645"}
    };
}
