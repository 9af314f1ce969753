/*
 * Scans pages from a TWAIN scanner through the Morena library and shows them as a horizontally
 * scrolling row of thumbnails. The user can select, reorder, rotate, delete, zoom and page through
 * the thumbnails, then upload the files to a server. It runs as an applet or in its own window
 * through launch. readParameters, initBegin and createComponents fill fields from parameters, load
 * saved user settings and build the UI, or only a denied-access panel when allowaccess is false.
 * Scanning, uploading and paging run on background threads, bracketed by setDisabledButtons and
 * setEnabledButtonsState, which hop to the event thread. The single ScansSet is the shared state
 * read by the drawing panel, the viewing-string panel and the button-enabling logic.
 */
package com.gallador.directscan;

import SK.gnome.morena.MorenaImage;
import SK.gnome.twain.TwainException;
import SK.gnome.twain.TwainManager;
import SK.gnome.twain.TwainSource;

import com.gallador.directscan.enums.ScanColor;
import com.gallador.directscan.enums.ScanRotate;
import com.gallador.directscan.enums.ScanSize;
import com.gallador.utils.CancelFlag;
import com.gallador.utils.Config;
import com.gallador.utils.GApplet;
import com.gallador.utils.GButton;
import com.gallador.utils.GPanel;
import com.gallador.utils.GProgressBar;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.security.AccessControlException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Subclass of GApplet; the lifecycle hooks overridden here (readParameters, initBegin,
 * createComponents, start, destroy) share state through the protected fields below.
 */
public class DirectScan extends GApplet {

	/**
	 * Static and mutable, so a value set by readParameters affects every instance in the JVM.
	 * initBegin passes it to Config as the directory for the user properties file.
	 */
	public static String APP_DIR="Northwind"+File.separator+"Content Central"
			+File.separator+"DirectScan";
	
	/**
	 * Name of the properties file and keys for the values this class reads in initBegin and writes
	 * in writeUserProperties.
	 */
	public static final String PROP_FILE = "user_props";
	public static final String PROP_DEFAULT_SOURCE="default_source";
	public static final String PROP_DEFAULT_PROXY_URL="default_proxy_url";
	public static final String PROP_DEFAULT_HIDE_SCANNER="default_hide_scanner";
		
	/**
	 * Keys for per-scan settings kept in the same Config; scanDocuments reads the settings through
	 * ScanSettings rather than through these keys.
	 */
	public static final String PROP_SCAN_RESOLUTION="scan_resolution";
	public static final String PROP_SCAN_BRIGHTNESS="scan_brightness";
	public static final String PROP_SCAN_CONTRAST="scan_contrast";
	public static final String PROP_SCAN_THRESHOLD="scan_threshold";
	public static final String PROP_SCAN_USE_FEEDER="scan_use_feeder";
	public static final String PROP_SCAN_DUPLEX="scan_duplex";
	public static final String PROP_SCAN_DESKEW="scan_deskew";
	public static final String PROP_SCAN_ROTATE="scan_rotate";
	public static final String PROP_SCAN_COLOR="scan_color";
	public static final String PROP_SCAN_SIZE="scan_size";
	

	/**
	 * Shared colours: the panel background, the separator lines and the progress bar.
	 */
	public static final Color BACKGROUND = new Color(243,243,239);
	public static final Color SEPARATOR_FOREGROUND = new Color(113,134,142);
	public static final Color BAR_FOREGROUND = new Color(199,120,42); 

	protected JComboBox twainSourcesCombo;
	protected GButton btScan, btnDeleteAll, btSettings, btPrev,btNext;
	protected JCheckBox chkBypassTwainDialog;
	/**
	 * Built by getTwainSources from each source's toString. scanDocuments matches the combo's
	 * selected string back to a live source by the same toString equality.
	 */
	protected String[] morenaSourcesByString; // morena sources list presentation
	
	/**
	 * Kept as a field so the upload thread can clear all scans by invoking it directly after a
	 * completed upload.
	 */
	protected Action deleteAllAction;
	
	/**
	 * Shares one grid cell with btnCancel; the upload thread shows one and hides the other while
	 * it runs.
	 */
	protected GButton btUpload;  //Finish
	protected GProgressBar spb;
	protected GButton btnCancel;
	protected GPanel pnlImageNavi;
	protected GButton btnDeleteScan;
	protected GButton btnRotateScan;
	protected GButton btnMoveLeft;
	protected GButton btnMoveRight;
	protected GButton btnZoomIn;
	protected GButton btnZoomOut;
	
	
	protected DrawingPanel2 pMainImg;
	protected JScrollPane sp;
	/**
	 * Set to true by the cancel action and handed to HttpUpload.uploadFiles. It is reset to false
	 * in start and after any non-zero upload result.
	 */
	protected CancelFlag cflag=new CancelFlag();
	/**
	 * Stays null if the Config constructor throws. destroy checks for null before saving.
	 */
	protected Config conf;
	
	/**
	 * Resolution requested from the applet parameters. Here it only seeds xres and yres in
	 * scanDocuments until the device reports its actual resolution.
	 */
	protected int resolution = 300;
	/**
	 * Multiplier applied to the scroll pane's visible height in countImageHeight. zoomStep is
	 * added or subtracted per click, and zoom returns to 1 when deleting leaves the set empty.
	 */
	protected float zoom = 1;
	protected float zoomStep = 0.5f;
	protected float jpegQuality = 0.7f;
	/**
	 * Lower bound for thumbnail height. countImageHeight never adopts a height at or below this
	 * value.
	 */
	protected int minHeight=200;     // min height for thumbnail
	protected String uploadURL=null; // url for upload scanned docs
	protected String afterUploadURL=null;  // url opened after the documents were uploaded to the server
	protected String testConnectionURL=null; // url used to test the connection
	/**
	 * Passed to scansSet in start as the number of thumbnails shown per page.
	 */
	protected int numImageView=10;
	protected static int imageCounter=0;
	
	/**
	 * Chooses between redirecting the page and asking the user after an upload completes. It also
	 * decides whether pMain gets a 20 pixel border.
	 */
	protected boolean runningAsApplet=false;  //global app state
	protected String defaultScannerSource = null;
	/**
	 * Host and port come from the saved proxy URL in initBegin and are passed to HttpUpload. The
	 * port defaults to 9999 when the URL has none.
	 */
	protected String defaultProxyHost = null;
	protected String proxyURL = null;
	protected int defaultProxyPort;
	/**
	 * Initial state of the hide-dialog checkbox. Once the Config is read, this is replaced by
	 * Boolean.parseBoolean of the stored value, which gives false when the property is absent.
	 */
	protected boolean defaultBypassScannerDialog = true;

	/**
	 * Written only by isTwain. scanDocuments refuses to scan while it is false.
	 */
	protected boolean twainIsAvaliable=false;
	protected boolean isSources=false;
	
	
	protected ScansSet scansSet = new ScansSet();
	protected GPanel pViewingString;
	/**
	 * Cleared when the user.home property check fails, when reading the Config throws
	 * AccessControlException, or when listing sources throws an Error. It gates building the full
	 * UI, the work in start and the saving in destroy.
	 */
	protected boolean allowaccess=true;
	
	@Override
	public void readParameters() {
		runningAsApplet=getParameterBoolean("RUNNING_AS_APPLET", false);
		resolution=getParameterInteger("resolution", 300);
		uploadURL=getParameterString("UPLOAD_URL");
		afterUploadURL=getParameterString("UPLOAD_COMPLETE_URL");
		testConnectionURL=getParameterString("TEST_CONNECTION_URL");

		// Overrides the static APP_DIR, which initBegin uses to create the Config.
		String strApplicationDir=getParameterString("APPLICATION_DIR");
		if (strApplicationDir!=null)
			APP_DIR=strApplicationDir;
		
		jpegQuality=getParameterFloat("jpeg_quality",0.7f);
		minHeight=getParameterInteger("image_preview_min_height",200);
		numImageView=getParameterInteger("num_image_view",10);
		localeLanguage=getParameter("locale_language");
		localeCountry=getParameter("locale_country");
	}
	
	@Override
	// make the frame resizable
	public void init() {
		super.init();

		Window window=SwingUtilities.windowForComponent(this);
		
		if (window instanceof JFrame) {
		    JFrame frame = (JFrame)window;
		    if (!frame.isResizable())
		    	frame.setResizable(true);
		}
	}	
	
	@Override
	public void initBegin() {
		super.initBegin();

			// check security
    	SecurityManager sm=System.getSecurityManager();
		// With no security manager installed, no check runs and allowaccess stays true.
		if (sm!=null) {
			try {
				 sm.checkPropertyAccess("user.home");
			} catch (SecurityException e) {				
				allowaccess=false;
				e.printStackTrace();
			}
		}
	    // get property from file
 	  try {
		conf = new Config(APP_DIR, PROP_FILE);
		if (conf != null) {
				conf.read();
				defaultScannerSource = conf.getProp(PROP_DEFAULT_SOURCE);

				proxyURL = conf.getProp(PROP_DEFAULT_PROXY_URL);
				// new URL throws MalformedURLException, a subclass of IOException, for a bad
				// stored value. The catch below handles it, leaving the hide-scanner preference at
				// its default. A URL without an explicit port makes getPort return -1, which
				// becomes 9999.
				if (proxyURL!=null) {
					URL url=new URL(proxyURL);
					defaultProxyPort=url.getPort();
					defaultProxyHost=url.getHost();
					if (defaultProxyPort == -1)
						defaultProxyPort=9999;
				}

				defaultBypassScannerDialog =
						Boolean.parseBoolean(conf.getProp(PROP_DEFAULT_HIDE_SCANNER));
		}
	} catch (AccessControlException e) {
		e.printStackTrace();
		allowaccess=false;
	} catch (IOException e) {
		e.printStackTrace();
	}

	}
	
	@Override
	public void start() {
		super.start();
		scansSet.clear();
		scansSet.setNumImageView(numImageView);
		cflag.setCancel(false);
		
		if (allowaccess) {
			setEnabledButtonsState();
			pMainImg.repaint();
			// set actual height after repaint
			scansSet.setThumgsHeight(pMainImg.actualImageHeight);
		}
	}

	@Override
	public void createComponents() {
			
		try {
			// A failure to switch to the system look and feel is only printed; the default look
			// and feel stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
		 // getTwainSources catches Exceptions itself, but an Error can still escape. It is treated
		 // the same as denied access.
		 isSources=getTwainSources();
		} catch (java.lang.Error e) {
			e.printStackTrace();
			allowaccess=false;
		}
		// In this branch only a message panel is added and none of the buttons, combo or image
		// panel are created. Later code therefore guards on allowaccess before using them.
		if (!allowaccess) {	
			GPanel pAccess=new GPanel(localizedStrings.getString("SR_DirectScan_AccessNotPermitted"));
			JLabel instruction = new JLabel(localizedStrings.getString("SR_DirectScan_AppletHasNoAccess"));
			pAccess.add(instruction, 0, 0, 1, 1, "C", 1, 1, "B", GPanel.defaultInsets);
			pMain.add(pAccess, 0, 2, 1, 1, "W", 1, 1, "B", GPanel.defaultInsets);
            return;
		}

		pMain.setBackground(null);
		if (!runningAsApplet)
			pMain.setBorder(BorderFactory.createLineBorder(BACKGROUND, 20));
		
		GPanel pMainScan=new GPanel();
		pMainScan.setPanelSize(500, 50);
		pMainScan.add(new JLabel(" "+localizedStrings.getString("SR_DirectScan_Scanner")+" "), 0, 0, 1, 1,
				"W", 0, 0,
				"N",
				new Insets(0,1,0,0));
		pMainScan.setBackground(BACKGROUND);

		// The combo is empty when no sources were found. scanDocuments then finds a null selection
		// and returns -2.
		if (isSources)
			twainSourcesCombo=new JComboBox<String>(morenaSourcesByString);
		else
			twainSourcesCombo=new JComboBox<String>();
		// On this non-editable combo, a saved source name that is no longer in the list leaves the
		// default first item selected.
		if ((defaultScannerSource != null) && isSources)
			twainSourcesCombo.setSelectedItem(defaultScannerSource);
	

		twainSourcesCombo.setPreferredSize(new Dimension(200,25));
		twainSourcesCombo.setMaximumSize(new Dimension(200,25));
		twainSourcesCombo.setFont(twainSourcesCombo.getFont().deriveFont(Font.PLAIN));
		pMainScan.add(twainSourcesCombo, 1, 0, 1, 1,
				"W", 0, 0,
				"N",
				new Insets(0,1,0,0));
		// Every GButton gets five icons, for default, pressed, disabled, focus and hover, whose
		// resource paths come from localized string keys.
		btScan=new GButton(createScanAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Scan_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Scan_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Scan_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Scan_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Scan_hover")))
				);

		btScan.setBackground(null);
		btScan.setContentAreaFilled(false);
		pMainScan.add(btScan, 2, 0, 1, 1,
				"W", 0, 0,
				"N",
				new Insets(0,10,0,0));
		
		
		// The settings button is usable only while the scanner dialog is hidden. scanDocuments
		// applies ScanSettings only in that mode; otherwise the driver's own dialog takes the
		// choices.
		chkBypassTwainDialog = new JCheckBox(createBypassTwainAction());
		chkBypassTwainDialog.setText(localizedStrings.getString("SR_DirectScan_HideScanDialog"));
		chkBypassTwainDialog.setBackground(BACKGROUND);
		chkBypassTwainDialog.setSelected(defaultBypassScannerDialog);
		pMainScan.add(chkBypassTwainDialog, 3, 0, 1, 1,
				"W", 1, 0,
				"N",
				new Insets(0,10,0,0));
		
		btSettings=new GButton(createSettingsAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Settings_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Settings_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Settings_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Settings_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Settings_hover")))
				);
		btSettings.setBackground(null);
		btSettings.setContentAreaFilled(false);
		pMainScan.add(btSettings,
				4, 0, 1, 1,
				"W", 0, 0,
				"N",
				new Insets(0,10,0,0));	
		
		// Navigation row, columns 0 to 9: zoom, rotate, move and delete buttons with vertical
		// separators between the groups.
		pnlImageNavi=new GPanel();
		pnlImageNavi.setPanelSize(500,45);
		pnlImageNavi.setBackground(BACKGROUND);
		
		
		
		btnZoomIn=new GButton(createZoomInAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomIn_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomIn_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomIn_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomIn_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomIn_hover")))
				);
		
		btnZoomIn.setBackground(null);
		btnZoomIn.setContentAreaFilled(false);
		pnlImageNavi.add(btnZoomIn, 0, 0, 1, 1, "W", 0, 0, "N", new Insets(0,0,0,0));
		
		btnZoomOut=new GButton(createZoomOutAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomOut_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomOut_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomOut_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomOut_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_ZoomOut_hover")))
				);
		
		btnZoomOut.setBackground(null);
		btnZoomOut.setContentAreaFilled(false);
		pnlImageNavi.add(btnZoomOut, 1, 0, 1, 1, "W", 0, 0, "N", new Insets(0,10,0,0));
		
		JSeparator separatorZoom = new JSeparator(SwingConstants.VERTICAL);
		separatorZoom.setForeground(SEPARATOR_FOREGROUND);
		pnlImageNavi.add(separatorZoom, 2, 0, 1, 1, "W", 0, 0, "B", new Insets(2,10,2,0));
		
		btnRotateScan=new GButton(createRotateScanAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Rotate_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Rotate_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Rotate_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Rotate_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Rotate_hover")))
				);
		
		btnRotateScan.setBackground(null);
		btnRotateScan.setContentAreaFilled(false);
		pnlImageNavi.add(btnRotateScan, 3, 0, 1, 1, "W", 0, 0, "N", new Insets(0,10,0,0));
		
		JSeparator separatorRotate = new JSeparator(SwingConstants.VERTICAL);
		separatorRotate.setForeground(SEPARATOR_FOREGROUND);
		pnlImageNavi.add(separatorRotate, 4, 0, 1, 1, "W", 0, 0, "B", new Insets(2,10,2,0));
		
		btnMoveLeft=new GButton(createMoveLeftAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveBefore_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveBefore_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveBefore_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveBefore_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveBefore_hover")))
				);
		
		btnMoveLeft.setBackground(null);
		btnMoveLeft.setContentAreaFilled(false);
		pnlImageNavi.add(btnMoveLeft, 5, 0, 1, 1, "W", 0, 0, "N", new Insets(0,10,0,0));
		
		btnMoveRight=new GButton(createMoveRightAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveAfter_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveAfter_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveAfter_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveAfter_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_MoveAfter_hover")))
				);
		
		btnMoveRight.setBackground(null);
		btnMoveRight.setContentAreaFilled(false);
		pnlImageNavi.add(btnMoveRight, 6, 0, 1, 1, "W", 0, 0, "N", new Insets(0,10,0,0));
		
		JSeparator separatorMove = new JSeparator(SwingConstants.VERTICAL);
		separatorMove.setForeground(SEPARATOR_FOREGROUND);
		pnlImageNavi.add(separatorMove, 7, 0, 1, 1, "W", 0, 0, "B", new Insets(2,10,2,0));
		
		btnDeleteScan=new GButton(createDeleteScanAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Delete_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Delete_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Delete_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Delete_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Delete_hover")))
				);
		
		btnDeleteScan.setBackground(null);
		btnDeleteScan.setContentAreaFilled(false);
		pnlImageNavi.add(btnDeleteScan, 8, 0, 1, 1, "W", 0, 0, "N", new Insets(0,10,0,0));
		
		
		deleteAllAction = createDeleteAllAction();
		btnDeleteAll=new GButton(deleteAllAction,
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_DeleteAll_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_DeleteAll_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_DeleteAll_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_DeleteAll_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_DeleteAll_hover")))
				);
		
		btnDeleteAll.setBackground(null);
		btnDeleteAll.setContentAreaFilled(false);
		// Weight 1 on the last column absorbs the spare width, so the buttons stay packed to the
		// left.
		pnlImageNavi.add(btnDeleteAll, 9, 0, 1, 1, "W", 1, 0, "N", new Insets(0,10,0,0));

		
		GPanel pMainUpload=new GPanel();
		pMainUpload.setPanelSize(500,50);
		pMainUpload.setBackground(BACKGROUND);
		
		// The same progress bar is passed to HttpUpload and cleared before each scan and around
		// each upload.
		spb= new GProgressBar(JProgressBar.HORIZONTAL);
		
		spb.setForeground(BAR_FOREGROUND);
		spb.setBarSize(100,25);
		
		pMainUpload.add(spb, 0,0,1,1,"W",1,0,"H",new Insets(0,0,0,0));

			// Save session results, Finish
		btUpload=new GButton(createUploadButtonAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Finish_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Finish_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Finish_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Finish_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Finish_hover")))
				);
		btUpload.setBackground(null);
		btUpload.setContentAreaFilled(false);	
		pMainUpload.add(btUpload,
						1, 0, 1, 1,
					"W", 0, 0,
					"N",
					new Insets(0,10,0,0)
					);
		
		// shares the cell of the upload button; only one of them is visible at a time
		btnCancel=new GButton(createCancelAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_hover")))
				);

		btnCancel.setBackground(null);
		btnCancel.setContentAreaFilled(false);
		// Hidden until an upload starts.
		btnCancel.setVisible(false);
		pMainUpload.add(btnCancel,
						1, 0, 1, 1,
					"W", 0, 0,
					"N",
					new Insets(0,10,0,10)
					);
		
		// Paging row: previous at column 0, the viewing text centred in column 1 with all the
		// spare width, next at column 2.
		GPanel pNP = new GPanel();
		pNP.setBackground(BACKGROUND);
		pNP.setSize(500,40);

				
		btPrev=new GButton(createPrevAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_PrevSet_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_PrevSet_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_PrevSet_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_PrevSet_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_PrevSet_hover")))
				);
		btPrev.setBackground(null);
		btPrev.setContentAreaFilled(false);
		// Starts disabled; setEnabledButtonsState enables it from scansSet once there is a page to
		// move to.
		btPrev.setEnabled(false);
		
		pNP.add(btPrev, 0, 0, 1, 1,
				"W", 0, 0,
				"N", new Insets(0, 0, 0, 0)
				);
		btNext=new GButton(createNextAction(),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_NextSet_default"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_NextSet_pressed"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_NextSet_disabled"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_NextSet_focus"))),
				new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_NextSet_hover")))
				);
		btNext.setBackground(null);
		btNext.setContentAreaFilled(false);
		btNext.setEnabled(false);

		pNP.add(btNext, 2, 0, 1, 1,
				"E", 0, 0,
				"N", new Insets(0, 0, 0, 0)
				);

		// Paints the "viewing x to y of z" text itself on every repaint through drawViewingString.
		// Changing the set only needs a repaint of this panel.
		pViewingString=new GPanel() {
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				drawViewingString(g);
			}
		};
		
		pViewingString.setPanelSize(	220, 	40);
		pViewingString.setBackground(BACKGROUND);
		pViewingString.setFont(pViewingString.getFont().deriveFont(Font.BOLD,11));
		
		pNP.add(pViewingString, 1, 0, 1, 1,
				"C", 1, 0,
				"N", new Insets(0, 0, 0, 0)
				);

		// Thumbnail panel with a minimum image height of minHeight and 20 pixel borders on both
		// axes.
		pMainImg=new DrawingPanel2(minHeight,20,20);
		// Each thumbnail tests the click point itself in isClicked. Afterwards the buttons are
		// re-evaluated, because the selection count enables delete, rotate and move.
		pMainImg.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				for (SImage i:scansSet.getThumbs())
					i.isClicked(e.getX(), e.getY());
				pMainImg.repaint();
				setEnabledButtonsState();
		}});

		// The scroll pane's visible height is what countImageHeight scales by zoom to size the
		// thumbnails.
		sp = new JScrollPane(pMainImg, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		sp.setPreferredSize(new Dimension(600,700));
		sp.setSize(new Dimension(600,700));
		pMainImg.setBackground(BACKGROUND);
		// pMain rows 0 to 6: scanner bar, separator, navigation bar, scroll pane, paging row,
		// separator, upload bar. Only the scroll pane row has a vertical weight, so it takes any
		// extra height.
		pMain.add(pMainScan, 0,0,1,1,"C",1,0,"B",new Insets(0,0,0,0));

		JSeparator separatorTop = new JSeparator(SwingConstants.HORIZONTAL);
		separatorTop.setForeground(SEPARATOR_FOREGROUND);
		pMain.add(separatorTop, 0,1,1,1,"C",1,0,"B",new Insets(0,0,0,0));

		pMain.add(pnlImageNavi, 0,2,1,1,"C",1,0,"B",new Insets(0,0,0,0));
		
		sp.setBackground(BACKGROUND);
		pMain.add(sp,0,3,1,1,"C", 1, 1,"B",new Insets(0,0,0,0));
		
		pMain.add(pNP, 0, 4, 1, 1, "C", 1, 0,	"B", new Insets(0, 0, 0, 0));
		
		JSeparator separatorBottom = new JSeparator(SwingConstants.HORIZONTAL);
		separatorBottom.setForeground(SEPARATOR_FOREGROUND);
		pMain.add(separatorBottom, 0,5,1,1,"C",1,0,"B",new Insets(0,0,0,0));
				
		pMain.add(pMainUpload, 0,6,1,1,"C",1,0,"B",new Insets(0,0,0,0));
	}

	
	/**
	 * Only raises the shared flag; the running upload is expected to notice it through the
	 * CancelFlag it was given.
	 */
	protected Action createCancelAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				cflag.setCancel(true);
		}};
	}

	/**
	 * Runs scanDocuments on a new thread so the event thread is not held while the device acquires
	 * pages. A negative return code (no TWAIN, no sources, or selected source missing) and each
	 * caught exception all show the same localized scan error.
	 */
	Action createScanAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				spb.clear();
				Thread scanThread=new Thread() {
					public void run() {
						try {
							if (scanDocuments()<0) {
								JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_ScanError"));
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_ScanError"));
						} catch (TwainException e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_ScanError"));
							e.printStackTrace();
						} catch (HeadlessException e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_ScanError"));
						} catch (IOException e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_ScanError"));
						}}};
						scanThread.start();
		}};
	}

	/**
	 * Keeps the settings button's enabled state equal to the checkbox, matching the rule in
	 * setEnabledButtonsState.
	 */
	Action createBypassTwainAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btSettings.setEnabled(chkBypassTwainDialog.isSelected());
		}};
	}

	/**
	 * Empties the set, then shrinks the image panel back to two borders wide and the minimum
	 * height before refreshing the text and buttons.
	 */
	Action createDeleteAllAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				scansSet.clear();
				pMainImg.afterRemoveImgs();
				pViewingString.repaint();
				setEnabledButtonsState();
		}};
	}

	/**
	 * Opens the settings dialog beside the settings button with a ScanSettings built from the
	 * current Config. Settings are written only when getResult, read after setVisible returns,
	 * reports that the user chose to save. A write failure is printed and otherwise ignored.
	 */
	Action createSettingsAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				ScanSettings ss = new ScanSettings(conf);
				ScanSettingsDialog ssd = new ScanSettingsDialog(
					(JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, DirectScan.this),
					localizedStrings.getString("SR_DirectScan_ScanSettings"),
					conf, btSettings.getLocationOnScreen(), ss
	        );
	        ssd.setVisible(true);
	        boolean save = ssd.getResult();
	        ssd.dispose();
	        // When save is false the ScanSettings object is dropped unsaved, so scanDocuments
	        // keeps reading the previous values from the Config.
	        if (save) {
	          try {
	            ss.writeSettings();
	          }
	          catch (IOException ex1) {
	            ex1.printStackTrace();
	          }
	        }
	}};
	}
				
	/**
	 * Does nothing for an empty set. Otherwise the upload runs on a new thread: it swaps the
	 * upload button for cancel, uploads every file, then always restores the buttons in the
	 * finally block.
	 */
	Action createUploadButtonAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				if (scansSet.size()==0)
					return;
				Thread uploadThread=new Thread() {
					public void run() {
						try {
							// invokeAndWait makes the UI swap finish before the upload begins.
							// Interruption and failures of that step are ignored.
							SwingUtilities.invokeAndWait(new Runnable() {
								public void run() {
									setDisabledButtons();
									btnCancel.setVisible(true);
									btUpload.setVisible(false);
									spb.clear();
								}});
						} catch (InterruptedException e1) {
						} catch (InvocationTargetException e1) {
						}
						try {
							HttpUpload u=new HttpUpload(uploadURL, testConnectionURL,defaultProxyHost,defaultProxyPort,DirectScan.this);
							// Return 0 shows the could-not-upload message. Any other value resets
							// the cancel flag, and only 2 triggers the completion handling below;
							// for example, 1 just clears the bar.
							int ret=u.uploadFiles(scansSet.getFiles(),spb,cflag);
							if (ret==0) {
								JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_CouldNotUpload"));
								spb.clear();
							} else {
								cflag.setCancel(false);
						        spb.clear();
						        if (ret == 2) {
								    // As an applet the page goes to afterUploadURL in the same
								    // frame. Standalone, Yes clears all scans and No exits the
								    // JVM, which runs the shutdown hook registered in launch, so
								    // destroy still saves the user properties.
								    if (runningAsApplet)
								    	redirect(afterUploadURL, "_self");
								    else {
								    	int answer=JOptionPane.showConfirmDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_UploadComplete"), null, JOptionPane.YES_NO_OPTION);
								    	if (answer==JOptionPane.YES_OPTION)
								    		deleteAllAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
								    	else
								    		System.exit(0);
								    }
						        }
							}
						} finally {
							try {
								SwingUtilities.invokeAndWait(new Runnable() {
									public void run() {
										btUpload.setVisible(true);
										btnCancel.setVisible(false);
										setEnabledButtonsState();
									}});
							} catch (InterruptedException e) {
							} catch (InvocationTargetException e) {
							}
						}}};
						uploadThread.start();								
		}};
	}
	
	/**
	 * Removes every selected thumbnail's file from the set, lets the set fix its view range,
	 * resets zoom to 1 if nothing is left, and resizes the panel to the remaining thumbnails. An
	 * IOException shows the load error, and the buttons are re-evaluated in every case.
	 */
	Action createDeleteScanAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				try {
					for (SImage img:scansSet.getThumbs()) {
						if (img.getFile().isSelected()) {
							scansSet.remove(img.getFile());
						}
					}
					scansSet.correctAfterDelete();
					if (scansSet.size()==0)
						zoom=1f;
					int y=pMainImg.countHeight();
					int x=pMainImg.countWidth();	    					
					pMainImg.setPanelSize(new Dimension(x,y));
					pMainImg.repaint();
					pViewingString.repaint();
				} catch (IOException e1) {
					JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_LoadImageError"));
				} finally {
					setEnabledButtonsState();
				}				
	}};
	}
	
	/**
	 * Each selected thumbnail is replaced in place by a new SImage built from the file's 90-degree
	 * rotation at the current thumbnail height. The same file object is kept, so upload order and
	 * selection follow the replacement.
	 */
	Action createRotateScanAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				try {
					for (int i=0;i<scansSet.getThumbs().size();i++) {
						SImage img=scansSet.getThumbs().get(i);
						if (img.getFile().isSelected()) {
							BufferedImage bimg = img.getFile().rotate90(scansSet.thumgsHeight);
							scansSet.getThumbs().set(i, new SImage(bimg,img.getFile()));
						}
					}
					int y=pMainImg.countHeight();
					int x=pMainImg.countWidth();	    					
					pMainImg.setPanelSize(new Dimension(x,y));
					pMainImg.repaint();
					pViewingString.repaint();
				} catch (IOException e2) {
					JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_LoadImageError"));
				} finally {
					setEnabledButtonsState();
				}				
	}};
	}
	
	/**
	 * Only the first selected thumbnail is moved, because the loop breaks after one move even if
	 * more are selected.
	 */
	Action createMoveRightAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				try {
					for (int i=0;i<scansSet.getThumbs().size();i++) {
						SImage img=scansSet.getThumbs().get(i);
						if (img.getFile().isSelected()) {
							scansSet.moveRight(i);
							break;
						}
					}
					int y=pMainImg.countHeight();
					int x=pMainImg.countWidth();	    					
					pMainImg.setPanelSize(new Dimension(x,y));
					pMainImg.repaint();
					pViewingString.repaint();
				} catch (IOException e1) {
					JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_LoadImageError"));
				} finally {
					setEnabledButtonsState();
				}				
	}};
	}
	
	/**
	 * Same as the right move but toward the start of the row, again only for the first selected
	 * thumbnail.
	 */
	Action createMoveLeftAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				try {
					for (int i=0;i<scansSet.getThumbs().size();i++) {
						SImage img=scansSet.getThumbs().get(i);
						if (img.getFile().isSelected()) {
							scansSet.moveLeft(i);
							break;
						}
					}
					int y=pMainImg.countHeight();
					int x=pMainImg.countWidth();	    					
					pMainImg.setPanelSize(new Dimension(x,y));
					pMainImg.repaint();
					pViewingString.repaint();
				} catch (IOException e1) {
					JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_LoadImageError"));
				} finally {
					setEnabledButtonsState();
				}				
	}};
	}

	/**
	 * Raises zoom by zoomStep, recomputes the thumbnail height from the visible rectangle, and
	 * resizes every thumbnail to it. Example: visible height 600 at zoom 1.5 gives round(900) - 20
	 * - 25 = 855 pixels.
	 */
	Action createZoomInAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				try {
					zoom=zoom+zoomStep;
					pMainImg.countImageHeight();
					scansSet.resize(pMainImg.actualImageHeight);
					int y=pMainImg.countHeight();
					int x=pMainImg.countWidth();	    					
					pMainImg.setPanelSize(new Dimension(x,y));
					pMainImg.repaint();
					pViewingString.repaint();
				} catch (IOException e1) {
					JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_LoadImageError"));
				} finally {
					setEnabledButtonsState();
				}				
	}};
	}

	/**
	 * Lowers zoom by zoomStep. setEnabledButtonsState enables this button only while zoom is above
	 * 1, so with a step of 0.5 the lowest value reached by clicking is 1.0.
	 */
	Action createZoomOutAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				try {
					zoom=zoom-zoomStep;
					pMainImg.countImageHeight();
					scansSet.resize(pMainImg.actualImageHeight); 					
					int y=pMainImg.countHeight();
					int x=pMainImg.countWidth();	    					
					pMainImg.setPanelSize(new Dimension(x,y));
					pMainImg.repaint();
					pViewingString.repaint();
				} catch (IOException e1) {
					JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_LoadImageError"));
				} finally {
					setEnabledButtonsState();
				}				
	}};
	}


	/**
	 * Returns early when the view already begins at the first image. Otherwise buttons are
	 * disabled on the event thread and the page change and redraw run on a new thread, which
	 * re-enables the buttons in finally.
	 */
	Action createPrevAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				if (scansSet.getBeginView()<=0)
					return;
				setDisabledButtons();
				Thread prevThread=new Thread() {
					public void run() {
						try {
						scansSet.prev();
						int y=pMainImg.countHeight();
						int x=pMainImg.countWidth();	    					
						pMainImg.setPanelSize(new Dimension(x,y));
						pMainImg.repaint();
						pViewingString.repaint();
						} catch (IOException e1) {
							JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_LoadImageError"));
						} finally {
							setEnabledButtonsState();
						}

				}};
				prevThread.start();
	}};
}
			
	/**
	 * Unlike the previous action there is no range check here; it relies on btNext being enabled
	 * only while scansSet.getNextEnabled is true.
	 */
	Action createNextAction() {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
					setDisabledButtons();
					Thread nextThread=new Thread() {
						public void run() {							
							try {
							scansSet.next();
							int y=pMainImg.countHeight();
							int x=pMainImg.countWidth();	    					
							pMainImg.setPanelSize(new Dimension(x,y));
							pMainImg.repaint();
							pViewingString.repaint();
							} catch (IOException e1) {
								JOptionPane.showMessageDialog(DirectScan.this, localizedStrings.getString("SR_DirectScan_LoadImageError"));
							} finally {
								setEnabledButtonsState();
							}
					}};
					nextThread.start();
	}};
}
	
	/**
	 * Runs the same block either directly or, when called from a worker thread, through
	 * invokeAndWait, so the caller blocks until the state is applied. Scan, the source combo, the
	 * checkbox and the scroll pane are always re-enabled; the other buttons follow the set's size,
	 * selection count, movability and zoom.
	 */
	public void setEnabledButtonsState() {

		if (!SwingUtilities.isEventDispatchThread()) {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						btNext.setEnabled(scansSet.getNextEnabled());
						btPrev.setEnabled(scansSet.getPrevEnabled());
						btnDeleteAll.setEnabled(scansSet.size()>0);
						btScan.setEnabled(true);
						btUpload.setEnabled(scansSet.size()>0);
						twainSourcesCombo.setEnabled(true);
						btnZoomIn.setEnabled(scansSet.size()>0);
						btnZoomOut.setEnabled(zoom>1);
						btnDeleteScan.setEnabled(scansSet.getCountSelected()>0);
						btnRotateScan.setEnabled(scansSet.getCountSelected()>0);
						btnMoveLeft.setEnabled(scansSet.getMoveLeftEnabled());
						btnMoveRight.setEnabled(scansSet.getMoveRightEnabled());
						btSettings.setEnabled(chkBypassTwainDialog.isSelected());
						chkBypassTwainDialog.setEnabled(true);
						sp.setEnabled(true);
					}});
				} catch (Exception e) {
					e.printStackTrace();
			}
		} else {
			btNext.setEnabled(scansSet.getNextEnabled());
			btPrev.setEnabled(scansSet.getPrevEnabled());
			btnDeleteAll.setEnabled(scansSet.size()>0);
			btScan.setEnabled(true);
			btUpload.setEnabled(scansSet.size()>0);
			twainSourcesCombo.setEnabled(true);
			btnZoomIn.setEnabled(scansSet.size()>0);
			btnZoomOut.setEnabled(zoom>1);
			btnDeleteScan.setEnabled(scansSet.getCountSelected()>0);
			btnRotateScan.setEnabled(scansSet.getCountSelected()>0);
			btnMoveLeft.setEnabled(scansSet.getMoveLeftEnabled());
			btnMoveRight.setEnabled(scansSet.getMoveRightEnabled());
			btSettings.setEnabled(chkBypassTwainDialog.isSelected());
			chkBypassTwainDialog.setEnabled(true);
			sp.setEnabled(true);
		}
	}
		/**
		 * Disables every control, including the scroll pane, using the same event-thread handling
		 * as setEnabledButtonsState. The two methods must list the same components so that each
		 * pair of calls restores the full UI.
		 */
		public void setDisabledButtons() {
			if (!SwingUtilities.isEventDispatchThread()) {
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							btNext.setEnabled(false);
							btPrev.setEnabled(false);
							btnDeleteAll.setEnabled(false);
							btScan.setEnabled(false);
							btUpload.setEnabled(false);
							twainSourcesCombo.setEnabled(false);
							btnZoomIn.setEnabled(false);
							btnZoomOut.setEnabled(false);
							btnRotateScan.setEnabled(false);
							btnDeleteScan.setEnabled(false);
							btnMoveLeft.setEnabled(false);
							btnMoveRight.setEnabled(false);
							btSettings.setEnabled(false);
							chkBypassTwainDialog.setEnabled(false);
							sp.setEnabled(false);
						}});
					} catch (Exception e) {
						e.printStackTrace();
				}
			} else {
				btNext.setEnabled(false);
				btPrev.setEnabled(false);
				btnDeleteAll.setEnabled(false);
				btScan.setEnabled(false);
				btUpload.setEnabled(false);
				twainSourcesCombo.setEnabled(false);
				btnZoomIn.setEnabled(false);
				btnZoomOut.setEnabled(false);
				btnRotateScan.setEnabled(false);
				btnDeleteScan.setEnabled(false);
				btnMoveLeft.setEnabled(false);
				btnMoveRight.setEnabled(false);
				btSettings.setEnabled(false);
				chkBypassTwainDialog.setEnabled(false);
				sp.setEnabled(false);
			}
		}

	/**
	 * Clears the panel's full 220 by 40 area first and draws nothing for an empty set. The view
	 * indexes are zero-based and shown one-based; for example, beginView 0 and endView 9 of 25
	 * images format as 1, 10, 25.
	 */
	void drawViewingString(Graphics g) {
			g.setColor(BACKGROUND);
			g.fillRect(0, 0, 220, 40);
			if (scansSet.size()==0) return;
			String str=MessageFormat.format(localizedStrings.getString("SR_DirectScan_ViewingImageSet"), scansSet.getBeginView()+1,scansSet.endView+1,scansSet.size());
			g.setColor(new Color(100,100,100));
			g.drawString(str, 0, 23);
		}
	
		/**
		 * Saves the selected source, the proxy URL only if one was loaded, and the checkbox state,
		 * then writes the Config. A write failure is printed only.
		 */
		void writeUserProperties() {
			defaultScannerSource=(String)twainSourcesCombo.getSelectedItem();
			if (defaultScannerSource != null)
				conf.setProp(PROP_DEFAULT_SOURCE, defaultScannerSource);
			if (proxyURL != null)
				conf.setProp(PROP_DEFAULT_PROXY_URL, proxyURL);
			conf.setProp(PROP_DEFAULT_HIDE_SCANNER, Boolean.toString(chkBypassTwainDialog.isSelected()));
			try {
				conf.write();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	/**
	 * Properties are written only when the config was created and the components were built.
	 * Without them nothing is saved or cleared.
	 */
	public void destroy() {
		if (conf != null && allowaccess) {
			writeUserProperties();
			scansSet.clear();
		}
	}
	
	/**
	 * Synchronized so only one acquisition per instance runs at a time. It returns -3 without
	 * TWAIN, -1 with no sources, -2 when the selected name matches no source, and otherwise the
	 * number of pages acquired. Buttons are disabled only after those checks pass.
	 */
	public synchronized int scanDocuments() throws InterruptedException, TwainException, IOException {
		TwainSource[] morenaSources = null;

		TwainSource tSource = null; // selected source;
		String sourceName = null; // name of the selected source
		if (!twainIsAvaliable)
			return -3;

		sourceName = (String) twainSourcesCombo.getSelectedItem();
		morenaSources = TwainManager.listSources();
		if (morenaSources.length == 0) {
			// no sources found
			TwainManager.close();
			return -1;
		}
    	// If several sources share the same name, the last match in the list is used.
    	for (int i = 0; i < morenaSources.length; i++) {
    		if (morenaSources[i].toString().equals(sourceName))
    			tSource = morenaSources[i];
    	}
		if (tSource == null) {
			// selected source not found
			TwainManager.close();
			return -2;
		}

		// scanning
		setDisabledButtons();
		int numberOfScan=0;
		try {
			int xres=resolution;
			int yres=resolution;
			// Masks the Morena exceptions for unsupported capabilities and bad values, so that
			// settings a device cannot take do not abort the scan.
			tSource.maskUnsupportedCapabilityException(true);
			tSource.maskBadValueException(true);
			// The driver's own dialog is shown exactly when the checkbox does not ask to hide it.
			tSource.setVisible(!chkBypassTwainDialog.isSelected());
			
			// Device settings are pushed from ScanSettings only in hidden-dialog mode; with the
			// dialog shown the user sets them in the driver.
			if (chkBypassTwainDialog.isSelected()) {
				tSource.setUnits(0); // inches
				ScanSettings ss=new ScanSettings(conf);

//SIZE
				tSource.setUndefinedImageSize(true);    
				tSource.setSupportedSizes(0);
				ScanSize size = ss.getSize();
        
				if (size == ScanSize.Auto) {
					tSource.setUndefinedImageSize(true);
					tSource.setAutomaticBorderDetection(true);
					tSource.setSupportedSizes(0);      
				}
				else if (size == ScanSize.Ledger) {
					tSource.setUndefinedImageSize(false);
					tSource.setSupportedSizes(9); // US ledger
				}
				else if (size == ScanSize.Legal) {
					tSource.setUndefinedImageSize(false);
					tSource.setSupportedSizes(4); // US legal
				}
				else if (size == ScanSize.Letter) {
					tSource.setUndefinedImageSize(false);
					tSource.setSupportedSizes(3); // US letter
				}
//BrightNess
				tSource.setBrightness(ss.getBrightness()*10);
//Contrast
				tSource.setContrast(ss.getContrast()*10);
//Threshold
				tSource.setThreshold(ss.getThreshold());
//UseFeeder
				tSource.setFeederEnabled(ss.getUseFeeder());
				// Feeder use controls both enabling the feeder and automatic feeding, so the two
				// are never set differently.
				tSource.setAutoFeed(ss.getUseFeeder());
//Duplex
				tSource.setDuplexEnabled(ss.getDuplex());
//Deskew
				tSource.setAutomaticDeskew(ss.getDeskew());
//Rotate
				tSource.setAutomaticRotate(false);
				// Rotation is reset to 0 with automatic rotation off before the choice. RotAuto
				// therefore leaves the rotation at 0 and only turns automatic rotation on.
				tSource.setRotation(0);
				ScanRotate rotate = ss.getRotate();
        
				if (rotate == ScanRotate.Rot000) {
					tSource.setRotation(0);
				}
				else if (rotate == ScanRotate.Rot090) {
					tSource.setRotation(90);
				}
				else if (rotate == ScanRotate.Rot180) {
					tSource.setRotation(180);
				}
				else if (rotate == ScanRotate.Rot270) {
					tSource.setRotation(270);
				}      
				else if (rotate == ScanRotate.RotAuto) {
					tSource.setAutomaticRotate(true);
				}
//Color
				ScanColor color = ss.getColor();        
				if (color == ScanColor.BlackAndWhite) {
					tSource.setPixelType(0); // black and white
					tSource.setBitDepth(1);
					tSource.setCompression(5);
				}
				else if (color == ScanColor.Color24bit) {
					tSource.setPixelType(2); // RGB
					tSource.setBitDepth(24);
					tSource.setCompression(6);
				}
				else if (color == ScanColor.Color8bit) {
					tSource.setPixelType(2); // RGB
					tSource.setBitDepth(8);
					tSource.setCompression(6);
				}
				else if (color == ScanColor.Grayscale) {
					tSource.setGrayScaleMode();
					tSource.setPixelType(1); // gray
					tSource.setBitDepth(8);
				}
				
				// The settings' resolution is what the device is asked for. The resolution field
				// only provides fallback values for the saved file.
				tSource.setResolution(ss.getResolution());
			}
			// The do-while acquires at least one image and then keeps going while the source
			// reports more, for example each sheet in the feeder.
			do {
			    MorenaImage mImg=new MorenaImage(tSource);
			    Image image=Toolkit.getDefaultToolkit().createImage(mImg);
			    try {
			    	// If reading the actual resolution fails, xres and yres keep their previous
			    	// values: the resolution field for the first page, otherwise the last page's
			    	// values.
			    	xres=(int) tSource.getActualXResolution();
			    	yres=(int)tSource.getActualYResolution();
			    	System.out.println("Actual resolution:"+xres+" "+yres);
			    } catch (TwainException e) {
					e.printStackTrace();
			    }
			    // A 1-bit image is saved as TIFF and anything deeper as JPEG at jpegQuality. The
			    // file goes under the Config's application directory and records the resolution
			    // read above.
			    TJFiles f=new TJFiles(image,mImg.getPixelSize()==1?ImageType.TIFF:ImageType.JPEG,conf.getAppDir(),jpegQuality,xres,yres);
				// The panel is resized and repainted after each page, so thumbnails appear while a
				// multi-page batch is still scanning.
				scansSet.addAndShift(f);
				int y=pMainImg.countHeight();
				int x=pMainImg.countWidth();
				pMainImg.setPanelSize(new Dimension(x,y));
				pMainImg.repaint();
				pViewingString.repaint();
				numberOfScan++;
			} while (tSource.hasMoreImages());
		} finally {
			setEnabledButtonsState();
			tSource=null;
			try {
				TwainManager.close();
			} catch (TwainException e) {
				e.printStackTrace();
			}
		}
		return numberOfScan;
	}

	/**
	 * Returns true only when TWAIN is available and lists at least one source, filling
	 * morenaSourcesByString with their names. Any Exception returns false. The manager is closed
	 * in finally only if isTwain reported it available.
	 */
	public boolean getTwainSources() {
		TwainSource[] morenaSources = null;

		try {
			isTwain();
			if (twainIsAvaliable) {		
				morenaSources=TwainManager.listSources();
				if (morenaSources.length==0) return false;
				morenaSourcesByString=new String[morenaSources.length];
				for (int i=0;i<morenaSources.length;i++)
		    		morenaSourcesByString[i]=morenaSources[i].toString();
				return true;
			} else {
		    	return false;
		    }
		} catch (TwainException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e1) {
			e1.printStackTrace();
			return false;
		} finally {
			try {
				if (twainIsAvaliable)
					TwainManager.close();
			} catch (TwainException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Every failure kind, including Errors, is recorded as TWAIN being unavailable instead of
	 * propagating.
	 */
	protected boolean isTwain() {
		try {
			twainIsAvaliable=TwainManager.isAvailable();
		}
		catch (TwainException ex) {
			twainIsAvaliable=false;
			ex.printStackTrace();
		}
		catch (RuntimeException ex) {
			ex.printStackTrace();
			twainIsAvaliable=false;
		}
		catch (java.lang.Error ex) {
			ex.printStackTrace();
			twainIsAvaliable = false;

		}
		catch (Exception ex) {
			ex.printStackTrace();
			twainIsAvaliable = false;
		}
		return twainIsAvaliable;
	}

	/**
	 * Runs the applet in its own window. The arguments are the applet parameters as NAME=value;
	 * the context is the page's, null outside a page. Whether the window is closed or the program
	 * exits, destroy runs.
	 */
	public static DirectScan launch(String[] args, final AppletContext context) {
		final Map<String,String> params=new HashMap<String,String>();
		for (String arg:args) {
			// Arguments without an '=' or starting with '=' are skipped. Only the first '='
			// splits, so "a=b=c" maps key "a" to "b=c".
			int i=arg.indexOf('=');
			if (i>0)
				params.put(arg.substring(0,i), arg.substring(i+1));
		}
		final DirectScan applet=new DirectScan();
		// Minimal stub: parameters come from the parsed map, both base URLs are null, and resize
		// requests are ignored.
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return context; }
			public void appletResize(int width, int height) { }
		});
		JFrame frame=new JFrame("DirectScan");
		frame.getContentPane().add(applet);
		// There is no browser to drive the lifecycle here, so init and start are called directly
		// before the frame is shown.
		applet.init();
		applet.start();

		final Thread onExit=new Thread() {
			public void run() {
				applet.destroy();
		}};
		// The hook saves user properties when the JVM exits with the window still open, for
		// example through System.exit after an upload.
		Runtime.getRuntime().addShutdownHook(onExit);
		// DISPOSE_ON_CLOSE is needed for windowClosed to fire. That handler removes the hook
		// before calling destroy, so destroy does not run a second time at exit.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				Runtime.getRuntime().removeShutdownHook(onExit);
				applet.destroy();
		}});
		frame.pack();
		frame.setVisible(true);
		return applet;
	}

	public static void main(String[] args) {
		launch(args, null);
	}

	// panel that draws the thumbnails in a row
	protected class DrawingPanel2 extends JPanel {
		/**
		 * Gaps around and between thumbnails. actualImageHeight is the current thumbnail height;
		 * it starts at the minimum and is changed only by countImageHeight.
		 */
		int xBorder=20;
		int yBorder=20;
		int minImageHeight=0;
		int actualImageHeight=0;

		
		/**
		 * The empty panel starts two borders wide and minImgHeight tall, for example 40 by 200
		 * with the values passed from createComponents.
		 */
		DrawingPanel2(int minImgHeight, int xBorder, int yBorder) {
			this.xBorder = xBorder;
			this.yBorder = yBorder;
			this.minImageHeight=minImgHeight;
			this.actualImageHeight=minImgHeight;
			setPanelSize(new Dimension(xBorder*2,minImgHeight));
			setLayout(new BorderLayout());
		}
		
		/**
		 * Before drawing, a change in the scroll pane's visible height resizes all thumbnails and
		 * the panel. Thumbnails are then drawn left to right with xBorder gaps; widths 150 and 200
		 * place them at x 20 and 190, for a total width of 410.
		 */
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (countImageHeight()) {
				try {
					scansSet.resize(actualImageHeight);
					setPanelSize(new Dimension(countWidth(),countHeight()));
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			int x=xBorder;
			for (int i=0;i<scansSet.getThumbs().size();i++) {
				scansSet.drawThumb(i,g,x,yBorder);
				x=x+scansSet.getThumbs().get(i).getWidth()+xBorder;
			}
		}
		// after scan
		public void afterAddImages() {
				// Fits the panel to the current thumbnails so the scroll pane's scroll bars match
				// the row.
				setPanelSize(new Dimension(countWidth(),countHeight()));
		}

		public void afterRemoveImgs() {
			// Returns to the same empty size the constructor sets, then repaints.
			this.setPanelSize(new Dimension(xBorder*2,minImageHeight));
			repaint();
		}
		
		/**
		 * Preferred, actual and minimum sizes are all set, so the scroll pane and layout see the
		 * new extent straight away.
		 */
		void setPanelSize(Dimension d) {
			this.setPreferredSize(d);
			this.setSize(d);
			this.setMinimumSize(d);
		}
		
		/**
		 * New height is the visible height times zoom, minus yBorder and 25. It is adopted and
		 * true returned only when it differs and exceeds minImageHeight. Visible 600 at zoom 1
		 * gives 555 (adopted); visible 240 gives 195, which is not above 200, so the old height
		 * stays.
		 */
		boolean countImageHeight() {
			int newImageHeight = 0;
			Rectangle vr=sp.getVisibleRect();
			newImageHeight = Math
					.round(vr.height * zoom) - yBorder - 25;
			if (newImageHeight!=actualImageHeight) {
				if (newImageHeight > minImageHeight) {
					actualImageHeight=newImageHeight;
					return true;
				}
			}
			return false;
		}
		
		/**
		 * One leading border per thumbnail plus a trailing border. This matches the x positions
		 * used in paintComponent.
		 */
		int countWidth() {
			int x=0;
			 for (SImage i:scansSet.getThumbs())
				 x=x+xBorder+i.getWidth();
			x+=xBorder;
			return x;
		}
		
		/**
		 * Only one yBorder is added, which matches thumbnails drawn at y = yBorder with no bottom
		 * margin counted.
		 */
		int countHeight() {
			return actualImageHeight+yBorder;
		}
	}
}
