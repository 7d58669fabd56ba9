/*
 * Shows the node's SNMPv3 trap destinations in a sortable table that allows several rows to be
 * selected, and sends create, edit and delete requests to a dialog or to the SNMP model.
 * populateTableData copies the model's destinations into tableData. UserTableRowSource reads
 * tableData under its lock, and the column renderers turn each row into cell text or a check box.
 * Every renderer reads the row's whole destination object from column 0. On its first refresh,
 * InnerDsc registers the SNMP model with a reset observable manager, and on every refresh it
 * repopulates the table. Edit is blocked when more than one row is selected, and for an IPv6
 * target unless the node's IP config reports node mode.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.SnmpV3SecurityLevel;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.model.SnmpV3TrapDestination;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfEditTablePane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.ObservableManager;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class SnmpV3TargetPane extends AbstractShelfEditTablePane {
    /**
     * Column indices in model order: they index both the renderers array in initModels and the
     * switch in getStringValue, so a change here must stay consistent in both places.
     */
    public static final int TARGET_IP_IDX = 0;
    public static final int UDP_SCOKET_IDX = 1;
    public static final int SECURITY_NAME_IDX = 2;
    public static final int SECURITY_LEVEL_IDX = 3;
    public static final int PROFILE_NAME_IDX = 4;
    /**
     * getStringValue has no case for this index, so its text is a single space;
     * ProxyTrapColumnRenderer draws a check box for it instead.
     */
    public static final int ONLY_PROXY_TRAP_CHECK_IDX = 5;
    public static final int PROXY_TAG_IDX = 6;

    /**
     * Cached once in the constructor and used by populateTableData and registerWithModels; the
     * create, edit and delete paths fetch the model again through getSnmpModel().
     */
    SnmpModel snmpModel;

    public SnmpV3TargetPane(String entityDesc, TabbedView tabbedView) {
        super(entityDesc, tabbedView);
        snmpModel = getSnmpModel();
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
    }

    protected void localInit() {
        super.localInit();
        // Multiple-interval selection lets deleteSelectedTableEntry act on several rows at once;
        // valueChanged then disables Edit.
        getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    protected void initModels() {
        // Sized 7 to match the index constants 0 through 6.
        ColumnRenderer[] renderers = new ColumnRenderer[7];
        renderers[TARGET_IP_IDX] = new TargetIPColumnRenderer();
        renderers[UDP_SCOKET_IDX] = new UdpColumnRenderer();
        renderers[SECURITY_NAME_IDX] = new SecurityNameColumnRenderer();
        renderers[SECURITY_LEVEL_IDX] = new SecurityLevelColumnRenderer();
        renderers[PROFILE_NAME_IDX] = new ProfileNameColumnRenderer();
        renderers[ONLY_PROXY_TRAP_CHECK_IDX] = new ProxyTrapColumnRenderer();
        renderers[PROXY_TAG_IDX] = new TagNameColumnRenderer();
        // create a table model using the data and renderers
        UserTableRowSource source = new UserTableRowSource();
        model = new SortableRowTableModel(source, renderers);
    }

    public void actionPerformed(ActionEvent actionEvent) {
        Object source = actionEvent.getSource();
        super.actionPerformed(actionEvent);
    }

    public void valueChanged(ListSelectionEvent listselectionevent) {
        // The superclass sets the button state first, and this method then narrows it. More than
        // one selected row disables Edit, a single IPv6 row disables it unless the node is in node
        // mode, and zero rows leaves the superclass's state as it is.
        super.valueChanged(listselectionevent);
        if (getTable().getSelectedRowCount() > 1) {
            WindowHelper.setEnabled(editButton, false);
        } else if (getTable().getSelectedRowCount() == 1) {
            // Column 0 of the model holds the whole SnmpV3TrapDestination, not a display string.
            SnmpV3TrapDestination item = (SnmpV3TrapDestination) model.getValueAt(getTable().getSelectedRow(), 0);
            if (InetUtil.isIPv6Address(IpAddrFactory.getIIpAddr(item.targetAddress))&&!getUiModel().getNodeModel().getIpConfig().getNodeMode()) {
                WindowHelper.setEnabled(editButton, false);
            }
        }
        
    }

    protected void populateTableData() {
        // When the user may not view the targets, tableData keeps its previous contents.
        if (canDisplay() == true) {
            ArrayList newData = new ArrayList();
            synchronized (newData) {
                try {
                    // A null array gives an empty list; if the model call throws, nothing is
                    // added, the error is logged, and tableData still becomes the empty list.
                    SnmpV3TrapDestination[] snmpv3filter = snmpModel.getSnmpV3TrapDestination();
                    if (snmpv3filter != null) {
                        for (int i = 0; i < snmpv3filter.length; i++)
                            newData.add(snmpv3filter[i]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    db.println("Error in getting SnmpV3 Trap Params: " + e);
                }
                tableData = newData;
            }
        }
    }

    public SnmpModel getSnmpModel() {
        return (SnmpModel) getUiModel().getNodeModel().getSnmpModel();
    }

    public boolean isTargetExists(sIpAddr address, String targetName, SnmpV3SecurityLevel level) {
        boolean isExist = false;
        for (int i = 0; i < tableData.size(); i++) {
            SnmpV3TrapDestination tableEntry = (SnmpV3TrapDestination) tableData.get(i);
            if ((InetUtil.makeDottedString(
                    IpAddrFactory.getIIpAddr(tableEntry.targetAddress)).equals(InetUtil.makeDottedString(
                            IpAddrFactory.getIIpAddr(address)))) && (tableEntry.userName.equals(targetName)) && (tableEntry.securityLevel == level)) {
                return true;
            }
        }
        return isExist;
    }

    public void destroy() {
        if (table != null) {
            // Detaches this pane as a mouse listener before the superclass tears the table down.
            table.removeMouseListener(this);
        }
        super.destroy();
    }

    /**
     * Show the resource create dialog.
     */
    protected void createTableEntry() {
        // A dialog is created for this pane and the current model, shown, and disposed once show()
        // returns.
        SnmpV3TargetCreateDialog dialog = SnmpV3TargetCreateDialog.instance(this, getSnmpModel());
        dialog.show();
        dialog.dispose();
    }

    /**
     * Show the resource edit dialog.
     * 
     * @param selectedRow
     *            row in table to edit.
     */
    protected void editSelectedTableEntry(int selectedRow) {
        SnmpV3TrapDestination selectedTrap = (SnmpV3TrapDestination) model.getValueAt(selectedRow, 0);
        // Repeats the IPv6 rule from valueChanged, so the guard holds however this method is
        // reached.
        if (InetUtil.isIPv6Address(IpAddrFactory.getIIpAddr(selectedTrap.targetAddress))&&!getUiModel().getNodeModel().getIpConfig().getNodeMode())
            return;
        SnmpV3TargetCreateDialog dialog = SnmpV3TargetCreateDialog.instance(this, getSnmpModel());
        if (selectedTrap != null) {
            dialog.setSelectedTrap(selectedTrap);
        }
        dialog.show();
        dialog.dispose();
    }

    /**
     * Ask for confirmation and delete the selected targets.
     * 
     * @param selectedRow
     *            row in table to delete.
     */
    protected void deleteSelectedTableEntry(int selectedRow) {
        // The selectedRow argument is ignored; every selected row is deleted.
        int[] selectedRows = getTable().getSelectedRows();
        // Returning on "No" leaves everything unchanged; the prompt uses "Targets?" when more than
        // one row is selected.
        if (!SellatixDialog.yesNoDialog(this,
                "Do you really want to delete the selected Target" + (selectedRows.length > 1 ? "s?" : "?"),
                "Delete Target")) return;
        setEditDeleteEnabled(false);
        // All rows are turned into destination objects before the first delete, so the indices
        // cannot go stale if the table refreshes between deletes.
        SnmpV3TrapDestination[] selectedEntryArray = new SnmpV3TrapDestination[selectedRows.length];
        for (int i = 0; i < selectedRows.length; i++) {
            // An index outside the model is logged and left null, and the delete loop skips it.
            if (selectedRows[i] >= 0 && selectedRows[i] < model.getRowCount())
                selectedEntryArray[i] = (SnmpV3TrapDestination) model.getValueAt(selectedRows[i], 0);
            else {
                db.severe("Selected entry does not exist, index: " + selectedRows[i]);
                selectedEntryArray[i] = null;
            }
        }
        for (int i = 0; i < selectedEntryArray.length; i++) {
            if (selectedEntryArray[i] == null) continue;
            try {
                // A destination is keyed by user name, security level and address, the same three
                // fields isTargetExists compares. A failure shows an error and the loop goes on
                // with the next entry.
                getSnmpModel().deleteSnmpV3TrapDestination(selectedEntryArray[i].userName,
                        selectedEntryArray[i].securityLevel, selectedEntryArray[i].targetAddress);
            } catch (Exception e) {
                ErrorMsg.displayError(this, EMC.EID_SNMPV3_TARGET_ERROR);
            }
        }
    }

    /**
     * Register with models. This pane registers the SNMP model for
     * updates of the trap destination list.
     */
    protected void registerWithModels() {
        
        if (snmpModel!= null) {
            getObservableManager().addObservable(snmpModel);
        }
    }

    /**
     * Set data source control.
     */
    protected void setDataSourceControl() {
        setDataSourceControl(new InnerDsc());
    }

    /*
     * A superuser may always view the targets. Otherwise they are hidden
     * while the node is in secure mode, and shown to provisioning,
     * maintenance and retrieve users.
     */

    public boolean canDisplay() {
        // Secure mode is checked only on platforms that support it; otherwise it stays false.
        NodeModelDelegate nmd = getNMD();
        boolean secmode = false;
        if (nmd.getPlatform().isSecureModeSupported())
            secmode = nmd.isSecureMode();
        if (isUserAuthorized(SecurityLevel.SUPERUSER))
            return true;
        if (secmode)
            return false;
        // A user with none of these four levels sees no rows, because populateTableData depends on
        // this result.
        if (isUserAuthorized(SecurityLevel.PROVISIONING) || isUserAuthorized(SecurityLevel.MAINTENANCE)
                || isUserAuthorized(SecurityLevel.RETRIEVE))
            return true;
        return false;
    }

    public NodeModelDelegate getNMD() {
        return (NodeModelDelegate) getUiModel().getNodeModel();
    }

    //
    // N E S T E D C L A S S E S
    //

    /**
     * Handles data source control refresh from model calls.
     */
    public class InnerDsc extends AbstractRoDataSourceControl {
        /**
         * Set after the first refresh, so observable registration happens only once per control.
         */
        boolean initedOM = false;

        private void initObservableManager() {
            // The order matters: the manager is cleared, the SNMP model is added, and only then is
            // the manager activated.
            SnmpV3TargetPane.this.resetObservableManager();
            SnmpV3TargetPane.this.registerWithModels();
            SnmpV3TargetPane.this.setObservableManagerActive();
            initedOM = true;
            if (SnmpV3TargetPane.db.on()) SnmpV3TargetPane.db.println("initObservabledManager() done");
        }

        public void refreshFromModel() throws Exception {
            if (SnmpV3TargetPane.db.on()) SnmpV3TargetPane.db.println("InnerDsc::refreshFromModel()");
            if (!initedOM)
                initObservableManager();
            else if (SnmpV3TargetPane.db.on()) SnmpV3TargetPane.db.println("did not call initObservableManager()");
            // Runs on every refresh, whether or not registration happened this time.
            SnmpV3TargetPane.this.repopulateTable();
        }

        public IObservableManager getObservableManager() {
            // Created on first use and then reused for the life of this control.
            if (dscObservableManager == null)
                dscObservableManager = new ObservableManager(SnmpV3TargetPane.this, true);
            return dscObservableManager;
        }

    }

    // end of inner class InnerDsc

    /**
     * The data source for the table model...
     */
    class UserTableRowSource extends AbstractRowDataSource {

        public Object getObjectAtRow(int i) {
            Object rc = null;
            // Locks whichever list tableData currently refers to; populateTableData swaps in a new
            // list rather than changing the old one.
            synchronized (tableData) {
                rc = tableData.get(i);
            }
            return rc;
        }

        public int getRowCount() {
            int rc = -1;
            synchronized (tableData) {
                rc = tableData.size();
            }
            return rc;
        }

        public Collection getAllObjects() {
            Collection rc = null;
            synchronized (tableData) {
                // Returns the live list, not a copy.
                rc = tableData;
            }
            return rc;
        }

        public Class getRowObjectClass() {
            return SnmpV3TrapDestination.class;
        }

    }

    // end of inner class UserTableRowSource

    abstract class BaseColumnRenderer implements ColumnRenderer {

        /**
         * Defaults for every column: width 100, resizable, left-aligned; subclasses override only
         * the name and sometimes the width.
         */
        public int getWidth() {
            return 100;
        }

        public boolean isResizable() {
            return true;
        }

        public int getAlignment() {
            return JLabel.LEFT;
        }

        /**
         * Builds the text used both for display and for sorting.
         */
        protected String getStringValue(SnmpV3TrapDestination trap, int columnIndex) {
            String retVal = "";
            switch (columnIndex) {
            case TARGET_IP_IDX:
                retVal = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(trap.targetAddress));
                break;
            case UDP_SCOKET_IDX:
                // The mask keeps the low 16 bits as an unsigned number, so a stored -1 shows as
                // 65535 and 162 stays 162.
                retVal = Integer.toString(trap.udpPort & 0xffff);
                break;
            case SECURITY_NAME_IDX:
                retVal = trap.userName;
                break;
            case SECURITY_LEVEL_IDX:
                retVal = SnmpV3Util.getSecurityLevel(trap.securityLevel.value());
                break;
            case PROFILE_NAME_IDX:
                retVal = trap.filterProfile;
                break;
            case PROXY_TAG_IDX:
                retVal = trap.proxyTags;
                break;
            default:
                break;
            }
            // The leading space pads every cell and is also part of the sort keys.
            return " " + retVal;
        }

        protected String getMPMModel(int MPModel) {
            String retVal = "";
            switch (MPModel) {
            case 1:
                retVal = "V1";
                break;
            case 2:
                retVal = "V2";
                break;
            case 3:
                retVal = "V3";
                break;
            default:
                retVal = "??";
                break;
            }
            return retVal;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                boolean hasFocus, int row, int col) {
            // The value argument is ignored; the destination is read from column 0 of the same
            // row.
            SnmpV3TrapDestination trap = (SnmpV3TrapDestination) table.getValueAt(row, 0);
            // Converts the view column to the model index, so the right text still appears after
            // the user drags columns into a new order.
            String x = getStringValue(trap, table.convertColumnIndexToModel(col));

            JLabel label;
            label = new JLabel(x);
            label.setOpaque(true);
            if (selected) {
                label.setBackground(table.getSelectionBackground());
                label.setForeground(table.getSelectionForeground());
            } else {
                label.setBackground(table.getBackground());
                label.setForeground(table.getForeground());
            }
            return label;
        }

        public int compareColumn(Object o1, Object o2, int col) {
            SnmpV3TrapDestination t1 = (SnmpV3TrapDestination) o1;
            SnmpV3TrapDestination t2 = (SnmpV3TrapDestination) o2;

            String x1 = getStringValue(t1, col);
            String x2 = getStringValue(t2, col);
            // Plain string order, not numeric: " 1000" sorts before " 162" because '0' is less
            // than '6' at the third character; addresses are compared the same way.
            return x1.compareTo(x2);
        }

    }

    class TargetIPColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Target Address";
        }
    }

    class UdpColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "UDP Port";
        }
    }

    class SecurityLevelColumnRenderer extends BaseColumnRenderer {

        public String getName() {
            return "Security Level";
        }

        public int getWidth() {
            return 130;
        }
    }

    class SecurityNameColumnRenderer extends BaseColumnRenderer {

        public String getName() {
            return "User Name";
        }

        public int getWidth() {
            return 200;
        }
    }

    class ProfileNameColumnRenderer extends BaseColumnRenderer {

        public String getName() {
            return "Filter Profile Name";
        }

        public int getWidth() {
            return 200;
        }
    }

    class TagNameColumnRenderer extends BaseColumnRenderer {

        public String getName() {
            return "Proxy Tags";
        }

        public int getWidth() {
            return 200;
        }
    }

    class ProxyTrapColumnRenderer extends BaseColumnRenderer {

        public String getName() {
            return "Proxy Traps Only";
        }

        public int getWidth() {
            return 200;
        }

        /**
         * Overrides the label rendering to show proxyTrapsOnly as a centred check box with the
         * table's selection colours.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                boolean hasFocus, int row, int col) {
            SnmpV3TrapDestination trap = (SnmpV3TrapDestination) table.getValueAt(row, 0);
            JCheckBox comp = new JCheckBox();
            comp.setHorizontalAlignment(JLabel.CENTER);
            if (trap.proxyTrapsOnly == true)
                comp.setSelected(true);
            else
                comp.setSelected(false);
            if (selected) {
                comp.setBackground(table.getSelectionBackground());
                comp.setForeground(table.getSelectionForeground());
            } else {
                comp.setBackground(table.getBackground());
                comp.setForeground(table.getForeground());
            }
            return comp;
        }
    }

    /**
     * Uses the same help ID as TargetFiltersConfigurationPane.
     */
    public CSHelpID getHelpID() {
        return CSHelpConst.TargetFiltersConfigurationPane;
    }

}
