/*
 * Swing table model that shows and edits the ALS settings of a set of interface lines, one row per
 * entry of the InterfaceModel array. Cells read from the model only when first asked for and then
 * serve the per-row caches; edits change only those caches and set a per-row, per-column dirty
 * flag. applyToModel later writes each dirty value back to its line and clears the flag, while
 * refreshLineFromModel and refreshFromModel drop the caches so the next read reloads them. Edits
 * to the pulse width and recovery interval are range-checked first, with ranges chosen from the
 * module's equipment type, the port kind and the ALS mode.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.cms.ui.intpatch.IntPatchHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

public class AlsTableModel extends AbstractTableModel {
    /**
     * Indexed [row][column] with the column constants below; true means the cached cell value has
     * not yet been written to the model.
     */
    protected boolean[][] isDirty = null;

    /**
     * Per-row caches, one slot per line; null means not loaded yet, and the getters fill a slot
     * from the model on first read.
     */
    protected Attribute[] alsModeVal = null;

    protected Integer[] alsRecIntVal = null;

    protected Float[] alsPulseWidthVal = null;

    protected Boolean[] laserShutdownVal = null;

    protected Boolean[] restartLaserVal = null;

    /**
     * The order of these headers must match the *_INDEX constants, which getValueAt, setValueAt
     * and isDirty use as column numbers.
     */
    public static final String[] columnNames = { "Port ", "ALS Mode", "Recovery Pulse Duration (sec)", "Recovery Pulse Interval (sec)",
            "Currently Shutdown", "Request Laser Restart" };

    public static final int LINENUMBER_INDEX = 0;

    public static final int ALSMODE_INDEX = 1;

    public static final int ALSPULWID_INDEX = 2;

    public static final int ALSRECINT_INDEX = 3;

    public static final int LASER_SHUTDOWN_INDEX = 4;

    public static final int RESTART_LASER_INDEX = 5;

    /**
     * Copied from model.length by init, so it goes stale if the array is changed without calling
     * refreshMyLines.
     */
    protected int numLines;

    /** a perpetually updating array representing our displayed lines */
    protected InterfaceModel[] model;

    protected EntityCellRenderer myPortRenderer;

    protected String[] portNames;

    protected ModuleModel eqpmtModel;

    /**
     * The arrays must be sized before the table asks for any cell, so init runs at the end of the
     * constructor.
     */
    public AlsTableModel(ModuleModel eqpmtModel, InterfaceModel[] model) {
        this.eqpmtModel = eqpmtModel;
        this.model = model;
        myPortRenderer = new EntityCellRenderer(false);
        init();
    }

    /**
     * Allocates fresh, empty caches sized to the current model array, so any earlier cached or
     * dirty values are lost.
     */
    private void init() {
        numLines = model.length;
        portNames = new String[numLines];
        isDirty = new boolean[numLines][getColumnCount()];
        alsModeVal = new Attribute[numLines];
        alsRecIntVal = new Integer[numLines];
        alsPulseWidthVal = new Float[numLines];
        laserShutdownVal = new Boolean[numLines];
        restartLaserVal = new Boolean[numLines];
        resetDirtyBits();
    }

    /* Update table cache in context of a new set of models, discarding uncommitted values */
    public void refreshMyLines(InterfaceModel[] model) {
        // Replacing the array alone is not enough; init must resize the caches to the new length
        // before the table repaints.
        this.model = model;
        init();

        // A full data-changed event makes the table ask again for the row count, which may differ
        // from before.
        fireTableDataChanged();
        if (db.on()) {
            db.println("Refreshing the table lines...");
            db.println("New models = " + this.model);
        }
    }

    /**
     * Turns the raw integer mode from the line into the Attribute the attribute map holds for the
     * "AlsMode" key; if the read fails, the slot stays null and the next call tries again.
     */
    protected Attribute getAlsMode(int row) {
        if (alsModeVal[row] == null) {
            try {
                int alsMode = model[row].getALSMode();
                alsModeVal[row] = ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal("AlsMode", alsMode);
            } catch (NoSuchInterface nsi) {
                db.severe("Error in getting ALS Mode:" + nsi.toString());
            } catch (WrongInterfaceType type) {
                db.severe("Error in getting ALS Mode:" + type.toString());
            }
        }
        db.fine("ALS Mode is " + alsModeVal[row].toString());
        return alsModeVal[row];
    }

    /**
     * Boxed so that null can mark a slot that has not been loaded.
     */
    protected Integer getAlsRecoveryInt(int row) {
        if (alsRecIntVal[row] == null) {
            try {
                alsRecIntVal[row] = new Integer(model[row].getALSRecoveryInterval());
            } catch (NoSuchInterface nsi) {
                db.severe("Error in getting ALS Pulse Interval:" + nsi.toString());
            } catch (WrongInterfaceType type) {
                db.severe("Error in getting ALS Pulse Interval:" + type.toString());
            }
        }
        db.fine("ALS Recovery Interval is " + alsRecIntVal[row].toString());
        return alsRecIntVal[row];
    }

    /**
     * The model's pulse width is boxed into a Float; setValueAt compares this cached value with
     * equals before it accepts an edit.
     */
    protected Float getAlsPulseWidth(int row) {
        if (alsPulseWidthVal[row] == null) {
            try {
                alsPulseWidthVal[row] = new Float(model[row].getALSRecoveryPulseWidth());
            } catch (NoSuchInterface nsi) {
                db.severe("Error in getting ALS Pulse Width:" + nsi.toString());
            } catch (WrongInterfaceType type) {
                db.severe("Error in getting ALS Mode:" + type.toString());
            }
        }
        db.fine("ALS Pulse Width is " + alsPulseWidthVal[row].toString());
        return alsPulseWidthVal[row];
    }

    /**
     * Unlike the other getters this one lets the model's exception through; getValueAt and
     * isCellEditable catch it themselves.
     */
    protected Boolean getHasLaserBeenShutdown(int row) throws Exception {
        if (laserShutdownVal[row] == null) {
            laserShutdownVal[row] = model[row].hasLaserBeenShutdown() ? Boolean.TRUE : Boolean.FALSE;
        }
        return laserShutdownVal[row];
    }

    /**
     * The restart request is never read from the model; it is a UI-only flag that starts FALSE and
     * acts only through applyToModel.
     */
    protected Boolean getRestartLaser(int row) {
        if (restartLaserVal[row] == null) {
            restartLaserVal[row] = Boolean.FALSE;
        }
        db.fine("Restart laser is " + restartLaserVal[row].toString());
        return restartLaserVal[row];
    }

    /**
     * Shows an error dialog with the allowed range whenever it returns false, so callers only have
     * to stop on false. Example: eq type 273, interlink port, value 400 gives the range 60 to 300,
     * so it fails and the dialog shows 60 and 300.
     */
    private boolean alsRISanityCheck(int row, Integer integer) {
        boolean valid = true;

        // These defaults stay in force for any equipment type the switch does not list.
        int minInterval = 60;
        int maxInterval = 300;

        int intValue = integer.intValue();

        IEntityModel model = null;

        try {
            model = this.model[row].getModuleModel();
        } catch (AbstractCmsNoSuchEntityException e) {
            db.fine(e.toString());
            valid = false;
        }

        // If the module lookup failed, valid is already false and the range check is skipped, but
        // the dialog still shows the default range.
        if (valid && model != null) {
            // range depends on the module equipment type and on the port kind
            switch (model.getEqType()) {
                case 182:
                case 276:
                case 181:
                case 274:
                case 275:
                case 243:
                case 282:
                case 271:
                case 293:
                case 272:

                    try {
                        // For the listed types a trunk port allows 200 to 2000 and any other port
                        // 100 to 2000; a value of 150 passes on a client port and fails on a
                        // trunk.
                        if (isTrunkPort(row)) {
                            minInterval = 200;
                            maxInterval = 2000;
                        } else {
                            minInterval = 100;
                            maxInterval = 2000;
                        }
                    } catch (AbstractCmsNoSuchEntityException e) {
                        db.fine(e.toString());
                        valid = false;
                    }
                break;

                // Only this type tells interlink ports apart, keeping them at the 60 to 300
                // default range.
                case 273:

                    try {

                        if (isTrunkPort(row)) {
                            minInterval = 200;
                            maxInterval = 2000;
                        } else if (isInterlinkPort(row)) {
                            minInterval = 60;
                            maxInterval = 300;
                        } else {
                            minInterval = 100;
                            maxInterval = 2000;
                        }
                    } catch (AbstractCmsNoSuchEntityException e) {
                        db.fine(e.toString());
                        valid = false;
                    }
                break;
            }
        } else {
            valid = false;
        }

        // Both bounds are inclusive, so 60 and 300 pass under the default range.
        if (valid) {
            valid = (intValue >= minInterval && intValue <= maxInterval);
        }

        if (!valid) {
            ErrorMsg.displayError(getFrame(), EMC.EID_ALS_RECOVERY_INT_RANGE_PARM_2, Integer.toString(minInterval),
                    Integer.toString(maxInterval));
        }

        return valid;
    }

    /**
     * Same pattern as alsRISanityCheck, but the ALS mode comes first: mode 3 always allows 80 to
     * 100, whatever the equipment. It reads the cached mode directly, so getAlsMode must already
     * have filled it for this row.
     */
    private boolean alsPWSanityCheck(int row, Float width) {
        boolean valid = true;

        float minWidth = 2f;
        float maxWidth = 100f;

        float floatValue = width.floatValue();

        System.err.println("value " + floatValue + " val " + width);

        if (this.alsModeVal[row].getIntValue() == 3) {

            minWidth = 80f;
            maxWidth = 100f;

        } else {

            IEntityModel model = null;

            try {
                model = this.model[row].getModuleModel();
            } catch (AbstractCmsNoSuchEntityException e) {
                valid = false;
                db.fine(e.toString());
            }

            // Among the listed types only trunk ports widen the range to 60 to 200; other ports
            // keep 2 to 100, so a width of 150 passes on a trunk and fails elsewhere.
            if (valid && model != null) {
                // range depends on the module equipment type and on the port kind
                switch (model.getEqType()) {
                    case 182:
                    case 276:
                    case 181:
                    case 274:
                    case 275:
                    case 243:
                    case 282:
                    case 271:
                    case 293:
                    case 272:

                        try {
                            if (isTrunkPort(row)) {
                                minWidth = 60f;
                                maxWidth = 200f;
                            }
                        } catch (AbstractCmsNoSuchEntityException e) {
                            db.fine(e.toString());
                            valid = false;
                        }
                    break;

                    case 273:

                        try {
                            if (isTrunkPort(row)) {
                                minWidth = 60f;
                                maxWidth = 200f;
                            } else {
                                minWidth = 2f;
                                maxWidth = 100f;
                            }
                        } catch (AbstractCmsNoSuchEntityException e) {
                            db.fine(e.toString());
                            valid = false;
                        }

                    break;
                }
            } else {
                valid = false;
            }

        }

        if (valid) {
            // Inclusive bounds written as a negated outside test; a width of exactly 2 or 100
            // passes by default.
            valid = !(floatValue < minWidth || floatValue > maxWidth);
        }

        if (!valid) {
            ErrorMsg.displayError(getFrame(), EMC.EID_ALS_RECOVERY_PULSE_WIDTH_RANGE_PARM_2, Float.toString(minWidth), Float
                    .toString(maxWidth));
        }

        return valid;
    }

    @Override
    public void setValueAt(Object o, int row, int column) {
        db.fine("Change in value " + row + " " + column);
        switch (column) {
        case ALSMODE_INDEX:
            Attribute attribute = (Attribute) o;
            // Compared by reference, so only the very same Attribute instance as the cached one
            // counts as no change.
            if (attribute == alsModeVal[row]) {
                return;
            }

            // Refuses the AUTO mode on lines whose model does not support it, and leaves the cache
            // as it was.
            if (!this.model[row].supportsAutoALS() && eALSMode.from_int(attribute.getIntValue()) == eALSMode.AUTO) {
                ErrorMsg.displayError(getFrame(), EMC.EID_AUTO_RESTART_NOT_SUPPORTED);
                return;
            }

            if (this.model[row] instanceof DwdmTrkLineModel) {
                try {
                    // For a DWDM trunk whose port is already patched, any mode other than 0 needs
                    // the user to say yes to a warning; a "no" or a failed port lookup drops the
                    // edit.
                    if (IntPatchHelper.isPortAlreadyUsed(this.model[row].getPortModel()) && attribute.getIntValue() != 0
                            && !ErrorMsg.displayWarningYesNo(getFrame(), EMC.WID_ALS_FOR_DWDM_TRUNK, "ALS Mode")) {
                        return;
                    }
                } catch (AbstractCmsNoSuchEntityException e) {
                    db.fine(e.toString());
                    return;
                }
            }
            alsModeVal[row] = attribute;

            // The restart request only applies to modes 2 and 3, so moving to any other mode
            // forces it back to FALSE; that column is marked dirty and repainted here because the
            // final flag at the end of the method covers only the mode column.
            if ((this.alsModeVal[row].getIntValue() != 2 && this.alsModeVal[row].getIntValue() != 3)
                    && restartLaserVal[row] != Boolean.FALSE) {
                restartLaserVal[row] = Boolean.FALSE;
                this.isDirty[row][5] = true;
                this.fireTableCellUpdated(row, 5);
            }

        break;
        case ALSPULWID_INDEX: {

            Float width;

            try {
                // The column class is String, so the editor hands in text; it is parsed here and
                // bad input brings up a dialog instead of an exception.
                width = Float.valueOf((String) o);
            } catch (NumberFormatException e) {
                displayInvalidNumberDialog(ALSPULWID_INDEX);
                return;
            }

            // Equal values are skipped before the range check, so re-entering the current value
            // never brings up a range error.
            if (this.alsPulseWidthVal[row].equals(width) || !this.alsPWSanityCheck(row, width)) {
                return;
            }

            alsPulseWidthVal[row] = width;

        }

        break;
        case ALSRECINT_INDEX: {
            Integer integer;
            try {
                // Integer.valueOf does not accept decimals, so text like "90.5" is treated as an
                // invalid number.
                integer = Integer.valueOf((String) o);
            } catch (NumberFormatException e) {
                displayInvalidNumberDialog(ALSRECINT_INDEX);
                return;
            }

            if (this.alsRecIntVal[row].equals(integer) || !this.alsRISanityCheck(row, integer)) {
                return;
            }

            alsRecIntVal[row] = integer;
        }

        break;
        case RESTART_LASER_INDEX:
            Boolean b = (Boolean) o;
            // Restart is a Boolean column, so the object is a Boolean and is compared by value
            // here.
            if (restartLaserVal[row].equals(b)) {
                return;
            }

            restartLaserVal[row] = b;

        break;
        default:
            return;
        }

        // Reached only through a break, which happens once a change has been accepted into the
        // cache.
        isDirty[row][column] = true;
        this.fireTableCellUpdated(row, column);
    }

    /**
     * Uses the column header in the message, e.g. "...in column ALS Mode."
     */
    private void displayInvalidNumberDialog(int column) {
        JOptionPane.showMessageDialog(getFrame(), "An invalid number was entered in column " + getColumnName(column) + '.',
                "Invalid Number Entered", JOptionPane.ERROR_MESSAGE);
    }

    @Override
    public int getRowCount() {
        return numLines;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * Reads the cache directly and does not load it, so getAlsMode must have filled this row
     * first.
     */
    public eALSMode getAlsModeValFor(int row) {
        return eALSMode.from_int(alsModeVal[row].getIntValue());
    }

    private boolean isAlsModeFormOfManual(int value) {
        return value == 2 || value == 3;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Access is checked against the first line only, and an empty table is never editable.
        if (this.model != null && this.numLines > 0 && AbstractPane.isUserAuthorized(this.model[0], SecurityLevel.MAINTENANCE)) {
            switch (column) {
            case RESTART_LASER_INDEX:
                try {
                    // A shut-down status of null is treated as not shut down.
                    Boolean hasLaserBeenShutdown = getHasLaserBeenShutdown(row);

                    if (hasLaserBeenShutdown == null) {
                        hasLaserBeenShutdown = Boolean.FALSE;
                    }

                    // Restart becomes editable only when the mode is 2 or 3 and the laser is shut
                    // down; otherwise control falls through to the break below and the cell stays
                    // read-only.
                    if (isAlsModeFormOfManual(this.getAlsMode(row).getIntValue()) && hasLaserBeenShutdown.booleanValue()) {
                        return true;
                    }
                } catch(Exception e) {
                    db.severe("isCellEditable:  Error in getting laser status " + e);
                    return false;
                }
            // The port and shutdown-status columns are display-only, while the mode, width and
            // interval columns are editable for any authorized user.
            case LINENUMBER_INDEX:
            case LASER_SHUTDOWN_INDEX:
            break;
            default:
                return true;
            }
        }

        return false;
    }

    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    @Override
    public Class getColumnClass(int column) {
        switch (column) {
        // String classes give these columns a text editor, which matches the string parsing in
        // setValueAt; Boolean gives the restart column a checkbox.
        case ALSPULWID_INDEX:
            return String.class;
        case ALSRECINT_INDEX:
            return String.class;
        case RESTART_LASER_INDEX:
            return Boolean.class;
        default:
            return Object.class;
        }

    }

    /**
     * A DWDM line shows its payload's port when it has a payload, falling back to its own port; an
     * optics line shows the port number with its optic type in brackets; any other line goes
     * through the renderer with its own port.
     */
    protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType {
        IPortModel model;
        if (this.model[row] instanceof AbstractDwdmLineModel) {
            model = ((AbstractDwdmLineModel) this.model[row]).getPayloadModel() != null ? ((AbstractDwdmLineModel) this.model[row])
                    .getPayloadModel().getPortModel() : this.model[row].getPortModel();
            return myPortRenderer.getPortString(model, false);
        } else if (this.model[row] instanceof AbstractOpticsLineModel) {
            final AbstractOpticsLineModel optModel = (AbstractOpticsLineModel) this.model[row];
            final IPortModel portModel = optModel.getPortModel();
            return PortHelper.getPortNumString(portModel) + " (" + optModel.getOptPortTypeString() + ')';
        } else {
            model = this.model[row].getPortModel();
        }

        return myPortRenderer.getPortString(model, false);
    }

    // 123 is the trunk port equipment type
    protected boolean isTrunkPort(int row) throws AbstractCmsNoSuchEntityException {
        return this.model[row].getPortModel().getEqType() == 123;
    }

    // 280 is the interlink port equipment type
    protected boolean isInterlinkPort(int row) throws AbstractCmsNoSuchEntityException {
        return this.model[row].getPortModel().getEqType() == 280;
    }

    /**
     * Every column getter fills its cache on first read, so painting a row is what loads that row
     * from the model.
     */
    @Override
    public Object getValueAt(int row, int column) {
        try {
            switch (column) {
            case ALSPULWID_INDEX:
                return getAlsPulseWidth(row);
            case RESTART_LASER_INDEX:
                return getRestartLaser(row);
            case LINENUMBER_INDEX:
                return getPortDescriptionFor(row);
            case ALSMODE_INDEX:
                return getAlsMode(row);
            case ALSRECINT_INDEX:
                return getAlsRecoveryInt(row);
            case LASER_SHUTDOWN_INDEX:
                // Shown as YES or NO text; the Boolean stays cached for isCellEditable.
                return getHasLaserBeenShutdown(row).booleanValue() ? "YES" : "NO";
            default:
                return "N/A";
            }
        } catch(Exception e) {
            db.severe("getValueAt: Error in getting values " + e);
        }
        return "N/A";
    }

    /** Clear the cached values and dirty flags of a row so they are reloaded from the model */
    private void resetLineCache(int row) {
        alsModeVal[row] = null;
        alsRecIntVal[row] = null;
        alsPulseWidthVal[row] = null;
        laserShutdownVal[row] = null;
        restartLaserVal[row] = null;

        int columnCount = getColumnCount();
        for (int col = 0; col < columnCount; col++) {
            isDirty[row][col] = false;
        }
    }

    /**
     * Throws away that row's unsaved edits as well, since its dirty flags are cleared together
     * with its caches.
     */
    public void refreshLineFromModel(int row) {
        db.fine("refreshing line " + row + " from model");
        resetLineCache(row);
        fireTableRowsUpdated(row, row);
    }

    /**
     * Drops every row's cached and unsaved values; the rows-updated event makes the table read
     * them again, which reloads them from the model.
     */
    public void refreshFromModel() {
        db.fine("refreshing table from model");
        for (int row = 0; row < numLines; row++) {
            resetLineCache(row);
        }
        fireTableRowsUpdated(0, numLines-1);
    }

    /**
     * Returns true as soon as any cell of any row still has an unsaved edit.
     */
    public boolean isDirty() {
        int columnCount = getColumnCount();
        for (int row = 0; row < numLines; row++) {
            for (int col = 0; col < columnCount; col++) {
                if (isDirty[row][col]) {
                    return true;
                }
            }
        }
        return false;
    }

    public void resetDirtyBits() {
        int columnCount = getColumnCount();
        for (int row = 0; row < numLines; row++) {
            for (int col = 0; col < columnCount; col++) {
                isDirty[row][col] = false;
            }
        }
    }

    /**
     * Each dirty field is written and its flag cleared one at a time, so if a model call throws,
     * fields written earlier stay clean while later ones stay dirty for a retry.
     */
    public void applyToModel() throws Exception {
        for (int row = 0; row < numLines; row++) {
            if (isDirty[row][ALSMODE_INDEX]) {
                model[row].setALSMode(getAlsMode(row).getIntValue());
                isDirty[row][ALSMODE_INDEX] = false;
            }

            if (isDirty[row][ALSRECINT_INDEX]) {
                // Narrowed to short for the model; values that passed the range check are at most
                // 2000 and fit.
                model[row].setALSRecoveryInterval(getAlsRecoveryInt(row).shortValue());
                isDirty[row][ALSRECINT_INDEX] = false;
            }

            if (isDirty[row][ALSPULWID_INDEX]) {
                model[row].setALSRecoveryPulseWidth(getAlsPulseWidth(row));
                isDirty[row][ALSPULWID_INDEX] = false;
            }

            if (isDirty[row][RESTART_LASER_INDEX]) {
                db.fine("Restarting laser for " + (row + 1));
                // A dirty restart flag that is FALSE only clears the flag; the laser is restarted
                // only on TRUE.
                if (getRestartLaser(row)) {
                    model[row].restartLaser();
                }
                // Resets the checkbox after the restart; because setValueAt marks the cell dirty
                // again when the value changes, the flag must be cleared after this call, not
                // before.
                this.setValueAt(Boolean.FALSE, row, RESTART_LASER_INDEX);
                isDirty[row][RESTART_LASER_INDEX] = false;
            }
        }
    }

    /**
     * Parent window for the error and warning dialogs, looked up through the equipment's node.
     */
    protected Frame getFrame() {
        return eqpmtModel.getNodeModel().getUiToolkit().getApplicationFrame();
    }

    private static final SDebug db = new SDebug("AlsTableModel");
}
