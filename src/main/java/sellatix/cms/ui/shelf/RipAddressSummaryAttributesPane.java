/*
 * Provisioning pane that edits one RIP address summary, made of a summary address, a mask length
 * chosen with a spin editor, and a cost. refreshFromModel copies the held summary into the fields.
 * onValidate parses the fields back into the summary and rejects bad input with an error dialog.
 * Changes to the mask spinner reach propertyChange, which rewrites the label beside the spinner
 * with the dotted netmask for the chosen length. setSummary replaces the held summary and
 * refreshes the fields. setEditOnly disables the address and mask controls and leaves the cost
 * editable.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IRipAddressSummary;
import sellatix.cms.model.RipAddressSummary;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractProvPane;
import sellatix.cms.ui.LeavePageException;
import sellatix.util.Debug;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.gui.SpinPropertyEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RipAddressSummaryAttributesPane extends AbstractProvPane
    implements DocumentListener, PropertyChangeListener {

    private static final Debug db =
        new Debug("RipAddrSummAttrPane");

    // Defaults for the "create" state.
    static final String DEFAULT_IP_ADDRESS =
        "";
    /**
     * Set to true by setEditOnly once the address and mask controls have been disabled.
     */
    boolean editOnly = false;

    // data
    protected INodeModel nodeModel;
    /**
     * Starts as an empty summary so that a pane used for creation has an object for onValidate to
     * fill. setSummary replaces it.
     */
    protected IRipAddressSummary mySummary = new RipAddressSummary();

    // RipAddrSummAttrs attributes
    protected JTextField summaryTF;
    protected JTextField costTF;
    protected SpinPropertyEditor maskEdit;
    protected JLabel summaryLbl;
    protected JLabel maskProps;
    protected JLabel maskLengthLbl;
    protected JLabel costLbl;

    /**
     *  Sets the summary shown by this pane and refreshes it
     */
    public void setSummary(IRipAddressSummary summary) {

        mySummary = summary;
        refresh();
    }

    public IRipAddressSummary getSummary() {
        return mySummary;
    }

    /**
     *  Create the pane for the given node model.
     */
    protected RipAddressSummaryAttributesPane(String title,
                                     INodeModel nodeModel) {
        super(title, nodeModel, null);

        // The controls are created while this constructor builds the panel, so setEditOnly, which
        // uses them, can only be called after construction.
        setNodeModel(nodeModel);

        JPanel topPanel = createAttributesPanel();
        add(topPanel, BorderLayout.CENTER);

    } // End constructor

    @Override
    public boolean hasSubTabs()
    {
        return true;
    }


    /**
     *  Delete all the references to the backing models so that this object
     * can be garbage collected.
     */
    @Override
    public void destroy() {

        // Drops the node model reference before the superclass tears down its own state.
        nodeModel = null;
        super.destroy();
    } // End destroy()

    /**
     * Creates a new set of labels, fields and spinner on every call and replaces any earlier ones.
     * The panel builders that call it must therefore add the new instances and attach listeners
     * after it returns.
     */
    protected void customInit() {
        // ** Initialize sub Panels for Summ Addrrs P **
        summaryLbl = new JLabel("Summary Address: ", JLabel.LEFT);  // I18N
        maskProps = new JLabel("Mask Length: ", JLabel.LEFT);
        maskLengthLbl = new JLabel(" ", JLabel.LEFT);
        costLbl = new JLabel("Cost: ", JLabel.LEFT);
        summaryTF = new JTextField(DEFAULT_IP_ADDRESS);
        summaryTF.setPreferredSize(new Dimension(105, 21));
        maskEdit = new SpinPropertyEditor("", 1, 8, 32);
        costTF = new JTextField();
    } // End customInit().

    /**
     * Must run after the controls exist. The cost label and cost field are left enabled.
     */
    protected void setEditOnly() {

        summaryLbl.setEnabled(false);
        summaryTF.setEnabled(false);
        maskProps.setEnabled(false);
        maskLengthLbl.setEnabled(false);
        maskEdit.setEnabled(false);
        editOnly = true;
    }

    protected JPanel buildAttributesPanel() {

        customInit();

        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(1,2));
        panel.add(summaryLbl);

        JPanel rightSubPanel = new JPanel();
        rightSubPanel.setLayout(new FlowLayout());
        rightSubPanel.add(summaryTF);
        panel.add(rightSubPanel);

        return panel;
    }

    /**
     * Places the controls at fixed pixel positions in three rows at y = 0, 25 and 50. Labels sit
     * at x = 0 and inputs at x = 130, and the mask label sits at x = 180, to the right of the
     * 40-pixel-wide spinner.
     */
    protected JPanel createAttributesPanel() {

        customInit();

        JPanel panel = new JPanel();
        panel.setLayout(null);

        summaryLbl.setSize(120, 21);
        summaryLbl.setLocation(0, 0);

        summaryTF.setSize(130, 21);
        summaryTF.setLocation(130, 0);

        panel.add(summaryLbl);
        panel.add(summaryTF);


        maskProps.setSize(120, 21);
        maskProps.setLocation(0, 25);

        maskEdit.setSize(40, 21);
        maskEdit.setLocation(130, 25);

        maskLengthLbl.setSize(100, 21);
        maskLengthLbl.setLocation(180, 25);
        maskLengthLbl.setAlignmentX(LEFT_ALIGNMENT);

        panel.add(maskProps);
        panel.add(maskEdit);
        panel.add(maskLengthLbl);

        costLbl.setSize(120, 21);
        costLbl.setLocation(0, 50);

        costTF.setSize(130, 21);
        costTF.setLocation(130, 50);

        panel.add(costLbl);
        panel.add(costTF);

        // Listeners are attached to the instances customInit just created. Listeners attached
        // before that call would sit on components that have since been replaced.
        summaryTF.getDocument().addDocumentListener(this);
        costTF.getDocument().addDocumentListener(this);
        maskEdit.addPropertyChangeListener(this);

        return panel;
    } // End createAttributesPanel().

    public void setNodeModel(INodeModel nodeModel) {

        this.nodeModel = nodeModel;
        isUserAuthorized(this.nodeModel);
    }


    /**
     * Checks the fields and stores their values in the summary.
     */
    @Override
    public boolean onValidate() {

        // Fields are checked in the order address, mask, cost, and each valid value is stored into
        // mySummary straight away. A later failure therefore leaves the earlier values already
        // written.
        IIpAddr addr;
        try {
            // Any exception while parsing or storing the address shows the invalid-address error,
            // which names the field and repeats the text.
            addr = InetUtil.makeIpAddr(summaryTF.getText());
            mySummary.setSummaryAddress(addr);
        }
        catch(Exception e) {
            ErrorMsg.displayError(this, EMC.EID_INVALID_ADDRESS_TYPE_PARAM_2,
                "summary", summaryTF.getText());
            return false;
        }

        int maskLen;
        try {
            // The spinner value is read as a String. A value of any other type fails the cast and
            // is reported as an invalid mask, the same as text that cannot be parsed.
            maskLen = Integer.parseInt((String) maskEdit.getValue());
            mySummary.setMaskLength((short) maskLen);
        }
        catch(Exception e) {
            ErrorMsg.displayError(this, EMC.EID_OSPF_INVALID_MASK);
            return false;
        }

        // RIP cost must be within 1..15
        try {
            // Accepts 1 to 15 inclusive. "15" passes, and "0" or "16" show the RIP cost error.
            // Non-numeric text, including an empty field, fails parseInt and shows the same error.
            int cost = Integer.parseInt(costTF.getText());
            if (cost < 1 || cost > 15) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_RIP_COST);
                return false;
            }
            mySummary.setCost((short) cost);
        }
        catch(Exception e) {
            ErrorMsg.displayError(this, EMC.EID_INVALID_RIP_COST);
            return false;
        }

        // Debug only: logs the bitwise AND of the address and the mask built from maskLen.
        if (db.on() && addr != null) {
            int adr = InetUtil.makeIpV4(addr);
            int mask = InetUtil.makeIpV4(InetUtil.makeIpAddr(InetUtil.makeNetMask(maskLen)));
            db.println("summary & mask: " + (adr & mask));
        }
        return true;
    }

    /**
     * Refreshes the fields from the current summary.
     */
    @Override
    public void refreshFromModel() throws Exception {

        String adr = InetUtil.makeDottedString(mySummary.getSummaryAddress());
        short maskLen = mySummary.getMaskLength();
        short cost = mySummary.getCost();

        summaryTF.setText(adr);
        maskEdit.setValue(String.valueOf(maskLen));
        // The mask label is recomputed directly after the spinner is set, so it always matches the
        // loaded length.
        updateMaskLabel();
        costTF.setText(String.valueOf(cost));

        // The superclass refresh runs last, after every field holds the summary's values.
        super.refreshFromModel();
    }

    protected void updateMaskLabel() {


        try {
            // Non-numeric spinner text leaves the previous label text in place, and only the stack
            // trace is printed.
            int mask = Integer.parseInt((String) maskEdit.getValue());
            maskLengthLbl.setText(InetUtil.makeDottedString(InetUtil.makeNetMask(mask)));
        }
        catch(NumberFormatException nfe) {
            Debug.printStackTrace(nfe);
        }

    }

    // DocumentListener Implementation:

    public void changedUpdate(DocumentEvent e) {
    }

    public void insertUpdate(DocumentEvent e) {

     }

    public void removeUpdate(DocumentEvent e) {

    }


    // PropertyChangetListener Implementation:
    public void propertyChange(PropertyChangeEvent evt) {

        // Only spinner events update the label, and property changes from other sources are
        // ignored.
        if (evt.getSource() instanceof SpinPropertyEditor)
            updateMaskLabel();
    }

    // OTHER:

    @Override
    public java.awt.Dimension getPreferredSize() {

        // Fixed preferred size that does not depend on the controls, since the inner panel
        // positions them absolutely.
        return new java.awt.Dimension(275, 85);
    }

    @Override
    protected AbstractLeavePageException createLeavePageException(String s) {

        if (db.on()) {
            db.println("createLeavePageException");
        }
        // Leaving the page raises a plain LeavePageException that carries the message.
        return new LeavePageException(s);
    }
}
