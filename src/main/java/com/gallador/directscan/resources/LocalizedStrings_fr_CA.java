/*
 * Supplies the Canadian French texts and image paths for the same keys as the Spanish bundle,
 * served through java.util.ResourceBundle. For a fr_CA locale, getBundle checks
 * LocalizedStrings_fr_CA first, then the plain _fr name, then the base name, and links whichever
 * of these exist as parents. As a result, a plain fr locale or a fr_FR locale never reaches this
 * class. ListResourceBundle reads the rows through getContents when the first key is asked for,
 * and every later lookup is served from the map built then.
 */
package com.gallador.directscan.resources;

import java.util.ListResourceBundle;

/**
 * The _fr_CA suffix must match the locale's language and country exactly for getBundle to pick
 * this class. The implicit public no-argument constructor is what getBundle's reflective creation
 * relies on, so the class must stay public and keep that constructor. Because the key set matches
 * the Spanish bundle, a key added to only one of the two resolves in the other through its parent
 * chain. Where that chain has no match, MissingResourceException is thrown.
 */
public class LocalizedStrings_fr_CA
	extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle once per bundle instance, under the bundle's lock, to fill the
	 * key map. Every value is stored as an Object, and getString casts the value it finds to
	 * String. All rows here hold strings; a non-String value would throw ClassCastException when
	 * read through getString. A null key or value makes the first lookup throw
	 * NullPointerException. If a key appears twice, the later row wins. keySet also reports keys
	 * inherited from parent bundles, while handleKeySet reports only the rows listed here.
	 */
	public Object[][] getContents()
	{
		// Returns the field's array itself, not a copy. Because getBundle caches bundle instances
		// and the map is built from the array only once, edits to the array after the first lookup
		// are never seen by callers.
		return contents;
	}
	
	/**
	 * The HTML entities &#8201; (thin space) and &ndash; are plain characters in these Java
	 * strings. They become a thin space and an en dash only where an HTML-rendering component
	 * shows the text, and appear as typed anywhere else. Label colons are preceded by the thin
	 * space, following French typography. Image rows point under images/fr_CA/, one file per
	 * button state. ViewingImageSet is a MessageFormat pattern taking three integers, so 11, 20,
	 * 42 renders the range 11 to 20 of 42. PercentComplete reads only argument index 1 and
	 * multiplies it by 100, so 0.5 shows as 50 percent. Apostrophes such as the one in "L'applet"
	 * are fine in strings without placeholders. One added to a pattern string must be written as
	 * two, or MessageFormat drops it and quotes the text after it.
	 */
	private Object[][] contents =
	{
		{	"SR_DirectScan_AppletHasNoAccess",						"L'applet n'a aucun acc\u00e8s \u00e0 votre ordinateur" },
		{	"SR_DirectScan_AccessNotPermitted",						"Acc\u00e8s interdit" },
		{	"SR_DirectScan_CouldNotUpload",							"Les fichiers n'ont pas pu \u00eatre t\u00e9l\u00e9vers\u00e9s; veuillez r\u00e9essayer. Contactez votre administrateur si le probl\u00e8me persiste." },
		{	"SR_DirectScan_LoadImageError",							"Il y a des probl\u00e8mes avec les images charg\u00e9es." },
		{	"SR_DirectScan_ScanError",								"Il y a des probl\u00e8mes avec la num\u00e9risation" },
		{	"SR_DirectScan_HideScanDialog",							"Cacher le dialogue de num\u00e9risation" },
		{	"SR_DirectScan_Scanner",								"Num\u00e9riseur&#8201;:" },
		{	"SR_DirectScan_ScanSettings",							"Param\u00e8tres de num\u00e9risation" },
		{	"SR_DirectScan_ViewingImageSet",						"Consultation de {0,number,integer}&#8201;&ndash;&#8201;{1,number,integer} de {2,number,integer}" },

		{	"SR_HttpUpload_PercentComplete",						"{1,number,percent} compl\u00e9t\u00e9s" },

		{	"SR_IMG_buttonDS_Apply_default",						"images/fr_CA/buttonDS_Apply_default.png" },
		{	"SR_IMG_buttonDS_Apply_pressed",						"images/fr_CA/buttonDS_Apply_pressed.png" },
		{	"SR_IMG_buttonDS_Apply_disabled",						"images/fr_CA/buttonDS_Apply_disabled.png" },
		{	"SR_IMG_buttonDS_Apply_focus",							"images/fr_CA/buttonDS_Apply_focus.png" },
		{	"SR_IMG_buttonDS_Apply_hover",							"images/fr_CA/buttonDS_Apply_hover.png" },
		{	"SR_IMG_buttonDS_Cancel_default",						"images/fr_CA/buttonDS_Cancel_default.png" },
		{	"SR_IMG_buttonDS_Cancel_pressed",						"images/fr_CA/buttonDS_Cancel_pressed.png" },
		{	"SR_IMG_buttonDS_Cancel_disabled",						"images/fr_CA/buttonDS_Cancel_disabled.png" },
		{	"SR_IMG_buttonDS_Cancel_focus",							"images/fr_CA/buttonDS_Cancel_focus.png" },
		{	"SR_IMG_buttonDS_Cancel_hover",							"images/fr_CA/buttonDS_Cancel_hover.png" },
		{	"SR_IMG_buttonDS_Delete_default",						"images/fr_CA/buttonDS_Delete_default.png" },
		{	"SR_IMG_buttonDS_Delete_pressed",						"images/fr_CA/buttonDS_Delete_pressed.png" },
		{	"SR_IMG_buttonDS_Delete_disabled",						"images/fr_CA/buttonDS_Delete_disabled.png" },
		{	"SR_IMG_buttonDS_Delete_focus",							"images/fr_CA/buttonDS_Delete_focus.png" },
		{	"SR_IMG_buttonDS_Delete_hover",							"images/fr_CA/buttonDS_Delete_hover.png" },
		{	"SR_IMG_buttonDS_DeleteAll_default",					"images/fr_CA/buttonDS_DeleteAll_default.png" },
		{	"SR_IMG_buttonDS_DeleteAll_pressed",					"images/fr_CA/buttonDS_DeleteAll_pressed.png" },
		{	"SR_IMG_buttonDS_DeleteAll_disabled",					"images/fr_CA/buttonDS_DeleteAll_disabled.png" },
		{	"SR_IMG_buttonDS_DeleteAll_focus",						"images/fr_CA/buttonDS_DeleteAll_focus.png" },
		{	"SR_IMG_buttonDS_DeleteAll_hover",						"images/fr_CA/buttonDS_DeleteAll_hover.png" },
		{	"SR_IMG_buttonDS_Finish_default",						"images/fr_CA/buttonDS_Finish_default.png" },
		{	"SR_IMG_buttonDS_Finish_pressed",						"images/fr_CA/buttonDS_Finish_pressed.png" },
		{	"SR_IMG_buttonDS_Finish_disabled",						"images/fr_CA/buttonDS_Finish_disabled.png" },
		{	"SR_IMG_buttonDS_Finish_focus",							"images/fr_CA/buttonDS_Finish_focus.png" },
		{	"SR_IMG_buttonDS_Finish_hover",							"images/fr_CA/buttonDS_Finish_hover.png" },
		{	"SR_IMG_buttonDS_MoveAfter_default",					"images/fr_CA/buttonDS_MoveAfter_default.png" },
		{	"SR_IMG_buttonDS_MoveAfter_pressed",					"images/fr_CA/buttonDS_MoveAfter_pressed.png" },
		{	"SR_IMG_buttonDS_MoveAfter_disabled",					"images/fr_CA/buttonDS_MoveAfter_disabled.png" },
		{	"SR_IMG_buttonDS_MoveAfter_focus",						"images/fr_CA/buttonDS_MoveAfter_focus.png" },
		{	"SR_IMG_buttonDS_MoveAfter_hover",						"images/fr_CA/buttonDS_MoveAfter_hover.png" },
		{	"SR_IMG_buttonDS_MoveBefore_default",					"images/fr_CA/buttonDS_MoveBefore_default.png" },
		{	"SR_IMG_buttonDS_MoveBefore_pressed",					"images/fr_CA/buttonDS_MoveBefore_pressed.png" },
		{	"SR_IMG_buttonDS_MoveBefore_disabled",					"images/fr_CA/buttonDS_MoveBefore_disabled.png" },
		{	"SR_IMG_buttonDS_MoveBefore_focus",						"images/fr_CA/buttonDS_MoveBefore_focus.png" },
		{	"SR_IMG_buttonDS_MoveBefore_hover",						"images/fr_CA/buttonDS_MoveBefore_hover.png" },
		{	"SR_IMG_buttonDS_NextSet_default",						"images/fr_CA/buttonDS_NextSet_default.png" },
		{	"SR_IMG_buttonDS_NextSet_pressed",						"images/fr_CA/buttonDS_NextSet_pressed.png" },
		{	"SR_IMG_buttonDS_NextSet_disabled",						"images/fr_CA/buttonDS_NextSet_disabled.png" },
		{	"SR_IMG_buttonDS_NextSet_focus",						"images/fr_CA/buttonDS_NextSet_focus.png" },
		{	"SR_IMG_buttonDS_NextSet_hover",						"images/fr_CA/buttonDS_NextSet_hover.png" },
		{	"SR_IMG_buttonDS_PrevSet_default",						"images/fr_CA/buttonDS_PrevSet_default.png" },
		{	"SR_IMG_buttonDS_PrevSet_pressed",						"images/fr_CA/buttonDS_PrevSet_pressed.png" },
		{	"SR_IMG_buttonDS_PrevSet_disabled",						"images/fr_CA/buttonDS_PrevSet_disabled.png" },
		{	"SR_IMG_buttonDS_PrevSet_focus",						"images/fr_CA/buttonDS_PrevSet_focus.png" },
		{	"SR_IMG_buttonDS_PrevSet_hover",						"images/fr_CA/buttonDS_PrevSet_hover.png" },
		{	"SR_IMG_buttonDS_Rotate_default",						"images/fr_CA/buttonDS_Rotate_default.png" },
		{	"SR_IMG_buttonDS_Rotate_pressed",						"images/fr_CA/buttonDS_Rotate_pressed.png" },
		{	"SR_IMG_buttonDS_Rotate_disabled",						"images/fr_CA/buttonDS_Rotate_disabled.png" },
		{	"SR_IMG_buttonDS_Rotate_focus",							"images/fr_CA/buttonDS_Rotate_focus.png" },
		{	"SR_IMG_buttonDS_Rotate_hover",							"images/fr_CA/buttonDS_Rotate_hover.png" },
		{	"SR_IMG_buttonDS_Scan_default",							"images/fr_CA/buttonDS_Scan_default.png" },
		{	"SR_IMG_buttonDS_Scan_pressed",							"images/fr_CA/buttonDS_Scan_pressed.png" },
		{	"SR_IMG_buttonDS_Scan_disabled",						"images/fr_CA/buttonDS_Scan_disabled.png" },
		{	"SR_IMG_buttonDS_Scan_focus",							"images/fr_CA/buttonDS_Scan_focus.png" },
		{	"SR_IMG_buttonDS_Scan_hover",							"images/fr_CA/buttonDS_Scan_hover.png" },
		{	"SR_IMG_buttonDS_Settings_default",						"images/fr_CA/buttonDS_Settings_default.png" },
		{	"SR_IMG_buttonDS_Settings_pressed",						"images/fr_CA/buttonDS_Settings_pressed.png" },
		{	"SR_IMG_buttonDS_Settings_disabled",					"images/fr_CA/buttonDS_Settings_disabled.png" },
		{	"SR_IMG_buttonDS_Settings_focus",						"images/fr_CA/buttonDS_Settings_focus.png" },
		{	"SR_IMG_buttonDS_Settings_hover",						"images/fr_CA/buttonDS_Settings_hover.png" },
		{	"SR_IMG_buttonDS_ZoomIn_default",						"images/fr_CA/buttonDS_ZoomIn_default.png" },
		{	"SR_IMG_buttonDS_ZoomIn_pressed",						"images/fr_CA/buttonDS_ZoomIn_pressed.png" },
		{	"SR_IMG_buttonDS_ZoomIn_disabled",						"images/fr_CA/buttonDS_ZoomIn_disabled.png" },
		{	"SR_IMG_buttonDS_ZoomIn_focus",							"images/fr_CA/buttonDS_ZoomIn_focus.png" },
		{	"SR_IMG_buttonDS_ZoomIn_hover",							"images/fr_CA/buttonDS_ZoomIn_hover.png" },
		{	"SR_IMG_buttonDS_ZoomOut_default",						"images/fr_CA/buttonDS_ZoomOut_default.png" },
		{	"SR_IMG_buttonDS_ZoomOut_pressed",						"images/fr_CA/buttonDS_ZoomOut_pressed.png" },
		{	"SR_IMG_buttonDS_ZoomOut_disabled",						"images/fr_CA/buttonDS_ZoomOut_disabled.png" },
		{	"SR_IMG_buttonDS_ZoomOut_focus",						"images/fr_CA/buttonDS_ZoomOut_focus.png" },
		{	"SR_IMG_buttonDS_ZoomOut_hover",						"images/fr_CA/buttonDS_ZoomOut_hover.png" },

		{	"SR_ScanColor_BlackAndWhite",							"Noir et blanc" },
		{	"SR_ScanColor_Color24bit",								"Couleur 24 bits" },
		{	"SR_ScanColor_Color8bit",								"Couleur 8 bits" },
		{	"SR_ScanColor_Grayscale",								"Nuances de gris" },

		{	"SR_ScanRotate_Rot000",									"Aucune" },
		{	"SR_ScanRotate_Rot090",									"90" },
		{	"SR_ScanRotate_Rot180",									"180" },
		{	"SR_ScanRotate_Rot270",									"270" },
		{	"SR_ScanRotate_RotAuto",								"Auto" },

		{	"SR_ScanSettingsDialog_Brightness",						"Luminosit\u00e9&#8201;:" },
		{	"SR_ScanSettingsDialog_Color",							"Couleur&#8201;:" },
		{	"SR_ScanSettingsDialog_Contrast",						"Contraste&#8201;:" },
		{	"SR_ScanSettingsDialog_Deskew",							"Correction de d\u00e9salignement&#8201;:" },
		{	"SR_ScanSettingsDialog_EnableDocmentFeeder",			"Activer l'alimenteur de document" },
		{	"SR_ScanSettingsDialog_Resolution",						"R\u00e9solution&#8201;:" },
		{	"SR_ScanSettingsDialog_Rotate",							"Pivoter&#8201;:" },
		{	"SR_ScanSettingsDialog_Side",							"C\u00f4t\u00e9&#8201;:" },
		{	"SR_ScanSettingsDialog_Size",							"Taille&#8201;:" },
		{	"SR_ScanSettingsDialog_Threshold",						"Seuil&#8201;:" },

		{	"SR_ScanSide_Duplex",									"2 c\u00f4t\u00e9s" },
		{	"SR_ScanSide_Simplex",									"1 c\u00f4t\u00e9" },

		{	"SR_ScanSize_Auto",										"Auto" },
		{	"SR_ScanSize_Ledger",									"Papier \u00e0 registre" },
		{	"SR_ScanSize_Legal",									"L\u00e9gal" },
		{	"SR_ScanSize_Letter",									"Lettre" },
	};
	
}
