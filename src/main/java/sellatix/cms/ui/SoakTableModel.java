/*
 * Read-only three-column table model of port, AINS soak time and soak countdown over an array of
 * InterfaceModel, all shown as strings. Each row's values are cached in parallel arrays and
 * fetched from the interface lazily the first time a cell is asked for; SOAK_REFRESH and
 * COUNTDOWN_REFRESH mark values not yet fetched, and a null port string does the same.
 * refreshTable resets every cache and fires an update so the next paint re-reads, while
 * refreshMyLines replaces the interface array, reallocates the caches and fires a full data
 * change.
 */
package sellatix.cms.ui;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.util.SDebug;
import sellatix.util.gui.SoakTimePropertyEditor;
import sellatix.util.gui.TimePeriodPropertyEditor;

import javax.swing.table.AbstractTableModel;

public class SoakTableModel extends AbstractTableModel {
    /**
     * The third header includes the TDM terminology term for admin state 0.
     */
    public String [] columnNames;

    public static final int LINENUMBER_INDEX = 0;
    public static final int SOAK_TIME_INDEX = 1;
    public static final int SOAK_COUNTDOWN_INDEX = 2;

    /**
     * Parallel caches indexed by row, each of length numLines and reallocated by init.
     */
    private String[] portNums;
    private int [] soakTime;
    private short [] soakCountdownTime;
    private InterfaceModel [] model;
    private int numLines;

    /**
     * Sentinels for unfetched values; a fetched countdown equal to -1 is shown as Bad Signal.
     */
    private static final short COUNTDOWN_REFRESH = -2;
    private static final short SOAK_REFRESH = -1;
    private static final String INTERFACE_NOT_FOUND = "N/A";
    private static final String BAD_SIGNAL = "Bad Signal";

    private EntityCellRenderer myPortRenderer;

    public SoakTableModel( InterfaceModel [] newModel, 
                           NodeModelDelegate nmd) {
        model = newModel;
        myPortRenderer = new EntityCellRenderer (true);
        columnNames = new String[] {"Port",
                                    "AINS Soak", 
                                    "Time Until " + nmd.getTDMTerminology().
                                    getTermForAdminState(0)};
        init();
    }

    protected void init() {
        // A null interface array gives an empty table with zero rows.
        if (model == null) {
            if (db.on()) db.println( "Model equals null." );
            numLines = 0;
        } else {
            numLines = model.length;
        }
        portNums = new String[numLines];
        soakTime = new int[numLines];
        soakCountdownTime = new short[numLines];		
        // Every row starts unfetched; portNums needs no loop since new array elements are already
        // null.
        for ( int l = 0; l < numLines; l++ ) {
            soakTime[l] = SOAK_REFRESH;
            soakCountdownTime[l] = COUNTDOWN_REFRESH;
        }
    }
	
    public int getRowCount() {	return numLines; }
    public int getColumnCount() { return columnNames.length; }
    public Class getColumnClass(int c) { return String.class; }
    public boolean isCellEditable (int row, int col) { return false; }
	
    public String getColumnName(int column) {
        return columnNames[column];
    }
    
    /**
     * Any exception not handled inside the getters is logged and yields a null cell.
     */
    public Object getValueAt(int row, int col) {
        try {
            switch (col) {
            case LINENUMBER_INDEX:
                return getPortNum(row);
            case SOAK_COUNTDOWN_INDEX:
                return getSoakCountdownTime(row);
            case SOAK_TIME_INDEX:
                return getSoakTimeAsHHMM(row);
            default:
                return "";
            }
        } catch (Exception e) {
            if (db.on()) db.println("Caught exception in getValueAt");
            db.printStackTrace(e);
            return null;
        }
    }

    String getPortNum(int row) {
        // Cached after the first success; on AbstractCmsNoSuchEntityException the entry stays null
        // and is retried on the next call.
        if (portNums[row] == null) {
            try {
                IPortModel portModel;
                // For DWDM lines the payload's port is used when a payload model exists, otherwise
                // the line's own port.
                if (model[row] instanceof AbstractDwdmLineModel) {
                    portModel = (((AbstractDwdmLineModel)model[row]).getPayloadModel() != null) 
                        ? ((AbstractDwdmLineModel)model[row]).getPayloadModel().getPortModel()
                        : model[row].getPortModel();                    
                } else {
                    portModel = model[row].getPortModel();
                }
                portNums[row] = myPortRenderer.getPortString(portModel, false);
            } catch (AbstractCmsNoSuchEntityException e) {
                db.printStackTrace(e);
            }
        }
        return portNums[row];
    }
	
    public String getSoakCountdownTime(int row) {
        try {
            // Admin state is read on every call, not cached; rows not in an AINS state show an
            // empty cell.
            if (!AinsCountDown.isAinsState(model[row].getAdminStateEnum()))
                return "";
        } catch (NoSuchInterface nsi) { return INTERFACE_NOT_FOUND; }

        // Fetched once per refresh; each error returns its own text and leaves the sentinel in
        // place, so the fetch is retried next time.
        if (soakCountdownTime[row] == COUNTDOWN_REFRESH) {
            try {
                soakCountdownTime[row] = model[row].getSoakCountdownTime();
            } catch (NoSuchInterface nsi) {
                return INTERFACE_NOT_FOUND;
            } catch (UnsupportedOperation uo) {
                return "UNSUPPORTED_OPERATION";
            } catch (InvalidState is) {
                return "";
            }
        }
        
        if (soakCountdownTime[row] == SOAK_REFRESH) {
            return BAD_SIGNAL;
        }
        
        return TimePeriodPropertyEditor.toStringHHMM(soakCountdownTime[row]);
    }

    private String getSoakTimeAsHHMM (int row) {
        // Stays N/A when getSoakTime throws NoSuchInterface.
        String soakTimeString = INTERFACE_NOT_FOUND;
        try {
            soakTimeString = SoakTimePropertyEditor.toStringHHMM(getSoakTime(row));
        } catch (NoSuchInterface nsi) {
        }
        
        return soakTimeString;
    }
    
    protected int getSoakTime(int row) throws NoSuchInterface {
        // Fetched from the interface only while the cache holds SOAK_REFRESH.
        if (soakTime[row] == SOAK_REFRESH)
            soakTime[row] = model[row].getSoakTime();
        return soakTime[row];
    }

    /** 
     *	Refresh model data
     */ 
	
    public void refreshMyLines(InterfaceModel [] models) {
        // The caches are resized to the new array, and a full data change is fired because the row
        // count may differ.
        this.model = models;
        init();
        fireTableDataChanged();
    }
	
    public void refreshTable() {
        for (int i = 0; i < numLines; i++) {
            resetDataCache(i);
        }
        // Covers all rows; with zero rows the range passed is 0 to -1.
        fireTableRowsUpdated(0, numLines - 1);
    }

	
    /**
     * Restores the same unfetched markers that init sets.
     */
    protected void resetDataCache(int row) {
        portNums[row] = null;
        soakTime[row] = SOAK_REFRESH;
        soakCountdownTime[row] = COUNTDOWN_REFRESH;
    }

    private final static SDebug db = new SDebug ("SoakTableModel");
}
