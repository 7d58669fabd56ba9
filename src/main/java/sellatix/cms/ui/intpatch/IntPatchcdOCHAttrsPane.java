/*
 * Wizard pane where the user sets the wavelength, direction and PSM protection for an
 * optical-channel patch cord, then writes them into the shared IntPatchCreationInfo held by the
 * parent IntPatchCreationDialog. initPane builds the three controls, so it must run before any
 * other method that uses them. The protection check box steers the bidirectional control, but only
 * when the patch type is OCH2OCH.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IntPatchCreationDialog;
import sellatix.cms.ui.WavelengthAttribute;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class IntPatchcdOCHAttrsPane extends WzPane {

    private WavelengthAttribute waveAttr;
    private IntPatchBidiAttr bidiAttr;
    private JCheckBox protection;

    public IntPatchcdOCHAttrsPane(WzDialog ancestor, WzDiagDebug debug, String helpSet) {
	super(ancestor, debug, helpSet);
    }

    /** 
     * Validate the page to continue
     **/
    public void validatePage() throws Exception {
	// The dialog owns the info object that every pane fills in, so values set here are seen by the
	// later panes.
	IntPatchCreationInfo info = ((IntPatchCreationDialog) parent).getInfo();
	info.setWavelength(waveAttr.getChannel());
	// The bidirectional flag is written only for OCH2OCH, so for other patch types the value
	// already in info stays as it was.
	if (isBidiSupported())
	    info.setBidi(bidiAttr.isBidirectional());
	info.setPsmProtection(protection.isSelected());
    }

    /** 
     * Initialize the check box to enable/disable it
     **/
    public void revalidateData() {
	// For OCH2OCH, bidirectional follows the protection box and is locked while protection is
	// checked. For any other type it is forced to bidirectional and cannot be changed.
	if (isBidiSupported()) {
	    bidiAttr.setSelected(protection.isSelected());
	    bidiAttr.setEnabled(!protection.isSelected());
	} else {
	    bidiAttr.setSelected(true);
	    bidiAttr.setEnabled(false);
	}

    }

    private boolean isBidiSupported() {
	// The patch type is read from info on each call, so the answer follows any change made by an
	// earlier pane.
	return ((IntPatchCreationDialog) parent).getInfo().getPatchType() == IntPatchCreationInfo.eIntPatchCordType.OCH2OCH;
    }

    /**
     * Returns the name of the next pane.
     */
    protected String getNextPaneName() {
	return "Internal Patchcord Origination";
    } 

    protected void initPane() {
	JPanel p = new JPanel(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.insets = new Insets(5, 5, 0, 0);
	gbc.anchor = GridBagConstraints.NORTHWEST;

	waveAttr = new WavelengthAttribute();
	gbc.gridy++;
	p.add(waveAttr.getUI(), gbc);
	waveAttr.setEnabled(true);
	gbc.gridx++;
	// An empty panel in the second column takes up the spare width next to each control.
	p.add(new JPanel(), gbc);
	
	gbc.gridx = 0;
	gbc.gridy++;
	bidiAttr = new IntPatchBidiAttr();
	p.add(bidiAttr.getUI(), gbc);
	bidiAttr.setEnabled(isBidiSupported());
	gbc.gridx++;
	p.add(new JPanel(), gbc);

	gbc.gridx = 0;
	gbc.gridy++;
	protection = new JCheckBox("PSM Protection");
	protection.addActionListener(this);
	p.add(protection, gbc);
	protection.setEnabled(true);

	// Starts the bidirectional choice in step with the protection box, which is unchecked when it
	// is created.
	if (isBidiSupported())
	    bidiAttr.setSelected(protection.isSelected());
	gbc.gridx++;
	p.add(new JPanel(), gbc);

	gbc.gridx = 0;
	gbc.gridy++;
	// An empty last row takes up the leftover height, so the controls stay at the top.
	p.add(new JPanel(), gbc);
 	
	setLayout(new BorderLayout());
	add(p, BorderLayout.CENTER);
    }

    public CSHelpID getHelpID() {
	return CSHelpConst.IntPatchcdOCHAttrsPane;
    }

    public JComponent getStatusComponent() {
	ArrayList list= new ArrayList();
	list.add(new String[] { "Wavelength: " , waveAttr.getChannelString()});
	list.add(new String[] { "Bidirectional: " , bidiAttr.toString()});
	if (protection.isSelected())
	    list.add(new String[] { "PSM Protection: " , "required"});

	return getGridPanel(list);
    }

    protected String getStatusText() {
	StringBuffer sb = new StringBuffer();
	sb.append("Wavelength: ").append(waveAttr.getChannelString());
	sb.append("\nBidirectional: ").append(bidiAttr.toString());
	if (protection.isSelected())
	    sb.append("\nPSM Protection required.");
	
	return sb.toString();
    }


    public void actionPerformed(ActionEvent ev) {
	Object obj = ev.getSource();
	// Only a click on the protection box, and only for OCH2OCH, changes the bidirectional control.
	// This is the same rule revalidateData applies.
	if (obj == protection && isBidiSupported()) {
	    bidiAttr.setSelected(protection.isSelected());
	    bidiAttr.setEnabled(!protection.isSelected());
  	}
    }

}
