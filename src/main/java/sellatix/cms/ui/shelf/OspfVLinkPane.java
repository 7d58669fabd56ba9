/*
 * Table pane that shows the single OSPF virtual link kept by the node's OspfLanConfigModel, with
 * create, edit and delete buttons. On the first refresh, InnerDsc resets the observable manager,
 * registers the config model with it, and activates it. After that, every refresh repopulates the
 * table, and populateTableData adds the link only when its neighbor is set, so the table has zero
 * or one row. Create opens OspfVLinkCreateDialog. Edit and delete first pass authCheckSucceeded,
 * which may prompt for the link's authentication key. Button states depend on the interface admin
 * status, the user's privilege and whether the table is empty.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IOspfVLink;
import sellatix.cms.model.OspfLanConfig;
import sellatix.cms.model.OspfLanConfigModel;
import sellatix.cms.model.OspfVLink;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;

import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.table.AbstractTableModel;

public class OspfVLinkPane extends AbstractShelfEditTablePane {
    // display fields

    public static final int NEIGHBOR = 0;
    /**
     * Column indices, matching the order of columnNames and the cases in getValueAt.
     */
    public static final int TRANSIT_DELAY = 1;
    public static final int RETRANSIT_INTERVAL = 2;
    public static final int HELLO_INTERVAL = 3;
    public static final int DEAD_INTERVAL = 4;
    public static final int AUTHTYPE = 5;
    public static final int AUTHKEY = 6;

    //---------------------------------------------------------------------------
    // INSTANCE DATA MEMBERS
    //---------------------------------------------------------------------------
    private OspfLanConfigModel ospfLanConfigModel;

    private static final SDebug db = new SDebug(
            SppNetworkPane.db,
            "OspfVLinkPane");

    /**
     * Constructor
     */
    public OspfVLinkPane(String name, TabbedView parentView) {
        super(name, parentView);
        // Provisioning is the default level that isUserAuthorized checks for the buttons.
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
    }

    /**
     * Initializes the table model.
     */
    protected void initModels() {
        model = new OspfVLinkTableModel();
    }

    protected void populateTableData() {
        // Reads the field cached by registerWithModels, so registration must run before the table
        // is populated.
        OspfVLink vl = (OspfVLink) ospfLanConfigModel.getOspfVLink();
        String neighbor = InetUtil.makeDottedString(vl.getNeighbor(), false);
        // if the IOspfVLink has no neighbor set, do not add it.
        if (!vl.hasEmptyNeighbor()) {
            // A link with an empty neighbor is treated as no link, which leaves the table empty
            // and enables Create.
            tableData.add(vl);
        }
    }

    public void destroy() {
        if (ospfLanConfigModel != null) {
            // Stops listening to the config model before the superclass teardown, so no update
            // reaches a pane that is being destroyed.
            ospfLanConfigModel.deleteObserver(this);
            ospfLanConfigModel = null;
        }
        super.destroy();
        nodeModel = null;
    }

    /**
     * If all buttons are disabled, disable all. Otherwise changes the
     * enabled/disabled button state based on the interface admin status,
     * user authorization and table contents.
     */
    public void setEditDeleteEnabled(boolean editDeleteEnabled) {
        if (disableAllButtons) {
            WindowHelper.setEnabled(createButton, false);
            WindowHelper.setEnabled(deleteButton, false);
            WindowHelper.setEnabled(editButton, false);
            return;
        }
        // Defaults to false when the config model or its LAN config is missing, which disables
        // Create and Edit.
        boolean ifAdminStat = false;
        if (ospfLanConfigModel != null) {
            OspfLanConfig ospfLanConf = ospfLanConfigModel.getLanOspfConf();
            if (ospfLanConf != null) {
                ifAdminStat = ospfLanConf.getIfAdminStat();
            }
        }
        // Create button should be greyed out if table is not empty.
        WindowHelper.setEnabled(createButton, ifAdminStat && isUserAuthorized() && tableData.isEmpty());
        // Example: admin status true, authorized user, one row, editDeleteEnabled true enables
        // Edit while Create stays off. If admin status is false, Edit is off too.
        WindowHelper.setEnabled(editButton, ifAdminStat && isUserAuthorized() && !tableData.isEmpty() && editDeleteEnabled);
        // Delete ignores the admin status, so a link can still be removed on an interface that is
        // administratively down.
        WindowHelper.setEnabled(deleteButton, isUserAuthorized() && !tableData.isEmpty() && editDeleteEnabled);
    }

    /**
     * Create OspfVLink entry
     */
    protected void createTableEntry() {
        // do not allow create if this node is not initialized or not connected
        if ((nodeModel.isInited() == false)
                || (nodeModel.getConnectionState() == false)) {
            // Returns without feedback when the node is not initialized or not connected.
            return;
        }

        // allow the user to enter an OspfVLink; it's placed in nodeModel
        // later.
        IOspfVLink independentVLink = ospfLanConfigModel.getOspfVLink();
        OspfVLinkCreateDialog createDlg = OspfVLinkCreateDialog.instance(this);
        // The current link, possibly with zero-valued attributes, is handed to the create pane,
        // which fills in defaults for zero timers.
        createDlg.setVLink(independentVLink);
        createDlg.show();
        // show blocks until the modal dialog closes; dispose is then safe even if OK already
        // disposed it.
        createDlg.dispose();
    }

    /**
     * Check to see if the authType and key require a password
     * check. If the user supplies the correct password, then edit/delete is allowed.
     */
    protected boolean authCheckSucceeded(IOspfVLink ivl) {
        boolean result = false;
        // Superusers skip the key prompt entirely.
        if (isUserAuthorized(SecurityLevel.SUPERUSER)) {
            return true;
        }
        // Auth type 0 and an empty stored key both skip the prompt; only a link with a nonzero
        // type and a non-empty key asks for it.
        if (ivl.getAuthType() == 0) {
            return true;
        }
        String password = ivl.getAuthKey();
        if (password.equals("")) {
            return true;
        }
        // Create a message with an entry field.
        JPasswordField keyPF = new JPasswordField();
        Object[] message = new Object[]{"Enter Authentication Key", keyPF};

        // Create a list of selection options: OK and Cancel
        Object[] options = new Object[2];
        String yesStr = "OK";
        options[0] = yesStr;
        options[1] = "Cancel";

        JOptionPane dialog = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE,
                JOptionPane.YES_NO_OPTION, null, options, options[0]);
        // The list hands AuthKeyDialog both the option pane, whose value tells which button was
        // chosen, and the password field holding the entered text.
        ArrayList fields = new ArrayList();
        // The dialog ptr is invoked to see if the user clicked 'OK' and keyPF
        // is used to see if the password matches the one that he/she entered.
        fields.add(dialog);
        fields.add(keyPF);
        AuthKeyDialog ckd = AuthKeyDialog.instance(this, true, "Authentication Key Entry", fields);

        try {
            ckd.show();
            Object result1 = dialog.getValue();
            // Only the OK option string counts; Cancel or any other value leaves result false
            // without an error message.
            if (result1.equals(yesStr)) {
                String enteredPassword = new String(keyPF.getPassword());
                // Access is granted only when the entered text equals the stored key exactly; a
                // mismatch shows a key-differs error.
                if (enteredPassword.equals(password)) {
                    result = true;
                } else {
                    ErrorMsg.displayError(this, EMC.EID_AUTH_KEYS_DIFFER);
                }
            }
        } catch (Exception exc) {
            SDebug.printStackTrace(exc);
            // Any exception during the prompt is reported as an authentication error, and the
            // result stays false.
            ErrorMsg.displayError(this, EMC.EID_AUTH_ERROR);
        }
        return result;
    }

    /**
     * Delete the only OSPF vlink entry for this port
     */
    protected void deleteSelectedTableEntry(int idx) {
        // The link checked is rebuilt from the row's displayed values by getVLink, with the key
        // taken from the stored object.
        if (authCheckSucceeded(((OspfVLinkTableModel) model).getVLink(idx))) {
            if (SellatixDialog.yesNoDialog(this,
                    "Are you sure you want to delete this Virtual Link?",
                    "Confirmation Dialog")) {
                // Edit and Delete are turned off before the deletion; Create still depends on
                // whether the table is empty.
                setEditDeleteEnabled(false);
                // delete the virtual link from the model
                if (ospfLanConfigModel != null) {
                    // No index is passed: the config model holds one link, so deleting clears it
                    // whatever row was chosen.
                    ospfLanConfigModel.deleteOspfVLink();
                } else if (db.on()) {
                    db.println("deleteSelectedVLink: ospfLanConfigModel is null");
                }
            }
        } else if (db.on()) {
            db.println("deleteSelectedVLink: failed auth check");
        }
    }

    /**
     * Edit selected row in table entry; open up a dialog, enable users to
     * modify values
     */
    protected void editSelectedTableEntry(int idx) {
        IOspfVLink vl = ((OspfVLinkTableModel) model).getVLink(idx);
        if (authCheckSucceeded(vl)) {
            OspfVLinkEditDialog editDlg = OspfVLinkEditDialog.instance(this);
            // getVLink returns null for a row index at or past the table size; in that case the
            // dialog opens without a link.
            if (vl != null) {
                editDlg.setVLink(vl);
            }
            editDlg.show();
            editDlg.dispose();
        } else if (db.on()) {
            db.println("editSelectedVLink: failed auth check");
        }
    }

    protected void registerWithModels() {
        // Caches the config model that populateTableData, the button logic and create/delete use;
        // a null model is only logged.
        ospfLanConfigModel = (OspfLanConfigModel)
                nodeModel.getOspfLanConfigModel();
        if (ospfLanConfigModel != null) {
            getObservableManager().addObservable(ospfLanConfigModel);
        } else {
            db.println(
                    "could not register model; ospfLanConfigModel is null");
        }
    }

    protected void setDataSourceControl() {
        setDataSourceControl(new InnerDsc());
    }

    //---------------------------------------------------------------------------
    // InnerDsc
    //---------------------------------------------------------------------------
    public class InnerDsc extends AbstractRoDataSourceControl {

        /**
         * Stays false until the first refreshFromModel, so the observable set-up runs once per
         * InnerDsc.
         */
        boolean initedOM = false;

        private void initObservableManager() {
            // The order matters: the manager is reset, the config model is added, and only then is
            // the manager made active.
            OspfVLinkPane.this.resetObservableManager();
            OspfVLinkPane.this.registerWithModels();
            OspfVLinkPane.this.setObservableManagerActive();
            initedOM = true;
            if (db.on()) {
                db.println("initObservabledManager() done");
            }
        }

        /**
         * Refresh the table to show the current values for this interface.
         */
        public void refreshFromModel() throws Exception {
            if (db.on()) {
                db.println("InnerDsc::refreshFromModel()");
            }
            // initialize the observable manager on the first call
            if (initedOM == false) {
                initObservableManager();
            } else {
                if (db.on()) {
                    db.println("did not call initObservableManager()");
                }
            }
            OspfVLinkPane.this.repopulateTable();
        }

        public IObservableManager getObservableManager() {
            // Created lazily on first request and reused afterwards; the field belongs to the
            // enclosing pane.
            if (dscObservableManager == null) {
                dscObservableManager = new ObservableManager(OspfVLinkPane.this, true);
            }

            return dscObservableManager;
        }
    }

    //---------------------------------------------------------------------------
    // INNER CLASSES - OspfVLinkTableModel
    //---------------------------------------------------------------------------
    class OspfVLinkTableModel extends AbstractTableModel {

        // Define table column headers
        final String[] columnNames = {
                    "Neighbor",
                    "Transmit Delay (sec)",
                    "Retransmit Int (sec)",
                    "Hello Int (sec)",
                    "Dead Int (sec)",
                    "Auth Type",
                    "Auth Key"
                };

        public OspfVLinkTableModel() {
        }

        /**
         * Get the class for column 'column'
         */
        @Override
        public Class getColumnClass(int column) {
            return super.getColumnClass(column);
        }

        /**
         * Get column count
         */
        @Override
        public int getColumnCount() {
            return columnNames.length;
        }

        /**
         * Get row count
         */
        @Override
        public int getRowCount() {
            int numRows = tableData.size();
            return tableData.size();
        }

        /**
         * Get Table's column name
         */
        @Override
        public String getColumnName(int column) {
            return columnNames[column];
        }

        public IOspfVLink getVLink(int row) {
            OspfVLink newIovl = null;
            // Rebuilds a fresh OspfVLink from the row's display strings instead of returning the
            // stored object; rows at or past the end give null.
            if (row < tableData.size()) {
                String neighbor = (String) getValueAt(row, NEIGHBOR);
                String transDelay = (String) getValueAt(row, TRANSIT_DELAY);
                String retransInt = (String) getValueAt(row,
                        RETRANSIT_INTERVAL);
                String helloInt = (String) getValueAt(row, HELLO_INTERVAL);
                String deadInt = (String) getValueAt(row, DEAD_INTERVAL);
                String authType = (String) getValueAt(row, AUTHTYPE);
                IOspfVLink independentVLink = (IOspfVLink) tableData.get(row);
                // The key comes from the stored link because the table column shows only
                // asterisks.
                String authKey = independentVLink.getAuthKey();
                IIpAddr neighborIp = InetUtil.makeIpAddr(neighbor);
                // The numeric columns are parsed back from their decimal strings; a non-numeric
                // string would throw NumberFormatException.
                short transitDelay =
                        new Integer(transDelay).shortValue();
                short retransmitInterval =
                        new Integer(retransInt).shortValue();
                short helloInterval =
                        new Integer(helloInt).shortValue();
                int deadInterval = new Integer(deadInt).intValue();
                // The auth type is the index of the matching label in OspfPane.authChoices; an
                // unmatched label, such as the ERROR text, gives -1.
                int type = -1;
                for (int i = 0; i < OspfPane.authChoices.length; i++) {
                    if (authType.equals(OspfPane.authChoices[i])) {
                        type = i;
                        break;
                    }
                }
                newIovl = new OspfVLink(neighborIp, transitDelay,
                        retransmitInterval,
                        helloInterval, deadInterval,
                        type, authKey);
            }
            return newIovl;
        }

        /**
         * Get Table Data values
         */
        public Object getValueAt(int row, int column) {
            // Rows at or past the end of tableData, and unknown column numbers, return this fixed
            // text.
            String retval = "Test";
            if (row < tableData.size()) {
                IOspfVLink vl = (IOspfVLink) tableData.get(row);
                switch (column) {
                    case NEIGHBOR:
                        retval = InetUtil.makeDottedString(
                                vl.getNeighbor(), false);
                        break;
                    case TRANSIT_DELAY:
                        retval = new Integer(vl.getTransitDelay()).toString();
                        break;
                    case RETRANSIT_INTERVAL:
                        retval = new Integer(vl.getRetransitInterval()).toString();
                        break;
                    case HELLO_INTERVAL:
                        retval = new Integer(vl.getHelloInterval()).toString();
                        break;
                    case DEAD_INTERVAL:
                        retval = new Integer(vl.getDeadInterval()).toString();
                        break;
                    case AUTHTYPE:
                        int authType = vl.getAuthType();
                        // A type with no label shows as text, so for example type 9 with fewer
                        // choices displays "ERROR! Type = 9".
                        if (authType >= OspfPane.authChoices.length) {
                            retval = "ERROR! Type = " + authType;
                        } else {
                            retval = OspfPane.authChoices[authType];
                        }
                        break;
                    case AUTHKEY:
                        // Set the password field to the appropriate number of '*'s.
                        String password = vl.getAuthKey();
                        // Masks the key with one asterisk per character, so "abcd" shows as "****"
                        // and an empty key shows as an empty cell.
                        StringBuffer sb = new StringBuffer(password.length());
                        for (int i = 0; i < password.length(); i++) {
                            sb.append("*");
                        }
                        retval = sb.toString();
                        break;
                }
            }
            return retval;
        }

        // disable table cell editing
        @Override
        public boolean isCellEditable(int row, int col) {
            // Cells are read-only; changes go through the edit dialog instead.
            return false;
        }
    }
}
