/*
 * Fallback bundle used when no locale-suffixed LocalizedStrings class matches the requested
 * locale.
 */
package com.gallador.utils.resources;

import java.util.ListResourceBundle;

public class LocalizedStrings extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    private Object[][] contents =
    {
      //{"key", "localizedContent"}
        {"SR_GProgressBar_ActionPercentComplete",
      		"{0}{1,number,percent} completed"}
    };
}
