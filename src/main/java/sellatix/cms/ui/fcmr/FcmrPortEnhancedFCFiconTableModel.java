/*
 * Holds the editable Enhanced FC/FICON settings behind the pane's table: a port label, the ingress
 * idle filtering flag and the maximum frame size for each line. Each row's sFCLineAdminInfo is
 * fetched lazily from its line model and cached; edits change the cached copy and mark the cell in
 * a row-by-column dirty matrix. applyToModel writes the cached copy of every dirty row back to its
 * line model, while the refresh methods drop the cache so values are fetched again. Changes are
 * allowed only for authorized users, on rows with defined media whose port is administratively out
 * of service and disabled.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.IgnorableDialog;

import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

public class FcmrPortEnhancedFCFiconTableModel extends AbstractTableModel {
    /**
     * Used as the parent of the error dialogs this model shows.
     */
    private javax.swing.JPanel parent = null;
    private FcmrLineModel[] lineModels = null;
    /**
     * One flag per row and column, sized in init; applyToModel writes back a row when any of its
     * flags is set.
     */
    protected boolean isDirty[][] = null;
    protected int numLines = 0;

    /**
     * Per-row cache in which a null entry means not fetched yet; edits change these objects in
     * place and applyToModel sends them to the line model.
     */
    private sFCLineAdminInfo lineAdminInfo[] = null;

    protected EntityCellRenderer myPortRenderer;

    public FcmrPortEnhancedFCFiconTableModel(JPanel owner, FcmrLineModel[] inlineModels) {
        parent = owner;

        myPortRenderer = new EntityCellRenderer(false);
        init(inlineModels);
    }

    private void init(FcmrLineModel[] inlineModels) {
        lineModels = inlineModels;
        numLines = inlineModels.length;
        // getColumnCount works before columnNames is set because it reads the static array.
        isDirty = new boolean[numLines][getColumnCount()];
        columnNames = fcmrColumnNames;

        lineAdminInfo = new sFCLineAdminInfo[numLines];
    }

    public boolean isCellEditable(int row, int column) {
        // Authorization is checked against the first line model only and then holds for every row;
        // with no lines nothing is editable.
        if ((lineModels != null) && (numLines > 0) && AbstractPane.isUserAuthorized(lineModels[0],
                SecurityLevel.PROVISIONING)) {
            if (lineModels[row].isMediaUndefined())
                return false;
            else
                return (column > 0);
        } else {
            return false;
        }
    }

    public boolean isCellDirty(int row, int column) {
        return isDirty[row][column];
    }


    private sFCLineAdminInfo getLineAdminInfo(int row) throws NoSuchInterface, WrongInterfaceType {
        // The first access asks the line model; later calls return the same object until
        // resetLineCache clears the entry.
        if (lineAdminInfo[row] == null)
            lineAdminInfo[row] = lineModels[row].getFcLineAdminInfo();

        return lineAdminInfo[row];
    }

    public int getColumnCount() {
        return fcmrColumnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public Boolean getIngressFiltering(int row) throws NoSuchInterface,
            WrongInterfaceType {
        // Exceptions from fetching the line propagate to getValueAt, which then shows an empty
        // cell.
        return new Boolean(getLineAdminInfo(row).ingressFiltering);
    }

    public Short getMaxFrameSize(int row) throws NoSuchInterface,
            WrongInterfaceType {
        return new Short(getLineAdminInfo(row).maxFrameSize);
    }

    /**
     * Returns true only when a new, valid value was stored. Example: 2160 lies within 2148..2172
     * and 2160 % 4 is 0, so it is stored; 2150 leaves remainder 2 and shows the range error; text
     * such as "abc" fails parsing and shows the same error.
     */
    protected boolean setFrameSize(String val, int iLine) {
        final short min = FcmrPortEnhancedFCFiconTableModel.MIN_FRAME_SIZE;
        final short max = FcmrPortEnhancedFCFiconTableModel.MAX_FRAME_SIZE;
        final short incr = FcmrPortEnhancedFCFiconTableModel.FRAME_SIZE_INCREMENT;
        final String MIN = Short.toString(min);
        final String MAX = Short.toString(max);
        final String INCR = Short.toString(incr);

        short frmSize;
        try {
            frmSize = Short.parseShort(val);
        } catch (NumberFormatException nf) {
            ErrorMsg.displayError(parent, EMC.EID_FCMR_INVALID_MAX_FRAMES_PARAM_3, MIN, MAX, INCR);
            return false;
        }
        // Reads the cache directly, relying on adminStateSanityCheck having loaded this row first;
        // re-entering the current value returns false, so the cell is not marked dirty.
        if (lineAdminInfo[iLine].maxFrameSize == frmSize)
            return false;
        if ((min <= frmSize && frmSize <= max) && (frmSize % incr == 0)) {
            lineAdminInfo[iLine].maxFrameSize = frmSize;
            return true;
        }
        ErrorMsg.displayError(parent, EMC.EID_FCMR_INVALID_MAX_FRAMES_PARAM_3, MIN, MAX, INCR);
        return false;
    }

    public int getRowCount() {
        return numLines;
    }

    public Class getColumnClass(int col) {
        // Reporting Boolean makes JTable render and edit ingress filtering as a checkbox.
        if (col == INGRESS_FILTERING)
            return Boolean.class;
        else
            return Object.class;
    }

    public Object getValueAt(int row, int column) {
        try {
            switch (column) {
                case FcmrPortEnhancedFCFiconTableModel.LINENUMBER_INDEX:
                    return getPortDescriptionFor(row);
                case FcmrPortEnhancedFCFiconTableModel.INGRESS_FILTERING:
                    return getIngressFiltering(row);
                case FcmrPortEnhancedFCFiconTableModel.FRAME_SIZE:
                    return getMaxFrameSize(row);
                default:
                    return null;
            }
        } catch (Exception nsi) {
            if (db.on()) {
                db.println("Error in getValueAt in FcmrPortEnhancedFCFiconTableModel " + nsi);
                db.printStackTrace(nsi);
            }
            return null;
        }

    }

    public void setValueAt(Object aValue, int rowIndex, int colIndex) {
        //no line number change for any product
        boolean val = false;
        switch (colIndex) {
            case FcmrPortEnhancedFCFiconTableModel.LINENUMBER_INDEX: return;

            case FcmrPortEnhancedFCFiconTableModel.INGRESS_FILTERING:
                // Besides checking the admin state, this fills the row's cache that the assignment
                // below writes into.
                if (adminStateSanityCheck(rowIndex) == false)
                    return;

                boolean txdis = ((Boolean) aValue).booleanValue();
                // Turning filtering off raises a warning dialog; the new value is stored
                // afterwards in either case.
                if (txdis == false) {
                    String msgID = ErrorMsg.getString(EMC.WID_FCMR_INGRESS_FILTER_WARNING);
                    IgnorableDialog.warningDialog(msgID, // message
                            "IgressFilter", // nickname
                            "FCMR Ingress Idle Filtering Disable Warning");
                }

                lineAdminInfo[rowIndex].ingressFiltering = txdis;
                val = true;
                break;

            case FcmrPortEnhancedFCFiconTableModel.FRAME_SIZE:
                if (adminStateSanityCheck(rowIndex) == false)
                    return;
                // This column's editor is expected to hand over a String, which setFrameSize
                // parses.
                String maxFrameSize = (String) aValue;
                if (setFrameSize(maxFrameSize, rowIndex) == false)
                    return;
                break;
            default:
                return;
        }

        // toggling the checkbox twice returns the cell to its clean state
        if (val == true)
            isDirty[rowIndex][colIndex] = !isDirty[rowIndex][colIndex];
        else
            isDirty[rowIndex][colIndex] = true;

        // The event reaches the pane's tableChanged, which updates the pane's dirty flag.
        fireTableCellUpdated(rowIndex, colIndex);
    }

    /**
     * Returns true as soon as any cell of any row is marked.
     */
    public boolean isDirty() {
        for (int i = 0; i < numLines; i++)
            for (int j = 0; j < getColumnCount(); j++)
                if (isDirty[i][j] == true)
                    return true;

        return false;
    }

    public boolean isRowDirty(int row) {
        for (int i = 0; i < getColumnCount(); i++) {
            if (isDirty[row][i] == true)
                return true;
        }
        return false;
    }

    public void resetDirty() {
        for (int i = 0; i < numLines; i++)
            for (int j = 0; j < getColumnCount(); j++)
                isDirty[i][j] = false;
    }

    public void resetRowDirty(int row) {
        for (int i = 0; i < getColumnCount(); i++) {
            isDirty[row][i] = false;
        }
    }


    public void refreshLineFromModel(int lineNo) {
        // Rows outside 0..numLines-1 are ignored apart from a debug message.
        if ((lineNo < numLines) && (lineNo >= 0)) {
            // Clearing the cache also discards unsaved edits on that row, and the next getValueAt
            // fetches fresh data.
            resetLineCache(lineNo);
            fireTableRowsUpdated(lineNo, lineNo);
        } else {
            if (db.on())
                db.println("Invalid lineNo for refresh " + lineNo);
        }

    }

    /**
     * Releases the arrays; the pane drops its reference right after, and the model is not usable
     * afterwards.
     */
    public void destroy() {
        lineModels = null;
        isDirty = null;
        lineAdminInfo = null;
    }

    public void applyToModel() throws Exception {
        for (int i = 0; i < numLines; i++)
            if (isRowDirty(i) == true) {
                // Sends the cached object holding the user's edits; if the call throws, the loop
                // stops and later rows keep their dirty marks.
                lineModels[i].setFcLineAdminInfo(getLineAdminInfo(i));
                resetRowDirty(i);
            }
    }

    public void refreshFromModel() {
        for (int i = 0; i < numLines; i++)
            resetLineCache(i);

        // Every cached row was cleared above, so the whole table is redrawn from freshly fetched
        // data.
        fireTableRowsUpdated(0, numLines - 1);
    }

    protected void resetLineCache(int row) {
        lineAdminInfo[row] = null;
        resetRowDirty(row);
    }

    private boolean adminStateSanityCheck(int row) {
        try {
            // Only ADMIN_OOS_DSBLD permits edits; any other state shows an error naming the
            // required disabled term.
            if (getLineAdminInfo(row).portState == eAdminState.ADMIN_OOS_DSBLD) {
                return true;
            } else {
                ErrorMsg.displayError(parent, EMC.EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1,
                        "not " + AdminState.getAdminTermDSBLD(
                        lineModels[row].getNodeModel().getTDMTerminology()));
                return false;
            }
        } catch (NoSuchInterface nsi) {
            if (db.on())
                db.println("No Such Interface");
            return false;
        } catch (WrongInterfaceType wit) {
            if (db.on())
                db.println("Wrong Interface Type");
            return false;
        }
    }

    public void refreshMyLines(FcmrLineModel[] myLineModels) {
        // Rebuilds the row count, dirty matrix and cache for the new lines, so all unsaved edits
        // are lost.
        init(myLineModels);
        fireTableDataChanged();
    }

    protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException {
        IPortModel m = lineModels[row].getPortModel();

        return myPortRenderer.getPortString(m, false);
    }

    /**
     * Set from fcmrColumnNames in init; the pane looks up its table columns by these names.
     */
    public String columnNames[];

    public static final String fcmrColumnNames[] = {
        "Port",
        "Ingress Idle Filtering",
        "Maximum Frame Size"
    };

    /**
     * Positions in fcmrColumnNames, used as model column indexes throughout.
     */
    public static final int LINENUMBER_INDEX = 0;
    public static final int INGRESS_FILTERING = 1;
    public static final int FRAME_SIZE = 2;
    /**
     * Valid sizes run from 2148 to 2172 in steps of 4, which gives seven values: 2148, 2152, and
     * so on up to 2172.
     */
    public static final short MIN_FRAME_SIZE = 2148;
    public static final short MAX_FRAME_SIZE = 2172;
    public static final short FRAME_SIZE_INCREMENT = 4;

    private final static SDebug db = new SDebug("FcmrPortEnhancedFCFiconTableModel");
}
