/*
 * Supplies the default table of localized texts and resource paths that the program reads through
 * ResourceBundle.getBundle with this class's fully qualified name, as the scan enums do in
 * toString. Each value is plain display text, a MessageFormat pattern with numbered arguments, or,
 * for keys starting with SR_IMG, a relative path to an image. Every key an enum constant passes to
 * getString must appear here or in a locale bundle, or getString throws MissingResourceException.
 * A locale class named with a language suffix is chosen by getBundle for that locale, and keys it
 * lacks are resolved from this class as its parent.
 */
package com.gallador.directscan.resources;

import java.util.ListResourceBundle;

/**
 ** This is the default resource provider which is used by default and should
 ** be sub-classed for any project that needs it translated.  Locale-specific
 ** classes, having the same name with a two-character language suffix (from
 ** ISO 639-1) in lower-case will be detected automatically if they exist.
 **/
public class LocalizedStrings extends ListResourceBundle
{
  /**
   * Rows are key then value pairs; ListResourceBundle reads this table once, on the first lookup,
   * into a map, so row order only matters for readability, a repeated key keeps the later row's
   * value, and a null key or value would make that load throw NullPointerException. The viewer
   * image keys come in sets of five per button, one per state: default, pressed, disabled, focus
   * and hover. As a worked case, formatting the viewing pattern with 1, 10 and 42 gives Viewing 1
   * - 10 of 42, and the upload pattern formats only its second argument as a percent, so 0.25
   * there gives 25% Completed.
   */
  private Object[][] contents =
  {
    // LOCALIZATION NOTES:
    //   * Resource key first letters are capitalized.
    //   * Format elements ( ex. {0} ) should have identifier suffixes whenever
    //     possible (ex. {0,date,short}, {0,time,long}, etc.) to avoid having
    //     to rearrage text when translating.
    //   * If a resource key begins with SR_IMG, the resource value represents
    //     a path to the image file resource to be used.

    { "SR_DirectScan_AccessNotPermitted", "Access not permitted" },

    { "SR_DirectScan_AppletHasNoAccess",
        "Applet has no access to your computer" },

    { "SR_DirectScan_CouldNotUpload", 
      "The files could not be uploaded, please try again.  Contact your"
      + " administrator if the problem persists." },

    { "SR_DirectScan_UploadComplete",
      "Upload succeeded. Would you like to scan another document with the same"
      + " details?" },

    { "SR_DirectScan_HideScanDialog", "Hide Scan Dialog" },

    { "SR_DirectScan_LoadImageError", "There are problems with load images." },

    { "SR_DirectScan_ScanError", "There are problems with scanning. Please ensure you are using a 32-bit Web browser." },

    { "SR_DirectScan_Scanner", "Scanner:" },

    { "SR_DirectScan_ScanSettings", "Scan Settings" },

    { "SR_DirectScan_ViewingImageSet", "Viewing {0,number,integer} - {1,number,integer} of {2,number,integer}" },

    { "SR_HttpUpload_PercentComplete", "{1,number,percent} Completed" },




    // DirectScan Viewer
    { "SR_IMG_buttonDS_Apply_default", "images/buttonDS_Apply_default.png" },
    { "SR_IMG_buttonDS_Apply_pressed", "images/buttonDS_Apply_pressed.png" },
    { "SR_IMG_buttonDS_Apply_disabled", "images/buttonDS_Apply_disabled.png" },
    { "SR_IMG_buttonDS_Apply_focus", "images/buttonDS_Apply_focus.png" },
    { "SR_IMG_buttonDS_Apply_hover", "images/buttonDS_Apply_hover.png" },
    
    { "SR_IMG_buttonDS_Cancel_default", "images/buttonDS_Cancel_default.png" },
    { "SR_IMG_buttonDS_Cancel_pressed", "images/buttonDS_Cancel_pressed.png" },
    { "SR_IMG_buttonDS_Cancel_disabled", "images/buttonDS_Cancel_disabled.png" },
    { "SR_IMG_buttonDS_Cancel_focus", "images/buttonDS_Cancel_focus.png" },
    { "SR_IMG_buttonDS_Cancel_hover", "images/buttonDS_Cancel_hover.png" },
    
    { "SR_IMG_buttonDS_Delete_default", "images/buttonDS_Delete_default.png" },
    { "SR_IMG_buttonDS_Delete_pressed", "images/buttonDS_Delete_pressed.png" },
    { "SR_IMG_buttonDS_Delete_disabled", "images/buttonDS_Delete_disabled.png" },
    { "SR_IMG_buttonDS_Delete_focus", "images/buttonDS_Delete_focus.png" },
    { "SR_IMG_buttonDS_Delete_hover", "images/buttonDS_Delete_hover.png" },
    
    { "SR_IMG_buttonDS_DeleteAll_default", "images/buttonDS_DeleteAll_default.png" },
    { "SR_IMG_buttonDS_DeleteAll_pressed", "images/buttonDS_DeleteAll_pressed.png" },
    { "SR_IMG_buttonDS_DeleteAll_disabled", "images/buttonDS_DeleteAll_disabled.png" },
    { "SR_IMG_buttonDS_DeleteAll_focus", "images/buttonDS_DeleteAll_focus.png" },
    { "SR_IMG_buttonDS_DeleteAll_hover", "images/buttonDS_DeleteAll_hover.png" },
    
    { "SR_IMG_buttonDS_Finish_default", "images/buttonDS_Finish_default.png" },
    { "SR_IMG_buttonDS_Finish_pressed", "images/buttonDS_Finish_pressed.png" },
    { "SR_IMG_buttonDS_Finish_disabled", "images/buttonDS_Finish_disabled.png" },
    { "SR_IMG_buttonDS_Finish_focus", "images/buttonDS_Finish_focus.png" },
    { "SR_IMG_buttonDS_Finish_hover", "images/buttonDS_Finish_hover.png" },
    
    { "SR_IMG_buttonDS_MoveAfter_default", "images/buttonDS_MoveAfter_default.png" },
    { "SR_IMG_buttonDS_MoveAfter_pressed", "images/buttonDS_MoveAfter_pressed.png" },
    { "SR_IMG_buttonDS_MoveAfter_disabled", "images/buttonDS_MoveAfter_disabled.png" },
    { "SR_IMG_buttonDS_MoveAfter_focus", "images/buttonDS_MoveAfter_focus.png" },
    { "SR_IMG_buttonDS_MoveAfter_hover", "images/buttonDS_MoveAfter_hover.png" },
    
    { "SR_IMG_buttonDS_MoveBefore_default", "images/buttonDS_MoveBefore_default.png" },
    { "SR_IMG_buttonDS_MoveBefore_pressed", "images/buttonDS_MoveBefore_pressed.png" },
    { "SR_IMG_buttonDS_MoveBefore_disabled", "images/buttonDS_MoveBefore_disabled.png" },
    { "SR_IMG_buttonDS_MoveBefore_focus", "images/buttonDS_MoveBefore_focus.png" },
    { "SR_IMG_buttonDS_MoveBefore_hover", "images/buttonDS_MoveBefore_hover.png" },
    
    { "SR_IMG_buttonDS_NextSet_default", "images/buttonDS_NextSet_default.png" },
    { "SR_IMG_buttonDS_NextSet_pressed", "images/buttonDS_NextSet_pressed.png" },
    { "SR_IMG_buttonDS_NextSet_disabled", "images/buttonDS_NextSet_disabled.png" },
    { "SR_IMG_buttonDS_NextSet_focus", "images/buttonDS_NextSet_focus.png" },
    { "SR_IMG_buttonDS_NextSet_hover", "images/buttonDS_NextSet_hover.png" },
    
    { "SR_IMG_buttonDS_PrevSet_default", "images/buttonDS_PrevSet_default.png" },
    { "SR_IMG_buttonDS_PrevSet_pressed", "images/buttonDS_PrevSet_pressed.png" },
    { "SR_IMG_buttonDS_PrevSet_disabled", "images/buttonDS_PrevSet_disabled.png" },
    { "SR_IMG_buttonDS_PrevSet_focus", "images/buttonDS_PrevSet_focus.png" },
    { "SR_IMG_buttonDS_PrevSet_hover", "images/buttonDS_PrevSet_hover.png" },

    { "SR_IMG_buttonDS_Rotate_default", "images/buttonDS_Rotate_default.png" },
    { "SR_IMG_buttonDS_Rotate_pressed", "images/buttonDS_Rotate_pressed.png" },
    { "SR_IMG_buttonDS_Rotate_disabled", "images/buttonDS_Rotate_disabled.png" },
    { "SR_IMG_buttonDS_Rotate_focus", "images/buttonDS_Rotate_focus.png" },
    { "SR_IMG_buttonDS_Rotate_hover", "images/buttonDS_Rotate_hover.png" },
    
    { "SR_IMG_buttonDS_Scan_default", "images/buttonDS_Scan_default.png" },
    { "SR_IMG_buttonDS_Scan_pressed", "images/buttonDS_Scan_pressed.png" },
    { "SR_IMG_buttonDS_Scan_disabled", "images/buttonDS_Scan_disabled.png" },
    { "SR_IMG_buttonDS_Scan_focus", "images/buttonDS_Scan_focus.png" },
    { "SR_IMG_buttonDS_Scan_hover", "images/buttonDS_Scan_hover.png" },
    
    { "SR_IMG_buttonDS_Settings_default", "images/buttonDS_Settings_default.png" },
    { "SR_IMG_buttonDS_Settings_pressed", "images/buttonDS_Settings_pressed.png" },
    { "SR_IMG_buttonDS_Settings_disabled", "images/buttonDS_Settings_disabled.png" },
    { "SR_IMG_buttonDS_Settings_focus", "images/buttonDS_Settings_focus.png" },
    { "SR_IMG_buttonDS_Settings_hover", "images/buttonDS_Settings_hover.png" },
    
    { "SR_IMG_buttonDS_ZoomIn_default", "images/buttonDS_ZoomIn_default.png" },
    { "SR_IMG_buttonDS_ZoomIn_pressed", "images/buttonDS_ZoomIn_pressed.png" },
    { "SR_IMG_buttonDS_ZoomIn_disabled", "images/buttonDS_ZoomIn_disabled.png" },
    { "SR_IMG_buttonDS_ZoomIn_focus", "images/buttonDS_ZoomIn_focus.png" },
    { "SR_IMG_buttonDS_ZoomIn_hover", "images/buttonDS_ZoomIn_hover.png" },
    
    { "SR_IMG_buttonDS_ZoomOut_default", "images/buttonDS_ZoomOut_default.png" },
    { "SR_IMG_buttonDS_ZoomOut_pressed", "images/buttonDS_ZoomOut_pressed.png" },
    { "SR_IMG_buttonDS_ZoomOut_disabled", "images/buttonDS_ZoomOut_disabled.png" },
    { "SR_IMG_buttonDS_ZoomOut_focus", "images/buttonDS_ZoomOut_focus.png" },
    { "SR_IMG_buttonDS_ZoomOut_hover", "images/buttonDS_ZoomOut_hover.png" },


    { "SR_ScanColor_BlackAndWhite", "Black & White" },

    { "SR_ScanColor_Color24bit", "Color 24-bit" },

    { "SR_ScanColor_Color8bit", "Color 8-bit" },

    { "SR_ScanColor_Grayscale", "Grayscale" },

    { "SR_ScanRotate_Rot000", "None" },

    { "SR_ScanRotate_Rot090", "90" },

    { "SR_ScanRotate_Rot180", "180" },

    { "SR_ScanRotate_Rot270", "270" },

    { "SR_ScanRotate_RotAuto", "Auto" },




    { "SR_ScanSettingsDialog_Brightness", "Brightness:" },

    { "SR_ScanSettingsDialog_Color", "Color:" },

    { "SR_ScanSettingsDialog_Contrast", "Contrast:" },


    { "SR_ScanSettingsDialog_Deskew", "Deskew:" },

    { "SR_ScanSettingsDialog_EnableDocmentFeeder",
      "Enable Document Feeder" },

    { "SR_ScanSettingsDialog_Resolution", "Resolution:" },

    { "SR_ScanSettingsDialog_Rotate", "Rotate:" },

    { "SR_ScanSettingsDialog_Side", "Side:" },

    { "SR_ScanSettingsDialog_Size", "Size:" },

    { "SR_ScanSettingsDialog_Threshold", "Threshold:" },




    { "SR_ScanSide_Duplex", "2-Sided" },

    { "SR_ScanSide_Simplex", "1-Sided" },




    { "SR_ScanSize_Auto", "Auto (Border Detection)" },

    { "SR_ScanSize_Ledger", "Ledger" },

    { "SR_ScanSize_Legal", "Legal" },

    { "SR_ScanSize_Letter", "Letter" }
  };


  /**
   * ListResourceBundle calls this lazily, on the first getObject, getString or key enumeration,
   * and builds its lookup map from the rows once per bundle instance; getBundle caches loaded
   * bundles, so later getString calls, including repeated ones from the enums' toString, do not
   * read this table again. A locale subclass supplies its own table by overriding this method, and
   * because contents is private it can reach these rows only through super.getContents().
   */
  public Object[][] getContents()
  {
    // The field is returned directly, not copied, so whatever the array holds at the first lookup
    // is what the bundle serves; a subclass that merges rows has to build a new array rather than
    // append, since Java arrays have a fixed length.
    return contents;
  }
}
