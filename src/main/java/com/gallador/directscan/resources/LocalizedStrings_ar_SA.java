/*
 * Supplies the ar_SA locale's values for the scanner user interface as key/value pairs that the
 * standard ResourceBundle lookup reads. ResourceBundle.getBundle picks this class by its _ar_SA
 * name suffix, calls getContents once, and serves each key from the resulting table. Keys missing
 * here fall through to the parent bundles in the usual locale chain. The table holds three kinds
 * of value: plain labels, java.text.MessageFormat patterns with numbered placeholders, and
 * relative image paths under images/ar_SA/ for button states.
 */
package com.gallador.directscan.resources;

import java.util.ListResourceBundle;

/**
 * Inherits every lookup method from ListResourceBundle and overrides only getContents. All keys
 * must stay identical to the ones other locale bundles and the calling code use; renaming a key
 * here silently sends lookups of that key to the parent bundle instead. Values are returned as
 * String objects, so callers can use getString for all of them.
 */
public class LocalizedStrings_ar_SA extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this to build its internal key map the first time a key is looked
	 * up, and it expects an array of two-element rows with a String key first and a non-null value
	 * second. The method hands back the field itself rather than a copy, so every call returns the
	 * same array instance.
	 */
	@Override
	public Object[][] getContents()
	{
		// The field is already populated by the time this runs, because instance field
		// initializers finish during construction, before ResourceBundle can call any method on
		// the new bundle.
		return contents;
	}

	/**
	 * Each row is a key followed by its value, and the order of rows carries no meaning for
	 * lookup. Placeholders follow MessageFormat rules: in SR_DirectScan_ViewingImageSet, arguments
	 * 1, 10 and 25 fill {0}, {1} and {2} as whole numbers, and in SR_HttpUpload_PercentComplete a
	 * {1} argument of 0.42 is printed as 42 percent, because the percent style multiplies by 100.
	 * Because these patterns go through MessageFormat, a literal apostrophe added to such a value
	 * would have to be doubled, and the placeholder indexes must match the argument order callers
	 * pass. Label values keep their leading or trailing colons and spaces exactly as written, so
	 * changing them changes what is displayed. Some values, such as the rotation angles, are plain
	 * ASCII digits and need no escapes. The SR_IMG_ rows give fourteen button names five entries
	 * each (default, pressed, disabled, focus and hover), and each path repeats the button name
	 * and state from its key, so a new button or state needs all matching rows added together.
	 */
	private Object[][] contents =
	{
		{ "SR_DirectScan_HideScanDialog",
			"\u0625\u062e\u0641\u0627\u0621 \u0644\u0648\u062d\u0629 \u0627\u0644\u0645\u0633\u062d" },
		{ "SR_DirectScan_Scanner", ":\u0627\u0644\u0645\u0627\u0633\u062d \u0627\u0644\u0636\u0648\u0626\u064a" },
		{ "SR_DirectScan_ScanSettings",
			"\u0627\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u0645\u0627\u0633\u062d \u0627\u0644\u0636\u0648\u0626\u064a" },
		{ "SR_DirectScan_ViewingImageSet",
			"\u0625\u0637\u0644\u0627\u0639 {0,number,integer} - {1,number,integer} \u0645\u0646 {2,number,integer}" },
		{ "SR_DirectScan_CouldNotUpload",
			"\u0648\u064a\u0645\u0643\u0646 \u0623\u0646 \u0627\u0644\u0645\u0644\u0641\u0627\u062a " +
			"\u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u062d\u0645\u064a\u0644\u0647\u0627 \u060c " +
			"\u064a\u0631\u062c\u0649 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649. " +
			"\u0627\u062a\u0635\u0644 \u0628\u0627\u0644\u0645\u0633\u0624\u0648\u0644 " +
			"\u0625\u0630\u0627 \u0627\u0633\u062a\u0645\u0631\u062a \u0627\u0644\u0645\u0634\u0643\u0644\u0629." },
		{ "SR_DirectScan_ScanError",
			"\u0647\u0646\u0627\u0643 \u0645\u0634\u0627\u0643\u0644 \u0641\u064a \u0627\u0644\u0645\u0633\u062d " +
			"\u0627\u0644\u0636\u0648\u0626\u064a" },
		{ "SR_DirectScan_LoadImageError",
			"\u0647\u0646\u0627\u0643 \u0645\u0634\u0627\u0643\u0644 \u0645\u0639 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0635\u0648\u0631." },
		{ "SR_DirectScan_AppletHasNoAccess",
			"\u0644\u0627 \u064a\u0648\u062c\u062f \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0644\u062a\u0637\u0628\u064a\u0642 " +
			"\u0641\u064a \u062c\u0647\u0627\u0632\u0643" },
		{ "SR_DirectScan_AccessNotPermitted",
			"\u062f\u062e\u0648\u0644 \u063a\u064a\u0631 \u0645\u0633\u0645\u0648\u062d" },
		{ "SR_HttpUpload_PercentComplete",
			"{0}{1,number,percent} \u0631\u0642\u0645, " +
			"\u0646\u0633\u0628\u0629 \u062a\u0645" },
		{ "SR_ScanColor_BlackAndWhite",
			"\u0623\u0633\u0648\u062f \u0623\u0628\u064a\u0636" },
		{ "SR_ScanColor_Color24bit",
			"Color 24-bit" },
		{ "SR_ScanColor_Color8bit",
			"Color 8-bit" },
		{ "SR_ScanColor_Grayscale",
			"\u0627\u0644\u0631\u0645\u0627\u062f\u064a" },
		{ "SR_ScanRotate_Rot000",
			"\u0628\u0644\u0627" },
		{ "SR_ScanRotate_Rot090",
			"90" },
		{ "SR_ScanRotate_Rot180",
			"180" },
		{ "SR_ScanRotate_Rot270",
			"270" },
		{ "SR_ScanRotate_RotAuto",
			"\u0628\u0634\u0643\u0644 \u0627\u062a\u0648 \u0645\u0627 \u062a\u064a\u0643\u064a" },
		{ "SR_ScanSettingsDialog_Brightness",
			":\u0633\u0637\u0648\u0639 " },
		{ "SR_ScanSettingsDialog_Color",
			":\u0627\u0644\u0644\u0648\u0646 " },
		{ "SR_ScanSettingsDialog_Contrast",
			"\u062a\u0628\u0627\u064a\u0646:" },
		{ "SR_ScanSettingsDialog_Deskew",
			":\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0635\u0648\u0631\u0629 " },
		{ "SR_ScanSettingsDialog_EnableDocmentFeeder",
			"\u062a\u0641\u0639\u064a\u0644 \u0633\u062d\u0628 \u0627\u0644\u0648\u062b\u0627\u0626\u0642 \u0627\u0644\u0622\u0644\u064a" },
		{ "SR_ScanSettingsDialog_Resolution",
			":\u0627\u0644\u0642\u0631\u0627\u0631 " },
		{ "SR_ScanSettingsDialog_Rotate",
			":\u062a\u0646\u0627\u0648\u0628 " },
		{ "SR_ScanSettingsDialog_Side",
			":\u0627\u0644\u062c\u0627\u0646\u0628" },
		{ "SR_ScanSettingsDialog_Size",
			":\u062d\u062c\u0645 " },
		{ "SR_ScanSettingsDialog_Threshold",
			":\u0627\u0644\u0639\u062a\u0628\u0629 " },
		{ "SR_ScanSide_Duplex",
			"2 \u0627\u0644\u0648\u062c\u0647\u064a\u0646" },
		{ "SR_ScanSide_Simplex",
			"1 \u0627\u0644\u0648\u062c\u0647\u064a\u0646" },
		{ "SR_ScanSize_Auto",
			"\u0628\u0634\u0643\u0644 \u0627\u062a\u0648 \u0645\u0627 \u062a\u064a\u0643\u064a" },
		{ "SR_ScanSize_Ledger",
			"Ledger" },
		{ "SR_ScanSize_Legal",
			"\u0642\u0627\u0646\u0648\u0646\u064a" },
		{ "SR_ScanSize_Letter",
			"\u0627\u0644\u0631\u0633\u0627\u0644\u0629" },
		{ "SR_IMG_buttonDS_Apply_default",			"images/ar_SA/buttonDS_Apply_default.png" },
		{ "SR_IMG_buttonDS_Apply_pressed",			"images/ar_SA/buttonDS_Apply_pressed.png" },
		{ "SR_IMG_buttonDS_Apply_disabled",			"images/ar_SA/buttonDS_Apply_disabled.png" },
		{ "SR_IMG_buttonDS_Apply_focus",			"images/ar_SA/buttonDS_Apply_focus.png" },
		{ "SR_IMG_buttonDS_Apply_hover",			"images/ar_SA/buttonDS_Apply_hover.png" },
		{ "SR_IMG_buttonDS_Cancel_default",			"images/ar_SA/buttonDS_Cancel_default.png" },
		{ "SR_IMG_buttonDS_Cancel_pressed",			"images/ar_SA/buttonDS_Cancel_pressed.png" },
		{ "SR_IMG_buttonDS_Cancel_disabled",		"images/ar_SA/buttonDS_Cancel_disabled.png" },
		{ "SR_IMG_buttonDS_Cancel_focus",			"images/ar_SA/buttonDS_Cancel_focus.png" },
		{ "SR_IMG_buttonDS_Cancel_hover",			"images/ar_SA/buttonDS_Cancel_hover.png" },
		{ "SR_IMG_buttonDS_Delete_default",			"images/ar_SA/buttonDS_Delete_default.png" },
		{ "SR_IMG_buttonDS_Delete_pressed",			"images/ar_SA/buttonDS_Delete_pressed.png" },
		{ "SR_IMG_buttonDS_Delete_disabled",		"images/ar_SA/buttonDS_Delete_disabled.png" },
		{ "SR_IMG_buttonDS_Delete_focus",			"images/ar_SA/buttonDS_Delete_focus.png" },
		{ "SR_IMG_buttonDS_Delete_hover",			"images/ar_SA/buttonDS_Delete_hover.png" },
		{ "SR_IMG_buttonDS_DeleteAll_default",		"images/ar_SA/buttonDS_DeleteAll_default.png" },
		{ "SR_IMG_buttonDS_DeleteAll_pressed",		"images/ar_SA/buttonDS_DeleteAll_pressed.png" },
		{ "SR_IMG_buttonDS_DeleteAll_disabled",		"images/ar_SA/buttonDS_DeleteAll_disabled.png" },
		{ "SR_IMG_buttonDS_DeleteAll_focus",		"images/ar_SA/buttonDS_DeleteAll_focus.png" },
		{ "SR_IMG_buttonDS_DeleteAll_hover",		"images/ar_SA/buttonDS_DeleteAll_hover.png" },
		{ "SR_IMG_buttonDS_Finish_default",			"images/ar_SA/buttonDS_Finish_default.png" },
		{ "SR_IMG_buttonDS_Finish_pressed",			"images/ar_SA/buttonDS_Finish_pressed.png" },
		{ "SR_IMG_buttonDS_Finish_disabled",		"images/ar_SA/buttonDS_Finish_disabled.png" },
		{ "SR_IMG_buttonDS_Finish_focus",			"images/ar_SA/buttonDS_Finish_focus.png" },
		{ "SR_IMG_buttonDS_Finish_hover",			"images/ar_SA/buttonDS_Finish_hover.png" },
		{ "SR_IMG_buttonDS_MoveAfter_default",		"images/ar_SA/buttonDS_MoveAfter_default.png" },
		{ "SR_IMG_buttonDS_MoveAfter_pressed",		"images/ar_SA/buttonDS_MoveAfter_pressed.png" },
		{ "SR_IMG_buttonDS_MoveAfter_disabled",		"images/ar_SA/buttonDS_MoveAfter_disabled.png" },
		{ "SR_IMG_buttonDS_MoveAfter_focus",		"images/ar_SA/buttonDS_MoveAfter_focus.png" },
		{ "SR_IMG_buttonDS_MoveAfter_hover",		"images/ar_SA/buttonDS_MoveAfter_hover.png" },
		{ "SR_IMG_buttonDS_MoveBefore_default",		"images/ar_SA/buttonDS_MoveBefore_default.png" },
		{ "SR_IMG_buttonDS_MoveBefore_pressed",		"images/ar_SA/buttonDS_MoveBefore_pressed.png" },
		{ "SR_IMG_buttonDS_MoveBefore_disabled",	"images/ar_SA/buttonDS_MoveBefore_disabled.png" },
		{ "SR_IMG_buttonDS_MoveBefore_focus",		"images/ar_SA/buttonDS_MoveBefore_focus.png" },
		{ "SR_IMG_buttonDS_MoveBefore_hover",		"images/ar_SA/buttonDS_MoveBefore_hover.png" },
		{ "SR_IMG_buttonDS_NextSet_default",		"images/ar_SA/buttonDS_NextSet_default.png" },
		{ "SR_IMG_buttonDS_NextSet_pressed",		"images/ar_SA/buttonDS_NextSet_pressed.png" },
		{ "SR_IMG_buttonDS_NextSet_disabled",		"images/ar_SA/buttonDS_NextSet_disabled.png" },
		{ "SR_IMG_buttonDS_NextSet_focus",			"images/ar_SA/buttonDS_NextSet_focus.png" },
		{ "SR_IMG_buttonDS_NextSet_hover",			"images/ar_SA/buttonDS_NextSet_hover.png" },
		{ "SR_IMG_buttonDS_PrevSet_default",		"images/ar_SA/buttonDS_PrevSet_default.png" },
		{ "SR_IMG_buttonDS_PrevSet_pressed",		"images/ar_SA/buttonDS_PrevSet_pressed.png" },
		{ "SR_IMG_buttonDS_PrevSet_disabled",		"images/ar_SA/buttonDS_PrevSet_disabled.png" },
		{ "SR_IMG_buttonDS_PrevSet_focus",			"images/ar_SA/buttonDS_PrevSet_focus.png" },
		{ "SR_IMG_buttonDS_PrevSet_hover",			"images/ar_SA/buttonDS_PrevSet_hover.png" },
		{ "SR_IMG_buttonDS_Rotate_default",			"images/ar_SA/buttonDS_Rotate_default.png" },
		{ "SR_IMG_buttonDS_Rotate_pressed",			"images/ar_SA/buttonDS_Rotate_pressed.png" },
		{ "SR_IMG_buttonDS_Rotate_disabled",		"images/ar_SA/buttonDS_Rotate_disabled.png" },
		{ "SR_IMG_buttonDS_Rotate_focus",			"images/ar_SA/buttonDS_Rotate_focus.png" },
		{ "SR_IMG_buttonDS_Rotate_hover",			"images/ar_SA/buttonDS_Rotate_hover.png" },
		{ "SR_IMG_buttonDS_Scan_default",			"images/ar_SA/buttonDS_Scan_default.png" },
		{ "SR_IMG_buttonDS_Scan_pressed",			"images/ar_SA/buttonDS_Scan_pressed.png" },
		{ "SR_IMG_buttonDS_Scan_disabled",			"images/ar_SA/buttonDS_Scan_disabled.png" },
		{ "SR_IMG_buttonDS_Scan_focus",				"images/ar_SA/buttonDS_Scan_focus.png" },
		{ "SR_IMG_buttonDS_Scan_hover",				"images/ar_SA/buttonDS_Scan_hover.png" },
		{ "SR_IMG_buttonDS_Settings_default",		"images/ar_SA/buttonDS_Settings_default.png" },
		{ "SR_IMG_buttonDS_Settings_pressed",		"images/ar_SA/buttonDS_Settings_pressed.png" },
		{ "SR_IMG_buttonDS_Settings_disabled",		"images/ar_SA/buttonDS_Settings_disabled.png" },
		{ "SR_IMG_buttonDS_Settings_focus",			"images/ar_SA/buttonDS_Settings_focus.png" },
		{ "SR_IMG_buttonDS_Settings_hover",			"images/ar_SA/buttonDS_Settings_hover.png" },
		{ "SR_IMG_buttonDS_ZoomIn_default",			"images/ar_SA/buttonDS_ZoomIn_default.png" },
		{ "SR_IMG_buttonDS_ZoomIn_pressed",			"images/ar_SA/buttonDS_ZoomIn_pressed.png" },
		{ "SR_IMG_buttonDS_ZoomIn_disabled",		"images/ar_SA/buttonDS_ZoomIn_disabled.png" },
		{ "SR_IMG_buttonDS_ZoomIn_focus",			"images/ar_SA/buttonDS_ZoomIn_focus.png" },
		{ "SR_IMG_buttonDS_ZoomIn_hover",			"images/ar_SA/buttonDS_ZoomIn_hover.png" },
		{ "SR_IMG_buttonDS_ZoomOut_default",		"images/ar_SA/buttonDS_ZoomOut_default.png" },
		{ "SR_IMG_buttonDS_ZoomOut_pressed",		"images/ar_SA/buttonDS_ZoomOut_pressed.png" },
		{ "SR_IMG_buttonDS_ZoomOut_disabled",		"images/ar_SA/buttonDS_ZoomOut_disabled.png" },
		{ "SR_IMG_buttonDS_ZoomOut_focus",			"images/ar_SA/buttonDS_ZoomOut_focus.png" },
		{ "SR_IMG_buttonDS_ZoomOut_hover",			"images/ar_SA/buttonDS_ZoomOut_hover.png" }
	};

}
