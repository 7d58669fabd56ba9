/*
 * Modal dialog that edits the MPLS labels, jitter buffer size, RX sensitivity and source/peer IP
 * addresses of one row of an XPL2 Ethernet PDH table model. instance() stores the model and row in
 * static fields, and initContentPane reads them to build the edit pane from that row's current
 * values. OK runs apply, which validates the fields and either shows one combined error message or
 * closes the dialog with ok set; Cancel closes it with ok left false. After a successful OK, the
 * caller reads ok() and getEthMiTopInfo, which parses the edit pane's trimmed texts into an
 * sEthMiTopInfo.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.EtherMedia.sEthMiTopInfo;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.IpConfigError;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The dialog to edit Ethernet PDH parameters
 */
public class EthMiTopEditDialog extends UDialog {

    private static final SDebug db = new SDebug("EthMiTopEditDialog");

    public static final String TITLE = "Edit PDH Ethernet Parameters";
    /** The button to indicate OK.*/
    private JButton okButton;
    /** The button to indicate Cancel.*/
    private JButton cancelButton;
    /** The parent pane that initiated this dialog. */
    private Pane parent;
    /** The model for the pane of Ethernet Ports.*/
    private static XPL2EtherPdhProvTableModel TBL_DATA_MODEL = null;
    /** Row of the table being edited in this dialog */
    private static int ROW = 0;
    /**
     * Created by initContentPane through getEditPanel; getEthMiTopInfo and the validators read it,
     * so they need the content to be built first.
     */
    EthMiTopEditPane editPane;

    /** Flag indicating whether user clicked OK or not */
    private boolean ok = false;

    /**
     * Sets the static model and row before constructing, because initContentPane reads them
     * instead of taking them as arguments. The statics are shared by every dialog, so each call
     * replaces the values left by the previous one. The owning frame is found from the parent
     * pane.
     */
    public static EthMiTopEditDialog instance(Pane parent,
            XPL2EtherPdhProvTableModel etherPdhModel, int row) {
        final Frame frame = JOptionPane.getFrameForComponent(parent);
        TBL_DATA_MODEL = etherPdhModel;
        ROW = row;
        return new EthMiTopEditDialog(frame, TITLE, parent);
    }

    private EthMiTopEditDialog(Frame frame, String title, Object init) {
        super(frame, title, true, init);
    }

    /**
     * Resets ok so that each dialog starts unconfirmed; the init object is the parent Pane passed
     * through the constructor, which the IP check later uses to reach the node's IP config.
     */
    protected void initContentPane(JPanel panel, Object init) {
        ok = false;
        this.parent = (Pane) init;
        panel.add(getEditPanel(TBL_DATA_MODEL, ROW), BorderLayout.CENTER);
        panel.add(getButtonPanel(), BorderLayout.SOUTH);
    }

    /**
     * Drops the parent reference before the normal dispose; both OK and Cancel close through here.
     */
    public void dispose() {
        parent = null;
        super.dispose();
    }

    /**
     * Closes only when validation passes; on failure the dialog stays open with the error shown,
     * and ok stays false.
     */
    private void doOk() {
        if (apply()) {
            ok = true;
            dispose();
        }
    }

    private void doCancel() {
        dispose();
    }

    /**
     * Success depends only on validateFields; no values are written to the table model here.
     */
    protected boolean apply() {
        boolean ret = false;
        ret = validateFields();

        return ret;

    }

    public boolean ok() {
        return ok;
    }

    /**
     * Converts text to the IDL address type via InetUtil.makeIpAddr and IpAddrFactory; the text is
     * meant to have passed validateSrcPeerIp.
     */
    private sIpAddr getIpAddr(String ipAddress) {
        return IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(ipAddress));
    }

    /** Parses the string as an Integer. **/
    private Integer getIntegerValue(String num) {
        // Throws NumberFormatException for blank or non-numeric text; the label and jitter
        // validators catch it to report the field.
        Integer i = new Integer(num);
        return i;
    }

    /**
     * Relies on OK validation having passed, so the label and jitter texts parse; sensitivity
     * comes from the combo, whose selected item must be a numeric String. Values go into
     * sEthMiTopInfo in the order inner label, outer label, jitter, sensitivity, source, peer.
     */
    public sEthMiTopInfo getEthMiTopInfo() {
        Integer mibLabel = getIntegerValue(editPane.getMplsInLabel());
        Integer mobLabel = getIntegerValue(editPane.getMplsOutLabel());
        Integer jitter = getIntegerValue(editPane.getJitter());
        Integer sensitivity = getIntegerValue(editPane.getSensitivity());
        sIpAddr srcAddr = getIpAddr(editPane.getSrcAddress());
        sIpAddr peerAddr = getIpAddr(editPane.getPeerAddress());

        // Debug trace only; printed when the SDebug channel for this dialog is on.
        if (db.on()) {
            db.println("The Inner MPLS Label : " + mibLabel);
            db.println("The Outer MPLS Label : " + mobLabel);
            db.println("The Jitter Value is : " + jitter);
            db.println("The Sensitivity Value :" + sensitivity);
            db.println("The Source IP Address : " + srcAddr.addr+srcAddr.toString());
            db.println("The Destination/Peer IP Address : " + peerAddr.addr+peerAddr.toString());
        }
        sEthMiTopInfo ethMI = new sEthMiTopInfo(mibLabel.intValue(), mobLabel.intValue(),
                jitter.intValue(), sensitivity.intValue(), srcAddr, peerAddr);
        return ethMI;
    }

    // ETHERNET PDH PANEL FOR EDITING
    private JPanel getEditPanel(XPL2EtherPdhProvTableModel etherPdhModel, int row) {
        editPane = new EthMiTopEditPane(etherPdhModel, row);
        return editPane;
    }

    private JPanel getButtonPanel() {
        JPanel p = new JPanel();
        p.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doOk();
            }
        });
        p.add(okButton);

        cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                doCancel();
            }
        });
        p.add(cancelButton);

        return p;
    }

    /**
     * Cleans up a NumberFormatException message for output to the user.
     */
    private String exceptionMessage(NumberFormatException e) {
        String msg = e.getMessage();
        final int colon = msg.indexOf(':');
        if (colon > 0) {
            msg = msg.substring(colon + 1);
        }
        if (Character.isUpperCase(msg.charAt(0))) {
            final StringBuffer sb = new StringBuffer();
            sb.append(Character.toLowerCase(msg.charAt(0)));
            sb.append(msg.substring(1));
            msg = sb.toString();
        }
        return msg;
    }

    /**
     * Runs the IP check first; a false result from it means it already showed its own error, so
     * nothing else is checked. Otherwise, label and jitter messages are appended to the same
     * buffer as any IP message and shown in one error dialog. For example, inner label 200 and
     * jitter 100 give two messages in one dialog and a false result.
     */
    private boolean validateFields() {
        boolean isOK = true;
        StringBuffer error_msg = new StringBuffer();
        isOK = validateSrcPeerIp(error_msg);
        if (!isOK) {
            return isOK;
        }
        validateMplsLabels(error_msg);
        validateJitter(error_msg);
        if (error_msg.length() > 0) {
            ErrorMsg.displayError(this, EMC.EID_CANNOT_VALIDATE_DATA_PARAM_1, error_msg.toString());
        }
        return (error_msg.length() == 0);
    }

    /**
     * Validate Src & Peer IP
     */
    private boolean validateSrcPeerIp(StringBuffer error_msg) {
        // Returns true for ordinary parse or config errors after appending a message, leaving the
        // reporting to validateFields; returns false only in the IPv6 case, where it has already
        // shown its own error.
        String ipAddr = new String();
        String srcIp = editPane.getSrcAddress();
        String peerIp = editPane.getPeerAddress();
        List<String> ipList = new ArrayList<String>();
        if (srcIp != null) {
            ipList.add(srcIp);
        }
        if (peerIp != null) {
            ipList.add(peerIp);
        }

        InetAddress inetAddr = null;
        try {
            // Checks source, then peer; the first failure ends the loop, so a bad source address
            // hides any problem with the peer.
            for (int i = 0; i < ipList.size(); i++) {
                ipAddr = ipList.get(i);
                if ((ipAddr == null) && (ipAddr.trim() == "")) {
                    continue;
                }
                // getByName accepts literal addresses and may also resolve host names; failure
                // raises UnknownHostException, which is reported as an invalid address.
                inetAddr = InetAddress.getByName(ipAddr);
                //IPV6 Change for checking if 0:0:0:0:0:0:0:0 = 128 bit address is provisioned. It is not allowed.
                if (inetAddr.equals(InetAddress.getByName("0:0:0:0:0:0:0:0"))) {
                    throw new UnknownHostException();
                }
                // Exceptions of the caught types raised by these InetUtil calls end up in the
                // catch blocks below, each adding a message.
                InetUtil.parseDottedString(ipAddr);
                InetUtil.validateConfig(InetUtil.makeIpAddr(ipAddr), null, 0,
                        "MPLS Source/Peer IP");
                // An address longer than 4 bytes is IPv6 (16 bytes); it is refused when the node's
                // IP config getNodeMode is false, with an immediate error dialog.
                if (!this.parent.getUiModel().getNodeModel().getIpConfig().
                        getNodeMode() &&
                        inetAddr.getAddress().length > 4){
                        ErrorMsg.displayError(this,
                        EMC.EID_IPV6_ADDRESS_NOT_ALLOWED,
                        "Source/Peer IP Address");
                        return false;
                }
            }
        } catch (IpConfigError ipConfigError) {
            error_msg.append("\n" + ipConfigError.getMessage());
            return true;
        } catch (NumberFormatException e) {
            error_msg.append("\nThe IP address specified for the source/peer" +
                    " is invalid.");
            return true;
        } catch (UnknownHostException e) {
            error_msg.append("\nThe IP address specified for the source/peer" +
                    " is invalid.");
            return true;
        }
        return true;
    }

    /**
     * Validate Inner & Outer Labels
     */

    private void validateMplsLabels(StringBuffer error_msg) {
        String label_name, value;
        String MPLS_INNER_LABEL = "MPLS Inner Label";
        String MPLS_OUTER_LABEL = "MPLS Outer Label";
        int range_low = 0;
        int range_high = 1048575;

        // Label texts are keyed by display name. HashMap order is unspecified, and the first
        // invalid label throws and ends the loop, so when both labels are bad only one message is
        // reported.
        HashMap<String, String> mplsLabelHashMap = new HashMap<String, String>();
        mplsLabelHashMap.put(MPLS_INNER_LABEL, editPane.getMplsInLabel());
        mplsLabelHashMap.put(MPLS_OUTER_LABEL, editPane.getMplsOutLabel());
        try {
            Iterator it = mplsLabelHashMap.keySet().iterator();
            while (it.hasNext()) {
                label_name = (String) it.next();
                value = mplsLabelHashMap.get(label_name);
                // Ranges are set per label before checking: inner 1 to 127, outer 16 to 65535,
                // both inclusive. For example, an outer value of 70000 fails with the out-of-range
                // message naming 16 to 65535.
                if (label_name.equals(MPLS_INNER_LABEL)) {
                    range_low = 1;
                    range_high = 127;
                }
                if (label_name.equals(MPLS_OUTER_LABEL)) {
                    range_low = 16;
                    range_high = 65535;
                }
                if (value.trim().isEmpty()) {
                    throw new ProvisionError("\nThe value of " + label_name
                            + " cannot be blank \n "
                            + "The valid " + label_name +
                            " ranges from " + range_low + " to " + range_high);
                }
                Integer mplsLabelValue = getIntegerValue(value);
                if (mplsLabelValue.intValue() < range_low ||
                        mplsLabelValue.intValue() > range_high) {
                    throw new ProvisionError("\nThe value of " + label_name +
                            " is out of range. " + "\n" +
                            "The valid " + label_name +
                            " ranges from " + range_low + " to " + range_high);
                }
            }
        } catch (ProvisionError mplsLabelError) {
            error_msg.append(mplsLabelError.getMessage());
        } catch (Exception e) {
            error_msg.append(e.getMessage());

            error_msg.append("\n\nThe valid MPLS Inner Label value ranges from 1 to 127" +
                    "\nThe valid MPLS Outer Label value ranges from " +
                    " 16 to   65535");
        }

    }

    /**
     * Jitter must be an integer from 1500 to 200000 inclusive. For example, 1499 gets the
     * out-of-range message, while blank or non-numeric text reaches the general catch, which
     * appends the parse message and the range.
     */
    private void validateJitter(StringBuffer error_msg) {
        int low = 1500;
        int high = 200000;
        try {
            Integer jitterValue = getIntegerValue(editPane.getJitter());
            if ((jitterValue.intValue() < low) ||
                    (jitterValue.intValue() > high)) {
                throw new ProvisionError("\nThe specified jitter buffer size is out of range. " +
                        "\nThe valid jitter buffer size ranges " +
                        "from " + low + " to " + high + ".");
            }
        } catch (ProvisionError jitterError) {
            error_msg.append(jitterError.getMessage());
        } catch (Exception e) {
            error_msg.append(e.getMessage());
            error_msg.append("\nThe valid jitter buffer size ranges from " +
                    low + " to " + high + ".");
        }
    }

    /**
     * The edit panel for the dialog.
     **/
    private static class EthMiTopEditPane extends JPanel {

        private JTextField srcIpAddressTf;
        private JTextField peerIpAddressTf;
        private JTextField portNumTf;
        private JTextField portNameTf;
        private JTextField mplsInnerLabelTf;
        private JTextField mplsOuterLabelTf;
        private JTextField jitterTf;
        private JTextField sensitivityTf;
        private JComboBox sensitivityCb;

        private String portNumber;
        private String portName;
        private String srcIpAddress;
        private String peerIpAddress;
        private Integer mplsInLabel;
        private Integer mplsOutLabel;
        private Integer jitter;
        private Integer sensitivity;

        /**
         * Builds an 8-by-2 grid of label and input rows, then loads the row's values from the
         * table model and copies them into the fields. Read failures are only logged, and only
         * when debug is on.
         */
        EthMiTopEditPane(XPL2EtherPdhProvTableModel etherPdhModel, int row) {

            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

            Dimension size = new Dimension(50, 15);
            JPanel etherPdhPanel = new JPanel();
            etherPdhPanel.setLayout(new GridLayout(8, 2));
            JLabel lbl = new JLabel("Port Number:");
            lbl.setPreferredSize(size);
            etherPdhPanel.add(lbl);
            int txtFieldLen = 35;
            portNumTf = new JTextField(txtFieldLen);
            etherPdhPanel.add(portNumTf);

            lbl = new JLabel("Port Name:");
            lbl.setPreferredSize(size);
            etherPdhPanel.add(lbl);
            portNameTf = new JTextField(txtFieldLen);
            etherPdhPanel.add(portNameTf);

            lbl = new JLabel("MPLS Inner Label:");
            lbl.setPreferredSize(size);
            etherPdhPanel.add(lbl);
            mplsInnerLabelTf = new JTextField(txtFieldLen);
            etherPdhPanel.add(mplsInnerLabelTf);

            lbl = new JLabel("MPLS Outer Label:");
            lbl.setPreferredSize(size);
            etherPdhPanel.add(lbl);
            mplsOuterLabelTf = new JTextField(txtFieldLen);
            etherPdhPanel.add(mplsOuterLabelTf);

            lbl = new JLabel("Jitter:");
            lbl.setPreferredSize(size);
            etherPdhPanel.add(lbl);
            jitterTf = new JTextField(txtFieldLen);
            etherPdhPanel.add(jitterTf);

            lbl = new JLabel("RX Sensitivity:");
            lbl.setPreferredSize(size);
            etherPdhPanel.add(lbl);
            // The combo holds the model's RX sensitivity choices; it is the only input that is a
            // selection rather than free text.
            sensitivityCb = new JComboBox(etherPdhModel.getRxSensitivityValues());
            etherPdhPanel.add(sensitivityCb);

            lbl = new JLabel("Source IP Address:");
            lbl.setPreferredSize(size);
            etherPdhPanel.add(lbl);
            srcIpAddressTf = new JTextField(txtFieldLen);
            etherPdhPanel.add(srcIpAddressTf);

            lbl = new JLabel("Peer IP Address:");
            lbl.setPreferredSize(size);
            etherPdhPanel.add(lbl);
            peerIpAddressTf = new JTextField(txtFieldLen);
            etherPdhPanel.add(peerIpAddressTf);

            add(etherPdhPanel);

            try {
                portName = etherPdhModel.getPortName(row);
                portNumber = etherPdhModel.getLineNumberFor(row);
                srcIpAddress = etherPdhModel.getSrcIpAddr(row);
                peerIpAddress = etherPdhModel.getPeerIpAddr(row);
                mplsInLabel = etherPdhModel.getMplsInnerLabel(row);
                mplsOutLabel = etherPdhModel.getMplsOuterLabel(row);
                jitter = etherPdhModel.getJitter(row);
                sensitivity = etherPdhModel.getSensitivity(row);

            } catch (Exception e) {
                if (db.on()) {
                    db.println("Error in getValueAt in HdGePortTableModel " + e);
                    SDebug.printStackTrace(e);
                }
            }
            // Labels and addresses are trimmed before display; the getters trim again when reading
            // back.
            portNumTf.setText(portNumber);
            portNameTf.setText(portName);
            srcIpAddressTf.setText(srcIpAddress.trim());
            peerIpAddressTf.setText(peerIpAddress.trim());
            mplsInnerLabelTf.setText(mplsInLabel.toString().trim());
            mplsOuterLabelTf.setText(mplsOutLabel.toString().trim());
            jitterTf.setText(jitter.toString());
            // setSelectedItem matches by equals, so the sensitivity's string form must equal one
            // of the combo entries to be preselected.
            sensitivityCb.setSelectedItem(sensitivity.toString());

            // Port number and name are shown for context but cannot be edited.
            portNumTf.setEnabled(false);
            portNameTf.setEnabled(false);

        }

        /**
         * Each text getter trims, so the validators and getEthMiTopInfo see input without
         * surrounding spaces.
         */
        String getSrcAddress() {
            return srcIpAddressTf.getText().trim();
        }

        String getPeerAddress() {
            return peerIpAddressTf.getText().trim();
        }

        String getMplsInLabel() {
            return mplsInnerLabelTf.getText().trim();
        }

        String getMplsOutLabel() {
            return mplsOuterLabelTf.getText().trim();
        }

        String getJitter() {
            return jitterTf.getText().trim();
        }

        /**
         * The cast assumes the combo entries are Strings.
         */
        String getSensitivity() {
            return (String) sensitivityCb.getSelectedItem();
        }
    }
}
