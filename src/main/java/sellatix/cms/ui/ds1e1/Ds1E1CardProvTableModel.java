/*
 * Backs a one-row provisioning table for a DS1/E1 card with four columns: transport mode,
 * operating mode, retiming and port-to-VT mapping. Each cell reads the card model through a
 * getCard method unless the user has edited that column, in which case the pending value held here
 * is shown. Edits go through setValueAt, which stores a list index or flag and marks the column
 * dirty. applyToModel writes only the dirty columns back to the Ds1ModuleModel as enum values,
 * then refreshLineFromModel clears every dirty flag so the cells again show what the model
 * reports.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eCardTransportMode;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds1ModuleModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

public class Ds1E1CardProvTableModel extends AbstractTableModel {
    /**
     * Header texts, whose positions match the *_INDEX constants below.
     */
    public static final String[] columnNames = { "Transport Mode",
            "Operating Mode", "Retiming Enabled", "Port To VT Mapping" };

    public static final String SONET_TRANSPORT_MODE = "Sonet";

    public static final String AU4_TRANSPORT_MODE = "AU4";

    public static final String ALL_DS1_OPER_MODE = "All DS1";

    public static final String ALL_E1_OPER_MODE = "All E1";

    public static final String GR253_MODE = "GR 253";

    public static final String INDUSTRY_MODE = "INDUSTRY";

    /**
     * Display strings for each column; a string's list position is the index kept in the pending
     * fields, so the order must stay in step with the 0/1 mapping in the getCard methods and in
     * applyToModel.
     */
    public String[] transportModeStrings = { SONET_TRANSPORT_MODE,
            AU4_TRANSPORT_MODE };

    public String[] operModeStrings = { ALL_DS1_OPER_MODE, ALL_E1_OPER_MODE };

    public String[] portToVtMappingStrings = { GR253_MODE, INDUSTRY_MODE };

    public static final int TRANSPORT_MODE_INDEX = 0;

    public static final int OPER_MODE_INDEX = 1;

    public static final int RETIMING_ENABLED_INDEX = 2;

    public static final int PORT_TO_VT_MAPPING_INDEX = 3;

    /**
     * Pending values entered by the user, as indexes into the string arrays; they are read only
     * while the matching dirty flag is set.
     */
    private int transportMode = 0;

    private int newTransportMode = transportMode;

    private int operMode = 0;

    private int newOperMode = operMode;

    private int portToVtMappingMode = 0;

    private int newPortToVtMappingMode = portToVtMappingMode;

    private boolean retimingEnabled = false;

    private boolean newRetimingEnabled = retimingEnabled;

    /**
     * One dirty flag per column (TM, OM, RE, PV); a set flag makes the getters return the pending
     * value and makes applyToModel write that column.
     */
    private boolean isDirtyTM, isDirtyOM, isDirtyRE, isDirtyPV;

    protected int numLines = 1;

    protected Ds1ModuleModel eqpmtModel;

    protected Ds1ModuleModel model;

    /**
     * Casts the given model to Ds1ModuleModel, so any other ModuleModel type fails here with
     * ClassCastException; lineIndex is not used because the table has a single row.
     */
    public Ds1E1CardProvTableModel(ModuleModel model, int lineIndex) {
        this.model = (Ds1ModuleModel) model;
        this.eqpmtModel = this.model;

        this.transportMode = 0;
        this.operMode = 0;
        this.retimingEnabled = false;
        isDirtyTM = isDirtyOM = isDirtyRE = isDirtyPV = false;
    }

    // Required by TableModel so it can display all the table headers
    public int getRowCount() {
        // The card has a single set of these settings, so there is always exactly one row and the
        // row argument is ignored throughout.
        return 1;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public Class getColumnClass(int column) {
        switch (column) {
        case TRANSPORT_MODE_INDEX:
        case OPER_MODE_INDEX:
            return Integer.class;
        case RETIMING_ENABLED_INDEX:
            return Boolean.class;
        default:
            return Object.class;
        }
    }

    public boolean isCellEditable(int row, int column) {
        // Nothing is editable without provisioning rights; with them, transport mode is never
        // editable, retiming is locked while the card reports DS1-only operation, and operating
        // mode and port mapping are editable.
        if (!AbstractPane.isUserAuthorized(this.model,
                SecurityLevel.PROVISIONING))
            return false;
        else {
            if (column == TRANSPORT_MODE_INDEX)
                return false;
            else if (column != RETIMING_ENABLED_INDEX
                    || model.getCardOperMode() != eCardOperMode.OPER_MODE_DS1E1_DS1_ONLY)
                return true;
            else
                return false;
        }
    }

    public boolean isDirty(int row, int column) {
        switch (column) {
        case TRANSPORT_MODE_INDEX:
            return isDirtyTM;
        case OPER_MODE_INDEX:
            return isDirtyOM;
        case RETIMING_ENABLED_INDEX:
            return isDirtyRE;
        case PORT_TO_VT_MAPPING_INDEX:
            return isDirtyPV;
        default:
            return false;
        }
    }

    public boolean isRowDirty(int row) {
        // With a single row, the row is dirty exactly when any column is dirty.
        return isDirty();
    }

    public boolean isDirty() {
        return isDirtyTM || isDirtyOM || isDirtyRE || isDirtyPV;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    // Required by TableModel to fill in the table model data
    public Object getValueAt(int row, int column) {
        // Any exception, for example from an index of -1 left by an unmatched edit, is logged and
        // the cell shows null.
        try {
            switch (column) {
            case TRANSPORT_MODE_INDEX: {
                int transportModeVal = getCardTransportMode();
                // Example: the model reports TRANSPORT_MODE_AU4, getCardTransportMode returns 1,
                // and the cell shows "AU4".
                return transportModeStrings[transportModeVal];
            }
            case OPER_MODE_INDEX: {
                int operModeVal = getCardOperMode();
                return operModeStrings[operModeVal];
            }
            case RETIMING_ENABLED_INDEX: {
                // when the user first sees this pane, row 0 is not dirty
                // but we want to show what's on the card. so getCardXXX method
                // is used, rather than just show the return value of
                // isRowDirty()
                return new Boolean(getCardRetimingEnabled());
            }
            case PORT_TO_VT_MAPPING_INDEX: {
                int portToVtMappingVal = getCardPortToVtMappingMode();
                return portToVtMappingStrings[portToVtMappingVal];
            }
            default:
                return null;
            }
        } catch (Exception e) {
            db.println("Caught exception in getValueAt");
            db.printStackTrace(e);
            return null;
        }
    }

    // Required by TableModel so that it can save user changes
    public void setValueAt(Object value, int row, int column) {
        if (db.on())
            db.println("Change in value " + row + " " + column);
        // A value of the wrong type is logged and dropped without marking the column dirty or
        // firing an update.
        try {
            switch (column) {
            case TRANSPORT_MODE_INDEX:
                // getIndexOf returns the string's position, or -1 when the value is not in the
                // list; both the new and the pending field receive it.
                newTransportMode = getIndexOf((String) value,
                        transportModeStrings);
                transportMode = newTransportMode;
                isDirtyTM = true;
                break;
            case OPER_MODE_INDEX:
                newOperMode = getIndexOf((String) value, operModeStrings);
                operMode = newOperMode;
                isDirtyOM = true;
                break;
            case RETIMING_ENABLED_INDEX:
                newRetimingEnabled = ((Boolean) value).booleanValue();
                retimingEnabled = newRetimingEnabled;
                isDirtyRE = true;
                break;
            case PORT_TO_VT_MAPPING_INDEX:
                newPortToVtMappingMode = getIndexOf((String) value,
                        portToVtMappingStrings);
                portToVtMappingMode = newPortToVtMappingMode;
                isDirtyPV = true;
                break;
            default:
                return;
            }
        } catch (ClassCastException e) {
            db.printStackTrace(e);
            return;
        }
        // Repaints only the edited cell, and is reached only when one of the four known columns
        // was set.
        fireTableCellUpdated(row, column);
    }

    /**
     * Returns the pending index while dirty; otherwise INDUSTRY mapping gives 1 and any other
     * mapping gives 0 (GR 253).
     */
    public int getCardPortToVtMappingMode() {
        if (this.isDirtyPV)
            return this.portToVtMappingMode;
        return (model.getPortToVtMappingMode() == ePortToVtMappingMode.PORT_VT_MAPPING_INDUSTRY) ? 1
                : 0;
    }

    public int getCardTransportMode() {
        if (this.isDirtyTM)
            return this.transportMode;
        return (model.getCardTransportMode() == eCardTransportMode.TRANSPORT_MODE_AU4) ? 1
                : 0;
    }

    public int getCardOperMode() {
        if (this.isDirtyOM)
            return this.operMode;
        // E1-only gives 1 ("All E1"); every other operating mode, including DS1-only, gives 0.
        return (model.getCardOperMode() == eCardOperMode.OPER_MODE_DS1E1_E1_ONLY) ? 1
                : 0;
    }

    public boolean getCardRetimingEnabled() {
        if (this.isDirtyRE)
            return this.retimingEnabled;
        return this.model.getCardRetimingEnabled();
    }

    /**
     * These setters write straight to the model without touching the dirty flags; failures are
     * only logged.
     */
    public void setCardPortToVtMappingMode(ePortToVtMappingMode mode) {
        try {
            model.setPortToVtMappingMode(mode);
        } catch (Exception e) {
            db.printStackTrace(e);
        }
    }

    public void setCardOperMode(eCardOperMode mode) {
        try {
            this.model.setCardOperMode(mode);
        } catch (Exception e) {
            db.printStackTrace(e);
        }
    }

    public void setCardRetimingEnabled(boolean enabled) {
        try {
            this.model.setCardRetimingEnabled(enabled);
        } catch (Exception e) {
            db.printStackTrace(e);
        }
    }

    public void setCardTransportMode(eCardTransportMode mode) {
        try {
            this.model.setCardTransportMode(mode);
        } catch (Exception e) {
            db.printStackTrace(e);
        }
    }

    private int getIndexOf(Object value, Object[] values) {
        // Compares with equals along the array, so the position of the first matching entry is
        // returned.
        return Arrays.asList(values).indexOf(value);
    }

    private int unsignedShortToInt(short value) {
        return value & 0xFFFF;
    }

    /**
     * Refreshes our idea of the CTC's values. Forgets about any data entered
     * by the user.
     */
    public void refreshFromModel() throws Exception {
        refreshLineFromModel(0);
    }

    public void refreshLineFromModel(int lineIndex) {
        // The pending values become -1, but they are not shown because the getters consult the
        // model once the dirty flags are cleared.
        portToVtMappingMode = -1;
        transportMode = -1;
        operMode = -1;
        retimingEnabled = false;
        isDirtyTM = false;
        isDirtyOM = false;
        isDirtyRE = false;
        isDirtyPV = false;
        // Notifies listeners so the row's cells re-read the card values.
        this.fireTableRowsUpdated(lineIndex, lineIndex);
    }

    /**
     * Copies values from the UI to the CTC, then reloads the data from the CTC.
     */
    public void applyToModel() throws Exception {
        if (db.on())
            db.println("applyToModel");

        // i is fixed at 0, so an error message always names row 1.
        final int i = 0;

        try {
            // Columns are written in the order transport, operating mode, retiming, port mapping;
            // each flag is cleared right after its write succeeds, so after a failure the earlier
            // columns count as applied and the later ones stay dirty.
            if (isDirtyTM) {
                // Index 1 selects AU4 and any other value selects SONET; the same 1-versus-other
                // rule picks E1-only or DS1-only and INDUSTRY or GR 253 below.
                if (transportMode == 1)
                    model.setCardTransportMode(eCardTransportMode.TRANSPORT_MODE_AU4);
                else
                    model.setCardTransportMode(eCardTransportMode.TRANSPORT_MODE_SONET);
                isDirtyTM = false;
            }
            if (isDirtyOM) {
                if (operMode == 1)
                    this.model
                            .setCardOperMode(eCardOperMode.OPER_MODE_DS1E1_E1_ONLY);
                else
                    this.model
                            .setCardOperMode(eCardOperMode.OPER_MODE_DS1E1_DS1_ONLY);
                isDirtyOM = false;
            }
            if (isDirtyRE) {
                this.model.setCardRetimingEnabled(this.retimingEnabled);
                isDirtyRE = false;
            }

            if (isDirtyPV) {
                if (this.portToVtMappingMode == 1)
                    this.model
                            .setPortToVtMappingMode(ePortToVtMappingMode.PORT_VT_MAPPING_INDUSTRY);
                else
                    this.model
                            .setPortToVtMappingMode(ePortToVtMappingMode.PORT_VT_MAPPING_GR253);

                isDirtyPV = false;
            }

            // reload our table model
            this.refreshLineFromModel(0);

        } catch (Exception e) {
            db.printStackTrace(e);
            // The failure is wrapped with the row number; refreshLineFromModel is skipped, so
            // pending values remain in the table.
            throw new AnnotatedException("An error occurred while applying "
                    + "changes to row " + (i + 1) + ". ", e);
        }
    }

    /**
     * Looks up the attribute for the given constant name and value.
     */
    protected Attribute getAttributeFor(String constantName, int key) {
        // Resolves through the attribute map that ElementDefaults holds for this equipment model.
        return ElementDefaults.getAttributeMap(this.eqpmtModel)
                .getAttributeForVal(constantName, key);
    }

    private static final SDebug db = new SDebug("Ds1E1CardProvTableModel");
}
