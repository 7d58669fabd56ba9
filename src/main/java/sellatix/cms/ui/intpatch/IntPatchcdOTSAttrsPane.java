/*
 * Wizard pane for OTS patch cords that collects five options: bidirectional, MPO connection,
 * exclude used ports, grid filter and port type filter. validatePage copies them into the dialog's
 * shared IntPatchCreationInfo. actionPerformed keeps the options consistent: MPO and bidirectional
 * cannot both be selected, and choosing OSC or DC forces bidirectional on, MPO off and used-port
 * exclusion on, and disables the MPO and exclusion boxes. The inner helper classes each wrap one
 * control in its own panel and register this pane as its action listener, so every change passes
 * through actionPerformed.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.idl.Common.eBandGridOpticalType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IntPatchCreationDialog;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/** 
 * The pane that displays the different type of create option for OTS laser
 * 
 *
 */
public class IntPatchcdOTSAttrsPane extends WzPane {
    private IntPatchBidiAttr bidiAttr;
    private IntPatchGridAttr gridAttr;
    private IntPatchTypeAttr typeAttr;
    private CheckBoxAttr mpoConnAttr;
    /**
     * When checked, ports already in use are excluded. validatePage stores the inverse as the
     * accept-repetition flag.
     */
    private CheckBoxAttr reuseAttr;
    private HelpOnLine hol;

    public IntPatchcdOTSAttrsPane(WzDialog ancestor, WzDiagDebug debug, String helpSet) {
	super(ancestor, debug, helpSet);
    }

    /** 
     * Validate the page to continue
     **/
    public void validatePage() throws Exception {
	IntPatchCreationInfo info = ((IntPatchCreationDialog) parent).getInfo();
	info.setBidi(bidiAttr.isBidirectional());
	info.setGrid(gridAttr.getGrid());
	info.setPortTypeFilter(typeAttr.getOpType());
	info.setMPOConnection(mpoConnAttr.isSelected());
	// Inverted: "Exclude Used Port" checked gives acceptRepetition false.
	info.setAcceptRepetition(!reuseAttr.isSelected());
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
	gbc.insets = new Insets(15, 15, 0, 0);
	gbc.anchor = GridBagConstraints.NORTHWEST;

	gbc.gridy++;
	bidiAttr = new IntPatchBidiAttr();
	p.add(bidiAttr.getUI(), gbc);
	bidiAttr.setEnabled(true);
	// The pane starts unidirectional, which leaves MPO free to be chosen.
	bidiAttr.setSelected(false);
	bidiAttr.addActionListener(this);

	gbc.gridx = 0;
	gbc.gridy++;
	mpoConnAttr = new CheckBoxAttr("MPO Connection");
 	p.add(mpoConnAttr.getUI(), gbc);

	gbc.gridx = 0;
	gbc.gridy++;
	// Starts checked, so by default a port cannot be used by more than one patch cord.
	reuseAttr = new CheckBoxAttr("Exclude Used Port", true);
 	p.add(reuseAttr.getUI(), gbc);

	gbc.gridx = 0;
	gbc.gridy++;
	gridAttr = new IntPatchGridAttr();
	p.add(gridAttr.getUI(), gbc);

	gbc.gridx = 0;
	gbc.gridy++;
	typeAttr = new IntPatchTypeAttr();
	p.add(typeAttr.getUI(), gbc);

	gbc.gridx = 0;
	gbc.gridy++;
	hol = new HelpOnLine();
	p.add(hol.getUI(), gbc);
 	
	setLayout(new BorderLayout());
	add(p, BorderLayout.CENTER);
    }

    public CSHelpID getHelpID() {
	return CSHelpConst.IntPatchcdOTSAttrsPane;
    }

    public JComponent getStatusComponent() {
	ArrayList list= new ArrayList();
	list.add(new String[] { "Bidirectional: " , bidiAttr.toString()});
	list.add(new String[] { "Grid Filter: " , gridAttr.toString()});
	list.add(new String[] { "Type Filter: " , typeAttr.toString()});
	if (mpoConnAttr.isSelected())
	    list.add(new String[] { "MPO Connection: " , "Enabled"});
	list.add(new String[] { "Exclude Used Port: " , reuseAttr.toString()});
	return getGridPanel(list);
    }

    protected String getStatusText() {
	StringBuffer sb = new StringBuffer();
	sb.append("Bidirectional: ").append(bidiAttr.toString());
	sb.append("\nGrid Filter: ").append(gridAttr.toString());
	sb.append("\nType Filter: ").append(typeAttr.toString());
	if (mpoConnAttr.isSelected())
	    sb.append("\nMPO Connection.");
	sb.append("\nExclude Used Port: ").append(reuseAttr.toString());
	return sb.toString();
    }


    public void actionPerformed(ActionEvent ev) {
	Object obj = ev.getSource();
	// For example, choosing "OSC Only" gives type OSC. That sets exclusion on, bidirectional on
	// and MPO off; the final steps below then enable bidirectional and disable the MPO and
	// exclusion boxes.
	if (obj == mpoConnAttr.getCB()) {
	    if (mpoConnAttr.isSelected())
		bidiAttr.setSelected(false);
	} else if (obj == bidiAttr.getCB()) {
	    if (bidiAttr.isBidirectional())
		mpoConnAttr.setSelected(false);
	} else if (obj == typeAttr.getCB()) {
	    if (typeAttr.getOpType() != IntPatchCreationInfo.eIntPatchPortType.OTS) {
		reuseAttr.setSelected(true);
		bidiAttr.setSelected(true);
		mpoConnAttr.setSelected(false);
	    }
	}
	// These steps run after every event, so the enabled states always match the current MPO and
	// type choices.
	bidiAttr.setEnabled(!mpoConnAttr.isSelected());
	mpoConnAttr.setEnabled(typeAttr.isOTS());
	reuseAttr.setEnabled(typeAttr.isOTS());
    }

    private class CheckBoxAttr {
	private JCheckBox cb;
	private JPanel p;
	
	CheckBoxAttr(String name) {
	    p = WzPane.createHorizontalPanel(null);
	    p.setAlignmentX(Component.LEFT_ALIGNMENT);
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.insets = new Insets(15, 15, 0, 0);
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    
	    gbc.gridx = 0;
	    gbc.gridy++;
	    cb = new JCheckBox(name);
	    // Code that calls setSelected does not fire an action event, so setting the initial state
	    // in the second constructor does not reach actionPerformed.
	    cb.addActionListener(IntPatchcdOTSAttrsPane.this);
	    p.add(cb, gbc);
	    cb.setEnabled(true);
	}

	CheckBoxAttr(String name, boolean isSelected) {
	    this(name);
	    setSelected(isSelected);
	}

	JPanel getUI() { return p; }
	JCheckBox getCB() { return cb; }
	boolean isSelected() {return cb.isSelected(); }
	void setEnabled(boolean val) { cb.setEnabled(val); }
	void setSelected(boolean val) { cb.setSelected(val); }
	public String toString() { 
	    return cb.isSelected() ? "Enabled" : "Disabled";
	}

    }

    private abstract class AbstractComboBoxAttr {
	protected JComboBox cb;
	private DefaultComboBoxModel model;
	private JPanel p;

	AbstractComboBoxAttr(String desc, String[] names) {
	    p = WzPane.createHorizontalPanel(null);
	    p.setAlignmentX(Component.LEFT_ALIGNMENT);
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.insets = new Insets(15, 15, 0, 0);
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    
	    gbc.gridx = 0;
	    gbc.gridy++;
	    p.add(new JLabel(desc), gbc);

	    gbc.gridx = 1;
	    model = new DefaultComboBoxModel();
	    for (String name : names)
		model.addElement(name);
	    // The preferred width is fixed at 180 and the height is taken from the default, so combos
	    // with different item texts line up.
	    cb = new JComboBox(model) {
		    public Dimension getPreferredSize() {
			Dimension d = super.getPreferredSize();
			d.width = 180; 
			return d;
		    }
		};
	    cb.addActionListener(IntPatchcdOTSAttrsPane.this);
	    p.add(cb, gbc);
	    cb.setEnabled(true);
	}

	JPanel getUI() { return p; }
	JComboBox getCB() { return cb; }
	public String toString() { 
	    // The model holds only the String names passed to the constructor, so the cast holds.
	    return (String) cb.getSelectedItem();
	}
    }

    private class IntPatchTypeAttr extends AbstractComboBoxAttr {
	/**
	 * These indices match the order of the item names below. Index 0, or no selection, falls
	 * through to OTS.
	 */
	private static final int OSC = 1;
	private static final int DC = 2;

	IntPatchTypeAttr() {
	    super("Port Type:   ", new String[] { 
		    "<no OSC/DC selection>", 
		    "OSC Only", 
		    "DC Only"
		});
	}

	boolean isOTS() { return getOpType() == IntPatchCreationInfo.eIntPatchPortType.OTS; }

	IntPatchCreationInfo.eIntPatchPortType getOpType() {
	    int n = cb.getSelectedIndex();
	    if (n == OSC) 
		return IntPatchCreationInfo.eIntPatchPortType.OSC;
	    if (n == DC) 
		return IntPatchCreationInfo.eIntPatchPortType.DC;
	    return IntPatchCreationInfo.eIntPatchPortType.OTS;
	}
    }
    private class IntPatchGridAttr extends AbstractComboBoxAttr {
	IntPatchGridAttr() {
	    super("Grid Filter:  ", new String [] {
		    "<no grid>", 
		    "100 GHz Odd Grid", 
		    "100 GHz Even Grid", 
		    "50 GHz Grid"}
	    );
	}
	
	eBandGridOpticalType getGrid() {
	    // The selected index is passed straight to from_int, so the item order must match the
	    // integer values that eBandGridOpticalType accepts.
	    return eBandGridOpticalType.from_int(cb.getSelectedIndex());
	}
    }
    // displays generic information 
    class HelpOnLine {
	private final JPanel p;
	private final JTextArea text;
	private final Font f = new Font("Arial", Font.BOLD, 11);
	private static final String HELP = 
	    "Select the type of patch-cord you desire.\n" +
	    "-Bidirectional: create a bidirectional patchcord,\n" +
	    "-MPO Connection: create in one shot all the patchcords\n " +
	    "between 2 MPO connectors.\n" + 
	    "Un-flag the 'exclude used port' check box if you want\n" +
	    "to create more than one patchcord starting from the same port\n" +
	    "The Grid Filter Combo-Box filters the option on\n" +
	    "100 GHz ODD/EVEN or 50 Ghz band\n" +
	    "The Port Filter Combo Box is used to filter the port type\n" +
	    "that typically are connected together. (OSC / DCU or generic optical)";
	    

	HelpOnLine() {
	    p = new JPanel();
	    p.add(text = new JTextArea());
	    text.setEditable(false);
	    // A fixed size keeps the text area from growing with the text.
	    text.setPreferredSize(new Dimension(390, 150));
	    text.setBorder(BorderFactory.createEtchedBorder());
	    text.setFont(f);
	    updateHelp();
	}

	JPanel getUI() { return p; }
 	/**
 	 * Resets the text area to the fixed HELP text. It is also called from the constructor to fill
 	 * it the first time.
 	 */
 	void updateHelp() {
	    text.setText(HELP);
	}

    }
    
}
