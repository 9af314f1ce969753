/*
 * Supplies the Dutch table that java.util.ResourceBundle serves when a lookup in this bundle
 * family resolves to the nl locale. Each entry pairs a message key with either display text or a
 * relative path to a button image under images/nl/. Every button has five image paths, one each
 * for the default, pressed, disabled, focus and hover states. ResourceBundle calls getContents,
 * builds its own lookup map from the returned pairs and then answers getString or getObject from
 * that map. A key absent here is searched for in any parent bundle of the same family; if none
 * holds it, the lookup throws MissingResourceException.
 */
package com.gallador.directscan.resources;

import java.util.ListResourceBundle;

/**
 * Registers localized strings for Dutch.
 */
public class LocalizedStrings_nl
    extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time a lookup needs the table and copies the pairs
   * into a map. It does not call it on every getString. While building that map, a null key or
   * null value in any row throws NullPointerException. If a key appears twice, the later row
   * overwrites the earlier one. The method returns the instance field itself rather than a copy,
   * so changing the array after the map is built has no effect on lookups.
   */
  public Object[][] getContents() {
    // The contents field is an instance field filled at construction, so each bundle instance owns
    // its own array. ResourceBundle.getBundle normally caches the instance it creates, which means
    // this array is read into a map about once per cached bundle. New keys must be added to the
    // array literal itself; they are not picked up from anywhere else.
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair. Row order does not affect lookup, and keys must
   * match the caller's string exactly, including case and spelling. Values containing braces are
   * java.text.MessageFormat patterns. For ViewingImageSet, arguments 1, 10 and 25 give "Toont 1 -
   * 10 van 25". PercentComplete reads argument index 1, so 0.42 at that index yields "42%
   * voltooid". In such patterns a literal apostrophe must be doubled. Trailing spaces, as in
   * "Scanner: " or "90 ", are returned as part of the text. Image rows hold only path strings, and
   * nothing here loads the files.
   */
  private Object[][] contents = {
      { "SR_DirectScan_AccessNotPermitted", "Toegang geweigerd." },

      { "SR_DirectScan_AppletHasNoAccess",
       "Applicatie heeft geen toegang tot uw computer." },

      { "SR_DirectScan_CouldNotUpload",
       "De bestanden konden niet worden geupload, probeer het opnieuw. "
       + "Neem contact op met uw administrator als dit probleem zich voort "
       + "blijft doen." },

      { "SR_DirectScan_HideScanDialog", "Verberg scan dialoogvenster" },

      { "SR_DirectScan_LoadImageError", "Er zijn problemen met"
          + " het binnenhalen." },

      { "SR_DirectScan_ScanError", "Er zijn problemen met het scannen" },

      { "SR_DirectScan_Scanner", "Scanner: " },

      { "SR_DirectScan_ScanSettings", "Scan instellingen" },

      { "SR_DirectScan_ViewingImageSet",
       "Toont {0,number,integer} - {1,number,integer} van "
       + "{2,number,integer}", },

      { "SR_HttpUpload_PercentComplete", "{1,number,percent} voltooid", },


      { "SR_IMG_buttonDS_Apply_default",
        "images/nl/buttonDS_Apply_default.png", },

      { "SR_IMG_buttonDS_Apply_pressed",
        "images/nl/buttonDS_Apply_pressed.png", },

      { "SR_IMG_buttonDS_Apply_disabled",
        "images/nl/buttonDS_Apply_disabled.png", },

      { "SR_IMG_buttonDS_Apply_focus", "images/nl/buttonDS_Apply_focus.png", },

      { "SR_IMG_buttonDS_Apply_hover", "images/nl/buttonDS_Apply_hover.png", },


      { "SR_IMG_buttonDS_Cancel_default",
        "images/nl/buttonDS_Cancel_default.png", },

      { "SR_IMG_buttonDS_Cancel_pressed",
        "images/nl/buttonDS_Cancel_pressed.png", },

      { "SR_IMG_buttonDS_Cancel_disabled",
        "images/nl/buttonDS_Cancel_disabled.png", },

      { "SR_IMG_buttonDS_Cancel_focus",
        "images/nl/buttonDS_Cancel_focus.png", },

      { "SR_IMG_buttonDS_Cancel_hover",
        "images/nl/buttonDS_Cancel_hover.png", },


      { "SR_IMG_buttonDS_Delete_default",
        "images/nl/buttonDS_Delete_default.png", },

      { "SR_IMG_buttonDS_Delete_pressed",
        "images/nl/buttonDS_Delete_pressed.png", },

      { "SR_IMG_buttonDS_Delete_disabled",
        "images/nl/buttonDS_Delete_disabled.png", },

      { "SR_IMG_buttonDS_Delete_focus",
        "images/nl/buttonDS_Delete_focus.png", },

      { "SR_IMG_buttonDS_Delete_hover",
        "images/nl/buttonDS_Delete_hover.png", },


      { "SR_IMG_buttonDS_DeleteAll_default",
        "images/nl/buttonDS_DeleteAll_default.png", },

      { "SR_IMG_buttonDS_DeleteAll_pressed",
        "images/nl/buttonDS_DeleteAll_pressed.png", },

      { "SR_IMG_buttonDS_DeleteAll_disabled",
        "images/nl/buttonDS_DeleteAll_disabled.png", },

      { "SR_IMG_buttonDS_DeleteAll_focus",
        "images/nl/buttonDS_DeleteAll_focus.png", },

      { "SR_IMG_buttonDS_DeleteAll_hover",
        "images/nl/buttonDS_DeleteAll_hover.png", },


      { "SR_IMG_buttonDS_Finish_default",
        "images/nl/buttonDS_Finish_default.png", },

      { "SR_IMG_buttonDS_Finish_pressed",
        "images/nl/buttonDS_Finish_pressed.png", },

      { "SR_IMG_buttonDS_Finish_disabled",
        "images/nl/buttonDS_Finish_disabled.png", },

      { "SR_IMG_buttonDS_Finish_focus", "images/nl/buttonDS_Finish_focus.png", },

      { "SR_IMG_buttonDS_Finish_hover", "images/nl/buttonDS_Finish_hover.png", },


      { "SR_IMG_buttonDS_MoveAfter_default",
        "images/nl/buttonDS_MoveAfter_default.png", },

      { "SR_IMG_buttonDS_MoveAfter_pressed",
        "images/nl/buttonDS_MoveAfter_pressed.png", },

      { "SR_IMG_buttonDS_MoveAfter_disabled",
        "images/nl/buttonDS_MoveAfter_disabled.png", },

      { "SR_IMG_buttonDS_MoveAfter_focus",
        "images/nl/buttonDS_MoveAfter_focus.png", },

      { "SR_IMG_buttonDS_MoveAfter_hover",
        "images/nl/buttonDS_MoveAfter_hover.png", },


      { "SR_IMG_buttonDS_MoveBefore_default",
        "images/nl/buttonDS_MoveBefore_default.png", },

      { "SR_IMG_buttonDS_MoveBefore_pressed",
        "images/nl/buttonDS_MoveBefore_pressed.png", },

      { "SR_IMG_buttonDS_MoveBefore_disabled",
        "images/nl/buttonDS_MoveBefore_disabled.png", },

      { "SR_IMG_buttonDS_MoveBefore_focus",
        "images/nl/buttonDS_MoveBefore_focus.png", },

      { "SR_IMG_buttonDS_MoveBefore_hover",
        "images/nl/buttonDS_MoveBefore_hover.png", },


      { "SR_IMG_buttonDS_NextSet_default",
        "images/nl/buttonDS_NextSet_default.png", },

      { "SR_IMG_buttonDS_NextSet_pressed",
        "images/nl/buttonDS_NextSet_pressed.png", },

      { "SR_IMG_buttonDS_NextSet_disabled",
        "images/nl/buttonDS_NextSet_disabled.png", },

      { "SR_IMG_buttonDS_NextSet_focus",
        "images/nl/buttonDS_NextSet_focus.png", },

      { "SR_IMG_buttonDS_NextSet_hover",
        "images/nl/buttonDS_NextSet_hover.png", },


      { "SR_IMG_buttonDS_PrevSet_default",
        "images/nl/buttonDS_PrevSet_default.png", },

      { "SR_IMG_buttonDS_PrevSet_pressed",
        "images/nl/buttonDS_PrevSet_pressed.png", },

      { "SR_IMG_buttonDS_PrevSet_disabled",
        "images/nl/buttonDS_PrevSet_disabled.png", },

      { "SR_IMG_buttonDS_PrevSet_focus",
        "images/nl/buttonDS_PrevSet_focus.png", },

      { "SR_IMG_buttonDS_PrevSet_hover",
        "images/nl/buttonDS_PrevSet_hover.png", },


      { "SR_IMG_buttonDS_Rotate_default",
        "images/nl/buttonDS_Rotate_default.png", },

      { "SR_IMG_buttonDS_Rotate_pressed",
        "images/nl/buttonDS_Rotate_pressed.png", },

      { "SR_IMG_buttonDS_Rotate_disabled",
        "images/nl/buttonDS_Rotate_disabled.png", },

      { "SR_IMG_buttonDS_Rotate_focus",
        "images/nl/buttonDS_Rotate_focus.png", },

      { "SR_IMG_buttonDS_Rotate_hover",
        "images/nl/buttonDS_Rotate_hover.png", },


      { "SR_IMG_buttonDS_Scan_default",
        "images/nl/buttonDS_Scan_default.png", },

      { "SR_IMG_buttonDS_Scan_pressed",
        "images/nl/buttonDS_Scan_pressed.png", },

      { "SR_IMG_buttonDS_Scan_disabled",
        "images/nl/buttonDS_Scan_disabled.png", },

      { "SR_IMG_buttonDS_Scan_focus",
        "images/nl/buttonDS_Scan_focus.png", },

      { "SR_IMG_buttonDS_Scan_hover",
        "images/nl/buttonDS_Scan_hover.png", },


      { "SR_IMG_buttonDS_Settings_default",
        "images/nl/buttonDS_Settings_default.png", },

      { "SR_IMG_buttonDS_Settings_pressed",
        "images/nl/buttonDS_Settings_pressed.png", },

      { "SR_IMG_buttonDS_Settings_disabled",
        "images/nl/buttonDS_Settings_disabled.png", },

      { "SR_IMG_buttonDS_Settings_focus",
        "images/nl/buttonDS_Settings_focus.png", },

      { "SR_IMG_buttonDS_Settings_hover",
        "images/nl/buttonDS_Settings_hover.png", },


      { "SR_IMG_buttonDS_ZoomIn_default",
        "images/nl/buttonDS_ZoomIn_default.png", },

      { "SR_IMG_buttonDS_ZoomIn_pressed",
        "images/nl/buttonDS_ZoomIn_pressed.png", },

      { "SR_IMG_buttonDS_ZoomIn_disabled",
        "images/nl/buttonDS_ZoomIn_disabled.png", },

      { "SR_IMG_buttonDS_ZoomIn_focus",
        "images/nl/buttonDS_ZoomIn_focus.png", },

      { "SR_IMG_buttonDS_ZoomIn_hover",
        "images/nl/buttonDS_ZoomIn_hover.png", },


      { "SR_IMG_buttonDS_ZoomOut_default",
        "images/nl/buttonDS_ZoomOut_default.png", },

      { "SR_IMG_buttonDS_ZoomOut_pressed",
        "images/nl/buttonDS_ZoomOut_pressed.png", },

      { "SR_IMG_buttonDS_ZoomOut_disabled",
        "images/nl/buttonDS_ZoomOut_disabled.png", },

      { "SR_IMG_buttonDS_ZoomOut_focus",
        "images/nl/buttonDS_ZoomOut_focus.png", },

      { "SR_IMG_buttonDS_ZoomOut_hover",
        "images/nl/buttonDS_ZoomOut_hover.png", },


      { "SR_ScanColor_BlackAndWhite", "Zwart & wit" },

      { "SR_ScanColor_Color24bit", "Kleur 24-bit" },

      { "SR_ScanColor_Color8bit", "Kleur 8-bit" },

      { "SR_ScanColor_Grayscale", "Grijswaarde" },


      { "SR_ScanRotate_Rot000", "Geen" },

      { "SR_ScanRotate_Rot090", "90 " },

      { "SR_ScanRotate_Rot180", "180 " },

      { "SR_ScanRotate_Rot270", "270 " },

      { "SR_ScanRotate_RotAuto", "Auto " },


      { "SR_ScanSettingsDialog_Brightness", "Helderheid:" },

      { "SR_ScanSettingsDialog_Color", "Kleur:" },

      { "SR_ScanSettingsDialog_Contrast", "Contrast: "},

      { "SR_ScanSettingsDialog_Deskew", "Rechtzetten:" },

      { "SR_ScanSettingsDialog_EnableDocmentFeeder", "Activeer document feeder" },

      { "SR_ScanSettingsDialog_Resolution", "Resolutie:" },

      { "SR_ScanSettingsDialog_Rotate", "Roteren:" },

      { "SR_ScanSettingsDialog_Side", "Zijkant:" },

      { "SR_ScanSettingsDialog_Size", "Grootte:" },

      { "SR_ScanSettingsDialog_Threshold", "Drempelwaarde:" },


      { "SR_ScanSide_Duplex", "2-zijdig" },

      { "SR_ScanSide_Simplex", "1-zijdig" },


      { "SR_ScanSize_Auto", "Auto " },

      { "SR_ScanSize_Ledger", "Grootboek" },

      { "SR_ScanSize_Legal", "Legal papierformaat" },

      { "SR_ScanSize_Letter", "Letter papierformaat" },
    };

} // end class 'LocalizedStrings_nl'
