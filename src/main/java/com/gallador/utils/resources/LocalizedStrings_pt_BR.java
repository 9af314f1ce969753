/*
 * Brazilian Portuguese bundle; getContents returns the field array itself, which
 * ListResourceBundle reads when it first builds its lookup table.
 */
package com.gallador.utils.resources;

import java.util.ListResourceBundle;

public class LocalizedStrings_pt_BR extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    private Object[][] contents =
    {
      //{"key", "localizedContent"}
        {"SR_GProgressBar_ActionPercentComplete",
             "{0}{1,number,percent} conclu\u00eddo"}
    };
}
