/*
 * Supplies a table model with one row per optical line interface, showing port, OSRI and ALS
 * modes, recovery pulse timing, shutdown state, a laser restart request and a Raman OSC-based
 * flag. Reads fill per-row caches from the module model or the row's interface model; -1 or null
 * marks an entry still to be fetched, and refreshLineFromModel clears and refills a row. Operator
 * edits go through setValueAt, which changes only the cached commands and marks cells in isDirty.
 * Nothing reaches the device until applyToModel gets a confirmation and writes each dirty cell.
 * For equipment types 127 and 128, the port, ALS mode and recovery values of every row come from
 * the single interface at ALSPort.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.idl.Optics.eLaserStatus;
import sellatix.cms.idl.Optics.eOSRIStatus;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.Frame;
import java.util.Arrays;

import org.omg.CORBA.UserException;

public class AmpliAlsTableModel extends OpticalAlsTableModel {

    /**
     * Column headers; their order matches the *_INDEX constants below, which getValueAt,
     * setValueAt and isCellEditable switch on.
     */
    public static final String[] columnNames = {"Port", "OSRI", "ALS Mode",
            "Recovery Pulse Duration ( sec. )", "Recovery Pulse Interval ( sec. )",
            "Currently Shutdown", "Request Laser Restart", "OSC Based Startup"};

    /**
     * Indexed by the LaserStatus codes 0..2, so a laser reported OFF shows "YES" under "Currently
     * Shutdown" and ON shows "NO".
     */
    public static final String[] LaserStatusStrings = {"YES", "NO", "APR"};

    /**
     * A string's position is its ALS mode code: getIndexOf turns the chosen string back into the
     * code, and applyToModel passes that code to setALSMode. Codes 2 and 3 are the only ones under
     * which a laser restart can be requested.
     */
    public static final String[] ALSCommandStrings = {"Disable", "Auto Restart", "Manual Restart",
            "Manual Restart for Test"};

    public static final String[] OSRICommandStrings = {"OFF", "ON"};

    /**
     * Index 2 is used when the status is neither OFF nor ON, or when reading it fails.
     */
    public static final String[] OSRIStatusStrings = {"OSRI Off", "OSRI On",
            "N/A"};

    public static final int PORT_NAME_INDEX = 0;
    public static final int OSRI_MODE_INDEX = 1;
    public static final int ALS_MODE_INDEX = 2;
    public static final int RECOVERY_DURATION_INDEX = 3;
    public static final int RECOVERY_INTERVAL_INDEX = 4;
    public static final int CURRENTLY_SHUTDOWN_INDEX = 5;
    public static final int LASER_RESTART_INDEX = 6;
    public static final int RAMAN_OSC_BASED = 7;

    /**
     * Per-row caches of string indexes; resetLineCache sets them to -1 to force a fresh read.
     * Until a row is first refreshed they hold 0, so getALSMode and getOSRIMode show index 0
     * without querying.
     */
    private int[] LaserStatus;
    private int[] OSRIStatus;
    /**
     * Holds both the value read from the device and the operator's pending choice. applyToModel
     * sends it only when the ALS mode cell is dirty.
     */
    private int[] ALSCommand;
    private int[] OSRICommand;

    private boolean[][] isDirty; // true if a cell is changed by operator
    // before the apply button is pushed
    // and the data are committed to device
    protected Boolean[] LaserRestart;
    protected Boolean[] ramanOscBased;

    /**
     * Index most recently parsed by setValueAt; getIndexOf yields -1 for a string that is not in
     * the list.
     */
    int newALSCommand = 0;
    int newOSRICommand = 0;

    private ElementModelsDelegate elementModel;

    /**
     * Interface models addressed by row, or by ALSPort for types 127 and 128; the constructor may
     * replace the array passed in.
     */
    private InterfaceModel[] ifModel = null;

    /**
     * Cached recovery values and shutdown flag; a null entry means it has not yet been fetched.
     */
    protected Float[] alsPulseWidthVal = null;
    protected Short[] alsRecIntVal = null;
    protected Boolean[] laserShutdownVal = null;

    /**
     * Interface index that stands in for every row on types 127 (index 2) and 128 (index 6); it
     * stays 0 for other types.
     */
    private int ALSPort = 0;

    public AmpliAlsTableModel(OpticsModuleModel model,
							  InterfaceModel[] ifModel) {
        // db is a static field, so it is already initialised when it is handed to the superclass
        // here.
        super(db, model);

        this.ifModel = ifModel;

        // For the listed types the rows become the module's ALS interfaces, and numLines is set to
        // their count. Other types keep the inherited numLines and the ifModel passed in.
        switch (model.getEqType()) {
            case 127:
                ALSPort = 2;
                break;
            case 128:
                ALSPort = 6;
                break;
            case 287:
            case 294:
            case 295:
            case 296:
            case 321:
                AbstractOpticsLineModel[] alsInterfaces = model.getALSInterfaces();
                numLines = alsInterfaces.length;
                this.ifModel = alsInterfaces;
                break;
        }

        // The arrays are allocated after the switch so that their length matches a numLines the
        // switch may have changed.
        isDirty = new boolean[numLines][getColumnCount()];
        LaserStatus = new int[numLines];
        OSRIStatus = new int[numLines];
        ALSCommand = new int[numLines];
        OSRICommand = new int[numLines];
        LaserRestart = new Boolean[numLines];
        ramanOscBased = new Boolean[numLines];
        alsPulseWidthVal = new Float[numLines];
        alsRecIntVal = new Short[numLines];
        laserShutdownVal = new Boolean[numLines];

        // Kept only so that getFrame can find the application frame used as the parent of dialogs.
        elementModel = ((NodeModelDelegate) model.getNodeModel()).getElementModelsDelegate();

        resetDirtyBits();
    }

    public int getRowCount() {
        return numLines;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * Columns 3, 4, 6 and 7 report their value types so the table can pick editors and renderers;
     * the string columns fall back to Object.
     */
    public Class<?> getColumnClass(int column) {
        switch (column) {
            case 3:
                return Float.class;
            case 4:
                return Short.class;
            case 6:
                return Boolean.class;
            case 7:
                return Boolean.class;
            default:
                return Object.class;
        }
    }

    public String[] getALSCommandStrings() {
        return ALSCommandStrings;
    }

    public String[] getOSRICommandStrings() {
        return OSRICommandStrings;
    }

    /**
     * Only users with MAINTENANCE level may edit. The two mode columns are always editable, the
     * OSC column only for rows whose interface is an OpticsLineModel, and the restart column only
     * while TestAlsMode holds.
     */
    public boolean isCellEditable(int row, int column) {
        if ((model != null) &&
                AbstractPane.isUserAuthorized(model, SecurityLevel.MAINTENANCE)) {
            if (column == ALS_MODE_INDEX || column == OSRI_MODE_INDEX) {
                return true;
            }
            if (column == RAMAN_OSC_BASED) {
                if (ifModel[row] instanceof OpticsLineModel) {
                    return true;
                }
            } else if (column == LASER_RESTART_INDEX) {
                return TestAlsMode(row);
            }
        }
        return false;
    }

    public boolean isDirty(int row, int column) {
        return isDirty[row][column];
    }

    /**
     * A row is dirty when any of its cells is; isDirty() below widens this to the whole table.
     */
    public boolean isRowDirty(int row) {
        for (int column = 0; column < getColumnCount(); column++) {
            if (isDirty(row, column)) {
                return true;
            }
        }
        return false;
    }

    public boolean isDirty() {
        for (int row = 0; row < numLines; row++) {
            if (isRowDirty(row)) {
                return true;
            }
        }
        return false;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    /**
     * Dispatches each column to its getter. Any exception is logged and shows as null, and a
     * column outside the switch shows "".
     */
    public Object getValueAt(int row, int column) {
        try {
            if (db.on()) {
                db.println("Riga [" + row + "]-" + columnNames[column] + ":");
            }
            switch (column) {
                case PORT_NAME_INDEX:
                    return getPort(row);
                case OSRI_MODE_INDEX:
                    return getOSRIMode(row);
                case ALS_MODE_INDEX:
                    return getALSMode(row);
                case RECOVERY_DURATION_INDEX:
                    return getRecPulseDuration(row);
                case RECOVERY_INTERVAL_INDEX:
                    return getRecPulseInterval(row);
                case CURRENTLY_SHUTDOWN_INDEX:
                    return getLaserStatusString(row);
                case LASER_RESTART_INDEX:
                    return getLaserRestart(row);
                case RAMAN_OSC_BASED:
                    return getRamanOscBased(row);
            }
        } catch (Exception e) {
            if (db.on()) {
                db.println("Barolo AlsTableModel: error in getValueAt" + e);
            }
            SDebug.printStackTrace(e);
            return null;
        }
        return "";
    }

    /**
     * Rows whose interface is not a RamanOpticsLineModel show null. A dirty cell keeps the
     * operator's pending value rather than being overwritten by the device value.
     */
    private Object getRamanOscBased(int row) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException {
        if (ifModel[row] instanceof RamanOpticsLineModel) {
            if (!isDirty[row][RAMAN_OSC_BASED]) {
                ramanOscBased[row] = ((RamanOpticsLineModel) ifModel[row]).getOscBased();
            }
            return ramanOscBased[row];
        }
        return null;
    }

    /**
     * Builds a label such as "<port number> (<port type>)". On types 127 and 128 every row shows
     * the ALSPort interface, and any lookup failure gives "N/A".
     */
    private String getPort(int row) {
        if ((model.getEqType() == 127) ||
                (model.getEqType() == 128)) {
            row = ALSPort;
        }
        try {
            IPortModel portModel = ifModel[row].getPortModel();
            return PortHelper.getPortNumString(portModel) + " (" + getType(row) + ")";
        } catch (AbstractCmsNoSuchEntityException e) {
            KDebug.printStackTrace(e);
            return ("N/A");
        } catch (NoSuchInterface nsi) {
            KDebug.printStackTrace(nsi);
            return ("N/A");
        } catch (WrongInterfaceType wrongInterface) {
            KDebug.printStackTrace(wrongInterface);
            return ("N/A");
        }
    }

    private String getType(int row) throws NoSuchInterface, WrongInterfaceType {
        return ((AbstractOpticsLineModel) ifModel[row]).getOptPortTypeString();
    }

    /**
     * Each case returns early when the value is unchanged, so an edit that restores the same value
     * does not mark the cell dirty. A value of the wrong type is logged and ignored.
     */
    public void setValueAt(Object value, int row, int column) {
        if (db.on()) {
            db.println("Change in value " + row + " " + column);
        }

        try {
            switch (column) {
                case ALS_MODE_INDEX:
                    newALSCommand = getIndexOf((String) value,
                            ALSCommandStrings);
                    if (ALSCommand[row] == newALSCommand) {
                        return;
                    }
                    ALSCommand[row] = newALSCommand;
                    // Leaving the manual restart modes (2 or 3) withdraws any pending restart. For
                    // example, going from "Manual Restart" (2) to "Disable" (0) while the restart
                    // is TRUE sets it to FALSE and marks that cell dirty, so applyToModel does not
                    // restart the laser.
                    if (ALSCommand[row] != 2 && ALSCommand[row] != 3)
                    {
                        // Compares by reference, so a null entry is also replaced by FALSE.
                        if (LaserRestart[row] != Boolean.FALSE) {
                            LaserRestart[row] = Boolean.FALSE;
                            isDirty[row][LASER_RESTART_INDEX] = true;
                            fireTableCellUpdated(row, LASER_RESTART_INDEX);
                        }
                    }
                    break;
                case OSRI_MODE_INDEX:
                    newOSRICommand = getIndexOf((String) value,
                            OSRICommandStrings);
                    if (OSRICommand[row] == newOSRICommand) {
                        return;
                    }
                    OSRICommand[row] = newOSRICommand;
                    break;
                case LASER_RESTART_INDEX:
                    Boolean b = (Boolean) value;
                    if (LaserRestart[row].equals(b)) {
                        return;
                    }
                    LaserRestart[row] = b;
                    break;
                case RAMAN_OSC_BASED:
                    b = (Boolean) value;
                    if (ramanOscBased[row].equals(b)) {
                        return;
                    }
                    ramanOscBased[row] = b;
                    isDirty[row][RAMAN_OSC_BASED] = true;
                    break;
                default:
                    return;
            }
        } catch (ClassCastException e) {
            SDebug.printStackTrace(e);
            return;
        }
        // Common path for accepted edits: marks the edited cell and notifies listeners so that it
        // is repainted.
        this.isDirty[row][column] = true;
        fireTableCellUpdated(row, column);
    }

    /**
     * Reads the live OSRI status on each call; with no model it reports OSRI_OFF. Any exception
     * maps to "N/A".
     */
    public String getOSRIStatus(int row) {
        eOSRIStatus osriStatus = eOSRIStatus.OSRI_OFF;

        try {
            if (model != null) {
                osriStatus = model.getOSRIStatus(row);
            }
            if (osriStatus == eOSRIStatus.OSRI_OFF) {
                OSRIStatus[row] = 0; //"OSRI OFF";
            } else if (osriStatus == eOSRIStatus.OSRI_ON) {
                OSRIStatus[row] = 1; //"OSRI ON";
            } else {
                OSRIStatus[row] = 2; //"N/A";
            }
        } catch (Exception e) {
            OSRIStatus[row] = 2; //"N/A";
        }
        return OSRIStatusStrings[OSRIStatus[row]];
    }

    /**
     * Maps the laser status to code 0..2 and caches it. A null status, which getLaserStatus
     * returns when the read fails, gives "N/A".
     */
    public String getLaserStatusString(int row) {
        eLaserStatus laserStatus = getLaserStatus(row);

        if (laserStatus != null) {
            if (laserStatus == eLaserStatus.OFF) {
                LaserStatus[row] = 0; //"OFF";
            } else if (laserStatus == eLaserStatus.ON) {
                LaserStatus[row] = 1; //"ON";
            } else if (laserStatus == eLaserStatus.APR) {
                LaserStatus[row] = 2; //"APR";
            }
            return LaserStatusStrings[LaserStatus[row]];
        }
        return "N/A";
    }

    /**
     * With no model the laser is reported OFF; a failed read is logged and yields null.
     */
    private eLaserStatus getLaserStatus(int row) {
        try {
            if (model != null) {
            	return model.getLaserStatus(row);
            } else {
            	return (eLaserStatus.OFF);
            }
        } catch (Exception e) {
            db.severe("Error getting the laser status" + e);
        }
        return null;
    }

    /**
     * The value is cached per row but read from the ALSPort interface on types 127 and 128.
     * WrongInterfaceType caches 0, while NoSuchInterface is only logged, so the next call tries
     * again.
     */
    private Float getRecPulseDuration(int row) {
    	int aux = row;

        if ((model.getEqType() == 127) ||
                (model.getEqType() == 128)) {
            aux = ALSPort;
        }

        if (alsPulseWidthVal[row] == null) {
            try {
                alsPulseWidthVal[row] = new Float(ifModel[aux].getALSRecoveryPulseWidth());
            } catch (NoSuchInterface nsi) {
                db.severe("Error in getting ALS Pulse Width:" + nsi.toString());
            } catch (WrongInterfaceType wrongInterface) {
                alsPulseWidthVal[row] = new Float(0);
            }
        }

        return alsPulseWidthVal[row];
    }

    /**
     * A restart request starts out FALSE the first time it is read after a reset.
     */
    private Boolean getLaserRestart(int row) {
        if (LaserRestart[row] == null) {
            LaserRestart[row] = Boolean.FALSE;
        }
        return LaserRestart[row];
    }

    /**
     * Works like getRecPulseDuration: it is cached per row, and WrongInterfaceType caches 0.
     */
    protected Short getRecPulseInterval(int row) {
        if (alsRecIntVal[row] == null) {
            try {
            	int aux = row;
                if ((model.getEqType() == 127) ||
                        (model.getEqType() == 128)) {
                    aux = ALSPort;
                }

                alsRecIntVal[row] = new Short(ifModel[aux].getALSRecoveryInterval());
            } catch (NoSuchInterface nsi) {
                db.severe("Error in getting ALS Pulse Interval:" + nsi.toString());
            } catch (WrongInterfaceType wrongInterface) {
                alsRecIntVal[row] = new Short("0");
            }
        }
        return alsRecIntVal[row];
    }

    /**
     * A -1 cache triggers a read of the interface's ALS mode code. Any failure falls back to 0, so
     * the cell shows "Disable".
     */
    public String getALSMode(int row) {
        if (ALSCommand[row] == -1) {
            try {
            	int aux = row;
                if ((model.getEqType() == 127) ||
                        (model.getEqType() == 128)) {
                    aux = ALSPort;
                }

                ALSCommand[row] = ifModel[aux].getALSMode();

            } catch (Exception e) {
                ALSCommand[row] = 0; //Disable
            }
        }
        return ALSCommandStrings[ALSCommand[row]];
    }

    /**
     * Derived from the OSRI status rather than read from a stored command: any status other than
     * OSRI_OFF, including one shown as "N/A", counts as ON. A failure counts as OFF.
     */
    public String getOSRIMode(int row) {
        if (OSRICommand[row] == -1) {
            try {
                eOSRIStatus osriStatus = eOSRIStatus.OSRI_OFF;
                if (model != null) {
                    osriStatus = model.getOSRIStatus(row);
                }
                if (osriStatus == eOSRIStatus.OSRI_OFF) {
                    OSRICommand[row] = 0; //"OSRI OFF";
                } else {
                    OSRICommand[row] = 1; //"OSRI ON";
                }
            } catch (Exception e) {
                OSRICommand[row] = 0; //"OSRI OFF";
            }
        }
        return OSRICommandStrings[OSRICommand[row]];
    }

    /**
     * Because && binds tighter than ||, this is (mode 2 and laser OFF) or (mode 3 and laser OFF).
     * The laser status is queried live each time the table asks whether the cell is editable.
     */
    private boolean TestAlsMode(int row) {
        if ((ALSCommand[row] == 2) && (getLaserStatus(row) == eLaserStatus.OFF) || // laser Status
                (ALSCommand[row] == 3) && (getLaserStatus(row) == eLaserStatus.OFF)) {   // Laser Status
            return true;
        }
        return false;
    }

    /**
     * Uses equals, so it returns the position of the matching string, or -1 when nothing matches.
     */
    private int getIndexOf(Object key, Object array[]) {
        return Arrays.asList(array).indexOf(key);
    }

    private void resetDirtyBits() {
        for (int row = 0; row < numLines; row++) {
            for (int column = 0; column < getColumnCount(); column++) {
                isDirty[row][column] = false;
            }
        }
    }

    /**
     * Drops the cached restart and OSC values, then reloads every row from the device, discarding
     * any pending edits.
     */
    public void refreshFromModel()
            throws Exception {
        for (int row = 0; row < numLines; row++) {

            LaserRestart[row] = null;
            ramanOscBased[row] = null;

            refreshLineFromModel(row);

            fireTableRowsUpdated(0, numLines - 1);
        }
    }

    /**
     * Reloads every row; refreshLineFromModel already clears each row's cache and dirty bits.
     */
    public void refreshFromReset() {
        for (int row = 0; row < numLines; row++) {
            refreshLineFromModel(row);
        }
    }

    /**
     * resetLineCache must run first: its -1 and null markers make each getter below fetch fresh
     * values, and it clears the row's dirty bits. Raman read errors are only logged, so the other
     * columns still refresh.
     */
    public void refreshLineFromModel(int row) {
        resetLineCache(row);
        getALSMode(row);
        getOSRIMode(row);
        getRecPulseDuration(row);
        getRecPulseInterval(row);
        getLaserRestart(row);
        getLaserStatusString(row);
        try {
            getRamanOscBased(row);
        } catch (WrongInterfaceType type) {
            SDebug.printStackTrace(type);
        } catch (FeatureUnsupported unsupported) {
            SDebug.printStackTrace(unsupported);
        } catch (NoSuchInterface nsi) {
            SDebug.printStackTrace(nsi);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        fireTableRowsUpdated(row, row);
    }

    /**
     * Marks every cached value of the row as unread and forgets its pending edits.
     */
    protected void resetLineCache(int row) {
        LaserStatus[row] = -1;
        OSRIStatus[row] = -1;
        ALSCommand[row] = -1;
        OSRICommand[row] = -1;
        alsPulseWidthVal[row] = null;
        alsRecIntVal[row] = null;
        laserShutdownVal[row] = null;
        LaserRestart[row] = null;
        ramanOscBased[row] = null;
        for (int column = 0; column < getColumnCount(); column++) {
            isDirty[row][column] = false;
        }
    }

    /**
     * Confirms with the operator, then writes each dirty cell of each row to the device. If the
     * operator declines, the table reloads and the edits are lost. ConfigError and
     * WrongInterfaceType show an error and reload; any other failure is rethrown wrapped with an
     * error message. Dirty bits are cleared only after every row has been written.
     */
    public void applyToModel() throws Exception {
        int localIndex, firstELINE = 0;
        if (db.on()) {
            db.println("applyToModel");
        }

        String message = "";
        String alsTitle = "";
        int currentEqType = model.getEqType();
        // firstELINE is 0, so only the first row's ALS command decides whether the safety warning
        // is shown. For example, row 0 set to Disable on type 130 gives the warning title.
        if ((ALSCommand[firstELINE] == 0) && ((currentEqType == 130) ||
                (currentEqType == 196) ||
                (currentEqType == 239) ||
                (currentEqType == 240) ||
                (currentEqType == 277) ||
                (currentEqType == 278) ||
                (currentEqType == 286) ||
                (currentEqType == 281) ||
                (currentEqType == 294) ||
                (currentEqType == 296) ||
                (currentEqType == 295))) {
            alsTitle = "Attention!  This operation will disable optical safety \n" +
                    "and can cause a potential safety hazard.\n\n";
        } else {
            alsTitle = "The selected operation will be service affecting.\n";
        }

        // On type 286 the confirmation adds a note that only the standby port is changed.
        if (currentEqType == 286) {
            message = "The changes will be performed only on standby port. Is it OK to apply " +
                    "the changes anyway?";
        } else {
            message = "Is it OK to apply the changes anyway?";
        }

        if (SellatixDialog.yesNoDialog(getFrame(), alsTitle + message,
                "Confirmation Dialog")) {
            try {
                for (int row = 0; row < numLines; row++) {
                    //Apply the changes in the ALS Mode to the model
                    if (isDirty[row][ALS_MODE_INDEX]) {
                        currentEqType = model.getEqType();
                        // On these types each row has its own interface; on the rest, every row
                        // writes to the ALSPort interface.
                        if ((currentEqType == 287) ||
                                (currentEqType == 321) ||
                                (currentEqType == 294) ||
                                (currentEqType == 296) ||
                                (currentEqType == 295)) {
                            localIndex = row;
                        } else {
                            localIndex = ALSPort;
                        }
                        ifModel[localIndex].setALSMode(ALSCommand[row]);
                    }
                    if (isDirty[row][OSRI_MODE_INDEX]) {
                        if (OSRICommand[row] == 1) {
                            model.setOSRIStatus(eOSRIStatus.OSRI_ON, row);
                        } else {
                            model.setOSRIStatus(eOSRIStatus.OSRI_OFF, row);
                        }
                    }
                    // The restart is sent only when the request was both edited and left TRUE; a
                    // withdrawn request, dirty but FALSE, sends nothing.
                    if (isDirty[row][LASER_RESTART_INDEX] && Boolean.TRUE.equals(LaserRestart[row])) {
                        currentEqType = model.getEqType();
                        if ((currentEqType == 287) ||
                                (currentEqType == 321) ||
                                (currentEqType == 294) ||
                                (currentEqType == 296) ||
                                (currentEqType == 295)) {
                            localIndex = row;
                        } else {
                            localIndex = ALSPort;
                        }
                        ifModel[localIndex].restartLaser();
                    }
                    // setOscBased logs its own errors instead of throwing, so a failed OSC write
                    // does not stop the loop or keep the dirty bit.
                    if (isDirty[row][RAMAN_OSC_BASED]) {
                        setOscBased(row);
                    }
                }
                resetDirtyBits();
            } catch (ConfigError e) {
                ErrorMsg.displayError(getFrame(), EMC.EID_ERROR_LASER_ON);
                refreshFromModel();
            } catch (WrongInterfaceType wrongInterface) {
                ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
                refreshFromModel();
            } catch (Exception e) {
                throw new AnnotatedException(ErrorMsg.getString(EMC.EID_ERROR_APPLYING_CHANGES), e);
            }
        } else {
            refreshFromModel();
        }
    }

    /**
     * Casts the row's interface directly, without ALSPort indexing; all four listed exceptions are
     * logged and swallowed.
     */
    private void setOscBased(int row) {
        try {
            ((RamanOpticsLineModel) ifModel[row]).setOscBased(ramanOscBased[row]);
        } catch (WrongInterfaceType type) {
            SDebug.printStackTrace(type);
        } catch (FeatureUnsupported unsupported) {
            SDebug.printStackTrace(unsupported);
        } catch (NoSuchInterface nsi) {
            SDebug.printStackTrace(nsi);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Finds the application frame through the node model's UI toolkit; it is the parent of the
     * confirmation and error dialogs.
     */
    private Frame getFrame() {
        return (elementModel.getNodeModel().getUiToolkit().getApplicationFrame());
    }

    private static final SDebug db = new SDebug("AmpliAlsTableModel");
}
