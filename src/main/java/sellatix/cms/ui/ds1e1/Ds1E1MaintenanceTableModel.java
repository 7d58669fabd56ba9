/*
 * Maintenance table model for DS1/E1 lines that adds two far-end loopback inhibit columns to the
 * inherited maintenance table. setColumnNames appends their headers, and per-row Boolean caches
 * hold the shown or edited values. A null entry means the value has not been read yet, and the
 * getters fill it lazily from the line model. Edits go only to the cache and are flagged in
 * isDirty. refreshFromModel, refreshLineFromModel and refreshMyLines clear or resize the caches so
 * later reads go back to the models.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.ds123.Ds123LineMaintTableModel;
import sellatix.util.SDebug;

import java.util.ArrayList;

public class Ds1E1MaintenanceTableModel extends Ds123LineMaintTableModel {
    /**
     * Must equal the positions taken by the two headers that setColumnNames appends, because
     * getValueAt, setValueAt and getColumnClass dispatch on these indexes.
     */
    protected static final int INHIBITLBK_INDEX = 7;
    protected static final int INHIBITBACKPLANELBK_INDEX = 8;

    /**
     * One slot per line, indexed by row; null means the value must be reloaded from model[row].
     */
    protected Boolean[] inhibitLoopback = null;
    protected Boolean[] inhibitBackplaneLoopback = null;


    public Ds1E1MaintenanceTableModel(INodeModel theNode, Ds123LineModel[] m) {
        super(theNode, m);

        // A null or empty array gives zero lines and empty caches instead of a
        // NullPointerException.
        if ((m != null) && (m.length != 0)) {
            numLines = m.length;
        } else {
            if (db.on()) {
                db.println("Model is null");
            }
            numLines = 0;
        }

        inhibitLoopback = new Boolean[numLines];
        inhibitBackplaneLoopback = new Boolean[numLines];
    }


    public Class getColumnClass(int c) {
        switch (c) {
            // Reporting Boolean makes JTable render and edit these cells as check boxes.
            case INHIBITLBK_INDEX:
            case INHIBITBACKPLANELBK_INDEX:
                return Boolean.class;
            default:
                return super.getColumnClass(c);
        }
    }


    protected void setColumnNames() {
        db.fine("Ds1E1MaintenanceTableModel.setColumnNames");

        java.util.List l = new ArrayList();
        // Copies the inherited headers first so the two new names land after them, at the end of
        // the array.
        for (int i = 0; i < columnNames.length; i++) {
            l.add(columnNames[i]);
        }

        l.add("Inhibit FE Lbk");
        l.add("Inhibit FE Backplane Lbk");
        columnNames = (String[])l.toArray(new String[0]);
    }


    protected Attribute getAttributeFor(String name, int n) {
        return
            getAttributeMap().getAttributeForVal("DS1_E1_56_LINE_CARD." + name, n);
    }


    public Object getValueAt(int row, int column) {
        switch (column) {
            case INHIBITLBK_INDEX:
                // Any failure while loading, such as a row past the cache or a missing line model,
                // is logged and shown as an empty cell.
                try {
                    return getInhibitLoopback(row);
                } catch (Exception e) {
                    db.println("Caught exception in getValueAt");
                    SDebug.printStackTrace(e);
                    return null;
                }
            case INHIBITBACKPLANELBK_INDEX:
                try {
                    return getInhibitBackplaneLoopback(row);
                } catch (Exception e) {
                    db.println("Caught exception in getValueAt");
                    SDebug.printStackTrace(e);
                    return null;
                }
            default:
                return super.getValueAt(row, column);
        }
    }


    /**
     * Send code is editable only when the admin state admits it and the line type is ESF or D4;
     * any exception, including one from a null config, yields false.
     */
    protected boolean canEditSendCode(int row) {
        try {
            return (AdminState.admitsSendCode(getAdminState(row).getAdminStateEnum()) &&
                    ((model[row].getConfig().lineType == eLineType.ESF) ||
                    (model[row].getConfig().lineType == eLineType.D4)));
        } catch (Exception e) {
            db.println("Caught exception in canEditSendCode");
            SDebug.printStackTrace(e);
            return false;
        }
    }


    /**
     * aValue must be a Boolean or null or the cast throws; inherited columns return early, so the
     * dirty flag and update event below apply only to the two inhibit columns.
     */
    public void setValueAt(Object aValue, int row, int column) {
        switch (column) {
            case INHIBITLBK_INDEX:
                inhibitLoopback[row] = (Boolean)aValue;
                break;
            case INHIBITBACKPLANELBK_INDEX:
                inhibitBackplaneLoopback[row] = (Boolean)aValue;
                break;
            default:
                super.setValueAt(aValue, row, column);
                return;
        }

        // Records the cell as edited in the inherited isDirty grid and notifies listeners so the
        // check box repaints.
        isDirty[row][column] = true;
        fireTableCellUpdated(row, column);
    }


    public Boolean getInhibitLoopback(int n) {
        // The first read after a refresh copies the model's flag; later reads return the cached or
        // edited value.
        if (inhibitLoopback[n] == null) {
            inhibitLoopback[n] = new Boolean(model[n].getInhibitLoopback());
        }
        return inhibitLoopback[n];
    }


    public Boolean getInhibitBackplaneLoopback(int n) {
        if (inhibitBackplaneLoopback[n] == null) {
            inhibitBackplaneLoopback[n] =
                new Boolean(model[n].getInhibitBackplaneLoopback());
        }
        return inhibitBackplaneLoopback[n];
    }


    /**
     * Clears only the first numLines slots, then lets the superclass refresh its own data.
     */
    public void refreshFromModel() {
        for (int i = 0; i < numLines; i++) {
            inhibitLoopback[i] = null;
            inhibitBackplaneLoopback[i] = null;
        }

        super.refreshFromModel();        
    }


    public void refreshMyLines(Ds123LineModel[] m) {
        // Create a new array for displaying the associated models
        // and transfer across all of the same data as before.
        // Then set the arrays and refresh everything.

        model = m;

        // Existing cache entries are kept by row index, new rows start null so they load from the
        // new models, and rows beyond the new length are dropped. With 4 cached rows and 6 new
        // models, rows 0-3 are kept and rows 4 and 5 stay null.
        Boolean[] new_loopback = new Boolean[m.length];
        Boolean[] new_backplane_loopback = new Boolean[m.length];

        for (int i = 0; i < new_loopback.length; i++) {
            if (i < inhibitLoopback.length) {
                new_loopback[i] = inhibitLoopback[i];
                new_backplane_loopback[i] = inhibitBackplaneLoopback[i];
            } else {
                new_loopback[i] = null;
                new_backplane_loopback[i] = null;
            }
        }

        inhibitLoopback = new_loopback;
        inhibitBackplaneLoopback = new_backplane_loopback;
        
        // init and the data-changed event run after the caches are replaced, so redrawn cells read
        // arrays sized to the new models.
        init();
        fireTableDataChanged();
    }

    public void refreshLineFromModel( int line ) {
    // Clears only this row's cache so its next read reloads from the model.
    inhibitLoopback[line] = null;
    inhibitBackplaneLoopback[line] = null;

    super.refreshLineFromModel( line );
    }
    

    /**
     * Debug logger for this class; being static, it exists before the constructor logs a null
     * model.
     */
    private static final SDebug db = new SDebug("Ds1E1MaintenanceTableModel");
}
