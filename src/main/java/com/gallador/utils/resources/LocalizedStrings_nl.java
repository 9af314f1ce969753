/*
 * Dutch bundle matched for nl locales; keeping {0} and {1,number,percent} lets callers pass the
 * same arguments in each language.
 */
package com.gallador.utils.resources;

import java.util.ListResourceBundle;

public class LocalizedStrings_nl extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    private Object[][] contents =
    {
      //{"key", "localizedContent"}
        {"SR_GProgressBar_ActionPercentComplete",
           "{0}{1,number,percent} voltooid"}
    };
}
