/*
 * Shows a modal dialog that lets the user edit a shared ScanSettings object before scanning. The
 * constructor builds the controls, loads the current settings into them, and places the dialog so
 * its top-right corner sits at a given point. While the dialog is open, the color choice decides
 * which sliders are enabled and whether 600 is offered as a resolution. Each slider also copies
 * its value into a read-only text field. Apply writes every control back into the settings object
 * and sets the result to true, while Cancel leaves the settings untouched. Because the dialog is
 * application-modal, the caller's setVisible(true) returns only once a button or the close box
 * hides it, and getResult then tells whether Apply was pressed.
 */
package com.gallador.directscan;

import com.gallador.directscan.enums.ScanColor;
import com.gallador.directscan.enums.ScanRotate;
import com.gallador.directscan.enums.ScanSide;
import com.gallador.directscan.enums.ScanSize;
import com.gallador.utils.Config;
import com.gallador.utils.GButton;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

/**
 * The ScanSettings instance given to the constructor supplies the initial control values and also
 * receives the Apply changes, so the caller sees those edits through its own reference.
 */
public class ScanSettingsDialog extends javax.swing.JDialog
{
	/**
	 * Each control field stays null until createComponents builds it, and the listeners and
	 * actions below read these fields directly.
	 */
	protected JCheckBox chkUseDocumentFeeder;
	protected JComboBox cmbResolution;
	protected JSlider sldBrightness;
	protected JTextField txtBrightness;
	protected JSlider sldContrast;
	protected JTextField txtContrast;
	protected JSlider sldThreshold;
	protected JTextField txtThreshold;
	protected JComboBox cmbSide;
	protected JCheckBox chkDeskew;
	protected JComboBox cmbRotate;
	protected JComboBox cmbColor;
	protected JComboBox cmbSize;
	protected GButton btnApply;
	protected GButton btnCancel;

	protected Config conf;
	protected ScanSettings scanSettings;

	// +--------------+---------------------------------------------------
	// | Construction |
	// +--------------+
	/** Creates the dialog, aligning its top-right corner with the given point */
	public ScanSettingsDialog(Frame parent, String title, Config conf, Point topRight, ScanSettings ss) {
		// APPLICATION_MODAL blocks input to the application's other windows while shown, and
		// setVisible(true) does not return until the dialog is hidden.
		super(parent, title, Dialog.ModalityType.APPLICATION_MODAL);
		this.conf = conf;
		this.scanSettings = ss;
		// The close box only hides the dialog and does not run the cancel action, so result keeps
		// whatever value it already had, which is false on a fresh dialog.
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		createComponents();
		// pack must run before getSize, because the width used for placement is only known once
		// the layout has been computed.
		pack();

		Dimension d = getSize();
		// The dialog is shifted left by its packed width so its right edge lands on topRight; for
		// example, a topRight.x of 800 and a width of 450 give x = 350.
		int x = topRight.x - d.width;
		int y = topRight.y;
		setLocation(x, y);
	}

	/**
	 * Only the Apply action sets this to true, and Cancel sets it back to false.
	 */
	protected boolean result = false;
	public boolean getResult() {
		return result;
	}

	// +----------------------+-------------------------------------------
	// | Methods              |
	// +----------------------+
	private ResourceBundle localizedStrings = ResourceBundle.getBundle("com.gallador.directscan.resources.LocalizedStrings");

	/**
	 * Builds the dialog's components and loads the current scan settings into them.
	 */
	protected void createComponents()
	{
		// The root panel stacks the three settings rows and the button row vertically inside a
		// 20-pixel empty margin.
		JPanel pMain = new JPanel();
		pMain.setLayout(new BoxLayout(pMain, BoxLayout.PAGE_AXIS));
		pMain.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		pMain.setBackground(DirectScan.BACKGROUND);

		JPanel pSettings01 = new JPanel();
		pSettings01.setLayout(new BoxLayout(pSettings01, BoxLayout.LINE_AXIS));
		pSettings01.setAlignmentX(LEFT_ALIGNMENT);
		pSettings01.setBackground(DirectScan.BACKGROUND);

		JLabel lbl = new JLabel(localizedStrings.getString("SR_ScanSettingsDialog_Side"));
		lbl.setAlignmentX(LEFT_ALIGNMENT);
		pSettings01.add(lbl);
		// The items are the enum constants themselves, so getSelectedItem can be cast straight
		// back to ScanSide when Apply runs.
		cmbSide = new JComboBox(ScanSide.values());
		cmbSide.setAlignmentX(LEFT_ALIGNMENT);
		cmbSide.setBackground(DirectScan.BACKGROUND);
	    setSizeToPreferred(cmbSide, true, true);
		cmbSide.setEditable(false);
		cmbSide.setSelectedIndex(0);
		pSettings01.add(cmbSide);
		pSettings01.add(Box.createHorizontalStrut(10));

		lbl = new JLabel(localizedStrings.getString("SR_ScanSettingsDialog_Color"));
		lbl.setAlignmentX(LEFT_ALIGNMENT);
		pSettings01.add(lbl);
		cmbColor = new JComboBox(ScanColor.values());
		cmbColor.setAlignmentX(LEFT_ALIGNMENT);
		cmbColor.setBackground(DirectScan.BACKGROUND);
	    setSizeToPreferred(cmbColor, true, true);
		cmbColor.setEditable(false);
		// Index 0 is selected before the listener is attached because JComboBox fires an action
		// event on every selection call. Attached earlier, the listener would run
		// setControlsEnabledStatus against sliders that do not exist yet.
		cmbColor.setSelectedIndex(0);
		cmbColor.addActionListener(createColorActionListener());
		pSettings01.add(cmbColor);
		pSettings01.add(Box.createHorizontalStrut(10));

		lbl = new JLabel(localizedStrings.getString("SR_ScanSettingsDialog_Resolution"));
		lbl.setAlignmentX(LEFT_ALIGNMENT);
		pSettings01.add(lbl);
		// Resolutions are held as strings so they match Integer.toString when loading and
		// Integer.parseInt when applying. The 600 entry is later removed or re-added according to
		// the color mode.
		cmbResolution = new JComboBox(new String[] { "100", "200", "300", "600" });
		cmbResolution.setAlignmentX(LEFT_ALIGNMENT);
		cmbResolution.setBackground(DirectScan.BACKGROUND);
	   setSizeToPreferred(cmbResolution, true, true);
		cmbResolution.setEditable(false);
		cmbResolution.setSelectedIndex(0);
		pSettings01.add(cmbResolution);


		JPanel pSettings02 = new JPanel();
		pSettings02.setLayout(new BoxLayout(pSettings02, BoxLayout.LINE_AXIS));
		pSettings02.setAlignmentX(LEFT_ALIGNMENT);
		pSettings02.setBackground(DirectScan.BACKGROUND);

		lbl = new JLabel(localizedStrings.getString("SR_ScanSettingsDialog_Size"));
		lbl.setAlignmentX(LEFT_ALIGNMENT);
		pSettings02.add(lbl);
		cmbSize = new JComboBox(ScanSize.values());
		cmbSize.setAlignmentX(LEFT_ALIGNMENT);
		cmbSize.setBackground(DirectScan.BACKGROUND);
	    setSizeToPreferred(cmbSize, true, true);
		cmbSize.setEditable(false);
		cmbSize.setSelectedIndex(0);
		pSettings02.add(cmbSize);
		pSettings02.add(Box.createHorizontalStrut(10));

		lbl = new JLabel(localizedStrings.getString("SR_ScanSettingsDialog_Rotate"));
		lbl.setAlignmentX(LEFT_ALIGNMENT);
		pSettings02.add(lbl);
		cmbRotate = new JComboBox(ScanRotate.values());
		cmbRotate.setAlignmentX(LEFT_ALIGNMENT);
		cmbRotate.setBackground(DirectScan.BACKGROUND);
	    setSizeToPreferred(cmbRotate, true, true);
		cmbRotate.setEditable(false);
		cmbRotate.setSelectedIndex(0);
		pSettings02.add(cmbRotate);


		// This vertical block holds the three sliders, the two check boxes, and separators between
		// the groups.
		JPanel pSettings03 = new JPanel();
		pSettings03.setLayout(new BoxLayout(pSettings03, BoxLayout.PAGE_AXIS));
		pSettings03.setAlignmentX(LEFT_ALIGNMENT);
		pSettings03.setBackground(DirectScan.BACKGROUND);

		JSeparator sep = new JSeparator(JSeparator.HORIZONTAL);
		sep.setAlignmentX(LEFT_ALIGNMENT);
		sep.setBackground(DirectScan.BACKGROUND);
		pSettings03.add(sep);
		pSettings03.add(Box.createVerticalStrut(10));

		lbl = new JLabel(localizedStrings.getString("SR_ScanSettingsDialog_Brightness"));
		lbl.setAlignmentX(LEFT_ALIGNMENT);
		pSettings03.add(lbl);
		JPanel pSlider = new JPanel();
		pSlider.setLayout(new BoxLayout(pSlider, BoxLayout.LINE_AXIS));
		pSlider.setAlignmentX(LEFT_ALIGNMENT);
		pSlider.setBackground(DirectScan.BACKGROUND);
			// The range comes from ScanSettings. Standard labels are placed every 50 starting at
			// the minimum, and ticks fall every 10.
			sldBrightness = new JSlider(JSlider.HORIZONTAL, ScanSettings.MIN_BRIGHTNESS, ScanSettings.MAX_BRIGHTNESS, 0);
			sldBrightness.setAlignmentX(LEFT_ALIGNMENT);
			sldBrightness.setBackground(DirectScan.BACKGROUND);
			sldBrightness.setLabelTable(sldBrightness.createStandardLabels(50));
			sldBrightness.setPaintLabels(true);
			sldBrightness.setMajorTickSpacing(10);
			sldBrightness.setPaintTicks(true);
			// The width is fixed at 300 while the computed height is kept, and setSizeToPreferred
			// then pins that size so BoxLayout neither stretches nor shrinks the slider.
			sldBrightness.setPreferredSize(new Dimension(300, sldBrightness.getPreferredSize().height));
		    setSizeToPreferred(sldBrightness, true, true);
			sldBrightness.addChangeListener(createBrightnessChangeListener());
			pSlider.add(sldBrightness);
			pSlider.add(Box.createHorizontalStrut(5));
			// This disabled field is display only, and the slider's change listener is the only
			// thing that writes its text.
			txtBrightness = new JTextField(4);
			txtBrightness.setAlignmentX(LEFT_ALIGNMENT);
		    setSizeToPreferred(txtBrightness, true, true);
			txtBrightness.setEnabled(false);
			pSlider.add(txtBrightness);
		pSettings03.add(pSlider);
		pSettings03.add(Box.createVerticalStrut(10));

		lbl = new JLabel(localizedStrings.getString("SR_ScanSettingsDialog_Contrast"));
		lbl.setAlignmentX(LEFT_ALIGNMENT);
		pSettings03.add(lbl);
		pSlider = new JPanel();
		pSlider.setLayout(new BoxLayout(pSlider, BoxLayout.LINE_AXIS));
		pSlider.setAlignmentX(LEFT_ALIGNMENT);
		pSlider.setBackground(DirectScan.BACKGROUND);
			sldContrast = new JSlider(JSlider.HORIZONTAL, ScanSettings.MIN_CONTRAST, ScanSettings.MAX_CONTRAST, 0);
			sldContrast.setAlignmentX(LEFT_ALIGNMENT);
			sldContrast.setBackground(DirectScan.BACKGROUND);
			sldContrast.setLabelTable(sldContrast.createStandardLabels(50));
			sldContrast.setPaintLabels(true);
			sldContrast.setMajorTickSpacing(10);
			sldContrast.setPaintTicks(true);
			sldContrast.setPreferredSize(new Dimension(300, sldContrast.getPreferredSize().height));
		    setSizeToPreferred(sldContrast, true, true);
			sldContrast.addChangeListener(createContrastChangeListener());
			pSlider.add(sldContrast);
			pSlider.add(Box.createHorizontalStrut(5));
			txtContrast = new JTextField(4);
			txtContrast.setAlignmentX(LEFT_ALIGNMENT);
		    setSizeToPreferred(txtContrast, true, true);
			txtContrast.setEnabled(false);
			pSlider.add(txtContrast);
		pSettings03.add(pSlider);
		pSettings03.add(Box.createVerticalStrut(10));

		lbl = new JLabel(localizedStrings.getString("SR_ScanSettingsDialog_Threshold"));
		lbl.setAlignmentX(LEFT_ALIGNMENT);
		pSettings03.add(lbl);
		pSlider = new JPanel();
		pSlider.setLayout(new BoxLayout(pSlider, BoxLayout.LINE_AXIS));
		pSlider.setAlignmentX(LEFT_ALIGNMENT);
		pSlider.setBackground(DirectScan.BACKGROUND);
			// The threshold starts at 128, and the fixed labels 0, 128 and 255 built below take
			// the place of standard labels.
			sldThreshold = new JSlider(JSlider.HORIZONTAL, ScanSettings.MIN_THRESHOLD, ScanSettings.MAX_THRESHOLD, 128);
			sldThreshold.setAlignmentX(LEFT_ALIGNMENT);
			sldThreshold.setBackground(DirectScan.BACKGROUND);
			Hashtable<Integer, JLabel> labelTable = new Hashtable<Integer, JLabel>();
			labelTable.put( 0, new JLabel("0") );
			labelTable.put( 128, new JLabel("128") );
			labelTable.put( 255, new JLabel("255") );
			sldThreshold.setLabelTable(labelTable);
			sldThreshold.setPaintLabels(true);
			sldThreshold.setMajorTickSpacing(10);
			sldThreshold.setPaintTicks(true);
			sldThreshold.setPreferredSize(new Dimension(300, sldThreshold.getPreferredSize().height));
		    setSizeToPreferred(sldThreshold, true, true);
			sldThreshold.addChangeListener(createThresholdChangeListener());
			pSlider.add(sldThreshold);
			pSlider.add(Box.createHorizontalStrut(5));
			txtThreshold = new JTextField(4);
			txtThreshold.setAlignmentX(LEFT_ALIGNMENT);
		    setSizeToPreferred(txtThreshold, true, true);
			txtThreshold.setEnabled(false);
			pSlider.add(txtThreshold);
		pSettings03.add(pSlider);
		pSettings03.add(Box.createVerticalStrut(10));

		sep = new JSeparator(JSeparator.HORIZONTAL);
		sep.setAlignmentX(LEFT_ALIGNMENT);
		sep.setBackground(DirectScan.BACKGROUND);
		pSettings03.add(sep);
		pSettings03.add(Box.createVerticalStrut(10));

		chkUseDocumentFeeder = new JCheckBox(localizedStrings.getString("SR_ScanSettingsDialog_EnableDocmentFeeder"));
		chkUseDocumentFeeder.setAlignmentX(LEFT_ALIGNMENT);
		chkUseDocumentFeeder.setBackground(DirectScan.BACKGROUND);
	   setSizeToPreferred(chkUseDocumentFeeder, true, true);
		pSettings03.add(chkUseDocumentFeeder);

		chkDeskew = new JCheckBox(localizedStrings.getString("SR_ScanSettingsDialog_Deskew"));
		chkDeskew.setAlignmentX(LEFT_ALIGNMENT);
		chkDeskew.setBackground(DirectScan.BACKGROUND);
	    setSizeToPreferred(chkDeskew, true, true);
		pSettings03.add(chkDeskew);
		pSettings03.add(Box.createVerticalStrut(10));

		sep = new JSeparator(JSeparator.HORIZONTAL);
		sep.setAlignmentX(LEFT_ALIGNMENT);
		sep.setBackground(DirectScan.BACKGROUND);
		pSettings03.add(sep);


		JPanel pButtons = new JPanel();
		pButtons.setLayout(new BoxLayout(pButtons, BoxLayout.LINE_AXIS));
		pButtons.setAlignmentX(LEFT_ALIGNMENT);
		pButtons.setBackground(DirectScan.BACKGROUND);

		// Each GButton receives its action plus five icons for the default, pressed, disabled,
		// focus and hover states. The icon resource paths come from the bundle and resolve
		// relative to the DirectScan class.
		btnApply = new GButton(createOkAction(),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Apply_default"))),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Apply_pressed"))),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Apply_disabled"))),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Apply_focus"))),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Apply_hover")))
			);
		// A null background with no content fill leaves only the icon images painted over the
		// panel.
		btnApply.setBackground(null);
		btnApply.setContentAreaFilled(false);
	   setSizeToPreferred(btnApply, true, true);
		pButtons.add(btnApply);
		pButtons.add(Box.createHorizontalStrut(10));

		btnCancel = new GButton(createCancelAction(),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_default"))),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_pressed"))),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_disabled"))),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_focus"))),
			new ImageIcon(DirectScan.class.getResource(localizedStrings.getString("SR_IMG_buttonDS_Cancel_hover")))
			);
		btnCancel.setBackground(null);
		btnCancel.setContentAreaFilled(false);
	   setSizeToPreferred(btnCancel, true, true);
		pButtons.add(btnCancel);


		// +------------------------+---------------------------------
		// | Set to Scan Settings   |
		// +------------------------+
		cmbResolution.setSelectedItem(Integer.toString(scanSettings.getResolution()));
		// setValue fires a change event only when the value actually differs. A stored brightness
		// equal to the initial 0 would therefore leave the text field empty without the explicit
		// listener calls below.
		sldBrightness.setValue(scanSettings.getBrightness());
		sldContrast.setValue(scanSettings.getContrast());
		sldThreshold.setValue(scanSettings.getThreshold());
		chkUseDocumentFeeder.setSelected(scanSettings.getUseFeeder());
		// Duplex is a boolean in the settings but a ScanSide choice in the combo, so
		// ScanSide.fromBool converts it here and isDuplex converts it back on Apply.
		cmbSide.setSelectedItem(ScanSide.fromBool(scanSettings.getDuplex()));
		chkDeskew.setSelected(scanSettings.getDeskew());
		cmbRotate.setSelectedItem(scanSettings.getRotate());
		// Setting the color fires the action listener, which runs setControlsEnabledStatus. If the
		// color is not black and white and 600 was selected, removing 600 makes the model select
		// the previous entry, 300.
		cmbColor.setSelectedItem(scanSettings.getColor());
		cmbSize.setSelectedItem(scanSettings.getSize());
		// We want to update the little text boxes too
		createBrightnessChangeListener().stateChanged(null);
		createContrastChangeListener().stateChanged(null);
		createThresholdChangeListener().stateChanged(null);

		// +------------------+---------------------------------------
		// | Set Components   |
		// +------------------+
		setControlsEnabledStatus();
		pMain.add(pSettings01);
		pMain.add(Box.createVerticalStrut(10));
		pMain.add(pSettings02);
		pMain.add(Box.createVerticalStrut(10));
		pMain.add(pSettings03);
		pMain.add(Box.createVerticalStrut(10));
		pMain.add(pButtons);
		this.setContentPane(pMain);
	}

	/**
	 * Pins the minimum and/or maximum size to the current preferred size so BoxLayout keeps the
	 * component at its natural size. It copies the value at the moment of the call, so it must run
	 * after any setPreferredSize.
	 */
	private void setSizeToPreferred(JComponent comp, boolean setMin, boolean setMax) {
		if (setMin) comp.setMinimumSize( comp.getPreferredSize() );
		if (setMax) comp.setMaximumSize( comp.getPreferredSize() );
	}

	/**
	 * Black and white mode enables only the threshold slider and offers 600; any other color
	 * enables brightness and contrast and drops 600. addItem appends, so 600 returns at the end
	 * and the list keeps its order of 100, 200, 300, 600.
	 */
	private void setControlsEnabledStatus()
	{
		ScanColor color = (ScanColor)cmbColor.getSelectedItem();
		sldBrightness.setEnabled(color != ScanColor.BlackAndWhite);
		sldContrast.setEnabled(color != ScanColor.BlackAndWhite);
		sldThreshold.setEnabled(color == ScanColor.BlackAndWhite);
		if( color == ScanColor.BlackAndWhite ) {
			if( !doesComboContain(cmbResolution, "600") )
				cmbResolution.addItem("600");
		} else {
			// removeItem does nothing when 600 is already absent, so this branch needs no contains
			// check.
			cmbResolution.removeItem("600");
		}

	}

	/**
	 * A linear scan using equals, so a separate String with the same digits counts as present. An
	 * empty combo returns false, and each item must be non-null because equals is called on it.
	 */
	private boolean doesComboContain(JComboBox combo, Object item) {
		for(int i=0; i<combo.getItemCount(); i++) {
			Object o = combo.getItemAt(i);
			if( o.equals(item) )
				return true;
		}
		return false;
	}


	/**
	 * This is returned as an Action but used only as an ActionListener, and it runs on every
	 * selection call, including programmatic ones during setup.
	 */
	private javax.swing.Action createColorActionListener() {
		return new javax.swing.AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				setControlsEnabledStatus();
			}
		};
	}

	/**
	 * Each slider listener copies its slider's current value into the paired text field as decimal
	 * text and never reads the event argument.
	 */
	private javax.swing.event.ChangeListener createBrightnessChangeListener() {
		return new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				txtBrightness.setText(Integer.toString(sldBrightness.getValue()));
			}
		};
	}

	private javax.swing.event.ChangeListener createContrastChangeListener() {
		return new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				txtContrast.setText(Integer.toString(sldContrast.getValue()));
			}
		};
	}

	private javax.swing.event.ChangeListener createThresholdChangeListener() {
		return new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				txtThreshold.setText(Integer.toString(sldThreshold.getValue()));
			}
		};
	}

	/**
	 * Hides the dialog without writing to scanSettings, so every edit made in the controls is
	 * discarded. setVisible(false) releases the caller blocked in the modal setVisible(true).
	 */
	private javax.swing.Action createCancelAction() {
		return new javax.swing.AbstractAction() {
			public void actionPerformed( ActionEvent e ) {
				result = false;
				setVisible(false);
			}
		};
	}

	/**
	 * Writes every control into scanSettings in one pass, including sliders that are disabled for
	 * the current color, then sets the result and hides the dialog.
	 */
	private javax.swing.Action createOkAction() {
		return new javax.swing.AbstractAction() {
			public void actionPerformed( ActionEvent e ) {
				// parseInt cannot fail here because the combo is not editable and holds only fixed
				// digit strings.
				scanSettings.setResolution( Integer.parseInt( (String)cmbResolution.getSelectedItem()) );
				scanSettings.setBrightness(sldBrightness.getValue());
				scanSettings.setContrast( sldContrast.getValue() );
				scanSettings.setThreshold( sldThreshold.getValue() );
				scanSettings.setUseFeeder( chkUseDocumentFeeder.isSelected() );
				// These casts rely on each combo holding only constants of its own enum type.
				scanSettings.setDuplex( ((ScanSide)cmbSide.getSelectedItem()).isDuplex() );
				scanSettings.setDeskew( chkDeskew.isSelected() );
				scanSettings.setRotate( (ScanRotate)cmbRotate.getSelectedItem() );
				scanSettings.setColor( (ScanColor)cmbColor.getSelectedItem() );
				scanSettings.setSize( (ScanSize)cmbSize.getSelectedItem() );
				result = true;
				setVisible(false);
			}
		};
	}
}
