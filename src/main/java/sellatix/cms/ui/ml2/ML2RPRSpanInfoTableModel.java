/*
 * Presents one row per RPR span of an ML2 module, pairing portModels[i] with lineModels[i]. Span
 * state, station index, admin state, edge and framing type are read lazily from the port model and
 * cached per row. The span name is read lazily from the line model. PSAS and soak time are loaded
 * only by refreshLineFromModel. Edits to span name, PSAS and soak time stay local, marked in a
 * per-cell dirty grid, until applyToModel writes them to the line models. The model observes every
 * line model and reloads a row when that line reports a change; destroy detaches it.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Epos.eRPRTopoEdge;
import sellatix.cms.idl.Epos.sRPRSpanStateInfo;
import sellatix.cms.idl.EtherMedia.ePosFramingType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.SDebug;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

/**
 * This class is the table model for the ML2 RPR SpanInfo table.
 */
public class ML2RPRSpanInfoTableModel extends AbstractTableModel
        implements Observer {

    private ML2ModuleModel eqpmtModel = null;
    private ML2PosPortModel[] portModels = null;
    private EtherLineModel[] lineModels = null;
    /**
     * One flag per row and column, sized numPorts by column count; only the span name, PSAS and
     * soak time columns are ever set.
     */
    private boolean[][] isDirty = null;
    private int numLines = 0;
    private int numPorts = 0;
    /**
     * A null entry means the span state has not been fetched yet; refreshLineFromModel sets
     * entries back to null to force a fresh read.
     */
    private sRPRSpanStateInfo[] ml2RPRSpanStateInfo = null;
    private String[] portName = null;
    /**
     * Filled only by refreshLineFromModel and by edits, so before the first refresh the PSAS cell
     * shows null and the soak time is 0.
     */
    private Boolean[] suppress = null;
    private int[] soakTime = null;

    /**
     * Indexed by column; only the PSAS and soak time columns carry tooltip text.
     */
    public static String[] columnToolTips = {
        null,
        null,
        null,
        "Pre-Service Alarm Suppression",
        "Alarm Soak Time",
        null,
        null,
        null,
        null
    };

    /**
     * The order must match the index constants below, and getColumnCount, and with it the width of
     * the dirty grid, is taken from this array's length.
     */
    public String[] columnNames = {
        "Interface",
        "Span Name",
        "Span",
        "PSAS",
        "Soak Time",
        "Admin State",
        "Edge",
        "Framing Type"
    };

    public static final int RPR_INTERFACE_NUMBER_INDEX = 0;
    public static final int RPR_SPAN_NAME_INDEX = 1;
    public static final int RPR_SPAN_INDEX = 2;
    public static final int RPR_PSAS_INDEX = 3;
    public static final int RPR_SOAK_TIME_INDEX = 4;
    public static final int RPR_ADMIN_STATE_INDEX = 5;
    public static final int RPR_EDGE_INDEX = 6;
    public static final int RPR_FRAMING_TYPE_INDEX = 7;
    /**
     * Edge values are compared with this number; any other value is shown as "Yes".
     */
    private static final int RPR_SPAN_TYPE_NO_EDGE = 0;  

    private static final SDebug db = new SDebug("ML2RPRSpanInfoTableModel");

    public ML2RPRSpanInfoTableModel(ML2ModuleModel eqpmtModel, 
                                    ML2PosPortModel[] portModels,
                                    EtherLineModel[] lineModels) {
        this.eqpmtModel = eqpmtModel;
        this.portModels = portModels;
        this.lineModels = lineModels;

        // A null array counts as zero rows, so the table is empty and no observers are registered.
        this.numPorts = (portModels == null ? 0 : portModels.length);
        this.numLines = (lineModels == null ? 0 : lineModels.length);
        // Instance field initializers run before the constructor body, so columnNames is already
        // set when getColumnCount sizes the grid.
        isDirty = new boolean[numPorts][getColumnCount()];
        ml2RPRSpanStateInfo = new sRPRSpanStateInfo[numPorts];
        portName = new String[numPorts];
        suppress = new Boolean[numPorts];
        soakTime = new int[numPorts];

        resetDirty();

        // Registering here makes every line model's change notifications reach update for the
        // whole life of the model, until destroy.
        registerWithLineModels();
    }

    /**
     * This method determines if an individual cell is going to be editable.
     * The column names and their associated editable state are as follows:
     * INTERFACE NOT
     * SPANNAME YES
     * SPAN NOT
     * PSAS  YES
     * SOAK TIME YES
     * ADMIN STATE NOT
     * EDGE NO
     * FRAMING TYPE NOT
     * @param row The row of the cell
     * column The column of the cell
     * @return boolean
     */
    public boolean isCellEditable(int row, int column) {
        // Only span name, PSAS and soak time can be edited, and only when the user holds
        // provisioning security on the module; any other column, including unknown indexes, stays
        // read-only.
        boolean enable = false;
        switch (column) {
            case RPR_INTERFACE_NUMBER_INDEX:
            case RPR_SPAN_INDEX:
            case RPR_ADMIN_STATE_INDEX:
            case RPR_EDGE_INDEX:
            case RPR_FRAMING_TYPE_INDEX:
                break;
            case RPR_SPAN_NAME_INDEX:
            case RPR_PSAS_INDEX:
            case RPR_SOAK_TIME_INDEX:
                enable = AbstractPane.isUserAuthorized(eqpmtModel,
                                                       SecurityLevel.PROVISIONING);
                break;
        }
        return enable;
    }
    

    /**
     * This method determines if an individual cell is dirty.  A dirty
     * variable (for each cell) keeps track
     * of which cells have changed.
     *
     * @param row The row of the cell
     * column The column of the cell
     * @return boolean
     */
    public boolean isCellDirty(int row, int column) {
        // There is no range check, so an index outside the grid throws.
        return isDirty[row][column];
    }

    /**
     * The span state is fetched from the port model once per row and then served from the cache
     * until refreshLineFromModel clears it; a null port model fails the instanceof test, so its
     * entry is not fetched.
     */
    public sRPRSpanStateInfo getRPRSpanStateInfo(int index) throws ProvisionError {
        if ((ml2RPRSpanStateInfo[index] == null) &&
                portModels[index] instanceof ML2PosPortModel) {
            ML2PosPortModel portModel =
                         portModels[index];
            ml2RPRSpanStateInfo[index] =
                         portModel.getRPRSpanStateInfo();
        }
        if (db.on) {
            db.println("getL2scRPRSpanInfo(" + index + ") was called.");
            db.println("   StationIndex: "
                               + ml2RPRSpanStateInfo[index].rprStationIndex);
            db.println("   adminState:" + ml2RPRSpanStateInfo[index].adminState);
            db.println("   Jumbo:" + ml2RPRSpanStateInfo[index].jumbo);
            db.println("   edge:"
                               + ml2RPRSpanStateInfo[index].edge.value());
            db.println("   framing:"
                               + ml2RPRSpanStateInfo[index].framingType);
        }
        return ml2RPRSpanStateInfo[index];
    }

    /**
     * Returns the number of columns in the model
     *
     * @return  The number of columns in the model
     */
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * Returns the name of the column header at position columnIndex
     *
     * @return  A String value representing the column header for the
     *          supplied ColumnIndex
     */
    public String getColumnName(int columnIndex) {
        return columnNames[columnIndex];
    }

    /**
     * Returns the number of rows.
     *
     * @return  The number of rows being displayed
     */
    public int getRowCount() {
        return numPorts;
    }

    /**
     * Returns the class that should be used to display the value.
     *
     * @return  The 'most generic' class being used to supply the value
     */
    public Class getColumnClass(int col) {
        Class c;
        switch (col) {
            case RPR_PSAS_INDEX:
                c = Boolean.class;
                break;
            default:
                c = Object.class;
        }
        return c;
    }

    /**
     * A successful alias read is cached in portName, and a null entry triggers a new read from the
     * line model on the next call.
     */
    private String getPortName(int row) {

        String portname = "";

        if (portName[row] == null) {
            if (null == (lineModels[row])) {
                portname = "Unknown";
            } else {
                try {
                    portname = lineModels[row].getAlias();
                    portName[row] = portname;
                } catch (Exception e) {
                    if (db.on) {
                        db.println("Exception caught accessing port name: " + e);
                    }
                    portname = e.toString();
                }
            }
        }
        return portName[row];
    }

    private void setPortName (int row, String portNameString) {
         // Loading the cached alias first means a later refresh clears the edited name just as it
         // clears a name read from the model.
         getPortName (row);
         try {
             // The edit is kept and marked dirty only when a line model exists for the row and the
             // new name is not null.
             if ((null != lineModels[row]) && (null != portNameString)) {
                 portName[row] = portNameString;
                 isDirty[row][RPR_SPAN_NAME_INDEX] = true;
             }
         }
         catch (Exception e) {
             if (db.on)
                 db.println ("Exception caught setting port name: " +e);
             db.printStackTrace (e);
         }
    }

    private String getRPRStationIndex(int row) {

        String stationIndex = null;

        try {
            getRPRSpanStateInfo(row);
            stationIndex = String.valueOf(ml2RPRSpanStateInfo[row].rprStationIndex);
        } catch (Exception e) {
            if (db.on) db.println("Exception caught accessing RPR Station Index: " + e);
            stationIndex = "Unknown";
        }
        return stationIndex;
    }

    private String getRPRSpanIndex(int row) {

        String spanString = null;

        // Row 0 is the east span and row 1 the west span; any other row gets null.
        if (row == 0) { spanString = "RPR East"; }
        else if (row == 1 ) { spanString = "RPR West"; }
        return spanString;
    }

    private Boolean getPreServiceAlarmSuppress (int row) {

        // PSAS starts as false and stays false when the line is not a POS line or the read fails.
        suppress[row] = Boolean.valueOf ("false");

        if (lineModels[row] instanceof ML2PosLineModel) {
            try {
                suppress[row] =  ((ML2PosLineModel)lineModels[row]).getPreServiceAlarmSuppress();
                if (db.on)
                    db.println ("getPSAS: row " + row + " suppress " + suppress[row]);
            } catch (Exception e) {
                if (db.on)
                    db.println ("Exception caught accessing PSAS: " + e);
            }
        }
        return suppress[row];
    }

    private void setPreServiceAlarmSuppress (int row, Boolean newSuppress) {
        // Unlike soak time, a value equal to the current one still marks the cell dirty.
        suppress[row] = newSuppress;
        isDirty[row][RPR_PSAS_INDEX] = true;
        if (db.on)
            db.println ("setPSAS, row " + row + " newSuppress " + newSuppress);
    }

    private String getSoakTimeAsHHMM(int row) throws NoSuchInterface {

        return SoakTimePropertyEditor.toStringHHMM(soakTime[row]);
    }

    /**
     * The admin state flag starts false, so a failed read shows "Down".
     */
    private String getRPRAdminState(int row) {

        String adminState = "";
        boolean state = false;

        try {
            getRPRSpanStateInfo(row);
            state = ml2RPRSpanStateInfo[row].adminState;
        } catch (Exception e) {
            if (db.on) {
                db.println("Exception caught accessing RPR admin state: " + e);
            }
        }
        if (state) {
            adminState = "Up";
        }else {
            adminState = "Down";
        }
        return adminState;
    }

    private String getRPREdgeState(int row) {

        String edgeState = "";
        // NO_EDGE is the starting value, so a failed read shows "No".
        eRPRTopoEdge edge = eRPRTopoEdge.NO_EDGE;
        try {
            getRPRSpanStateInfo(row);
            edge = ml2RPRSpanStateInfo[row].edge;
        } catch (Exception e) {
            if (db.on) {
                db.println("Exception caught accessing RPR Edge state: " + e);
            }
        }
        if (edge.value() == RPR_SPAN_TYPE_NO_EDGE) {
            edgeState = "No";
        }else {
            edgeState = "Yes";
        }
        return edgeState;
    }

    private Attribute getRPRFramingType (int row) {

        // On a failed read the result is null, not the X86 default, because framingType is
        // assigned only after the lookup succeeds.
        Attribute framingType = null;
        ePosFramingType localFramingType = ePosFramingType.X86;
        try {
            getRPRSpanStateInfo(row);
            localFramingType = ml2RPRSpanStateInfo[row].framingType;
            framingType = EtherEnumStrings.get(ePosFramingType.class, localFramingType.value());
        } catch (Exception e) {
            if (db.on) {
                db.println("Exception caught accessing RPR framingType: " + e);
            }
        }
        return framingType;
    }

    /**
     * Returns the value that corresponds to RowIndex and columnIndex.
     *
     * @param   rowIndex  the row whose value is to be looked up
     * @param   columnIndex the column whose value is to be looked up
     * @return  The value of the parameter we are trying to lookup
     */
    public Object getValueAt(int row, int column) {
        // An unknown column yields an empty string; on an exception the error text is returned
        // only when debugging is on, otherwise an empty string.
        Object obj = "";
        try {
            switch (column) {
                case RPR_INTERFACE_NUMBER_INDEX:
                    return getRPRStationIndex(row);
                case RPR_SPAN_NAME_INDEX:
                    return getPortName(row);
                case RPR_SPAN_INDEX:
                    return getRPRSpanIndex(row);
                case RPR_PSAS_INDEX:
                    // PSAS is returned from the local array rather than read again, so it shows
                    // the last refreshed or edited value.
                    return suppress[row];
                case RPR_SOAK_TIME_INDEX:
                    return getSoakTimeAsHHMM(row);
                case RPR_ADMIN_STATE_INDEX:
                    return getRPRAdminState(row);
                case RPR_EDGE_INDEX:
                    return getRPREdgeState(row);
                case RPR_FRAMING_TYPE_INDEX:
                    return getRPRFramingType(row);
            } //switch
        } catch (Exception e) {
            if (db.on) {
                db.println("Error in getValueAt in ML2RPRSpanInfoTableModel " + e);
                db.printStackTrace(e);
                obj = e.toString();
            }
        }
        return obj;
    }

    /**
     * This method is called each time an individual cell is updated.
     *
     * @param   value  the new value
     * @param   row the row of the cell we are updating
     * @param   column the column of the cell we are updating
     */
    public void setValueAt(Object value, int row, int column) {
        int newSoakTime;
        switch (column) {
            case RPR_SPAN_NAME_INDEX :
                if (value instanceof String) {
                    setPortName (row, (String)value);
                }
                break;
            case RPR_PSAS_INDEX :
                if (value instanceof Boolean) {
                    setPreServiceAlarmSuppress (row, (Boolean)value);
                }
                break;
            case RPR_SOAK_TIME_INDEX:
                newSoakTime = soakTime[row];
                try {
                    // If the text does not parse, newSoakTime keeps the stored value, so the
                    // equality check below returns early: entering "abc" over 30 leaves 30, sets
                    // no dirty flag and fires no event.
                    newSoakTime = SoakTimePropertyEditor.toIntValue((String)value);
                } catch (java.lang.NumberFormatException e) {
                    if (db.on)
                        db.println ("Number Format Exception on " + (String)value);
                }
                if (soakTime[row] == newSoakTime) //value didn't change.
                    return;
                soakTime[row] = newSoakTime;
                isDirty[row][column] = true;
                break;
            // Columns that cannot be edited are ignored without firing an event.
            default: return;
        }
        // Each accepted edit marks its cell dirty and repaints just that cell.
        isDirty[row][column] = true;
        fireTableCellUpdated(row, column);
    }

    public boolean isDirty() {
        // The scan covers the rows that come from the line models.
        for (int row = 0; row < numLines; row++) {
            for (int column = 0; column < getColumnCount(); column++) {
                if (isDirty[row][column]) {
                    return true;
                }
            }
        }
        return false;
    }

    public void resetDirty() {
        // The scan covers the rows that come from the port models.
        for (int row = 0; row < numPorts; row++) {
            for (int column = 0; column < getColumnCount(); column++) {
                isDirty[row][column] = false;
            }
        }
    }

    /**
     * This method is used to refresh the model's data.
     */
 

    public void refreshLineFromModel(int lineIndex) {
        // Clearing these caches makes the next getValueAt re-read the span state and name, while
        // PSAS and soak time are read from the line model right away; unapplied PSAS and soak time
        // edits in this row are replaced, and their dirty flags are left as they are.
        ml2RPRSpanStateInfo[lineIndex] = null;
        portName[lineIndex] = null;
        suppress[lineIndex] = getPreServiceAlarmSuppress(lineIndex);
        if (db.on)
            db.println ("refreshLineFromModel: line " + lineIndex + " suppress " + suppress[lineIndex]);
        try {
            // If the line has no interface, the previous soak time is kept.
            soakTime[lineIndex] = lineModels[lineIndex].getSoakTime();
        } catch (NoSuchInterface nsi) {
             if (db.on)
                 db.println ("No Such Interface: " + nsi);
        }
        fireTableRowsUpdated(lineIndex, lineIndex);
    }

    /**
     * Only dirty fields are written back; the flags are cleared for each row once its fields are
     * written. A span name, PSAS or soak time failure throws out of the loop and leaves that row
     * and later rows dirty.
     */
    public void applyToModel() throws Exception {
        // Rows are walked by the number of port models, and each write goes to the line model of
        // the same row.
        for (int row = 0; row < portModels.length; row++) {
            if (isDirty[row][RPR_SPAN_NAME_INDEX]) {
                try {
                    lineModels[row].setAlias(portName[row]);
                } catch (Exception e) {
                    if (db.on) {
                        db.println("Exception caught trying to set port name : " + e);
                    }
                    db.printStackTrace(e);
                    throw e;
                }
            }
            // PSAS is written only to POS line models; for other lines the flag is cleared without
            // a write.
            if (isDirty[row][RPR_PSAS_INDEX] &&
                lineModels[row] instanceof ML2PosLineModel) {
                ((ML2PosLineModel)lineModels[row]).setPreServiceAlarmSuppress (suppress[row]);
                if(db.on())
                   db.println ("applyToModel: row " + row + " setting PSAS " + suppress[row]);
            }
            if (isDirty[row][RPR_SOAK_TIME_INDEX]) {
                if (db.on())
                    db.println("setting line soakTime " + soakTime[row]);
                lineModels[row].setSoakTime (soakTime[row]);
            }

            // Flags are cleared only after all of this row's writes have succeeded.
            for (int column = 0 ; column < getColumnCount() ; column++) 
                isDirty[row][column] = false;
        }
    }

    public void refresh() {
        // Every line row is reloaded in turn, firing one row update per row.
        for (int row = 0; row < numLines; row++) {
            refreshLineFromModel(row);
        }
    }

    public void destroy() {
        // Observers must be removed before lineModels is set to null, because the removal loop
        // walks that array.
        unRegisterWithLineModels();
        portModels = null;
        lineModels = null;
        eqpmtModel = null;
        resetDirty();
        for (int i = 0; i < ml2RPRSpanStateInfo.length; i++) {
            ml2RPRSpanStateInfo[i] = null;
            portName[i] = null;
            suppress[i] = null;
        }
        ml2RPRSpanStateInfo = null;
        portName = null;
    }

    //we register on each line model so that changes to a line
    //are reflected in the table

    private void registerWithLineModels() {
        // With no line models there is nothing to observe.
        if (lineModels != null) {
	    for (int row = 0; row  < numLines;  row++)
		lineModels[row].addObserver (this);
        }
    }

    private void unRegisterWithLineModels() {
	for (int row = 0; row  < lineModels.length;  row++)
	    lineModels[row].deleteObserver (this);
    }

    public void update(Observable o, Object arg) {
        // Only an Integer argument equal to ModelUpdateType.CHANGED triggers a reload; other
        // notifications are ignored.
        if (arg instanceof Integer &&
            ((Integer)arg).equals (ModelUpdateType.CHANGED)) {
            if (db.on()) {
                db.println("Got an Update Message for " + o);
            }
            // The row is found by looking up the notifying object in lineModels, and an object
            // that is not in that array is ignored.
            int index = Arrays.asList (lineModels).indexOf(o);
            if (index != -1)
                refreshLineFromModel(index);
        }
    }
}
