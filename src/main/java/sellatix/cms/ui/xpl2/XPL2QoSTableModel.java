/*
 * Table model that shows one line's egress scheduling as NUMBER_OF_LINE rows of class of service,
 * WRR weight and bandwidth. updateEgressInfo copies the given egress info, so edits stay local
 * until the pane writes getEgressInfo back, and it rebuilds the per-cell dirty flags. setValueAt
 * checks and stores edits and marks cells dirty, and isDirty reports this to the pane through
 * table events. Editing is allowed only for users authorized at provisioning level.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.sEgressInfo;
import sellatix.cms.idl.EtherL2Media.sEgressQOSInfo;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class XPL2QoSTableModel extends AbstractTableModel implements Observer {

    public static final int COS_INDEX = 0;

    public static final int WEIGHT_INDEX = 1;

    public static final int BANDWIDTH_INDEX = 2;

    //column names
    static final String[] columnNames = {"COS", "WRR weight", "Bandwidth",};
    /**
     * The row count stays at this value whatever the length of the copied table; when that table
     * is shorter or absent, getValueAt's catch returns null for the missing cells.
     */
    public static final int NUMBER_OF_LINE = 8;

    /**
     * A private copy made by updateEgressInfo, never the caller's object, so edits only take
     * effect when the pane sets it back on a line.
     */
    private sEgressInfo egressInfoList = null;

    /**
     * Indexed [row][column] and sized NUMBER_OF_LINE by the column count, so 8 by 3.
     */
    private boolean isDirty[][] = null;

    private int numLines = 0;

    private String[] portNames;

    private XPL2ModuleModel eqpmtModel;

    public XPL2QoSTableModel(XPL2ModuleModel eqpmtModel, sEgressInfo egress) {
        this.eqpmtModel = eqpmtModel;

        updateEgressInfo(egress);
    }

    public sEgressInfo getEgressInfo() {
        return egressInfoList;
    }

    /**
     * Builds a new sEgressQOSInfo for each entry, so later edits never change the caller's
     * structures. A null argument leaves a fresh sEgressInfo with no copied table.
     */
    public void updateEgressInfo(sEgressInfo egress) {
        numLines = NUMBER_OF_LINE;
        isDirty = new boolean[numLines][getColumnCount()];
        egressInfoList = new sEgressInfo();
        //the component is not ready yet
        if (egress == null) {
        } else {
            //copy
            egressInfoList.egressQOSState = egress.egressQOSState;
            egressInfoList.egressQOSInfoTable = new sEgressQOSInfo[egress.egressQOSInfoTable.length];
            for (int i = 0; i < egress.egressQOSInfoTable.length; i++) {
                egressInfoList.egressQOSInfoTable[i] = new sEgressQOSInfo(egress.egressQOSInfoTable[i].bandwidth, egress.egressQOSInfoTable[i].weight);
            }
        }
        resetDirty();
        // Lets listeners redraw; the pane's tableChanged then finds no dirty cells.
        fireTableDataChanged();
    }

    public boolean isCellEditable(int row, int col) {
        if (AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING)) {
            // The COS column is never editable, and the other columns only once a table has been
            // copied.
            return col != COS_INDEX && egressInfoList.egressQOSInfoTable != null;
        } else {
            return false;
        }
    }

    public boolean flowControlChanged() {
        return false;
    }

    public boolean isCellDirty(int row, int col) {
        return isDirty[row][col];
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int i) {
        if (i >= 0 && i < columnNames.length) {
            return (columnNames[i]);
        } else {
            return null;
        }
    }

    public int getRowCount() {
        return numLines;
    }

    public Class getColumnClass(int col) {
        switch (col) {
            default:
                return Object.class;
        }
    }

    /**
     * Get the value for table cell.
     */
    public Object getValueAt(int row, int col) {
        try {
            switch (col) {
                case COS_INDEX:
                    // The class of service shown is just the row index, 0 to 7.
                    return row;
                case WEIGHT_INDEX: {
                    return new Short(egressInfoList.egressQOSInfoTable[row].weight);
                }
                case BANDWIDTH_INDEX: {
                    return new Short(egressInfoList.egressQOSInfoTable[row].bandwidth);
                }
                default:
                    return null;
            }
        } catch (Exception ir) {
            if (db.on()) {
                db.println("Error in getValueAt in XPL2QoSTableModel " + ir);
                db.printStackTrace(ir);
            }
        }
        return null;
    }

    /**
     * Set the value for a table cell.
     */
    public void setValueAt(Object val, int row, int col) {
        try {
            // Parses the value's string form, so "7" and a Short 7 both work; text that is not a
            // number throws, the catch logs it, and no cell is marked dirty.
            short valShort = 0;
            switch (col) {
                case COS_INDEX: {
                    // we should never do anything here.
                    break;
                }
                case WEIGHT_INDEX: {
                    valShort = Short.parseShort(val.toString());
                    // Weights are accepted only from 0 to 15; for example 20 leaves the stored
                    // weight unchanged.
                    if (valShort < 0 || valShort > 15)  {
                        break;
                    }
                    egressInfoList.egressQOSInfoTable[row].weight = valShort;
                    break;
                }
                case BANDWIDTH_INDEX: {
                    valShort = Short.parseShort(val.toString());
                    // Bandwidth is accepted only from 0 to 100; for example 150 leaves the stored
                    // bandwidth unchanged.
                    if (valShort < 0 || valShort > 100)  {
                        break;
                    }
                    egressInfoList.egressQOSInfoTable[row].bandwidth = valShort;
                    break;
                }
                default:
                    // An unknown column returns before any dirty flag is set or any event is
                    // fired.
                    return;
            }
            isDirty[row][col] = true;
            fireTableCellUpdated(row, col);

        } catch (Exception ir) {
            if (db.on()) {
                db.println("Error in setValueAt in XPL2QoSTableModel " + ir);
                KDebug.printStackTrace(ir);
            }
        }
    }

    /**
     * Return true if the data has changed.
     */
    public boolean isDirty() {
        // Returns true at the first dirty cell found, scanning row by row.
        for (int i = 0; i < numLines; ++i) {
            for (int j = 0; j < getColumnCount(); ++j) {
                if (isDirty[i][j]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reset the dirty flags
     */
    public void resetDirty() {
        for (int i = 0; i < numLines; ++i) {
            for (int j = 0; j < getColumnCount(); ++j) {
                isDirty[i][j] = false;
            }
        }
    }

    /**
     * Refresh a single row.
     */
    public void refreshLineFromModel(int i) {
        try {
            resetLineCache(i);
            fireTableRowsUpdated(i, i);
        } catch (Exception ex) {
            if (db.on()) {
                db.printStackTrace(ex);
            }
        }
    }

    /**
     * Refresh all rows from model.
     */
    public void refreshFromModel() throws Exception {
        // Only clears the dirty flags on every row; the data itself is not re-read here, and the
        // pane reloads it afterwards.
        for (int i = 0; i < numLines; ++i) {
            resetLineCache(i);
        }
        fireTableRowsUpdated(0, numLines - 1);
    }

    /**
     * Reset cache, used instead of refresh if no update is needed.
     */
    protected void resetLineCache(int k) throws Exception {
        // Reset dirty bits.
        for (int i = 0; i < getColumnCount(); ++i) {
            isDirty[k][i] = false;
        }
    }

    /**
     * Interface Observer method.
     */
    public void update(Observable observed, Object updateType) {
        // Only logs CHANGED notifications; the table's data is left as it is.
        if ((updateType instanceof Integer) && ((Integer) updateType).equals(ModelUpdateType.CHANGED)) {
            if (db.on()) {
                db.println("Got an Update Message for " + observed);
            }
        }
    }

    private static final SDebug db = new SDebug("XPL2QoSTableModel");
}
