/*
 * Builds and drives a panel for a node's gateway proxy profile and proxy port. Profiles are small
 * codes: 0 when the enable box is clear, and otherwise 3, 2 or 1 for the ENE, GNE and proxy-only
 * radio buttons, as getUserProxyProfile reads them back. refresh loads the node's profile and port
 * into the controls and clears the dirty flag, and user actions set proxyIsDirty and notify the
 * parent pane. validateProxySettings checks the port and asks for confirmation when the profile
 * would change, and applyChanges then writes the profile if it is dirty. init must run before the
 * other methods, because it creates every control they use.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProxyPortError;
import sellatix.cms.model.ProxyXlator;
import sellatix.cms.ui.NodeProvPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.SellatixDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class ProxySettingsPane extends JPanel {

    private JCheckBox    proxyNoneCB;
    private JRadioButton proxyEneRB;
    private JRadioButton proxyGneRB;
    private JRadioButton proxyPneRB;
    private JRadioButton dummyRB;

    private JTextField 	 proxyPortTF;
    /**
     * Profile read from the node by the last refresh; validateProxySettings reads the node again
     * rather than this field.
     */
    private int		 currentNodeProxyProfile;
    private DocumentListener proxyPortListener;
    /**
     * Last integer parsed by validProxyPort, or the port that refresh loaded.
     */
    private int proxyPortVal;
    private JLabel	 proxyStatusLabel;
    
    private boolean authorized;
    /**
     * Set by the checkbox and radio actions and cleared by refresh and applyChanges; port edits do
     * not set it.
     */
    private boolean proxyIsDirty;
    private NodeProvPane parent;
    

    /**
     * All controls stay null until init builds them; with this constructor parent is null, so
     * setDirty does nothing.
     */
    public ProxySettingsPane(boolean authorized) {
	this.authorized  = authorized;
	proxyNoneCB      = null;
	proxyEneRB       = null;
	proxyGneRB       = null;
	proxyPneRB       = null;
        dummyRB          = null;
	proxyStatusLabel = null;
        proxyPortTF      = null;
	proxyPortListener = null;
	proxyPortVal      = 0;
	proxyIsDirty	  = false;
    }
    
    public ProxySettingsPane(NodeProvPane parent, boolean authorized){
	this(authorized);
	this.parent = parent;
    }
    
    public void init(NodeModelDelegate modelDelegate) {
        createProxyPanel(modelDelegate);
	this.setAlignmentX(Component.LEFT_ALIGNMENT);
    }

    /**
     * The parsed number is stored in proxyPortVal even when it fails the check: "0" stores 0 and
     * returns false, "8080" returns true, and "abc" throws before storing anything and returns
     * false.
     */
    private boolean validProxyPort(String proxyPortStr) {
        int val;
        try {
            proxyPortVal = Integer.parseInt(proxyPortStr);
            val = proxyPortVal;
            return (val > 0);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private class ProxyPortListener implements DocumentListener {
	protected void generalChanges(DocumentEvent e) {
	    // Runs on every edit of the port text: the parent is marked dirty first, then a non-empty
	    // value that is not a positive integer shows an error, while an empty field shows none.
	    setDirty();
	    try {
		String newStr = getProxyPortVal();
		//check if pass validation 
		if (!newStr.equals("") && !validProxyPort(newStr)) {
		    ErrorMsg.displayDetailed(ProxySettingsPane.this ,
					     EMC.EID_INVALID_PROXY_PORT ,
					     new ProxyPortError("Proxy port must be an integer greater than zero").toString());
		}
	    } catch (Exception ex) {}
	}
	public void changedUpdate(DocumentEvent e) { generalChanges(e); }
	public void insertUpdate(DocumentEvent e)  { generalChanges(e); }
	public void removeUpdate(DocumentEvent e)  { generalChanges(e); }
    }

    
    
    private void createProxyPanel(NodeModelDelegate nodeModel) {
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	setBorder(new TitledBorder("Gateway Settings"));

	// Status row
	JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

	proxyStatusLabel = new JLabel();
	row.add(proxyStatusLabel);

	add(row);



	// first panel
	row = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	ButtonGroup rbGroup   	= new ButtonGroup();
	
	
	// Fired by the enable check box, so getUserProxyProfile already sees the new box state;
	// ticking the box while the hidden button is selected gives 2 and selects GNE.
	ActionListener profileChange = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    int proxyProfile = getUserProxyProfile();
		    boolean proxyPermitted = (proxyProfile != 0);
                    boolean editable = proxyPermitted && authorized;
		    /////
		    if (proxyPermitted) {
                        switch (proxyProfile) {
                        case 1:
                            proxyPneRB.setSelected(true);
                            break;
                        case 2:
                            proxyGneRB.setSelected(true);
                            break;
                        case 3:
                            proxyEneRB.setSelected(true);
                            break;
                        }
                    } else {
                        proxyEneRB.setSelected(false);
                        proxyGneRB.setSelected(false);
                        proxyPneRB.setSelected(false);
                        dummyRB.setSelected(true);
                    }

                    
                    // The three choices are editable only while the box is ticked and the user is
                    // authorized.
                    proxyEneRB.setEnabled(editable);
                    proxyGneRB.setEnabled(editable);
                    proxyPneRB.setEnabled(editable);
                    
		    /////
		    proxyIsDirty = true;
		    setDirty();
		    
		}
	    };

	ActionListener dirtyListener = new ActionListener( ) {
		public void actionPerformed(ActionEvent e) {
		    proxyIsDirty = true;
		    setDirty();
		}
	    };

	
	proxyNoneCB = addCheckBox(row, "Enable SOCKS Proxy on Port:", 
					authorized, profileChange);


	proxyPortListener = new ProxyPortListener();

        proxyPortTF = new JTextField(7);
        // The port field starts disabled; its listener is attached here and detached around the
        // text that getProxy sets.
        proxyPortTF.getDocument().addDocumentListener(proxyPortListener);
        proxyPortTF.setEnabled(false);
        row.add(proxyPortTF);
	add(row);

	proxyEneRB = addRadioButton(this, rbGroup,"External Network Element (ENE)",
				    authorized,  dirtyListener);
	// Each tooltip reports the node's status for the profile code that its button stands for: 3, 2
	// and 1.
	proxyEneRB.setToolTipText(getProxyToolTip(nodeModel, 3));

	proxyGneRB = addRadioButton(this, rbGroup, "Gateway Network Element (GNE)", 
				    authorized,  dirtyListener);
	proxyGneRB.setToolTipText(getProxyToolTip(nodeModel, 2));
	
	proxyPneRB = addRadioButton(this, rbGroup, "SOCKS proxy only", 
				    authorized,  dirtyListener);
	proxyPneRB.setToolTipText(getProxyToolTip(nodeModel, 1));

        // Invisible extra member of the group, selected when no profile applies.
        dummyRB = addRadioButton(this, rbGroup, " ", 
                                 authorized,  dirtyListener);
        dummyRB.setVisible(false);
    }


    private void setDirty() {
	// Without a parent, only proxyIsDirty records changes.
	if (parent != null) {
	    parent.setDirty();
	}
    }

    private boolean proxyIsDirty() {
	return proxyIsDirty;
    }


    private String getProxyToolTip(NodeModelDelegate nodeModel, int proxyProfile) {
	return "Enable: " + ProxyXlator.getProxyStatus(nodeModel, proxyProfile);
    }

    private JTextField addTextPanel(JPanel parent, String label,  
                                    int size, DocumentListener l) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        if (label != null) {
	    row.add(createLabel(label));
	}
        JTextField tf = new JTextField(size);
        tf.setMaximumSize(tf.getPreferredSize());
        row.add(tf);
        parent.add(row);
	// Unauthorized users get a read-only field with no listener attached.
	if (authorized) {
	    tf.getDocument().addDocumentListener(l);
	} else {
	    tf.setEditable(false);
	}
        return tf;
    }

    private JLabel createLabel(String str) {
        JLabel l = new JLabel(str);
        l.setPreferredSize(new Dimension(100, 20));
        return l;
    }

    private JCheckBox addCheckBox(JPanel parent, String str, 
                                  boolean enabled, ActionListener listener) {
        JCheckBox cb = new JCheckBox(str);
        cb.setAlignmentX(Component.LEFT_ALIGNMENT);
        cb.setEnabled(enabled);
        cb.addActionListener(listener);
        parent.add(cb);
        return cb;
    }
    
    private JRadioButton addRadioButton(JPanel parent, ButtonGroup buttonGroup, 
					String str, boolean enabled, ActionListener listener) {
        JRadioButton rb = new JRadioButton(str);
        rb.setAlignmentX(Component.LEFT_ALIGNMENT);
        rb.setEnabled(enabled);
        rb.addActionListener(listener);
        rb.setSize(new Dimension(80,20));
        
	JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	row.add(rb);
        parent.add(row);

        buttonGroup.add(rb);
        return rb;
    }

    

    public int getUserProxyProfile() {

	// Example: with the box ticked and only dummyRB selected, the last branch returns 2; with the
	// box clear, 0 is returned whatever button is selected.
	int retProxyProfile = 0;
	if (proxyNoneCB.isSelected()) {
	    if (proxyEneRB.isSelected()) {
		retProxyProfile = 3;
	    } else if (proxyGneRB.isSelected())  {
		retProxyProfile = 2;
	    } else if (proxyPneRB.isSelected()) {
		retProxyProfile = 1;
	    } else {
		retProxyProfile = 2;  // something went wrong,
                                      // default to GNE
	    }
	}
	return retProxyProfile;
    }




    public int getCurrentNodeProxyProfile() {
	return currentNodeProxyProfile;
    }

    private String getProxyPortVal() {
        Document doc = proxyPortTF.getDocument();
	try {
	    // Reads the whole document and trims it; a BadLocationException gives an empty string,
	    // which the port listener does not report.
	    return doc.getText(0, doc.getEndPosition().getOffset()).trim();
	} catch (BadLocationException ble) {
	    return "";
	}
    }
    

	


    

    private void getProxy(NodeModelDelegate nodeModel, boolean isInitialization){
	currentNodeProxyProfile = ProxyXlator.getProxy(nodeModel);
	boolean nodeHasProxyProfile = (currentNodeProxyProfile != 0);
	boolean editProxyPermitted = authorized && nodeHasProxyProfile;
        boolean secureMode = nodeModel.isSecureMode();
	// On initialization the controls mirror the node, and in secure mode the box and the
	// proxy-only button are locked.
	if (isInitialization) {
	    proxyNoneCB.setSelected(nodeHasProxyProfile);
	    proxyEneRB.setEnabled(editProxyPermitted);
	    proxyGneRB.setEnabled(editProxyPermitted);
	    if (secureMode) {
                proxyNoneCB.setEnabled(false);
                proxyPneRB.setEnabled(false);
            } else {
                proxyNoneCB.setEnabled(authorized);
                proxyPneRB.setEnabled(editProxyPermitted);
            }
	} else {
            // On a later refresh outside secure mode, the box is forced on and locked, proxy-only
            // is disabled, and ENE and GNE stay open to authorized users.
            if (!secureMode) {
                proxyNoneCB.setSelected(true);
                proxyNoneCB.setEnabled(false);
                proxyPneRB.setEnabled(false);
                proxyEneRB.setEnabled(authorized);
                proxyGneRB.setEnabled(authorized);
            } else {
                proxyNoneCB.setSelected(nodeHasProxyProfile);
                proxyEneRB.setEnabled(editProxyPermitted);
                proxyGneRB.setEnabled(editProxyPermitted);
                proxyPneRB.setEnabled(editProxyPermitted);
            }
        }

	// Profile 1 is shown as proxy-only only on initialization; on later refreshes it shows as GNE,
	// and so does a node with no profile outside secure mode, e.g. profile 1 without
	// initialization selects GNE.
	switch (currentNodeProxyProfile) {
	case 3: proxyEneRB.setSelected(true); break;
	case 2: proxyGneRB.setSelected(true); break;
	case 1: {
	    if (isInitialization) {
		proxyPneRB.setSelected(true);
	    } else {
		proxyGneRB.setSelected(true);
	    }
	    break;
	}
	default:
	    if (!isInitialization && !secureMode) proxyGneRB.setSelected(true);
	}

	// forbid proxy-only profile if in node mode...
        if (nodeModel.getIpConfig().getNodeMode()) {
            proxyNoneCB.setEnabled(false);
            proxyPneRB.setEnabled(false);
        }

        proxyPortVal = nodeModel.getProxyPort();
	// The listener is removed while the text is set, so loading the node's port neither marks the
	// parent dirty nor shows a port error.
	proxyPortTF.getDocument().removeDocumentListener(proxyPortListener);
        proxyPortTF.setText(Integer.toString(proxyPortVal));
	proxyPortTF.getDocument().addDocumentListener(proxyPortListener);

	proxyStatusLabel.setText(" Current Settings: " + 
				 ProxyXlator.getProxyStatus(nodeModel));

    }

    
    
    public boolean validateProxySettings(NodeModelDelegate nodeModel) {
	String title = null;
	String msg   = null;
        String proxyPortStr = getProxyPortVal();

        // An invalid port returns false at once, with no dialog or message from this method.
        if(!validProxyPort(proxyPortStr))
            return false;
        
	int existingProxy = ProxyXlator.getProxy(nodeModel);
	int proposedProxy = getUserProxyProfile();

        
	String existingName = 
	    ProxyXlator.proxyStringToAlternateString(ProxyXlator.proxyToString(existingProxy));

	String proposedName = 
	    ProxyXlator.proxyStringToAlternateString(ProxyXlator.proxyToString(proposedProxy));

	// Only a change of profile asks for confirmation, and the wording depends on whether the node
	// had a profile: existing 0 with proposed 2 asks to configure, existing 2 with proposed 0 asks
	// to remove, and 3 to 1 asks to reconfigure.
	if (existingProxy != proposedProxy) {
	    switch (existingProxy) {
	    case 0:
		switch(proposedProxy) {
		case 1:
		case 2:
		case 3:
		    title =  "Configure as a " + proposedName + "?";
		    msg =    "Configuring this node as a " + proposedName + " may cause a \n" +
			"temporary loss of connection.\n"; 	
		    break;
		default:
		    // We covered all cases...
		    break;
		}
		break;

	    case 3: 
	    case 2: 
	    case 1: {
		switch (proposedProxy) {
		case 0:
		    title = "Remove " + existingName + " configuration?";
		    msg =   "Removing the "  + existingName + 
			    " configuration may cause a\n"  +
			    "temporary loss of connection.\n";
		    break;
		case 1:
		case 2:
		case 3:
		    title = "Reconfigure as a " + proposedName + "?";
		    msg =   "Reconfiguring this node as a " + proposedName + " may cause a\n" +
			"temporary loss of connection.\n";
		    break;
		default:
		    // We covered all the cases...
		    break;
		}
		break;
	    }
	    default:
	    }
	}
	
	
	// With no message the settings pass; otherwise the user's yes or no answer is the result.
	if (msg != null) {  
	    return SellatixDialog.yesNoDialog(this, msg , title); 
	} else {
	    return true;   //all other cases pass validation...
	}
    }
    
    
    public void applyChanges(NodeModelDelegate modelDelegate) {

	// Only the profile is written, and only when a checkbox or radio action set the flag; the flag
	// is cleared in either case.
	if (proxyIsDirty) {
	    ProxyXlator.setProxy(modelDelegate, getUserProxyProfile()); 
	}

	proxyIsDirty = false;
    }
    
    
    public void refresh(NodeModelDelegate modelDelegate, boolean isInit){
	getProxy(modelDelegate, isInit);
	// The flag is cleared after loading, so the reloaded state is not treated as a user change.
	proxyIsDirty = false;
    }
}
