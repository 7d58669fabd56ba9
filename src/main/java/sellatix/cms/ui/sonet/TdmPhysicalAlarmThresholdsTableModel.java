/*
 * Backs a Swing table of physical alarm thresholds with one row per TDM line and eight columns:
 * the port label, low and high limits for LBC, OPT and OPR, and a Set OPR column. Rows are read
 * lazily: getValueAt calls refreshPmStats, which fetches a line's thresholds only while its cached
 * entry is null. Clearing an entry through refreshLineFromModel, refreshFromModel or
 * refreshMyLines therefore forces a fresh read. setValueAt validates an edit against the paired
 * limit of the same row, writes it into the cached struct and marks the row dirty. isRowDirty,
 * getStatsVal and resetDirtyBits let the owning pane push dirty rows to the lines and then clear
 * the flags.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.model.nedefaults.ValueAccessor;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.DetailedLog;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

/**
 * Physical thresholds Model
 */
public class TdmPhysicalAlarmThresholdsTableModel extends TdmTableModel implements ResettablePmThresholdsTableModel {

    private static final SDebug db = new SDebug("TdmPhysicalPmThresholdsTableModel");

    /**
     * One flag per row, set by setValueAt or markRowDirty and cleared by the refresh methods or
     * resetDirtyBits; it tells the owner which rows hold edits not yet written to the line.
     */
    protected boolean rowDirty[] = null;
    /**
     * Per-row cache of the thresholds read from the line; a null entry means the row has not been
     * fetched yet, and edits change the cached struct in place.
     */
    protected sPhysicalThresholds statsVal[]; //we keep a ptr for each row
    protected EntityCellRenderer myPortRenderer; // adapter for rendering an entity

    /**
     * Column order must match the index constants below; the names also serve as headers and as
     * the threshold name handed to validatePmThresholds.
     */
    protected static String columnNames[] = {
        "Port ", "LBC-LOW", "LBC-HIGH", "OPT-LOW", "OPT-HIGH", "OPR-LOW", "OPR-HIGH", "Set OPR"
    };

    protected static final int LINENUMBER_INDEX = 0;
    protected static final int LBC_LOW_INDEX = 1;
    protected static final int LBC_HIGH_INDEX = 2;
    protected static final int OPT_LOW_INDEX = 3;
    protected static final int OPT_HIGH_INDEX = 4;
    protected static final int OPR_LOW_INDEX = 5;
    protected static final int OPR_HIGH_INDEX = 6;
    protected static final int SET_OPR_INDEX = 7;

    /**
     * Side and interval that subclasses set after construction; this class fixes them at near end
     * and null, and printStats logs a null interval as alarm.
     */
    protected boolean nearEnd = true;
    protected eIntervalType intervalType = null;

    public TdmPhysicalAlarmThresholdsTableModel(INodeModel node, TdmLineModel model[]) {
        super(node);
        this.model = model;
        this.nearEnd = true;
        this.intervalType = null;
        myPortRenderer = new EntityCellRenderer();
        // init sizes the row arrays from the line array assigned above, so that assignment has to
        // come first.
        init();
    }

    /**
     * Allocates fresh arrays, so every row starts unfetched and clean; calling it again drops all
     * cached values and unsaved edits.
     */
    private void init() {
        numLines = model.length;
        rowDirty = new boolean[numLines];
        statsVal = new sPhysicalThresholds[numLines];
    }

    protected void refreshPmStats(int line) {
        try {
            // Fetches only while the cache is empty, so repeated reads of a row cost one fetch. On
            // failure the entry stays null and the error is only logged, so the caller's read of
            // the struct then fails inside getValueAt, which returns null.
            if (statsVal[line] == null) {
                statsVal[line] = model[line].getPhysicalAlmThresholds();

                if (db.on()) {
                    db.println("Stats val got for line " + line);
                }
                printStats(statsVal[line]);
            }
        } catch (Exception e) {
            db.printStackTrace(e);
        }
    }

    /**
     * Column 0 holds the port text; every other column, Set OPR included, reports Integer.
     */
    public Class getColumnClass(int c) {
        if (c == 0) { //line number
            return String.class;
        }

        return Integer.class;
    }

    /**
     * Checks a new value for column col against the current value of its partner column otherCol
     * in the same row. The accessor ignores the requested name and always answers with that
     * partner value. For example, editing LBC-LOW to 5 while LBC-HIGH is 20 passes name LBC-LOW,
     * value 5 and an accessor that returns 20. A rejected value surfaces as ProvisionError.
     */
    private void validate(int line, int col, int otherCol, Object val) throws ProvisionError {
        // Read through getValueAt, so the partner value comes from the cache, fetching the row if
        // needed, and includes earlier unsaved edits.
        final String thisColval = getValueAt(line, otherCol).toString();
        getTerms();
        validatePmThresholds(
                11,
                model[line],
                intervalType,
                columnNames[col],
                val.toString(),
                new ValueAccessor() {
                    public String getValue(String name) {
                        return thisColval;
                    }
                });
    }

    /**
     * Get the NE default corresponding to the subclass. To be overridden by
     * subclass.
     *
     * @param line
     * @throws Exception
     */
    public Object getThresholdNeDefault(NeDefaultsModel defaults, int line) throws Exception {
        // Defaults are looked up by the equipment type of the line's module and of its port; the
        // port model must be an EntityModel or the cast throws.
        return defaults.getDefPhysicalAlmThresholds(
                model[line].getModuleModel().getEqTypeEnum(),
                ((EntityModel) model[line].getPortModel()).getEqTypeEnum());
    }

    /**
     * Set threshold value. Override by subclass
     *
     * @param line
     * @param value
     */
    public void setThresholdValue(int line, Object value) {
        // Any other kind of value is ignored. No dirty flag is set and no table event is fired
        // here, so the caller decides both.
        if (value instanceof sPhysicalThresholds) {
            if (db.on()) {
                db.println("Updating threshold value at line " + line);
            }
            statsVal[line] = (sPhysicalThresholds) value;
        }
    }

    public void setValueAt(Object val, int line, int col) {
        try {
            if (db.on()) {
                db.println("Change in value " + line + " " + col);
            }
            int value = -1;
            // The Set OPR column carries no value; the pane's button calls setOpr instead.
            if (col == SET_OPR_INDEX) {
                //can't set value. Use button instead.
                return;
            }

            // An Integer or numeric String is accepted. A non-numeric String throws
            // NumberFormatException, which is logged below and leaves the row unchanged. Any other
            // type leaves value at -1.
            if (val instanceof Integer) {
                value = ((Integer) val).intValue();
            } else if (val instanceof String) {
                value = Integer.parseInt((String) val);
            }

            switch (col) {
                case LBC_LOW_INDEX:
                    // An unchanged value returns early, so re-entering the same number neither
                    // validates nor marks the row dirty; each threshold case below follows the
                    // same pattern.
                    if (statsVal[line].lbcLow == value) {
                        return;  // don't propagate value that is the same
                    }
                    // Validation runs before the write, so a rejected value never reaches the
                    // cache; each low limit is checked against its high limit and each high
                    // against its low.
                    validate(line, LBC_LOW_INDEX, LBC_HIGH_INDEX, val);
                    statsVal[line].lbcLow = value;
                    break;
                case LBC_HIGH_INDEX:
                    if (statsVal[line].lbcHigh == value) {
                        return;  // don't propagate value that is the same
                    }
                    validate(line, LBC_HIGH_INDEX, LBC_LOW_INDEX, val);
                    statsVal[line].lbcHigh = value;
                    break;
                case OPT_LOW_INDEX:
                    if (statsVal[line].optLow == value) {
                        return;  // don't propagate value that is the same
                    }
                    validate(line, OPT_LOW_INDEX, OPT_HIGH_INDEX, val);
                    statsVal[line].optLow = value;
                    break;
                case OPT_HIGH_INDEX:
                    if (statsVal[line].optHigh == value) {
                        return;  // don't propagate value that is the same
                    }
                    validate(line, OPT_HIGH_INDEX, OPT_LOW_INDEX, val);
                    statsVal[line].optHigh = value;
                    break;
                case OPR_LOW_INDEX:
                    if (statsVal[line].oprLow == value) {
                        return;  // don't propagate value that is the same
                    }
                    validate(line, OPR_LOW_INDEX, OPR_HIGH_INDEX, val);
                    statsVal[line].oprLow = value;
                    break;
                case OPR_HIGH_INDEX:
                    if (statsVal[line].oprHigh == value) {
                        return;  // don't propagate value that is the same
                    }
                    validate(line, OPR_HIGH_INDEX, OPR_LOW_INDEX, val);
                    statsVal[line].oprHigh = value;
                    break;
                default:
                    if (db.isSevereEnabled()) {
                        db.severe("Received update for Unknown Column " + col);
                    }
                    break;
            }
            // Reached only after a write that did not throw. The dirty flag tells the pane to send
            // this row, and the cell event lets listeners recheck dirtiness.
            rowDirty[line] = true;
            fireTableCellUpdated(line, col);
        } catch (NumberFormatException e) {
            if (db.isSevereEnabled()) {
                db.severe("NumberFormatException caught " + e);
                db.printStackTrace(e);
            }
        } catch (ProvisionError ex) {
            // A validation failure is shown under the edited column's name and leaves the cached
            // value unchanged.
            presentProvisionError(getColumnName(col), ex);
        } catch (Exception e) {
            if (db.isSevereEnabled()) {
                db.severe("Error in setting value " + e);
                db.printStackTrace(e);
            }
        }
    }

    public int getRowCount() {
        return numLines;
    } // end for getRowCount

    public int getColumnCount() {
        return columnNames.length;
    } // end for getColumnCount

    /**
     * Returns the cached struct, which is null for a row not yet read; rows at or past the row
     * count also yield null.
     */
    public sPhysicalThresholds getStatsVal(int row) {
        if (row >= numLines) {
            return null;
        }
        return statsVal[row];
    }

    public String getColumnName(int col) {
        return columnNames[col].toString();
    } // end for getColumnName(int col)

    protected String getPortDescriptionFor(int line) throws AbstractCmsNoSuchEntityException {
        IPortModel portModel = model[line].getPortModel();
        return myPortRenderer.getPortString(portModel, false);
    }

    /**
     * Threshold columns trigger a lazy fetch before reading. The Set OPR column gives null, and so
     * does any failure, such as a fetch that left the cache empty.
     */
    public Object getValueAt(int line, int col) {
        try {
            switch (col) {
                case LINENUMBER_INDEX:
                    return getPortDescriptionFor(line);

                case LBC_LOW_INDEX:
                    refreshPmStats(line);
                    return new Integer(statsVal[line].lbcLow);

                case LBC_HIGH_INDEX:
                    refreshPmStats(line);
                    return new Integer(statsVal[line].lbcHigh);

                case OPT_LOW_INDEX:
                    refreshPmStats(line);
                    return new Integer(statsVal[line].optLow);

                case OPT_HIGH_INDEX:
                    refreshPmStats(line);
                    return new Integer(statsVal[line].optHigh);

                case OPR_LOW_INDEX:
                    refreshPmStats(line);
                    return new Integer(statsVal[line].oprLow);

                case OPR_HIGH_INDEX:
                    refreshPmStats(line);
                    return new Integer(statsVal[line].oprHigh);

                default:
                    return null;
            }
        } catch (Exception e) {
            if (db.on()) {
                db.println("Error in getValueAt " + e);
            }
        }
        return null;
    }

    /*
     * The protection card cannot be changed
     */
    public boolean isCellEditable(int row, int col) {
        // An absent or empty line list makes the whole table read-only.
        if (model == null || numLines <= 0) {
            return false;
        }
        try {
            // Authorization and the protection-module check use the first line only, so the result
            // applies to every row alike.
            if (!AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING)
                    || model[0].getModuleModel().isProtectModule()) {
                return false;
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            return false;
        }

        // The first column is the port; it is not editable.
        return col > 0;
    }

    /**
     * refresh current lines for node.
     */
    public void refreshMyLines(TdmLineModel[] lines) {
        // Replacing the lines reallocates the per-row arrays, discarding cached values and dirty
        // flags before the full-table event.
        this.model = lines;
        init();
        fireTableDataChanged();
    }

    /**
     * refresh a row from the module object
     */
    public void refreshLineFromModel(int row) {
        // Clearing the entry makes the next getValueAt refetch this row, discarding any unsaved
        // edit in it.
        statsVal[row] = null;
        rowDirty[row] = false;
        fireTableRowsUpdated(row, row);
    } // end of refreshLineFromModel

    /**
     * method called should revert all changes to the content of the table.
     */
    public void refreshFromModel() {
        if (db.on()) {
            db.println("refreshing in model");
        }

        // mark all stats as unresolved, so they will be renewed
        for (int row = 0; row < numLines; row++) {
            statsVal[row] = null;
            rowDirty[row] = false;
        } // end of for each line

        // Covers rows 0 to numLines - 1, so every row is redrawn and, being cleared above,
        // refetched.
        fireTableRowsUpdated(0, numLines - 1);
    }

    public boolean isRowDirty(int row) {
        return rowDirty[row];
    }

    public void markRowDirty(int row) {
        rowDirty[row] = true;
    }

    public void resetDirtyBits() {
        for (int row = 0; row < numLines; row++) {
            rowDirty[row] = false;
        }
    }

    // command the module to set OPR
    public void setOpr(int row) {
        try {
            // The success dialog appears only if this call returns normally. An InternalCommError
            // is posted as a detailed log to the event bus's background status collector instead
            // of a dialog. Any other failure shows the standard set-OPR error dialog.
            model[row].setOpr();
            SellatixDialog.infoDialog(getFrame(),
                    "OPR nominal has been set successfully.", "Set OPR");
        } catch (InternalCommError e) {
            String emsg = ErrorMsg.getString(EMC.EID_FAIL_SET_OPR);
            emsg += "\nAn internal communication error was encountered while trying to set the OPR." +
                    "\nThis can happen when equipment is not present or when equipment is resetting." +
                    "\nCheck the equipment state and try to set the OPR again.\n";
            DetailedLog dlog = new DetailedLog(1, emsg);
            EventBus.instance().notifyEvent(
                    EventBusServices.BG_STATUS_COLLECTOR, dlog);
        } catch (Exception e) {
            db.printStackTrace(e);
            ErrorMsg.displayError(getFrame(), EMC.EID_FAIL_SET_OPR);
        }
    }

    protected void printStats(sPhysicalThresholds val) {
        if (db.isFineEnabled()) {
            db.fine("Near End = " + nearEnd);
            // A null interval type is what the alarm model uses, so it is logged as alarm.
            if (intervalType == null) {
                db.fine("Interval type = alarm");
            } else {
                db.fine("Interval Type = " + EnumStrings.getString(intervalType, intervalType.value()));
            }
            db.fine("===============================================");
            db.fine("LBC-HIGH " + val.lbcHigh);
            db.fine("LBC-LOW" + val.lbcLow);
            db.fine("OPT-HIGH " + val.optHigh);
            db.fine("OPT-LOW" + val.optLow);
            db.fine("OPR-HIGH " + val.oprHigh);
            db.fine("OPR-LOW" + val.oprLow);
            db.fine("===============================================");
        }
    }
}
