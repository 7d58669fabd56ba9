/*
 * Presents a line's QinQ VLAN cross-connect rules as an editable Swing table with columns CVLAN
 * range, SVLAN, operation, inner SVLAN and COS. Each row wraps an sVlanCrossInfoData with a status
 * (FROM_MODEL, NEW, FROM_NET, UPDATED, DELETED) that records where it came from and whether it
 * changed. updateModel must run first: it loads rows from the XPL2Layer2LineModel, sets the model
 * used for authorization, and clears the dirty flag. Table edits, addRow/addRows and removeRows
 * then change the rows, set the dirty flag, and fire table events. getVlanCrossInfoList,
 * isVlanCrossInfoListUpdated and the deleted list let callers find out what to write back.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.eVlanOperator;
import sellatix.cms.idl.EtherL2Media.sCVlanRange;
import sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.IVlanInfo;
import sellatix.cms.model.IXPL2QinQSvlanTableModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2Layer2LineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

public class XPL2QinQSvlanTableModel extends AbstractTableModel implements Observer, IXPL2QinQSvlanTableModel {
    /**
     * Column indices; they must stay in the same order as columnNames, since getColumnName reads
     * that array by index.
     */
    public static final int CVLAN_INDEX = 0;
    public static final int SVLAN_INDEX = 1;
    public static final int MODE_INDEX = 2;
    public static final int ISVLAN_INDEX = 3;
    public static final int COS_INDEX = 4;
    static final String[] columnNames = new String[]{"CVLAN", "SVLAN", "Operation", "Inner SVLAN", "COS"};

    /**
     * Set once in the constructor; in net mode only FROM_NET rows may be added, edited or removed.
     */
    private boolean fromNet = false;
    protected ArrayList<VlanCrossInfoData> vlanCrossInfoList;
    /**
     * Rows removed outside net mode that existed in the model; they stay here with status DELETED
     * until the next load or dispose.
     */
    protected ArrayList<VlanCrossInfoData> vlanCrossInfoDeleted;
    private boolean isDirty = false;
    private Frame frame;
    private static final int MAX_CVLAN_ID = 4095;

    protected XPL2Layer2LineModel layer2LineModel = null;

    public XPL2QinQSvlanTableModel(Container parent, boolean addList) {
        this.vlanCrossInfoList = new ArrayList<VlanCrossInfoData>();
        this.vlanCrossInfoDeleted = new ArrayList<VlanCrossInfoData>();
        this.frame = JOptionPane.getFrameForComponent(parent);
        fromNet = addList;
    }

    /**
     * In net mode the FROM_NET rows are kept and model rows are inserted ahead of them at indices
     * 0..n-1, so model rows always come first; the deleted list is left as it is. Otherwise both
     * lists start empty. If reading the model throws, the rows read so far remain, and the dirty
     * flag is still cleared.
     */
    protected void updateModel(XPL2Layer2LineModel layer2LineModel) {
        this.layer2LineModel = layer2LineModel;

        if (fromNet) {
            Iterator<VlanCrossInfoData> it = vlanCrossInfoList.iterator();
            while (it.hasNext()) {
                VlanCrossInfoData data = it.next();
                if (!data.isFromNet()) {
                    it.remove();
                }
            }
        } else {
            vlanCrossInfoList.clear();
            vlanCrossInfoDeleted.clear();
        }

        try {
            sVlanCrossInfoData[] vlanCrossInfoDataFromModel = layer2LineModel.getVlanCrossInfoList();
            sVlanCrossInfoData temp = null;
            sVlanCrossInfoData crossData = null;

            for (int i = 0; i < vlanCrossInfoDataFromModel.length; i++) {
                temp = vlanCrossInfoDataFromModel[i];
                // Each row gets its own new range and data object, so later edits through
                // setValueAt change these copies, not the array entries returned by the line
                // model.
                crossData = new sVlanCrossInfoData(new sCVlanRange(temp.cVlan.first, temp.cVlan.last), temp.sVlan,
                        eVlanOperator.from_int(temp.rule.value()), temp.multiPurposeVlan, temp.ingressCOS, temp.policyId);
                this.vlanCrossInfoList.add(i, new VlanCrossInfoData(crossData, QINQRULESTATUS.FROM_MODEL));
            }

        } catch (AbstractCmsIOException e) {
            SDebug.printStackTrace(e);
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            SDebug.printStackTrace(e);
        }
        resetDirty();
        fireTableDataChanged();
    }

    protected void clearSvlanCrossInfoList() {
        vlanCrossInfoList.clear();
        vlanCrossInfoDeleted.clear();
    }

    /**
     * return true if there is at least one sVlanCrossInfo from net
     */
    public boolean hasSvlanEntryFromNet() {
        for (int i = 0; i < vlanCrossInfoList.size(); i++) {
            VlanCrossInfoData sVlanCrossInfo = vlanCrossInfoList.get(i);
            if (sVlanCrossInfo.isFromNet()) {
                return true;
            }
        }
        return false;
    }

    /**
     * return true if there are only sVlanCrossInfos from net
     */
    public boolean hasSvlanEntryOnlyFromNet() {
        for (VlanCrossInfoData sVlanCrossInfo : vlanCrossInfoList) {
            if (!sVlanCrossInfo.isFromNet()) {
                return false;
            }
        }
        return true;
    }

    /**
     * return true if the vlanCrossInfoList was updated
     */
    public boolean isVlanCrossInfoListUpdated() {
        if (vlanCrossInfoDeleted.size() > 0) {
            return true;
        }
        for (VlanCrossInfoData vlanCrossInfo : vlanCrossInfoList) {
            if (QINQRULESTATUS.UPDATED.equals(vlanCrossInfo.status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The array is new, but its elements are the row objects themselves, so changing them changes
     * the table; deleted rows are not included.
     */
    public sVlanCrossInfoData[] getVlanCrossInfoList() {
        sVlanCrossInfoData[] vlanInfosArray = new sVlanCrossInfoData[vlanCrossInfoList.size()];
        for (int i = 0; i < vlanCrossInfoList.size(); i++) {
            vlanInfosArray[i] = vlanCrossInfoList.get(i).getVlanCrossInfoData();
        }
        return vlanInfosArray;
    }

    /**
     * The new row has CVLAN range 0-0, VLAN_ADD, COS 0 and policy 0, and vlanId as both SVLAN and
     * inner SVLAN.
     */
    public void addRow(short vlanId) {
        sCVlanRange cVlanRange = new sCVlanRange((short) 0, (short) 0);
        sVlanCrossInfoData vlanXInfo = new sVlanCrossInfoData(cVlanRange, vlanId, eVlanOperator.VLAN_ADD, vlanId, (short) 0, (short) 0);
        if (fromNet) {
            vlanCrossInfoList.add(new VlanCrossInfoData(vlanXInfo, QINQRULESTATUS.FROM_NET));
        } else {
            vlanCrossInfoList.add(new VlanCrossInfoData(vlanXInfo, QINQRULESTATUS.NEW));
        }

        setDirty();
        fireTableDataChanged();
    }

    /**
     * Adds one single-CVLAN row per value from inner1 to inner2 inclusive, all with SVLAN outer.
     * For example outer=100, inner1=10, inner2=12 gives three rows with CVLAN 10, 11 and 12. If
     * inner1 > inner2 no row is added, but the model is still marked dirty.
     */
    public void addRows(short outer, short inner1, short inner2) {
        sCVlanRange cVlanRangeTemp = new sCVlanRange((short) 0, (short) 0);
        sVlanCrossInfoData vlanXInfo = null;
        for (short i = inner1; i <= inner2; i++) {
            cVlanRangeTemp = new sCVlanRange(i, i);
            vlanXInfo = new sVlanCrossInfoData(cVlanRangeTemp, outer, eVlanOperator.VLAN_ADD, outer, (short) 0, (short) 0);
            if (fromNet) {
                vlanCrossInfoList.add(new VlanCrossInfoData(vlanXInfo, QINQRULESTATUS.FROM_NET));
            } else {
                vlanCrossInfoList.add(new VlanCrossInfoData(vlanXInfo, QINQRULESTATUS.NEW));
            }
        }
        setDirty();
        fireTableDataChanged();
    }

    /**
     * Rows are collected first and then removed by object, so the selected indices stay valid
     * while the list shrinks. In net mode, only rows added from net can be removed, and one
     * warning is shown afterwards if any selected row was refused. Otherwise, rows loaded from
     * the model, edited or not, are kept as DELETED in vlanCrossInfoDeleted. NEW rows are simply
     * dropped.
     */
    public void removeRows(int[] rows) {
        boolean netRadarAlert = false;

        ArrayList<VlanCrossInfoData> removeList = new ArrayList<VlanCrossInfoData>();
        for (int i = 0; i < rows.length; i++) {
            // An index out of range throws here, while rows are collected, so no row has been
            // removed yet.
            removeList.add(vlanCrossInfoList.get(rows[i]));
        }

        for (VlanCrossInfoData vlanCrossInfo : removeList) {
            if (fromNet) {
                if (vlanCrossInfo.isFromNet()) {
                    // VlanCrossInfoData does not override equals, so this removes exactly the
                    // selected row object even if another row holds the same values.
                    vlanCrossInfoList.remove(vlanCrossInfo);
                } else {
                    netRadarAlert = true;
                }
            } else {
                vlanCrossInfoList.remove(vlanCrossInfo);
                if (vlanCrossInfo.status.equals(QINQRULESTATUS.FROM_MODEL)
                        || vlanCrossInfo.status.equals(QINQRULESTATUS.UPDATED)) {
                    vlanCrossInfo.setStatus(QINQRULESTATUS.DELETED);
                    vlanCrossInfoDeleted.add(vlanCrossInfo);
                }
            }
        }
        removeList.clear();
        removeList = null;
        setDirty();
        fireTableDataChanged();

        if (netRadarAlert) {
            ErrorMsg.displayWarning(frame, EMC.WID_QINQ_REMOVE_DENY_FROM_NET);
        }
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // Without PROVISIONING authorization nothing is editable. With it, net mode locks rows not
        // from net and the SVLAN column. ADD and TRANSLATE rows have no inner SVLAN to edit.
        // DOUBLE_ADD rows keep CVLAN at 0. These checks compare the displayed operation names.
        if (AbstractPane.isUserAuthorized(layer2LineModel, SecurityLevel.PROVISIONING)) {
            if (fromNet && !vlanCrossInfoList.get(row).isFromNet()) {
                return false;
            } else if (col == SVLAN_INDEX && fromNet) {
                return false;
            } else if (col == ISVLAN_INDEX) {
                if (getValueAt(row, MODE_INDEX).equals(OPERMODE.ADD.getName())
                        || getValueAt(row, MODE_INDEX).equals(OPERMODE.TRANSLATE.getName())) {
                    return false;
                }
            } else if (col == CVLAN_INDEX) {
                if (getValueAt(row, MODE_INDEX).equals(OPERMODE.DOUBLE_ADD.getName())) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String getColumnName(int col) {
        // Out-of-range columns give null rather than throwing.
        if ((col < 0) || (col >= columnNames.length)) {
            return null;
        }
        return columnNames[col];
    }

    public int getRowCount() {
        return vlanCrossInfoList.size();
    }

    @Override
    public Class<?> getColumnClass(int col) {
        switch (col) {
            case CVLAN_INDEX:
                return String.class;
            case SVLAN_INDEX:
                return Short.class;
            case MODE_INDEX:
                return String.class;
            case ISVLAN_INDEX:
                return Short.class;
            case COS_INDEX:
                return String.class;
        }
        // Unknown columns fall back to String.
        return String.class;
    }

    /**
     * Errors such as a bad row index are logged only when debugging is on, and the cell shows
     * null.
     */
    public Object getValueAt(int row, int col) {
        Object returnValue = null;
        try {
            sVlanCrossInfoData vlanCrossInfo = vlanCrossInfoList.get(row).getVlanCrossInfoData();
            switch (col) {
                case CVLAN_INDEX:
                    // A single CVLAN shows as "5"; a range shows as "10-20".
                    if (vlanCrossInfo.cVlan.first == vlanCrossInfo.cVlan.last) {
                        returnValue = new String("" + vlanCrossInfo.cVlan.first);
                    } else {
                        returnValue = new String(vlanCrossInfo.cVlan.first + "-" + vlanCrossInfo.cVlan.last);
                    }
                    break;
                case SVLAN_INDEX:
                    returnValue = new Short(vlanCrossInfo.sVlan);
                    break;
                case MODE_INDEX:
                    returnValue = getRuleInString(vlanCrossInfo.rule.value());
                    break;
                case ISVLAN_INDEX:
                    // ADD and TRANSLATE rows always show 0 here, whatever multiPurposeVlan holds,
                    // because those operations do not use an inner SVLAN.
                    if (getValueAt(row, MODE_INDEX).equals(OPERMODE.ADD.getName())
                            || getValueAt(row, MODE_INDEX).equals(OPERMODE.TRANSLATE.getName())) {
                        returnValue = new Short((short) 0);
                    } else {
                        returnValue = new Short(vlanCrossInfo.multiPurposeVlan);
                    }
                    break;
                case COS_INDEX:
                    returnValue = new Short(vlanCrossInfo.ingressCOS);
                    break;
            }
            return returnValue;
        } catch (Exception e) {
            if (db.on()) {
                db.println("Error in getValueAt in XPL2QinQModeTableModel " + e);
                KDebug.printStackTrace(e);
            }
        }
        return null;
    }

    // rule values: 0 = add, 1 = translate, 3 = double add, anything else = translate and add
    private String getRuleInString(int value) {
        if (value == 0) {
            return OPERMODE.ADD.getName();
        } else if (value == 1) {
            return OPERMODE.TRANSLATE.getName();
        } else if (value == 3) {
            return OPERMODE.DOUBLE_ADD.getName();
        } else {
            return OPERMODE.TRANSLATE_ADD.getName();
        }
    }

    /**
     * Reverse of getRuleInString over the OPERMODE names; any unrecognized string maps to
     * VLAN_XLTE_AND_ADD.
     */
    private eVlanOperator getRuleStringInVlanOperator(String stringValue) {
        if (stringValue.equals(OPERMODE.ADD.getName())) {
            return eVlanOperator.VLAN_ADD;
        } else if (stringValue.equals(OPERMODE.TRANSLATE.getName())) {
            return eVlanOperator.VLAN_XLTE;
        } else if (stringValue.equals(OPERMODE.DOUBLE_ADD.getName())) {
            return eVlanOperator.VLAN_DOUBLE_ADD;
        } else {
            return eVlanOperator.VLAN_XLTE_AND_ADD;
        }
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        try {
            VlanCrossInfoData data = vlanCrossInfoList.get(row);
            // A row loaded from the model becomes UPDATED as soon as any edit is attempted, before
            // the value is checked, so a rejected value still marks it changed.
            if (data.status.equals(QINQRULESTATUS.FROM_MODEL)) {
                data.setStatus(QINQRULESTATUS.UPDATED);
            }
            sVlanCrossInfoData vlanCrossInfo = vlanCrossInfoList.get(row).getVlanCrossInfoData();
            switch (col) {
                case CVLAN_INDEX:
                    checkCVlanValue((String) value, vlanCrossInfo.cVlan);
                    break;
                case SVLAN_INDEX:
                    // SVLAN and inner SVLAN cells expect an IVlanInfo from the editor, and COS
                    // expects a Short; any other type throws a ClassCastException, which is caught
                    // and logged below.
                    vlanCrossInfo.sVlan = ((IVlanInfo) value).getVlanId();
                    break;
                case MODE_INDEX:
                    vlanCrossInfo.rule = getRuleStringInVlanOperator((String) value);
                    if (vlanCrossInfo.rule == eVlanOperator.VLAN_DOUBLE_ADD) {
                        // DOUBLE_ADD forces the CVLAN to 0, matching isCellEditable, which then
                        // locks that column.
                        checkCVlanValue("0", vlanCrossInfo.cVlan);
                    }
                    // The inner SVLAN display and the editability of both cells depend on the
                    // operation, so those cells are repainted too.
                    fireTableCellUpdated(row, ISVLAN_INDEX);
                    fireTableCellUpdated(row, CVLAN_INDEX);
                    break;
                case ISVLAN_INDEX:
                    vlanCrossInfo.multiPurposeVlan = ((IVlanInfo) value).getVlanId();
                    break;
                case COS_INDEX:
                    vlanCrossInfo.ingressCOS = ((Short) value).shortValue();
                    break;
                default:
                    // An unknown column returns without marking the model dirty; any other case,
                    // including a caught exception, falls through to setDirty.
                    return;
            }
        } catch (Exception e) {
            if (db.on()) {
                db.println("Error in setValueAt in XPL2QinQModeTableModel " + e);
                KDebug.printStackTrace(e);
            }
        }
        setDirty();
        fireTableCellUpdated(row, col);
    }

    /**
     * A plain number of one to four digits sets first and last to that value, so "7" gives 7-7. A
     * number outside 0-4094 such as "4095" shows an error and leaves the range unchanged. Anything
     * else is parsed as a range by checkCVlanRange.
     */
    private void checkCVlanValue(String strValue, sCVlanRange cVlanRange) {
        if (strValue.matches("[0-9]{1,4}")) {
            try {
                short cVlanValue = Short.valueOf(strValue).shortValue();
                if (checkCVlanValue(cVlanValue)) {
                    cVlanRange.first = cVlanValue;
                    cVlanRange.last = cVlanValue;
                } else {
                    ErrorMsg.displayError(frame, EMC.EID_ERROR_PROVISIONING_CVLAN_ID);
                }
            } catch (Exception e) {
                KDebug.printStackTrace(e);
            }
        } else if (checkCVlanRange(strValue, cVlanRange)) {
        }
    }

    /**
     * Accepts only "a-b" with each part one to four digits, both in 0-4094, and a strictly below
     * b. For example "10-20" sets first=10 and last=20, while "20-10", "10-10" and "abc" each show
     * an error and return false with the range unchanged.
     */
    protected boolean checkCVlanRange(String strValue, sCVlanRange cVlanRange) {
        if (strValue.matches("[0-9]{1,4}-[0-9]{1,4}")) {
            String[] strCVlanArray = strValue.split("-");
            try {
                short firstCVlan = Short.valueOf(strCVlanArray[0]).shortValue();
                short lastCVlan = Short.valueOf(strCVlanArray[1]).shortValue();
                if (checkCVlanValue(firstCVlan) && checkCVlanValue(lastCVlan)) {
                    if (firstCVlan < lastCVlan) {
                        cVlanRange.first = firstCVlan;
                        cVlanRange.last = lastCVlan;
                        return true;
                    } else {
                        ErrorMsg.displayError(frame, EMC.EID_ERROR_PROVISIONING_CVLAN_ID);
                        return false;
                    }
                } else {
                    ErrorMsg.displayError(frame, EMC.EID_ERROR_PROVISIONING_CVLAN_ID);
                    return false;
                }
            } catch (Exception e) {
                KDebug.printStackTrace(e);
                return false;
            }
        } else {
            ErrorMsg.displayError(frame, EMC.EID_ERROR_PROVISIONING_CVLAN_ID);
            return false;
        }
    }

    //CVLAN ID (0-4094)
    private boolean checkCVlanValue(short cVlan) {
        if (cVlan >= 0 && cVlan < MAX_CVLAN_ID) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Set by adds, removes and edits, and cleared only by updateModel or an explicit resetDirty.
     */
    public boolean isDirty() {
        return isDirty;
    }

    public void resetDirty() {
        isDirty = false;
    }

    public void setDirty() {
        isDirty = true;
    }

    /**
     * Unlike the frame field, which comes from the parent component, this frame is found through
     * the line model, so it needs updateModel to have run first.
     */
    protected Frame getFrame() {
        return layer2LineModel.getNodeModel().getUiToolkit().getApplicationFrame();
    }

    /**
     * Empties both lists but fires no table event.
     */
    public void dispose() {
        vlanCrossInfoList.clear();
        vlanCrossInfoDeleted.clear();
    }

    /**
     * Pairs the wire-level rule data with its status; the status decides whether the row counts as
     * from net, changed, or pending deletion.
     */
    class VlanCrossInfoData {
        private sVlanCrossInfoData data;
        private QINQRULESTATUS status;

        public VlanCrossInfoData(sVlanCrossInfoData vlanCrossInfo, QINQRULESTATUS status) {
            this.data = vlanCrossInfo;
            this.status = status;
        }

        public sVlanCrossInfoData getVlanCrossInfoData() {
            return data;
        }

        /**
         * Only FROM_NET counts; NEW, FROM_MODEL, UPDATED and DELETED rows do not.
         */
        public boolean isFromNet() {
            return status.equals(QINQRULESTATUS.FROM_NET);
        }

        public void setStatus(QINQRULESTATUS status) {
            this.status = status;
        }

    }

    public void update(Observable o, Object arg) {
    }


    /**
     * Debug channel for getValueAt and setValueAt errors; it prints only when switched on.
     */
    private static final SDebug db = new SDebug("XPL2QinQModeTableModel");
}
