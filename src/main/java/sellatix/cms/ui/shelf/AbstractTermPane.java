/*
 * Shows a node's overhead terminations of one type (the subclass supplies the type string) in a
 * sortable table and lets the user create, edit and delete them. populateTableData wraps each term
 * model from the connection model in a TermRowObject, sorts the rows into the shared tableData
 * list and registers the related models with the observable manager; TermRowDataSource then feeds
 * that list to the table model. Editing opens the modal OhTermEditDialog, which reads the port's
 * LAPD and subnet state to set the layer 2 and layer 3 controls, then writes changes through the
 * shared creation dialog and the term model. Deleting asks for confirmation, deletes each selected
 * term, collects a reason for each failure and reports them through handleFailures. Every access
 * to tableData is synchronized on the list, and currentDialog is set only around a dialog's show()
 * call so enableEditOkButton can reach an open edit dialog.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DwdmPortModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IConnectionModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.NoLanAccess;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OhTermModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.IpSubnet;
import sellatix.util.PluralisationUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.DetailedDialog;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class AbstractTermPane extends AbstractShelfEditTablePane {
    /**
     * These are compared with getOhTermType() to choose the column renderer type, to add the GCC
     * rate control, and to lock the OSPF and far-end controls for OSC terminations.
     */
    protected static final String GCC_TERM = "GCC", OSC_TERM = "OSC";

    /**
     * Supplies the term models and the node delegate, and performs deleteTermination; it is also
     * the first observable registered in registerWithModels.
     */
    protected AbstractTermConnectionModel connTableModel;
    /**
     * Read once in the constructor from the abstract getOhTermType(), then used in titles,
     * confirmations and error messages.
     */
    private final String ohTermType;
    protected TDMTerminology tdmTerm;
    /**
     * Created lazily by getDataSourceControl, so every caller shares one control and one
     * observable manager.
     */
    private AbstractRoDataSourceControl dsc;
    /**
     * Holds the creation or edit dialog only while its show() call runs and is reset to null when
     * show() returns.
     */
    private JDialog currentDialog = null;
    protected final SDebug db;

    /**
     * A modal editor for one overhead termination: it shows the OSPF, far-end and GCC rate
     * settings, decides the layer 2 and layer 3 choice from the port's LAPD and subnet entries,
     * and applies changes in ok().
     */
    private static class OhTermEditDialog extends UDialog implements
                                                          ActionListener {
        private AbstractTermPane _atp;
        private AbstractTermCreationDialog atcd;

        private OhTermModel     ohTerm;
        private PortModel        ohPort;
        /**
         * ok() writes a term setting only when its flag is set, so settings the user did not touch
         * are not sent back to the node.
         */
        private boolean         ospfDirty, farEndForeignDirty, farEndIpAddrDirty;
        
        private JButton okButton, cancelButton;
        private JComboBox gccRateComboBox;
        private JCheckBox donotAdvertiseOspfButton, farEndForeign;
        private JTextField farEndIpAddr;
        private JLabel farEndIpLb;
        private JLabel layer2Protocol;
        private JCheckBox osiCB, ipCB;            

        protected OhTermEditDialog(AbstractTermPane _atp,
                                   Frame f, OhTermModel ohTerm) {
            // The third argument makes the dialog modal, so show() in editSelectedTableEntry
            // blocks until the dialog is disposed.
            super(f, "", true);
            this._atp = _atp;
            this.atcd = _atp.getOhTermCreationDialog();
            this.ohTerm = ohTerm;
            ospfDirty = false;
            farEndForeignDirty = false;
            farEndIpAddrDirty = false;
            
            //retrieve optical port which the term is associated with
            ohPort = (PortModel) ohTerm.getOpticalPortModel();

            Container c = getContentPane();
            // If the content pane is not a JPanel, no controls are built and the dialog is not
            // packed.
            if (c instanceof JPanel) {
                initContentPane((JPanel)c);
                pack();
            }
        }
        
        protected void initContentPane(JPanel c, Object useSuperClassMethod) {
        }
        
        /**
         * The order matters: controls and their listeners are built first, then the LAPD and
         * subnet state picks the layer settings, and the term's current values are loaded last.
         * The dirty flags are cleared after loading so that filling the fields does not count as a
         * user change.
         */
        protected void initContentPane(JPanel c) {
            setSize(new Dimension(300, 300));
            
            String title;
            // Multishelf nodes name the port by shelf and single-shelf nodes by slot; the same
            // choice is made for the protect label and for failure names.
            if (ohPort.getNodeModel().isMultishelf()) {
                title = TermColumnRenderer.ecr.getString(ohPort, "shelf ") +
                    " - Edit "+ _atp.ohTermType +" Termination";
            }
            else {
                title = TermColumnRenderer.ecr.getString(ohPort, "slot ") +
                    " - Edit "+ _atp.ohTermType +" Termination";
            }

            setTitle(title);

            // The protect port line is added only when getProtectPort finds a protect port.
            PortModel protectPort = getProtectPort(ohPort, _atp.db);
            if (protectPort != null) {
                String text;
                if (protectPort.getNodeModel().isMultishelf()) {
                    text = "Protect Port: " + TermColumnRenderer.ecr.getString
                        (protectPort, "shelf ");
                }
                else {
                    text = "Protect Port: " + TermColumnRenderer.ecr.getString(protectPort, "slot ");
                }

                JLabel protectLabel = new JLabel(text);
                c.add(protectLabel, BorderLayout.NORTH);
            }
            
            JPanel overheadPanel = new JPanel();
            overheadPanel.setLayout(new BoxLayout(overheadPanel, BoxLayout.Y_AXIS));
            overheadPanel.setBorder(BorderFactory.createTitledBorder(_atp.ohTermType));
            
            JPanel centerPanel = new JPanel();
            centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.Y_AXIS));
        
            // The LAPD and subnet panels belong to the shared creation dialog, so its fill, enable
            // and edit methods serve both creating and editing a termination.
            JPanel lapdParamPanel = atcd.getLapdPane(_atp);
            lapdParamPanel.setBorder(BorderFactory.createTitledBorder("LAPD"));
            JPanel subnetParamPanel = atcd.getSubnetPane(_atp);
            subnetParamPanel.setBorder(BorderFactory.createTitledBorder("Subnet"));

            // Only GCC terminations get the rate combo. It is shown but disabled, and ok() still
            // reads its selected value into the parameters.
            if (_atp.getOhTermType().equals(GCC_TERM)) {
                JPanel gccRatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
                gccRatePanel.add(new JLabel("  GCC Rate:"));
                gccRatePanel.add(gccRateComboBox = new JComboBox(getGccRateAttributes()));
                gccRateComboBox.setEnabled(false);
                overheadPanel.add(gccRatePanel);
            }
            
            JPanel donotAdvertiseOspf = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
            donotAdvertiseOspf.add(donotAdvertiseOspfButton = new JCheckBox("Disable OSPF on Link"));
            (donotAdvertiseOspfButton).addActionListener(this);
            overheadPanel.add(donotAdvertiseOspf);

            JPanel farEndIp = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
            farEndIp.add(farEndForeign = new JCheckBox("Far End is Foreign"));
            (farEndForeign).addActionListener(this);
            
            // if overhead type is OSC then we shouldn't be able to change ospf and far end parameters.
            if(_atp.getOhTermType().equals(OSC_TERM)) {
                donotAdvertiseOspfButton.setEnabled(false);
                farEndForeign.setEnabled(false);
            }
            
            farEndIpLb = new JLabel("Far End IP:");
            farEndIp.add(farEndIpLb);

            farEndIp.add(farEndIpAddr = new JTextField(16));
            // Any text change in the far-end address, insert, remove or attribute, marks it dirty
            // and enables OK.
            farEndIpAddr.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                    farEndIpAddrDirty = true;
                    okButton.setEnabled(true);
                }
                public void insertUpdate(DocumentEvent e) {
                    farEndIpAddrDirty = true;
                    okButton.setEnabled(true);
                }
                public void removeUpdate(DocumentEvent e) {
                    farEndIpAddrDirty = true;
                    okButton.setEnabled(true);
                }
            });           
            overheadPanel.add(farEndIp);

            JPanel layerPanel = new JPanel(new GridLayout(0, 2));
            JPanel lp2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            JPanel lp3Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            // PPP is only the starting text; the LAPD branch below replaces it.
            layer2Protocol = new JLabel(atcd.PPP);

            lp3Panel.add(osiCB = new JCheckBox("OSI"));
            osiCB.addActionListener(this);
            lp3Panel.add(ipCB = new JCheckBox("IP"));
            ipCB.addActionListener(this);

            sLapdTerm termLapd = null;
            sSubnet subnet = null;

            // A null result means the port has no LAPD entry, which together with the subnet
            // lookup selects one of the three layer configurations below.
            termLapd = _atp.connTableModel.getNodeModelDelegate().getLapdModel().
                getLapdByIndex(ohPort.getEntityIndex());
            if (termLapd == null) {
                _atp.db.info("No Lapd term for: " +
                             ohPort.getEntityIndex());
            }

            // A failing subnet lookup is only logged, so the port is then treated as having no
            // subnet.
            try {
                subnet = _atp.connTableModel.getNodeModelDelegate().getSubnetModel().
                    getSubnetByIndex(ohPort.getEntityIndex());
            } catch (Exception e3) {
                _atp.db.info("Unexpected error when getting Subnet: " + e3);
            }

            // Layer 3 = IP, layer 2 = PPP
            if (subnet == null && termLapd == null) {
                ipCB.setSelected(true);
                ipCB.setEnabled(false);
                osiCB.setSelected(false);
                layer2Protocol.setText(atcd.PPP);
                atcd.setEnableLapdPane(false);
            }
            // Layer 3 = OSI + IP, layer 2 = PPP
            // but LAPD parameters cannot be changed.
            else if (termLapd == null) {
                ipCB.setSelected(true);
                ipCB.setEnabled(false);
                layer2Protocol.setText(atcd.PPP);
                osiCB.setSelected(true);
                atcd.setEnableLapdPane(false);
                atcd.fillSubnetPane(subnet);
            }
            // Layer 3 = OSI, layer 2 = LAPD
            else {
                // With a LAPD entry the link is OSI only: every IP-related control is disabled and
                // "Disable OSPF on Link" is forced on, so the user can change only the LAPD and
                // subnet panels.
                atcd.fillLapdPane(termLapd);
                atcd.fillSubnetPane(subnet);
                ipCB.setSelected(false);
                ipCB.setEnabled(false);
                donotAdvertiseOspfButton.setSelected(true);
                donotAdvertiseOspfButton.setEnabled(false);
                farEndForeign.setEnabled(false);
                farEndIpLb.setEnabled(false);
                farEndIpAddr.setEnabled(false);

                layer2Protocol.setText(atcd.LAPD);
                osiCB.setSelected(true);
                osiCB.setEnabled(false);
            }
            // The IP box ends up disabled in every branch, so only the OSI box can still be
            // toggled, and only in the two non-LAPD cases. The subnet panel is editable only while
            // OSI is selected.
            ipCB.setEnabled(false);
            atcd.setEnableSubnetPane(osiCB.isSelected(), ohPort.getEntityIndex());

            lp3Panel.setBorder(BorderFactory.createTitledBorder("Layer 3"));
            lp2Panel.add(layer2Protocol);
            lp2Panel.setBorder(BorderFactory.createTitledBorder("Layer 2"));
            layerPanel.add(lp3Panel);
            layerPanel.add(lp2Panel);

            JPanel lowerPanel = new JPanel(new GridLayout(0, 2));
            lowerPanel.add(subnetParamPanel);
            lowerPanel.add(lapdParamPanel);
            
            centerPanel.add(overheadPanel);
            centerPanel.add(layerPanel);
            centerPanel.add(lowerPanel);
            
            c.add(centerPanel, BorderLayout.CENTER);

            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));

            buttonPanel.add(okButton = makeActionButton("OK"));
            buttonPanel.add(cancelButton = makeActionButton("Cancel"));
            c.add(buttonPanel, BorderLayout.SOUTH);
            
	    // OK starts disabled and is turned on by the control listeners or by enableOk.
	    okButton.setEnabled(false);
            
            try {
                // The checkbox holds the inverse of the OSPF enable flag. If the read fails, the
                // box keeps the value set above, which is checked in the LAPD case.
                donotAdvertiseOspfButton.setSelected(!ohTerm.isOspfEnable());
            } catch (Exception e) {
                _atp.db.fine("ohTerm.isOspfEnable() failed" + e);
            }
            try {
                farEndForeign.setSelected(ohTerm.isFarEndForeign());
                farEndForeignDirty = false;
            } catch (Exception e) {
                _atp.db.fine("ohTerm.isFarEndForeign() failed " + e);
            }
            // The address field and its label are enabled only when the far end is foreign. The
            // field's text comes from farEndIpAddr, so it stays empty for a non-foreign far end.
            farEndIpAddr.setEnabled(farEndForeign.isSelected());
            farEndIpAddr.setText(farEndIpAddr(ohTerm));
            farEndIpLb.setEnabled(farEndIpAddr.isEnabled());
            // setText above fires the document listener, so the flag is cleared again to keep the
            // loaded value from counting as an edit.
            farEndIpAddrDirty = false;
            if (gccRateComboBox != null) {
                try {
                    // A channel type of 4 selects the second GCC rate attribute and any other
                    // value selects the first; a failing read leaves the combo's default
                    // selection.
                    if (ohTerm.getChannelType() == 4) {
                        gccRateComboBox.setSelectedItem(getGccRateAttributes()[1]);
                    } else {
                        gccRateComboBox.setSelectedItem(getGccRateAttributes()[0]);
                    }
                } catch (Exception e) {
                    _atp.db.fine("ohPort.getChannelType() failed" + e);
                }
            }
        }

        private String farEndIpAddr(OhTermModel ohTerm) {
            String farEndIpString = "";
            if (farEndForeign.isSelected()) {
                farEndIpString = TermColumnRenderer.getFarEndIpAddress(ohTerm);
                if (farEndIpString.equals("")) {
                    farEndIpString = "0.0.0.0";
                }
            }
            return farEndIpString;
        }

        /**
         * Clears the references to the pane, the creation dialog and the models before the window
         * is disposed, so a disposed dialog holds none of them.
         */
        public void dispose() {
            ohTerm = null;
            ohPort = null;
            _atp = null;
            atcd = null;
            super.dispose(); 
        }


        protected JButton makeActionButton(String label) {
            JButton ab = new JButton(label);
            ab.addActionListener(this);
            return ab;
        }

        /**
         * Called through the pane's enableEditOkButton when something outside the dialog marks the
         * edit as changed.
         */
        public void enableOk() {
            okButton.setEnabled(true);
        }

        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            if (source == donotAdvertiseOspfButton) {
                ospfDirty = true;
                okButton.setEnabled(true);
            } else if (source == farEndForeign) {
                farEndForeignDirty = true;
                farEndIpAddr.setEnabled(farEndForeign.isSelected());
                farEndIpAddr.setText(farEndIpAddr(ohTerm));
                farEndIpLb.setEnabled(farEndIpAddr.isEnabled());
                okButton.setEnabled(true);
            } else if (source == ipCB || source == osiCB) {
                // IP and OSI cannot be both unselected
                if (source == ipCB && ipCB.isSelected() == false) {
                    // For example, if only OSI is ticked and the user unticks it, IP is ticked
                    // again, which leaves the IP-only configuration.
                    osiCB.setSelected(true);
                }
                if (source == osiCB && osiCB.isSelected() == false) {
                    ipCB.setSelected(true);
                }
                okButton.setEnabled(true);
                // OSI only, so "Disable OSPF on link" should not be selected
                // and mutually exclusive with LAPD
                if (osiCB.isSelected() && !ipCB.isSelected()) {
                    donotAdvertiseOspfButton.setSelected(false);
                }
                // The OSPF control is usable only while IP is on, the LAPD panel only for OSI
                // without IP, and the subnet panel whenever OSI is on.
                donotAdvertiseOspfButton.setEnabled(ipCB.isSelected());
                atcd.setEnableLapdPane(osiCB.isSelected() && !ipCB.isSelected());
                atcd.setEnableSubnetPane(osiCB.isSelected(), ohPort.getEntityIndex());
            } else if (source == okButton) {
                ok();
            } else if (source == cancelButton) {
                dispose();
            }
        }

        /**
         * Builds the node's internal subnet list for the far-end address error. Two subnets a and
         * b give " (a, b)", while none, null or any exception give "".
         */
        private String formatInternalSubnets() {
            String retVal = null;
            try {
                StringBuffer buff = new StringBuffer();
                NodeModelDelegate node = _atp.connTableModel.getNodeModelDelegate();
                IpSubnet[] subnets = node.getPlatform().getInternalSubnets(node);
                if (subnets != null && subnets.length > 0) {
                    buff.append(" (");
                    buff.append(subnets[0]);
                    for (int c = 1; c < subnets.length; c++) {
                        buff.append(", ");
                        buff.append(subnets[c]);
                    }
                    buff.append(")");
                }
                retVal=buff.toString();
             } catch (Exception e) {
                 retVal="";
             }
             return retVal;
        }
        
        /**
         * Works in two independent phases. A failed LAPD or subnet edit is reported but does not
         * stop the term-setting phase. The dialog is disposed only when that second phase
         * succeeds; after any failure it stays open for another try.
         */
        protected void ok() {
            // Three parameters: two zero defaults followed by the gcc rate
            try {
                // Terminations without a GCC combo send a rate of 0.
                Integer gccRate = new Integer(0);
                if (gccRateComboBox != null) {
                    gccRate = ((Attribute)gccRateComboBox.getSelectedItem()).getValue();
                }
                
                Object[] parameters = {new Integer(0), new Integer(0), gccRate };
                
                // The LAPD edit receives "IP not selected" and the subnet edit receives "OSI
                // selected" as their enable flags, both keyed by the optical port's entity index
                // and sharing the same parameter array.
                atcd.editLapdInfo(!ipCB.isSelected(), ohPort.getEntityIndex(), parameters);
                atcd.editSubnetInfo(osiCB.isSelected(), ohPort.getEntityIndex(), parameters);
                
            } catch (Exception ex) {
                String message = AnnotatedException.getString(ex);
                // A CTCUserException's pretty message replaces the annotated exception text in the
                // detailed error.
                if (ex instanceof CTCUserException) {
                    CTCUserException useex = (CTCUserException) ex;
                    message = useex.getPrettyMessage();
                }
                ErrorMsg.displayDetailed(this, EMC.EID_TERM_TYPE_EDIT_FAIL_PARAM_1,
                                         _atp.ohTermType, message);
		SDebug.printStackTrace(ex);
            }

            try {
                // Settings are written in order: OSPF, foreign flag, then address. A failure skips
                // the remaining writes, but writes already made stay applied.
                if(ospfDirty)
                    ohTerm.setOspfEnable(!donotAdvertiseOspfButton.isSelected());
                if(farEndForeignDirty)
                    ohTerm.setFarEndIsForeign(farEndForeign.isSelected());
                // don't set address unless the checkbox is selected as well.
                if (farEndIpAddrDirty && farEndForeign.isSelected())
                    ohTerm.setFarEndIpAddress(_atp.asIp(farEndIpAddr.getText()));
                dispose();
            } catch (ConfigError e1) {
                ErrorMsg.displayError(this, EMC.EID_TERM_FAR_END_IP_FAIL_PARAM_2,
                        _atp.ohTermType, formatInternalSubnets());

		SDebug.printStackTrace(e1);
            } catch (Exception ex) {
                String message = AnnotatedException.getString(ex);
                if (ex instanceof CTCUserException) {
                    CTCUserException useex = (CTCUserException) ex;
                    message = useex.getPrettyMessage();
                }
                ErrorMsg.displayDetailed(this, EMC.EID_TERM_TYPE_EDIT_FAIL_PARAM_1,
                        _atp.ohTermType, message);
		SDebug.printStackTrace(ex);
            }
        }
 
        private Attribute[] getGccRateAttributes()
        {
          // The rate choices come from the element defaults for this term. The initializer indexes
          // this array as 0 and 1, so it is expected to hold at least two entries.
          return ElementDefaults.getAttributeMap(ohTerm).getAttributeArray("declDwdmGccRate");
        }

    }

    

     /**
      * Not a window itself: show() asks a yes/no question and records the answer in ok, which
      * deleteSelectedTableEntry checks through isOk().
      */
     protected class OhTermConfirmDialog {
        protected boolean ok = false;
        protected Object[] termsToDelete;

        public OhTermConfirmDialog(Object[] termsToDelete) {
            this.termsToDelete = termsToDelete;
        }

        public boolean isOk() {
            return ok;
        }

        public void show() {
            String verb = "Delete";
            // The question names the termination type, and PluralisationUtil picks the form of the
            // noun from the number of terms to delete.
            String question = "Do you really want to " + verb.toLowerCase() +
                    " the selected " + ohTermType + " " +
                    PluralisationUtil.s("termination", termsToDelete.length) + "?";
            
            if (SellatixDialog.yesNoDialog(AbstractTermPane.this, question,
                                         verb + " " + ohTermType + " " +
                                         PluralisationUtil.s("Termination", termsToDelete.length))) {
                ok = true;
            }
        }
    }
    
    protected AbstractTermPane(final String panelTitle,
                               AbstractTermConnectionModel connModel,
                               TabbedView view, SDebug db) {
        // ohTermType is filled by calling the abstract getOhTermType() inside this constructor,
        // before the subclass constructor has run, so an override must not depend on subclass
        // instance fields.
        super(panelTitle, connModel, view);
        this.db = db;
        this.connTableModel = connModel;
        this.ohTermType = getOhTermType();
        this.tdmTerm = connModel.getNodeModel().getTDMTerminology();
        this.setBorder(BorderFactory.createTitledBorder(ohTermType + " Terminations"));
    }

    /**
     * Chooses the column layout from the termination type; any type other than GCC or OSC uses the
     * NORMAL renderers.
     */
    protected void initModels() {
        final TermColumnRenderer.eTCRendererType rendererType;

        if (getOhTermType().equals(GCC_TERM)) {
            rendererType = TermColumnRenderer.eTCRendererType.GCC;
        }
        else if (getOhTermType().equals(OSC_TERM)) {
            rendererType = TermColumnRenderer.eTCRendererType.OSC;
        }
        else {
            rendererType = TermColumnRenderer.eTCRendererType.NORMAL;
        }

        TermRowDataSource termDs = new TermRowDataSource();
        // The table model reads rows through TermRowDataSource, so it always sees the current
        // contents of tableData.
        model = new SortableRowTableModel(termDs,
                TermColumnRenderer.createColumnRenderers(tdmTerm, rendererType));
    }

    protected void localInit() {
        super.localInit();
        // Multiple selection allows several rows to be deleted at once; setEditDeleteEnabled still
        // enables Edit only when exactly one row is selected.
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    protected void createTableEntry() {
        // The creation dialog comes from the subclass. Because it is not an OhTermEditDialog,
        // enableEditOkButton ignores it while it is stored here.
        currentDialog = getOhTermCreationDialog();
        currentDialog.show();
        currentDialog = null;
    }

    protected void editSelectedTableEntry(final int selectedRow) {
        // Column 0 of each row holds the TermRowObject, and its model is the OhTermModel to edit.
        TermRowObject tro = (TermRowObject) model.getValueAt(selectedRow, 0);
        currentDialog = new OhTermEditDialog(this,
                                JOptionPane.getFrameForComponent(this),
                                (OhTermModel) tro.model);
        currentDialog.show();
        currentDialog = null;
    }

    protected void deleteSelectedTableEntry(int selectedIndex) {
        // Works from every selected row in the table, not just one index, so a multi-row selection
        // is deleted in one confirmation.
        int[] selectedRows = table.getSelectedRows();
        OhTermModel[] modelsToDelete = new OhTermModel[selectedRows.length];
        final TermRowObject[] values = new TermRowObject[selectedRows.length];

        for (int i=0; i<selectedRows.length; i++) {
            int selectedRow = selectedRows[i];
            values[i] =  (TermRowObject) model.getValueAt(selectedRow, 0);
            if (values[i] != null) {
                modelsToDelete[i] = (OhTermModel) values[i].model;
            }
        }

        final OhTermConfirmDialog confirm =
            new OhTermConfirmDialog(modelsToDelete);
        confirm.show();

        // Nothing is deleted unless the user answers yes.
        if (confirm.isOk()) {
            deleteTerms(modelsToDelete);
        }
    }

    protected abstract AbstractTermCreationDialog getOhTermCreationDialog();

    protected abstract String getOhTermType();

    protected void populateTableData() {
        // Observation is switched off while the rows are rebuilt; registerWithModels resets the
        // manager and switches it back on.
        getObservableManager().setActive(false);
        IConnectionModel[] terms;
        terms = connTableModel.getTermModels();

        synchronized (tableData) {
            tableData.clear();
            for (int ndx=0; ndx < terms.length; ndx++) {
                tableData.add(new TermRowObject(terms[ndx]));
            }
            // Collections.sort orders the rows by TermRowObject's natural ordering, which
            // TermRowObject therefore has to provide.
            Collections.sort(tableData);
        }
        this.registerWithModels();
    }

    /**
     * Clears all earlier registrations so rows that were removed stop being observed. It then
     * registers the connection model and the models behind each row before reactivating the
     * manager.
     */
    protected void registerWithModels() {
        IObservableManager om =
                getDataSourceControl().getObservableManager();
        om.reset();
        om.addObservable(connTableModel);
        synchronized (tableData) {
            for (int ndx=0; ndx < tableData.size(); ndx++) {
                registerWithModel(
                        (OhTermModel)
                        ((TermRowObject) tableData.get(ndx)).model, om);
            }
        }
        om.setActive(true);
    }

    /**
     * Observes the term, the node's subnet and LAPD models, and the interface models of the
     * optical port and its protect port. A null term, port or interface model is skipped.
     */
    protected void registerWithModel(final OhTermModel ohTerm,
                                     final IObservableManager om) {
        if (ohTerm != null) {
            om.addObservable(ohTerm);
            om.addObservable(ohTerm.getNodeModelDelegate().getSubnetModel());
            om.addObservable(ohTerm.getNodeModelDelegate().getLapdModel());
            PortModel ohPort =
                (PortModel) ohTerm.getOpticalPortModel();
            if (ohPort != null) {

                // Register for child port's InterfaceModel
                InterfaceModel opticalIfModel = (InterfaceModel) ohPort.getInterfaceModel();
                if (opticalIfModel != null) {
                    om.addObservable(opticalIfModel);
                }

                // Register for protect port's InterfaceModel
                PortModel protectPort = getProtectPort(ohPort, db);
                if (protectPort != null) {
                    InterfaceModel protIfModel = (InterfaceModel) protectPort.getInterfaceModel();
                    if (protIfModel != null) {
                        om.addObservable(protIfModel);
                    }
                }
            }
        }
    }

    /**
     * Used by localDelete when a single row goes away. The term and the interface models of its
     * optical and protect ports are removed from the manager.
     */
    protected void deregisterWithModel(final OhTermModel ohTerm,
                                       final IObservableManager om) {
        if (ohTerm != null) {
            om.removeObservable(ohTerm);
            om.addObservable(ohTerm.getNodeModelDelegate().getSubnetModel());
            om.addObservable(ohTerm.getNodeModelDelegate().getLapdModel());
            PortModel ohPort =
                (PortModel) ohTerm.getOpticalPortModel();
            if (ohPort != null) {

                // Deregister for child port's interfaceModel
                InterfaceModel opticalIfModel = (InterfaceModel) ohPort.getInterfaceModel();
                if (opticalIfModel != null) {
                    om.removeObservable(opticalIfModel);
                }

                // Deregister for protect port's interfaceModel
                PortModel protectPort = getProtectPort(ohPort, db);
                if (protectPort != null) {
                    InterfaceModel protIfModel = (InterfaceModel) protectPort.getInterfaceModel();
                    if (protIfModel != null) {
                        om.removeObservable(protIfModel);
                    }
                }
            }
        }
    }

    protected void setDataSourceControl() {
        // Hands the lazily created control to the superclass, so the pane and registerWithModels
        // use the same control.
        setDataSourceControl(getDataSourceControl());
    }

    private AbstractRoDataSourceControl getDataSourceControl() {
        if (dsc == null) {
            dsc = createDataSourceControl();
        }
        return dsc;
    }

    protected abstract AbstractRoDataSourceControl createDataSourceControl();

    /**
     * A false argument clears the selection, and a user who is not authorized gets the same
     * disabled state as a false argument. Edit needs exactly one selected row and Delete at least
     * one, except when a selected port carries both DCC types.
     */
    public void setEditDeleteEnabled(boolean eenabled) {
        super.setEditDeleteEnabled(eenabled);
        boolean enabled = eenabled;

        if (!enabled) {
            clearTableSelection();
        }
        else if (!isUserAuthorized()) {
            enabled = false;
        }

        int numRowsSelected = table.getSelectedRowCount();

        // check for SDCC and LDCC on the same port
        if (hasDuplicatedDcc()) {
            // When a selected port has both SDCC and LDCC terminations, Edit is always off and
            // Delete is allowed only for a single selected row. The warning is shown on every call
            // in this state.
            WindowHelper.setEnabled(editButton, false);
            // The terminology supplies the node-specific names used in the warning text.
            String sdcc = tdmTerm.getGeneralTerms(8);
            String ldcc = tdmTerm.getGeneralTerms(10);

            String recommendation = "Please edit or remove one at a time.";
            if (numRowsSelected == 1) {
                WindowHelper.setEnabled(deleteButton, enabled);
                recommendation = "Please remove one before edit.";
            }
            else {
                WindowHelper.setEnabled(deleteButton, false);
            }

            ErrorMsg.displayWarning(this,
                    EMC.WID_LDCC_SDCC_ON_SAME_PORT_PARAM_3,
                    sdcc, ldcc, recommendation);
        }
        else {
            WindowHelper.setEnabled(deleteButton,
                    enabled && (numRowsSelected > 0) );
            WindowHelper.setEnabled(editButton,
                    enabled && (numRowsSelected == 1) );
        }
    }

    /**
     * A no-op unless an edit dialog is currently open, so calls made while the table or the
     * creation dialog is showing do nothing.
     */
    protected void enableEditOkButton() {
        if (currentDialog == null ||
                !(currentDialog instanceof OhTermEditDialog)) {
            return;
        }

        ((OhTermEditDialog) currentDialog).enableOk();
    }

    protected void localDelete(OhTermModel ohTerm) {
        synchronized (tableData) {
            // The row is found with indexOf, so it depends on how the row objects compare with
            // ohTerm. When nothing matches, the table is left as it is, but the term's models are
            // still deregistered.
            int row = tableData.indexOf(ohTerm);
            if (row != -1) {
                tableData.remove(row);
            }
            deregisterWithModel(ohTerm,
                    getDataSourceControl().getObservableManager());
        }
    }

    public void dispose() {
        // Drops every observable registration, so the pane stops receiving model updates.
        getDataSourceControl().getObservableManager().reset();
    }

    /**
     * Serves tableData to the sortable table model, reading it under the list's lock.
     */
    class TermRowDataSource extends AbstractRowDataSource {

        public Object getObjectAtRow(int row) {
            synchronized (tableData) {
                return tableData.get(row);
            }
        }

        public int getRowCount() {
            synchronized (tableData) {
                return tableData.size();
            }
        }

        public Collection getAllObjects() {
            synchronized (tableData) {
                // Returns the list itself rather than a copy, so a caller iterating it outside
                // this lock can see concurrent changes.
                return tableData;
            }
        }

        public Class getRowObjectClass() {
            return TermRowObject.class;
        }
    }

    /**
     * Returns true as soon as one selected row's optical port has both an SDCC and an LDCC
     * termination. A selected index past the end of tableData ends the check with false; for
     * example, with 3 rows and selection {0, 5}, row 0 is checked and index 5 returns false.
     */
    private boolean hasDuplicatedDcc() {
        int[] selectedRows = table.getSelectedRows();

        EntityModel portModel;

        synchronized (tableData) {
            for (int z=0; z<selectedRows.length; z++) {
                int r = selectedRows[z];
                if (r >= tableData.size()) return false;

                TermRowObject tro = ((TermRowObject) tableData.get(r));
                portModel = (EntityModel) ((OhTermModel) tro.model).getOpticalPortModel();
                if (hasSdcc(portModel) && hasLdcc(portModel)) return true;
            }
        }
        return false;
    }

    private boolean hasSdcc(EntityModel portModel) {
        // True when the port appears in the node's DCC termination table.
        return portModel.getNodeModelDelegate()
            .getDccTermConnectionModel().entityExistsInTerminations(portModel);
    }

    private boolean hasLdcc(EntityModel portModel) {
        // True when the port appears in the node's LDCC termination table.
        return portModel.getNodeModelDelegate()
            .getLdccTermConnectionModel().entityExistsInTerminations(portModel);
    }

    // Sets the admin state on the port and its protect port, collecting
    // failure reasons in the given list.  -1 leaves the state unchanged.
    protected static void maybeSetAdminState(PortModel port, int adminState,
            ArrayList successes, EntityCellRenderer portRenderer, SDebug db) {
        // -1 returns before either port is touched.
        if (adminState == -1) return;

        PortModel[] changePorts = new PortModel[2];
        changePorts[0] = port;
        // Slot 1 is null when there is no protect port; the null check in the loop then ends the
        // work after the primary port.
        changePorts[1] = getProtectPort(port, db);

        for (int a=0; a<changePorts.length; a++) {
            if (changePorts[a] == null) return;

            try {
                // A false result means the port's current state does not allow the change; it is
                // only logged and adds no failure reason.
                boolean state = changePorts[a].maybeSetAdminState
                        (adminState, 0, 0);
                if (!state) {
                    if (db.on()) {
                        db.println("Current state of port index = " +
                                changePorts[a].getEntityIndex() + " does " +
                                "not apply to port change request.  Port " +
                                "state unchanged.");
                    }
                }
            }
            catch (NoSuchInterface nsi) {
                // Each failure reason is labelled with the primary port even when the protect port
                // failed, and the loop moves on to the next port.
                addFailureReason(EMC.EID_NO_SUCHINTERFACE, port, portRenderer,
                        successes);
                continue;
            }
            catch (UnsupportedOperation uo) {
                addFailureReason(EMC.EID_UNSUPPORTED_OPERATION, port,
                        portRenderer, successes);
                continue;
            }
            catch (LoopbackActive e) {
                addFailureReason(EMC.EID_CANNOT_TRANSITION_STATE_WITH_LOOPBACK,
                        port, portRenderer, successes);
                continue;
            }
            catch (SyncProvError e) {
                addFailureReason(EMC.EID_CANNOT_TRANSITION_STATE_WITH_SYNC,
                        port, portRenderer, successes);
                continue;
            }
            catch (InvalidState e) {
                addFailureReason(EMC.EID_CHANGE_ADMIN_STATE_NOTALLOWED,
                        port, portRenderer, successes);
                continue;
            }
            catch (ProvisionError e) {
                // A ProvisionError without an EID adds no reason, so that failure is not reported
                // to the user.
                EID pe = e.getEID();
                if (pe != null) {
                    addFailureReason(pe, port, portRenderer, successes);
                }
            }
        }
    }

    /**
     * A null or empty array shows an error and deletes nothing. Otherwise each term is deleted on
     * its own, so one failure does not stop the rest: a success records the port and a failure
     * records a message for it.
     */
    protected void deleteTerms(OhTermModel[] terms) {
        if ((terms == null) || (terms.length == 0)) {
            ErrorMsg.displayError(this, EMC.EID_NO_TERM_TYPE_SELECTED_PARAM_1, ohTermType);
            return;
        }

        db.info("Deleting " + terms.length + " terms");

        ArrayList failureReasons = new ArrayList();
        ArrayList successPorts = new ArrayList();
        // One renderer serves both the failure labels and the success list in handleFailures.
        final EntityCellRenderer portRenderer =
            connTableModel.getNodeModel().isMultishelf() ? new EntityCellRenderer("shelf ") : new EntityCellRenderer("slot ");
        boolean reselect = false;

        for (int i=0; i<terms.length; i++) {
            OhTermModel term = terms[i];
            PortModel port = (PortModel) term.getOpticalPortModel();

            try {
                connTableModel.deleteTermination(term);
                successPorts.add(port);
            }
            catch (Busy busy) {
                // Busy, NoLanAccess and a missing object each get their own message, and any other
                // exception is reported as an in-use termination.
                addFailureReason(EMC.EID_TERM_TYPE_IN_USE_PARAM_1,
                                 ohTermType, port, portRenderer, failureReasons);
                reselect = true;
            }
            catch (NoLanAccess ex) {
                addFailureReason(EMC.EID_FAIL_DELETE_LAST_DCC_PARAM_1,
                                 ohTermType, port, portRenderer, failureReasons);
                reselect = true;
            }
            catch (CmsObjectNotExistException e) {
                addFailureReason(EMC.EID_TERM_TYPE_DELETE_FAIL_PARAM_2,
                                 ohTermType, "You attempted to delete an overhead termination that no longer exists.",
                                 port, portRenderer, failureReasons);
                reselect = true;
            }
            catch (Exception ex) {
                addFailureReason(EMC.EID_TERM_TYPE_DELETE_FAIL_PARAM_2,
                                 ohTermType, "You attempted to delete an overhead termination that is in use.",
                                 port, portRenderer, failureReasons);
                reselect = true;
            }
        }

        // refresh the table when any deletion failed
        if (reselect) refresh();

        // create dialog
        db.info("Handling " + failureReasons.size() +
                " term deletion failures (" + successPorts.size() +
                " successes)");
        // No state changes are made here, so the port-state list is null and handleFailures shows
        // a dialog only when some deletion failed.
        handleFailures(this, ohTermType, "delete", successPorts,
                       failureReasons, null, portRenderer);
    }

    /**
     * Converts the dotted address typed in the edit dialog into the node's address type. It is
     * called only from ok(), after the user has confirmed the far-end change.
     */
    private sIpAddr asIp(String dot) {
        return IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(dot));
    }

    /**
     * A null list makes this a no-op. Each entry is "port name: message", with the port named by
     * shelf or slot depending on the node.
     */
    protected static void addFailureReason(EID eid, IEntityModel eModel, EntityCellRenderer portRenderer,
                                           ArrayList failureReasons) {
        if (failureReasons != null) {
            String name = null;
            if (eModel.getNodeModel().isMultishelf()) {
                name = portRenderer.getString(eModel, "shelf ");
            }
            else {
                name = portRenderer.getString(eModel, "slot ");
            }
            failureReasons.add(name + ": " + ErrorMsg.getString(eid));
        }
    }

    /**
     * Same as the three-argument form, with one diagnostic string inserted into the message for
     * eid.
     */
    protected static void addFailureReason(EID eid, String diagnostic,
                                            IEntityModel eModel, EntityCellRenderer portRenderer, ArrayList failureReasons) {
        if (failureReasons != null) {
            String name = null;
            if (eModel.getNodeModel().isMultishelf()) {
                name = portRenderer.getString(eModel, "shelf ");
            }
            else {
                name = portRenderer.getString(eModel, "slot ");
            }
            failureReasons.add(name + ": " + ErrorMsg.getString(eid, diagnostic));
        }
    }

    /**
     * Same again, with two diagnostic strings for messages that take two parameters, such as the
     * type and the delete failure text.
     */
    protected static void addFailureReason(EID eid, String diagnostic1, String diagnostic2,
                                           IEntityModel eModel, EntityCellRenderer portRenderer, ArrayList failureReasons) {
        if (failureReasons != null) {
            String name = null;
            if (eModel.getNodeModel().isMultishelf()) {
                name = portRenderer.getString(eModel, "shelf ");
            }
            else {
                name = portRenderer.getString(eModel, "slot " );
            }
            failureReasons.add(name + ": " + ErrorMsg.getString(eid, diagnostic1, diagnostic2));
        }
    }

    protected static void handleFailures(Component parent,
                                         final String portType, final String verb,
                                         final ArrayList successPorts, final ArrayList failurePorts,
                                         final ArrayList portStateFailures,
                                         final EntityCellRenderer portRenderer) {
        // Shows nothing when no termination failed and no port state failed, so a fully successful
        // operation is silent.
        if ((failurePorts.size() > 0) ||
                (portStateFailures != null) && (portStateFailures.size() > 0)) {
            String description = "";
            String reason = "";
            String message = "";
            ImageIcon icon = SellatixDialog.WARNING_ICON;

            // Termination failures switch the icon from warning to fatal and open the text with a
            // count. For example, with verb "delete", 1 failure and type GCC, the text begins "1
            // GCC termination ... not deleted, as follows:", followed by one line per failure.
            if (failurePorts.size() > 0) {
                icon = SellatixDialog.FATAL_ICON;
                int ppCount = failurePorts.size();
                reason += ppCount + " " + portType + " " +
                            PluralisationUtil.s("termination", ppCount) + " " +
                        PluralisationUtil.s("was", ppCount) + " not " + verb + "d," +
                        " as follows:\n";

                for (int i=0; i<failurePorts.size(); i++) {
                    reason += (String) failurePorts.get(i) + "\n";
                }
            }
            else { // failurePorts.size() == 0
                // This line appears only when the dialog was triggered by port-state failures
                // alone.
                reason += "All " + portType + " terminations were " +
                        verb + "d successfully\n";
            }
            reason += "\n";

            if ((portStateFailures != null) && (portStateFailures.size() > 0)) {
                description += "Some port states were not able to be changed.\n";

                int ppCount = portStateFailures.size();
                reason += ppCount + " port " + PluralisationUtil.s("state", ppCount) + " " +
                          PluralisationUtil.s("was", ppCount) + " not set, as follows:\n";

                for (int i=0; i<portStateFailures.size(); i++) {
                    reason += (String) portStateFailures.get(i) + "\n";
                }
                reason += "\n";
            }

            // Successful terminations are listed only for a mixed result. For example, 1 failure
            // and 2 successes add a third section naming the 2 ports that were processed.
            if ((failurePorts.size() > 0) && (successPorts.size() > 0)) {
                // some successes
                int ppCount = successPorts.size();
                reason += ppCount + " " + portType + " " +
                            PluralisationUtil.s("termination", ppCount) + " " +
                        PluralisationUtil.s("was", ppCount) + " " + verb + "d as follows:\n";

                for (int i=0; i<successPorts.size(); i++) {
                    EntityModel pm = (EntityModel) successPorts.get(i);

                    String name = null;
                    if (pm.getNodeModel().isMultishelf()) {
                        name = portRenderer.getString(pm, "shelf ");
                    }
                    else {
                        name = portRenderer.getString(pm, "slot ");
                    }
                    reason += name + "\n";
                }
            }

            DetailedDialog dd = DetailedDialog.instance(JOptionPane.getFrameForComponent(parent),
                                                        "Error Processing " + portType + " Termination");

            // The error message is used when any termination failed and the warning message
            // otherwise; the description is non-empty only when port states failed.
            if (failurePorts.size() > 0) {
                message = ErrorMsg.getString(EMC.EID_TERM_PROCESS,
                                             portType,
                                             verb, description);
                dd.setText(message, icon);
            }
            else {
                message = ErrorMsg.getString(EMC.WID_TERM_PROCESS,
                                             portType,
                                             verb, description);
                dd.setText(message, icon);
            }
            dd.append(reason);
            // Fixes the width at 500 and keeps the height the dialog already has.
            dd.setSize(500, dd.getHeight());
            dd.show();
        }
    }

    // Returns the 1+1 (TDM) or Y-cable (DWDM) protect port of the given
    // port, or null if there is none.
    protected static PortModel getProtectPort(PortModel port, SDebug db) {
        // Only TDM ports (1+1) and DWDM ports (Y-cable) can have a protect index. Other port types
        // keep -1 and get null.
        int protPortIndex = -1;
        PortModel protPort = null;

        if (port instanceof TdmPortModel) {
            protPortIndex = ((TdmPortModel) port).getOnePlusOneProtectEntityIndex();
        }
        else if (port instanceof DwdmPortModel) {
            protPortIndex = ((DwdmPortModel) port).getYCableProtectEntityIndex();
        }

        // A protect port exists only for a positive index that differs from the port's own index;
        // for example, a port whose protect index equals its own entity index gets null.
        boolean hasProtect = ((protPortIndex > 0) & (protPortIndex != port.getEntityIndex()));

        if (hasProtect) {
            db.info("Protect entity " + Integer.toHexString(protPortIndex)
                    + " exists");
            try {
                protPort = (PortModel) port.getNodeModelDelegate().
                        getEntityTableModel().
                        getEntityModelByIndex(protPortIndex);
            }
            catch (AbstractCmsNoSuchEntityException ncse1) {
                // A failed lookup is logged and returns null, so callers act as if there were no
                // protect port.
                db.severe("Failed to get protectPort " + Integer.toHexString(protPortIndex));
            }
        }

        return protPort;
    }
}
