/*
 * Backs a Swing table with one row per Ethernet port of a module, showing port name, admin and
 * link state, pre-service alarm suppression (PSAS), soak time and the negotiated speed, duplex and
 * flow control. Each row caches data read from its line model, and refreshFromModel or
 * refreshLineFromModel fills that cache. Edits to the name, PSAS and soak time columns change only
 * the cache and set per-cell dirty flags, and applyToModels later writes the dirty cells back. The
 * instance observes every line model from construction and re-reads a row when that model reports
 * a change, so dispose is needed to detach it.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.EtherMedia.eEtherDuplex;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.sML2EtherLineInfo;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2FastELineModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.enumeration.ComEnumStrings;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class ML2LxEtherPortTableModel extends AbstractTableModel implements Observer
{

    /**
     * The order must match the *_INDEX constants below, and getColumnCount, and so the width of
     * the dirty table, comes from this array's length.
     */
    public String[] columnNames = {"Port", "Port Name", "Admin State", "PSAS", "Soak Time", "Link State", "Operating Speed", "Operating Duplex", "Flow Control" };
    
    /**
     * Tooltip text per column, parallel to columnNames; null means the column has no tooltip.
     */
    public static String[] columnToolTips = {null,null,null,"Pre-Service Alarm Suppression","Alarm Soak Time for PSAS",null,null,null,null};
    
    /**
     * Column positions used by getValueAt, setValueAt, isCellEditable and the dirty flags;
     * changing one requires reordering columnNames and columnToolTips to match.
     */
    public static final int PORT_NUMBER_INDEX      = 0;
    public static final int PORT_NAME_INDEX        = 1;
    public static final int ADMIN_STATE_INDEX      = 2;
    public static final int PSAS_INDEX      = 3;
    public static final int SOAK_TIME_INDEX        = 4;
    public static final int LINK_STATE_INDEX       = 5;
    public static final int OPERATING_SPEED_INDEX  = 6;
    public static final int OPERATING_DUPLEX_INDEX = 7;
    public static final int FLOW_CTRL_INDEX        = 8;

    

    private ML2ModuleModel                eqpmtModel        = null;
    private ML2EtherPortModel[]           portModels        = null;
    private ML2FastELineModel[]           lineModels        = null;
    private sML2EtherLineInfo[]           etherLineInfo     = null;
    /**
     * One flag per row and column, set when a cell is edited and cleared by resetDirty,
     * resetLineCache or a completed applyToModels.
     */
    private boolean[][]                 isDirty        = null;

    /**
     * portName, suppress and soakTime hold the editable values until applyToModels writes them,
     * while etherLineInfo holds the read-only status per row.
     */
    private String[]   portName    = null;
    private Boolean[] suppress = null;
    private int soakTime[];
    
    private int                         numLines          = 0;
    private TDMTerminology                  term          = null;

    public ML2LxEtherPortTableModel (ML2ModuleModel eqpmtModel,
            ML2EtherPortModel[] portModels, ML2EtherLineModel[] models)
    {
        // On a null argument or a port/line count mismatch the fields stay null and numLines stays
        // 0, so the table has no rows and observes no models.
        if (eqpmtModel == null || portModels == null || models == null ||
                portModels.length != models.length) 
        {
            if (db.on()) {
                db.println("Error during initialization");
                db.println("eqpmtModel="+eqpmtModel +
                           " portModels="+portModels+
                           " lineModels="+models);
            }
            return;
        }

        this.eqpmtModel = eqpmtModel;
        this.portModels = portModels;
        // The array's runtime type must be ML2FastELineModel[]; an array of a wider type makes
        // this cast throw ClassCastException even if its elements fit.
        this.lineModels = (ML2FastELineModel[])models;
        this.numLines   = models.length;
        // Sized from columnNames, which is initialized before the constructor body runs.
        this.isDirty    = new boolean[numLines][getColumnCount()];
        this.etherLineInfo = new sML2EtherLineInfo[numLines];
        this.portName      = new String[numLines];
        this.suppress      = new Boolean[numLines];
        this.soakTime      = new int[numLines];
        this.term       = getTerm();

        resetDirty();
        // The caches are left empty here, so refreshFromModel must run before the status columns
        // have values.
        registerWithLineModels();
    }

    public boolean isCellEditable(int row, int column) {
        boolean authorized = false;
        // Only name, PSAS and soak time are editable, and only for users authorized at
        // provisioning level on this module; the row plays no part.
        if (column == PORT_NAME_INDEX
            || column == PSAS_INDEX
            || column == SOAK_TIME_INDEX) 
        {
            authorized = AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING);
        }
        return authorized;
    }

    public boolean isCellDirty(int row, int column)
    {
        return isDirty[row][column];
    }

    public sML2EtherLineInfo getEtherLineInfoFromModel(int row) throws NoSuchInterface, WrongInterfaceType
    {
        // Reads live from the line model on each call; NoSuchInterface and WrongInterfaceType
        // propagate up through resetLineCache.
        sML2EtherLineInfo info = lineModels[row].getML2EtherLineInfo();

        if (db.on) {
            db.finest("ML2EtherLineInfo: row="+row);
            db.finest("   adminState:"+info.adminState);
            db.finest("   linkUp:"+info.linkUp);
            db.finest("   duplex:"+info.duplex.value());
            db.finest("   flowControlNegotiated:"+info.flowControlNegotiated.value());
        }

        return info;
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public String getColumnName(int col)
    {
        if (0 <= col && col < columnNames.length)
            return columnNames[col];
        else
            return null;
    }

    private String getLineNumber(int row)
    {
        try {
            // Any failure reading the port number shows as the text unknown instead of failing the
            // cell.
            return String.valueOf(portModels[row].getPort()); 
        } catch (Exception e) {
            if (db.on) SDebug.printStackTrace(e);
            return "unknown";
        }
    }

    public int getRowCount()
    {
        return numLines;
    }

    public Class getColumnClass(int column)
    {
        switch (column) {
        case PORT_NAME_INDEX:   return String.class;
        case PSAS_INDEX: return Boolean.class;
        default: return Object.class;
        }
    }

    private String getPortNameFromModel(int row)
    {
        String name = "" ;
        try {
            name = lineModels[row].getAlias();
        } catch (Exception e) {
            if (db.on) SDebug.printStackTrace(e);
        }
        return name;
    }

    private String getLinkState(int row)
    {
        String result = "";
        try {
            // On failure the exception's toString becomes the cell text, for example a
            // NullPointerException when etherLineInfo[row] has not been loaded yet.
            result = etherLineInfo[row].linkUp ? "Up" : "Down";
        } catch (Exception e) {
            if (db.on) db.println("Exception caught accessing link state: "+e);
            result = e.toString();
        }
        return result;
    }

    public String getAdminState(int row)
    {
        // Both in-service states, including the AINS one, show as Up; every other admin state
        // shows as Down.
        return (etherLineInfo[row].adminState == eAdminState.ADMIN_IS ||
                etherLineInfo[row].adminState == eAdminState.ADMIN_IS_AINS) ? "Up" : "Down";
    }

    private Boolean getPreServiceAlarmSuppress(int row)
    {
        // Only line models that are EtherLineModel instances supply PSAS; for others the cached
        // value, null until set, is returned unchanged.
        if (lineModels[row] instanceof  EtherLineModel) {
            try {
                suppress[row] = 
                    ((EtherLineModel)lineModels[row]).getPreServiceAlarmSuppress();
                if (db.on) db.println("getPSAS: row "+row+" suppress "+suppress[row]);
           } catch (EMCProvisionError epe) {
                // A provisioning error is shown in a dialog over the application frame, and the
                // previous cached value is returned.
                ErrorMsg.displayError(getFrame(), epe.getEID());
           } catch(Exception e) {
                if (db.on) db.println("Exception caught accessing PSAS: "+e);
           }
        }
        return suppress[row];
    }

    private void setPreServiceAlarmSuppress(int row, Boolean s)
    {
        suppress[row] = s;
        isDirty[row][PSAS_INDEX] = true;
        if (db.on) db.println("setPSAS, row "+row+" newSuppress "+s);
    }

    private int getSoakTime(int row)
    {
        // On NoSuchInterface the previous cached soak time, 0 before any successful read, is
        // returned.
        try {
            soakTime[row] = lineModels[row].getSoakTime();
        } catch(NoSuchInterface nsi) {
            db.fine("No Such Interface: " + nsi);
        }
        return soakTime[row];
    }

    private String getSoakTimeAsHHMM(int row) throws NoSuchInterface
    {
        // Formats the cached value only, without re-reading the model, so an edited soak time
        // shows before it is applied.
        return SoakTimePropertyEditor.toStringHHMM(soakTime[row]) ;
    }

    /**
     * These three map the enum's integer value in the cached line info to its display Attribute
     * through the shared string table.
     */
    public Attribute getOperatingEtherSpeed(int row) {
        return EtherEnumStrings.get(eEtherSpeed.class, 
                                    etherLineInfo[row].speed.value());
    }

    public Attribute getOperatingEtherDuplex(int row) {
        return EtherEnumStrings.get(eEtherDuplex.class, 
                                    etherLineInfo[row].duplex.value());
    }

    public Attribute getFlowControlStatus(int row) {
        return EtherEnumStrings.get(eFlowControlNegotiated.class, 
                                    etherLineInfo[row].flowControlNegotiated.value());
    }

    public Object getValueAt(int row, int column)
    {
        // Any exception from a column getter is caught below; the cell then shows an empty string,
        // or the exception text when debug output is on.
        Object value = "";
        try {
            switch (column)
            {
            case PORT_NUMBER_INDEX:
                value = getLineNumber(row);
                break;
            case PORT_NAME_INDEX:
                // Name and PSAS come from the edit caches, so the table shows unapplied edits.
                value = portName[row];
                break;
            case ADMIN_STATE_INDEX:
                value = getAdminState(row);
                break;
            case PSAS_INDEX:
                value = suppress[row];
                break;
            case SOAK_TIME_INDEX:
                value = getSoakTimeAsHHMM(row);
                break;
            case LINK_STATE_INDEX:
                value = getLinkState(row);
                break;
            case OPERATING_SPEED_INDEX:
                value = getOperatingEtherSpeed(row);
                break;
            case OPERATING_DUPLEX_INDEX:
                value = getOperatingEtherDuplex(row);
                break;
            case FLOW_CTRL_INDEX:
                value = getFlowControlStatus(row);
                break;
            default: value = "";
            }
        } catch (Exception e) {
            if (db.on()) {
                db.println("Error in getValueAt "+e);
                SDebug.printStackTrace(e);
                value = e.toString();
            }
        }
        return value;
    }

    public void setValueAt(Object o, int row, int column)
    {
        switch (column)
        {
        // Read-only columns ignore the value and are neither marked dirty nor announced.
        case PORT_NUMBER_INDEX:
        case ADMIN_STATE_INDEX:
        case LINK_STATE_INDEX:
        case OPERATING_SPEED_INDEX:
        case OPERATING_DUPLEX_INDEX:
        case FLOW_CTRL_INDEX:
            return;
        case PORT_NAME_INDEX:
            if(o instanceof String) {
                String pn = (String)o;
                if (pn != null) portName[row] = pn;
            }
            break;
        case PSAS_INDEX:
            if (o instanceof Boolean) {
                setPreServiceAlarmSuppress(row, (Boolean)o);
            }
            break;
        case SOAK_TIME_INDEX:
            int newSoakTime = soakTime[row];
            // toIntValue converts the edited text to the stored integer; on a parse failure
            // newSoakTime keeps the cached value.
            try { newSoakTime = SoakTimePropertyEditor.toIntValue((String)o); }
            catch (NumberFormatException nfe) {
                db.fine("Number Format Exception on "+((String)o));
            }
            // An unchanged or unparsable value returns here with no dirty flag or table event;
            // with 90 cached and 90 parsed the cell stays clean.
            if (soakTime[row] == newSoakTime) return;
            soakTime[row] = newSoakTime;
            break;
        default:
            return;
        }
        // Reached for name, PSAS and a changed soak time; the event makes the table repaint that
        // cell.
        isDirty[row][column] = true;
        fireTableCellUpdated(row, column);
    }

    public boolean isDirty()
    {
        // True as soon as any cell of any row is flagged; with no rows the result is false.
        for (int i=0; i<numLines; i++) {
            for (int j=0; j<getColumnCount(); j++) {
                if (isDirty[i][j]) return true;
            }
        }
        return false;
    }

    public void resetDirty()
    {
        for (int i=0; i<numLines; i++) {
            for (int j=0; j<getColumnCount(); j++) {
                isDirty[i][j] = false;
            }
        }
    }

    public void resetDirty(int row)
    {
        for (int j=0; j<getColumnCount(); j++) {
            isDirty[row][j] = false;
        }
    }

    public void refreshLineFromModel(int row) 
    {
        // Reload failures are only logged in debug mode, and the row event still fires so the
        // table repaints whatever is cached.
        try {
            resetLineCache(row);
        } catch (Exception e) {
            if (db.on()) SDebug.printStackTrace(e);
        }
        fireTableRowsUpdated(row, row);
    }

    /**
     * Writes only the dirty cells, in order name, PSAS, soak time, for each row. A name or soak time
     * failure is thrown, and then no dirty flags are cleared, including those of rows already
     * written. Once the loop finishes, every flag is cleared, including those of rows where the
     * PSAS write failed.
     */
    public void applyToModels() throws Exception
    {
        for (int row=0; row<numLines; row++) {
            if (isDirty[row][PORT_NAME_INDEX]) {
                try { lineModels[row].setAlias(portName[row]); }
                catch (Exception e) {
                    if (db.on) db.println("Exception caught trying to set port name : "+e);
                    SDebug.printStackTrace(e);
                    // Rethrowing leaves the loop before resetDirty, so later rows are not written
                    // in this pass.
                    throw e;
                }
            }
            if (isDirty[row][PSAS_INDEX]) {
                try {
                    if (lineModels[row] instanceof EtherLineModel) {
                        ((EtherLineModel)lineModels[row]).
                            setPreServiceAlarmSuppress(suppress[row]);
                        if (db.on()) db.println("applyToModel: row "+row+" setting PSAS "+suppress[row]);
                    }
                } catch (EMCProvisionError epe) {
                    // The error is shown and swallowed so the soak time and later rows are still
                    // written.
                    ErrorMsg.displayError(getFrame(), epe.getEID());
                }
            }
            if (isDirty[row][SOAK_TIME_INDEX]) {
                if (db.on()) db.println("setting line soakTime "+soakTime[row]);
                lineModels[row].setSoakTime(soakTime[row]);
            }
        }
        resetDirty();
    }

    public void refreshFromModel() throws Exception
    {
        // Unlike refreshLineFromModel, the first failing row aborts the loop and the exception
        // reaches the caller with no table event fired.
        for (int row=0; row<numLines; row++) {
            resetLineCache(row);
        }
        fireTableRowsUpdated(0, numLines - 1);
    }

    private void resetLineCache(int row) throws Exception
    {
        // Status info loads first; if it throws, this row's name, PSAS and soak time keep their
        // old values and its dirty flags stay set.
        etherLineInfo[row] = getEtherLineInfoFromModel(row);
        portName[row]      = getPortNameFromModel(row);
        suppress[row]      = getPreServiceAlarmSuppress(row);
        soakTime[row]      = getSoakTime(row);
        // Clearing the flags drops any unapplied edits for this row, since the caches now hold
        // model values.
        resetDirty(row);
    }

    public Attribute[] getAdminStateAttrs()
    {
        // Returns the fixed list of admin-state choices from the shared enum string table.
        return ComEnumStrings.get(eAdminState.class, ComEnumStrings.G1000_ADMIN_STATE);
    }

    public Attribute[] getFlowControlAttrs()
    {
        // Returns the fixed list of flow-control choices from the shared enum string table.
        return EtherEnumStrings.get(eFlowControlNegotiated.class, EtherEnumStrings.ML2_FLOW_CONTROL);
    }


    private void registerWithLineModels()
    {
        // Each line model is observed so update can map a notifying model back to its row.
        for(int num = 0; num < numLines; num++)
            lineModels[num].addObserver(this);    
    }

    private void unRegisterWithLineModels()
    {
        for(int num = 0; num < lineModels.length; num++)
            lineModels[num].deleteObserver(this);
    }

    public void update(Observable obj, Object arg)
    {
        if (arg instanceof Integer)
        {
            Integer notifType = (Integer)arg;
            // Only an Integer argument equal to CHANGED causes a reload; any other argument is
            // ignored.
            if (notifType.equals(ModelUpdateType.CHANGED))
            {
                if(db.on()) 
                    db.println("Got an Update Message for " + obj);
                // Find the row of the line model that got this message
                int row = Arrays.asList(lineModels).indexOf(obj);
                // indexOf finds the row by equals, and a model not in this table gives -1 and is
                // ignored; the reload clears the row's dirty flags, so an outside change drops
                // unapplied edits there.
                if (row != -1) 
                {
                   // Re-obtain the data from the model
                   refreshLineFromModel(row); 
                }
            }
        }
    }



    private TDMTerminology getTerm() 
    {
        return eqpmtModel.getNodeModel().getTDMTerminology();
    }

    public void dispose() 
    {
        // Detaches from the line models registered in the constructor; without it those models
        // keep a reference to this table model.
        unRegisterWithLineModels();
    }

    protected Frame getFrame()
    {
        // Parent frame for the error dialogs raised when reading or writing PSAS.
        return eqpmtModel.getNodeModel().getUiToolkit().getApplicationFrame();
    }

    /**
     * Its on flag gates most of the logging in this class.
     */
    private static final SDebug db = new SDebug("ML2LxEtherPortTableModel");
}
