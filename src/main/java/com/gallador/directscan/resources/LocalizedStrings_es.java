/*
 * Supplies the Spanish texts and image paths that a scanning and upload user interface looks up by
 * key through java.util.ResourceBundle. ResourceBundle.getBundle reaches this class for a locale
 * whose language is es, going by the _es suffix on the class name. ListResourceBundle turns the
 * key and value pairs from getContents into a lookup table the first time a key is asked for. The
 * values are plain labels, two MessageFormat patterns, and relative paths to button pictures with
 * five states for each button.
 */
package com.gallador.directscan.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection through the implicit public
 * no-argument constructor. The class must therefore stay public and keep such a constructor, or
 * loading fails and the lookup moves on to other candidates. The _es suffix is what ties it to
 * Spanish, so renaming the class unhooks it from that locale.
 */
public class LocalizedStrings_es
	extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it builds its lookup map, which it does once per bundle
	 * instance and under its own lock. After that, getString, getObject and keySet answer from the
	 * map and never call this again. Each row must hold a String key followed by its value. A null
	 * key or value throws NullPointerException while the map is being built. If a key appears
	 * twice, the later row overwrites the earlier one. A key missing here is looked up in the
	 * parent bundle that getBundle attached; if there is none, MissingResourceException is thrown.
	 */
	public Object[][] getContents()
	{
		// Returns the field's own array rather than a copy. Because the lookup map is filled from
		// it only once, changes made to the array after the first lookup do not change what the
		// bundle returns.
		return contents;
	}
	
	private Object[][] contents =
	{
		{	"SR_DirectScan_AppletHasNoAccess",						"El Applet no tiene acceso a su computadora" },
		{	"SR_DirectScan_AccessNotPermitted",						"Acceso no permitido" },
		{	"SR_DirectScan_CouldNotUpload",							"Los archivos no se pudieron subir, por favor, int\u00e9ntelo de nuevo. P\u00f3ngase en contacto con su administrador si el problema persiste." },
		{	"SR_DirectScan_LoadImageError",							"Hay problemas con la carga de im\u00e1genes." },
		{	"SR_DirectScan_ScanError",								"Hay problemas con el escaneado" },
		{	"SR_DirectScan_HideScanDialog",							"Ocultar di\u00e1logo de escaneado" },
		{	"SR_DirectScan_Scanner",								"Esc\u00e1ner:" },
		{	"SR_DirectScan_ScanSettings",							"Configuraci\u00f3n del esc\u00e1ner" },
		{	"SR_DirectScan_ViewingImageSet",						"Viendo {0,number,integer} - {1,number,integer} de {2,number,integer}" },
		
		{	"SR_HttpUpload_PercentComplete",						"{1,number,percent} Completado" },
		
		{	"SR_IMG_buttonDS_Apply_default",						"images/es/buttonDS_Apply_default.png" },
		{	"SR_IMG_buttonDS_Apply_pressed",						"images/es/buttonDS_Apply_pressed.png" },
		{	"SR_IMG_buttonDS_Apply_disabled",						"images/es/buttonDS_Apply_disabled.png" },
		{	"SR_IMG_buttonDS_Apply_focus",							"images/es/buttonDS_Apply_focus.png" },
		{	"SR_IMG_buttonDS_Apply_hover",							"images/es/buttonDS_Apply_hover.png" },
		{	"SR_IMG_buttonDS_Cancel_default",						"images/es/buttonDS_Cancel_default.png" },
		{	"SR_IMG_buttonDS_Cancel_pressed",						"images/es/buttonDS_Cancel_pressed.png" },
		{	"SR_IMG_buttonDS_Cancel_disabled",						"images/es/buttonDS_Cancel_disabled.png" },
		{	"SR_IMG_buttonDS_Cancel_focus",							"images/es/buttonDS_Cancel_focus.png" },
		{	"SR_IMG_buttonDS_Cancel_hover",							"images/es/buttonDS_Cancel_hover.png" },
		{	"SR_IMG_buttonDS_Delete_default",						"images/es/buttonDS_Delete_default.png" },
		{	"SR_IMG_buttonDS_Delete_pressed",						"images/es/buttonDS_Delete_pressed.png" },
		{	"SR_IMG_buttonDS_Delete_disabled",						"images/es/buttonDS_Delete_disabled.png" },
		{	"SR_IMG_buttonDS_Delete_focus",							"images/es/buttonDS_Delete_focus.png" },
		{	"SR_IMG_buttonDS_Delete_hover",							"images/es/buttonDS_Delete_hover.png" },
		{	"SR_IMG_buttonDS_DeleteAll_default",					"images/es/buttonDS_DeleteAll_default.png" },
		{	"SR_IMG_buttonDS_DeleteAll_pressed",					"images/es/buttonDS_DeleteAll_pressed.png" },
		{	"SR_IMG_buttonDS_DeleteAll_disabled",					"images/es/buttonDS_DeleteAll_disabled.png" },
		{	"SR_IMG_buttonDS_DeleteAll_focus",						"images/es/buttonDS_DeleteAll_focus.png" },
		{	"SR_IMG_buttonDS_DeleteAll_hover",						"images/es/buttonDS_DeleteAll_hover.png" },
		{	"SR_IMG_buttonDS_Finish_default",						"images/es/buttonDS_Finish_default.png" },
		{	"SR_IMG_buttonDS_Finish_pressed",						"images/es/buttonDS_Finish_pressed.png" },
		{	"SR_IMG_buttonDS_Finish_disabled",						"images/es/buttonDS_Finish_disabled.png" },
		{	"SR_IMG_buttonDS_Finish_focus",							"images/es/buttonDS_Finish_focus.png" },
		{	"SR_IMG_buttonDS_Finish_hover",							"images/es/buttonDS_Finish_hover.png" },
		{	"SR_IMG_buttonDS_MoveAfter_default",					"images/es/buttonDS_MoveAfter_default.png" },
		{	"SR_IMG_buttonDS_MoveAfter_pressed",					"images/es/buttonDS_MoveAfter_pressed.png" },
		{	"SR_IMG_buttonDS_MoveAfter_disabled",					"images/es/buttonDS_MoveAfter_disabled.png" },
		{	"SR_IMG_buttonDS_MoveAfter_focus",						"images/es/buttonDS_MoveAfter_focus.png" },
		{	"SR_IMG_buttonDS_MoveAfter_hover",						"images/es/buttonDS_MoveAfter_hover.png" },
		{	"SR_IMG_buttonDS_MoveBefore_default",					"images/es/buttonDS_MoveBefore_default.png" },
		{	"SR_IMG_buttonDS_MoveBefore_pressed",					"images/es/buttonDS_MoveBefore_pressed.png" },
		{	"SR_IMG_buttonDS_MoveBefore_disabled",					"images/es/buttonDS_MoveBefore_disabled.png" },
		{	"SR_IMG_buttonDS_MoveBefore_focus",						"images/es/buttonDS_MoveBefore_focus.png" },
		{	"SR_IMG_buttonDS_MoveBefore_hover",						"images/es/buttonDS_MoveBefore_hover.png" },
		{	"SR_IMG_buttonDS_NextSet_default",						"images/es/buttonDS_NextSet_default.png" },
		{	"SR_IMG_buttonDS_NextSet_pressed",						"images/es/buttonDS_NextSet_pressed.png" },
		{	"SR_IMG_buttonDS_NextSet_disabled",						"images/es/buttonDS_NextSet_disabled.png" },
		{	"SR_IMG_buttonDS_NextSet_focus",						"images/es/buttonDS_NextSet_focus.png" },
		{	"SR_IMG_buttonDS_NextSet_hover",						"images/es/buttonDS_NextSet_hover.png" },
		{	"SR_IMG_buttonDS_PrevSet_default",						"images/es/buttonDS_PrevSet_default.png" },
		{	"SR_IMG_buttonDS_PrevSet_pressed",						"images/es/buttonDS_PrevSet_pressed.png" },
		{	"SR_IMG_buttonDS_PrevSet_disabled",						"images/es/buttonDS_PrevSet_disabled.png" },
		{	"SR_IMG_buttonDS_PrevSet_focus",						"images/es/buttonDS_PrevSet_focus.png" },
		{	"SR_IMG_buttonDS_PrevSet_hover",						"images/es/buttonDS_PrevSet_hover.png" },
		{	"SR_IMG_buttonDS_Rotate_default",						"images/es/buttonDS_Rotate_default.png" },
		{	"SR_IMG_buttonDS_Rotate_pressed",						"images/es/buttonDS_Rotate_pressed.png" },
		{	"SR_IMG_buttonDS_Rotate_disabled",						"images/es/buttonDS_Rotate_disabled.png" },
		{	"SR_IMG_buttonDS_Rotate_focus",							"images/es/buttonDS_Rotate_focus.png" },
		{	"SR_IMG_buttonDS_Rotate_hover",							"images/es/buttonDS_Rotate_hover.png" },
		{	"SR_IMG_buttonDS_Scan_default",							"images/es/buttonDS_Scan_default.png" },
		{	"SR_IMG_buttonDS_Scan_pressed",							"images/es/buttonDS_Scan_pressed.png" },
		{	"SR_IMG_buttonDS_Scan_disabled",						"images/es/buttonDS_Scan_disabled.png" },
		{	"SR_IMG_buttonDS_Scan_focus",							"images/es/buttonDS_Scan_focus.png" },
		{	"SR_IMG_buttonDS_Scan_hover",							"images/es/buttonDS_Scan_hover.png" },
		{	"SR_IMG_buttonDS_Settings_default",						"images/es/buttonDS_Settings_default.png" },
		{	"SR_IMG_buttonDS_Settings_pressed",						"images/es/buttonDS_Settings_pressed.png" },
		{	"SR_IMG_buttonDS_Settings_disabled",					"images/es/buttonDS_Settings_disabled.png" },
		{	"SR_IMG_buttonDS_Settings_focus",						"images/es/buttonDS_Settings_focus.png" },
		{	"SR_IMG_buttonDS_Settings_hover",						"images/es/buttonDS_Settings_hover.png" },
		{	"SR_IMG_buttonDS_ZoomIn_default",						"images/es/buttonDS_ZoomIn_default.png" },
		{	"SR_IMG_buttonDS_ZoomIn_pressed",						"images/es/buttonDS_ZoomIn_pressed.png" },
		{	"SR_IMG_buttonDS_ZoomIn_disabled",						"images/es/buttonDS_ZoomIn_disabled.png" },
		{	"SR_IMG_buttonDS_ZoomIn_focus",							"images/es/buttonDS_ZoomIn_focus.png" },
		{	"SR_IMG_buttonDS_ZoomIn_hover",							"images/es/buttonDS_ZoomIn_hover.png" },
		{	"SR_IMG_buttonDS_ZoomOut_default",						"images/es/buttonDS_ZoomOut_default.png" },
		{	"SR_IMG_buttonDS_ZoomOut_pressed",						"images/es/buttonDS_ZoomOut_pressed.png" },
		{	"SR_IMG_buttonDS_ZoomOut_disabled",						"images/es/buttonDS_ZoomOut_disabled.png" },
		{	"SR_IMG_buttonDS_ZoomOut_focus",						"images/es/buttonDS_ZoomOut_focus.png" },
		{	"SR_IMG_buttonDS_ZoomOut_hover",						"images/es/buttonDS_ZoomOut_hover.png" },
		
		{	"SR_ScanColor_BlackAndWhite",							"Blanco y negro" },
		{	"SR_ScanColor_Color24bit",								"Color de 24 bits" },
		{	"SR_ScanColor_Color8bit",								"Color de 8 bits" },
		{	"SR_ScanColor_Grayscale",								"Escala de grises" },
		
		{	"SR_ScanRotate_Rot000",									"Ninguno" },
		{	"SR_ScanRotate_Rot090",									"90" },
		{	"SR_ScanRotate_Rot180",									"180" },
		{	"SR_ScanRotate_Rot270",									"270" },
		{	"SR_ScanRotate_RotAuto",								"Auto" },
		
		{	"SR_ScanSettingsDialog_Brightness",						"Brillo:" },
		{	"SR_ScanSettingsDialog_Color",							"Color:" },
		{	"SR_ScanSettingsDialog_Contrast",						"Contraste:" },
		{	"SR_ScanSettingsDialog_Deskew",							"Alineaci\u00f3n:" },
		{	"SR_ScanSettingsDialog_EnableDocmentFeeder",			"Habilitar alimentador de documentos" },
		{	"SR_ScanSettingsDialog_Resolution",						"Resoluci\u00f3n:" },
		{	"SR_ScanSettingsDialog_Rotate",							"Rotar:" },
		{	"SR_ScanSettingsDialog_Side",							"Cara:" },
		{	"SR_ScanSettingsDialog_Size",							"Tama\u00f1o:" },
		{	"SR_ScanSettingsDialog_Threshold",						"Umbral:" },
		
		{	"SR_ScanSide_Duplex",									"2 caras" },
		{	"SR_ScanSide_Simplex",									"Una cara" },
		
		{	"SR_ScanSize_Auto",										"Auto" },
		{	"SR_ScanSize_Ledger",									"Libro mayor" },
		{	"SR_ScanSize_Legal",									"Legal" },
		{	"SR_ScanSize_Letter",									"Carta" },
	};
	
}
