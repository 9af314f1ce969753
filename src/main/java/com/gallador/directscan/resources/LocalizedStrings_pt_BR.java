/*
 * Supplies the Brazilian Portuguese table that java.util.ResourceBundle serves when a lookup in
 * this bundle family resolves to the pt_BR locale. Each entry pairs a message key with either
 * display text or a relative path to a button image under images/pt_BR/. Every button has five
 * image paths, one each for the default, pressed, disabled, focus and hover states. For a pt_BR
 * request, ResourceBundle tries this class first, then a pt bundle, then the base bundle of the
 * family, if those exist. A key missing here falls through that chain, and if no bundle holds it
 * the lookup throws MissingResourceException.
 */
package com.gallador.directscan.resources;

import java.util.ListResourceBundle;

/**
 * Registers localized strings for Portuguese Brazilian.
 */
public class LocalizedStrings_pt_BR
    extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time a lookup needs the table and copies the returned
   * pairs into a map. It does not call it on every getString. While building that map, a null key
   * or null value in any row throws NullPointerException. If a key appears twice, the later row
   * overwrites the earlier one. The method hands back the instance field itself rather than a
   * copy, so edits to the array after the map is built do not change what lookups return.
   */
  public Object[][] getContents() {
    // The contents field is initialized per instance at construction. ResourceBundle.getBundle
    // normally caches the bundle instance it creates, so this array is usually read into a map
    // about once per cached bundle, not once per lookup. Any new key must appear in the array
    // literal itself to be found.
    return contents;
  }

  /**
   * Each row is a {key, value} pair. Row order does not matter, and keys must match the caller's
   * string exactly, including case and spelling. Values with braces are java.text.MessageFormat
   * patterns. For ViewingImageSet, arguments 1, 10 and 25 give "Visualizando 1 - 10 de 25".
   * PercentComplete reads argument index 1, so 0.42 there yields "42% Concluído". In such patterns
   * a literal apostrophe must be doubled. Accented text such as "Resolução" depends on the source
   * file being compiled with its actual encoding, or the characters arrive garbled. Image rows are
   * path strings only, and nothing here loads the files.
   */
  private Object[][] contents = {
      { "SR_DirectScan_AccessNotPermitted", "Acesso não permitido" },

      { "SR_DirectScan_AppletHasNoAccess",
       "O applet não tem acesso ao seu computador" },

      { "SR_DirectScan_CouldNotUpload",
       "Não foi possível fazer o upload dos arquivos. Tente novamente. "
       + "Entre em contato com o administrador caso o problema persista." },

      { "SR_DirectScan_HideScanDialog", "Ocultar Diálogo de Digitalização" },

      { "SR_DirectScan_LoadImageError",
      "Existem problemas com imagens carregadas." },

      { "SR_DirectScan_ScanError", "Existem problemas com a digitalização" },

      { "SR_DirectScan_Scanner", "Scanner:" },

      { "SR_DirectScan_ScanSettings", "Configurações de Digitalização" },

      { "SR_DirectScan_ViewingImageSet",
       "Visualizando {0,number,integer} - {1,number,integer} de "
       + "{2,number,integer}", },

      { "SR_HttpUpload_PercentComplete", "{1,number,percent} Concluído", },


      { "SR_IMG_buttonDS_Apply_default",
        "images/pt_BR/buttonDS_Apply_default.png", },

      { "SR_IMG_buttonDS_Apply_pressed",
        "images/pt_BR/buttonDS_Apply_pressed.png", },

      { "SR_IMG_buttonDS_Apply_disabled",
        "images/pt_BR/buttonDS_Apply_disabled.png", },

      { "SR_IMG_buttonDS_Apply_focus",
        "images/pt_BR/buttonDS_Apply_focus.png", },

      { "SR_IMG_buttonDS_Apply_hover",
        "images/pt_BR/buttonDS_Apply_hover.png", },


      { "SR_IMG_buttonDS_Cancel_default",
        "images/pt_BR/buttonDS_Cancel_default.png", },

      { "SR_IMG_buttonDS_Cancel_pressed",
        "images/pt_BR/buttonDS_Cancel_pressed.png", },

      { "SR_IMG_buttonDS_Cancel_disabled",
        "images/pt_BR/buttonDS_Cancel_disabled.png", },

      { "SR_IMG_buttonDS_Cancel_focus",
        "images/pt_BR/buttonDS_Cancel_focus.png", },

      { "SR_IMG_buttonDS_Cancel_hover",
        "images/pt_BR/buttonDS_Cancel_hover.png", },


      { "SR_IMG_buttonDS_Delete_default",
        "images/pt_BR/buttonDS_Delete_default.png", },

      { "SR_IMG_buttonDS_Delete_pressed",
        "images/pt_BR/buttonDS_Delete_pressed.png", },

      { "SR_IMG_buttonDS_Delete_disabled",
        "images/pt_BR/buttonDS_Delete_disabled.png", },

      { "SR_IMG_buttonDS_Delete_focus",
        "images/pt_BR/buttonDS_Delete_focus.png", },

      { "SR_IMG_buttonDS_Delete_hover",
        "images/pt_BR/buttonDS_Delete_hover.png", },


      { "SR_IMG_buttonDS_DeleteAll_default",
        "images/pt_BR/buttonDS_DeleteAll_default.png", },

      { "SR_IMG_buttonDS_DeleteAll_pressed",
        "images/pt_BR/buttonDS_DeleteAll_pressed.png", },

      { "SR_IMG_buttonDS_DeleteAll_disabled",
        "images/pt_BR/buttonDS_DeleteAll_disabled.png", },

      { "SR_IMG_buttonDS_DeleteAll_focus",
        "images/pt_BR/buttonDS_DeleteAll_focus.png", },

      { "SR_IMG_buttonDS_DeleteAll_hover",
        "images/pt_BR/buttonDS_DeleteAll_hover.png", },


      { "SR_IMG_buttonDS_Finish_default",
        "images/pt_BR/buttonDS_Finish_default.png", },

      { "SR_IMG_buttonDS_Finish_pressed",
        "images/pt_BR/buttonDS_Finish_pressed.png", },

      { "SR_IMG_buttonDS_Finish_disabled",
        "images/pt_BR/buttonDS_Finish_disabled.png", },

      { "SR_IMG_buttonDS_Finish_focus",
        "images/pt_BR/buttonDS_Finish_focus.png", },

      { "SR_IMG_buttonDS_Finish_hover",
        "images/pt_BR/buttonDS_Finish_hover.png", },


      { "SR_IMG_buttonDS_MoveAfter_default",
        "images/pt_BR/buttonDS_MoveAfter_default.png", },

      { "SR_IMG_buttonDS_MoveAfter_pressed",
        "images/pt_BR/buttonDS_MoveAfter_pressed.png", },

      { "SR_IMG_buttonDS_MoveAfter_disabled",
        "images/pt_BR/buttonDS_MoveAfter_disabled.png", },

      { "SR_IMG_buttonDS_MoveAfter_focus",
        "images/pt_BR/buttonDS_MoveAfter_focus.png", },

      { "SR_IMG_buttonDS_MoveAfter_hover",
        "images/pt_BR/buttonDS_MoveAfter_hover.png", },


      { "SR_IMG_buttonDS_MoveBefore_default",
        "images/pt_BR/buttonDS_MoveBefore_default.png", },

      { "SR_IMG_buttonDS_MoveBefore_pressed",
        "images/pt_BR/buttonDS_MoveBefore_pressed.png", },

      { "SR_IMG_buttonDS_MoveBefore_disabled",
        "images/pt_BR/buttonDS_MoveBefore_disabled.png", },

      { "SR_IMG_buttonDS_MoveBefore_focus",
        "images/pt_BR/buttonDS_MoveBefore_focus.png", },

      { "SR_IMG_buttonDS_MoveBefore_hover",
        "images/pt_BR/buttonDS_MoveBefore_hover.png", },


      { "SR_IMG_buttonDS_NextSet_default",
        "images/pt_BR/buttonDS_NextSet_default.png", },

      { "SR_IMG_buttonDS_NextSet_pressed",
        "images/pt_BR/buttonDS_NextSet_pressed.png", },

      { "SR_IMG_buttonDS_NextSet_disabled",
        "images/pt_BR/buttonDS_NextSet_disabled.png", },

      { "SR_IMG_buttonDS_NextSet_focus",
        "images/pt_BR/buttonDS_NextSet_focus.png", },

      { "SR_IMG_buttonDS_NextSet_hover",
        "images/pt_BR/buttonDS_NextSet_hover.png", },


      { "SR_IMG_buttonDS_PrevSet_default",
        "images/pt_BR/buttonDS_PrevSet_default.png", },

      { "SR_IMG_buttonDS_PrevSet_pressed",
        "images/pt_BR/buttonDS_PrevSet_pressed.png", },

      { "SR_IMG_buttonDS_PrevSet_disabled",
        "images/pt_BR/buttonDS_PrevSet_disabled.png", },

      { "SR_IMG_buttonDS_PrevSet_focus",
        "images/pt_BR/buttonDS_PrevSet_focus.png", },

      { "SR_IMG_buttonDS_PrevSet_hover",
        "images/pt_BR/buttonDS_PrevSet_hover.png", },


      { "SR_IMG_buttonDS_Rotate_default",
        "images/pt_BR/buttonDS_Rotate_default.png", },

      { "SR_IMG_buttonDS_Rotate_pressed",
        "images/pt_BR/buttonDS_Rotate_pressed.png", },

      { "SR_IMG_buttonDS_Rotate_disabled",
        "images/pt_BR/buttonDS_Rotate_disabled.png", },

      { "SR_IMG_buttonDS_Rotate_focus",
        "images/pt_BR/buttonDS_Rotate_focus.png", },

      { "SR_IMG_buttonDS_Rotate_hover",
        "images/pt_BR/buttonDS_Rotate_hover.png", },


      { "SR_IMG_buttonDS_Scan_default",
        "images/pt_BR/buttonDS_Scan_default.png", },

      { "SR_IMG_buttonDS_Scan_pressed",
        "images/pt_BR/buttonDS_Scan_pressed.png", },

      { "SR_IMG_buttonDS_Scan_disabled",
        "images/pt_BR/buttonDS_Scan_disabled.png", },

      { "SR_IMG_buttonDS_Scan_focus", "images/pt_BR/buttonDS_Scan_focus.png", },

      { "SR_IMG_buttonDS_Scan_hover", "images/pt_BR/buttonDS_Scan_hover.png", },


      { "SR_IMG_buttonDS_Settings_default",
        "images/pt_BR/buttonDS_Settings_default.png", },

      { "SR_IMG_buttonDS_Settings_pressed",
        "images/pt_BR/buttonDS_Settings_pressed.png", },

      { "SR_IMG_buttonDS_Settings_disabled",
        "images/pt_BR/buttonDS_Settings_disabled.png", },

      { "SR_IMG_buttonDS_Settings_focus",
        "images/pt_BR/buttonDS_Settings_focus.png", },

      { "SR_IMG_buttonDS_Settings_hover",
        "images/pt_BR/buttonDS_Settings_hover.png", },


      { "SR_IMG_buttonDS_ZoomIn_default",
        "images/pt_BR/buttonDS_ZoomIn_default.png", },

      { "SR_IMG_buttonDS_ZoomIn_pressed",
        "images/pt_BR/buttonDS_ZoomIn_pressed.png", },

      { "SR_IMG_buttonDS_ZoomIn_disabled",
        "images/pt_BR/buttonDS_ZoomIn_disabled.png", },

      { "SR_IMG_buttonDS_ZoomIn_focus",
        "images/pt_BR/buttonDS_ZoomIn_focus.png", },

      { "SR_IMG_buttonDS_ZoomIn_hover",
        "images/pt_BR/buttonDS_ZoomIn_hover.png", },


      { "SR_IMG_buttonDS_ZoomOut_default",
        "images/pt_BR/buttonDS_ZoomOut_default.png", },

      { "SR_IMG_buttonDS_ZoomOut_pressed",
        "images/pt_BR/buttonDS_ZoomOut_pressed.png", },

      { "SR_IMG_buttonDS_ZoomOut_disabled",
        "images/pt_BR/buttonDS_ZoomOut_disabled.png", },

      { "SR_IMG_buttonDS_ZoomOut_focus",
        "images/pt_BR/buttonDS_ZoomOut_focus.png", },

      { "SR_IMG_buttonDS_ZoomOut_hover",
        "images/pt_BR/buttonDS_ZoomOut_hover.png", },


      { "SR_ScanColor_BlackAndWhite", "Preto e Branco" },

      { "SR_ScanColor_Color24bit", "Cor (24 bits)" },

      { "SR_ScanColor_Color8bit", "Cor (8 bits)" },

      { "SR_ScanColor_Grayscale", "Escala de cinza" },


      { "SR_ScanRotate_Rot000", "Nenhum" },

      { "SR_ScanRotate_Rot090", "90" },

      { "SR_ScanRotate_Rot180", "180" },

      { "SR_ScanRotate_Rot270", "270" },

      { "SR_ScanRotate_RotAuto", "Automático" },


      { "SR_ScanSettingsDialog_Brightness", "Brilho:" },

      { "SR_ScanSettingsDialog_Color", "Cor:" },

      { "SR_ScanSettingsDialog_Contrast", "Contraste:"},

      { "SR_ScanSettingsDialog_Deskew", "Realinhamento:" },

      { "SR_ScanSettingsDialog_EnableDocmentFeeder", "Ativar Alimentador de Documentos" },

      { "SR_ScanSettingsDialog_Resolution", "Resolução:" },

      { "SR_ScanSettingsDialog_Rotate", "Girar:" },

      { "SR_ScanSettingsDialog_Side", "Lado:" },

      { "SR_ScanSettingsDialog_Size", "Tamanho:" },

      { "SR_ScanSettingsDialog_Threshold", "Limite:" },


      { "SR_ScanSide_Duplex", "2 lados" },

      { "SR_ScanSide_Simplex", "1 lado" },


      { "SR_ScanSize_Auto", "Automático" },

      { "SR_ScanSize_Ledger", "Tabloide" },

      { "SR_ScanSize_Legal", "Ofício" },

      { "SR_ScanSize_Letter", "Carta" },
    };

} // end class 'LocalizedStrings_pt_BR'
