/*
 * Backs an editable table of a bridge's spanning-tree settings, with one row per tree showing its
 * index, priority, max age, hello time and forward delay. Edits go into local copies of each
 * tree's admin info and mark the row dirty, and applyToModel later writes only the dirty rows back
 * to their tree models. An observer event from the bridge rebuilds the row set and recopies every
 * row, while an event from one tree recopies only that tree's row. As the blocking-mode
 * controller, it tells the observable manager whether blocked events need a reset or a refresh.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Epos.sSpanningTreeAdminInfo;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElAttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherBridgeModel;
import sellatix.cms.model.SpanningTreeModel;
import sellatix.cms.ui.AbstractProvTableModel;
import sellatix.util.BlockingModeController;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Observable;

public class ProvSpTreeTableModel extends AbstractProvTableModel implements BlockingModeController {

    private static SDebug db = new SDebug("ProvSpTreeTableModel");

    /**
     * Tree models of the bridge; admInfo holds an edit copy for the tree at the same index, and
     * both arrays are assigned in resetFromEtherBridgeModel, not in the constructor.
     */
    private SpanningTreeModel[] models;

    private EtherBridgeModel etherBridgeModel;

    private sSpanningTreeAdminInfo[] admInfo;
    
    /**
     * Codes that processBlockedEvent returns to the observable manager.
     */
    private static final int NEEDS_REFRESH = 1;
    private static final int NEEDS_RESET   = 2;
    
    /**
     * Public limits for the editable columns; of these, setValueAt applies the priority pair.
     */
    public static final int MIN_MAX_AGE       = 6;
    public static final int MAX_MAX_AGE       = 40;
    public static final int MIN_HELLO_TIME    = 1;
    public static final int MAX_HELLO_TIME    = 10;
    public static final int MIN_FORWARD_DELAY = 4;
    public static final int MAX_FORWARD_DELAY = 30;
    public static final int MIN_PRIORITY      = 0;
    public static final int MAX_PRIORITY      = 65535;

    /**
     * Column indexes, in the same order as the columnNames set in the constructor.
     */
    public static final int SPT_ID_INDEX         = 0;
    public static final int PRIO_INDEX           = 1;
    public static final int MAX_AGE_INDEX        = 2;
    public static final int HELLO_INDEX          = 3;
    public static final int FORWARD_DELAY_INDEX  = 4;

    public ProvSpTreeTableModel(EtherBridgeModel etherBridgeModel) {
        super(etherBridgeModel.getSpanningTreeList(),
              true, null);
        columnNames = new String[]{"#", "Priority", "Bridge Max Age (sec)",
                                   "Bridge Hello Time (sec)", "Bridge Forward Delay (sec)"};
        this.etherBridgeModel = etherBridgeModel;

        // Registers this model so that blocked observer events are classified by
        // processBlockedEvent.
        observableManager.setBlockingModeController(this);
    }

    public boolean isCellEditable(int row, int col) {
        // The index column is never editable, and no column is editable while enabled is false.
        return enabled && (col != SPT_ID_INDEX);
    }

    @Override
    public Class getColumnClass(int col) {
        // Every column, the index column included, reports Integer.
        return Integer.class;
    }

    public Object getValueAt(int row, int col) {
        switch (col) {
        case SPT_ID_INDEX:
            return new Integer(models[row].getIndex());
        case PRIO_INDEX:
            // get rid of sign...
            return new Integer(admInfo[row].priority & 0xffff);
        case MAX_AGE_INDEX:
            return new Integer(admInfo[row].bridgeMaxAge);
        case HELLO_INDEX:
            return new Integer(admInfo[row].bridgeHelloTime);
        case FORWARD_DELAY_INDEX:
            return new Integer(admInfo[row].bridgeForwardDelay);
        default:
            return "";
        }
    }

    public void setValueAt(Object o, int row, int col) {
        int val = -1;

        if (o instanceof Integer) {
            val = ((Integer)o).intValue();
        } else if (o instanceof String) {
            val = Integer.parseInt((String)o);
        }

        if (o == null) return;

        switch (col) {
        case SPT_ID_INDEX:
            // read only
            return;
        case PRIO_INDEX:
            // An out-of-range priority is replaced by MIN_PRIORITY rather than rejected, e.g.
            // 70000 becomes 0; the (short) cast then keeps 16 bits, so 40000 is stored as -25536
            // and getValueAt shows 40000 again.
            if (val < MIN_PRIORITY || val > MAX_PRIORITY) {
                val = MIN_PRIORITY;
            }
            admInfo[row].priority = (short) val;
            break;
        case MAX_AGE_INDEX:
            admInfo[row].bridgeMaxAge = val;
            break;
        case HELLO_INDEX:
            admInfo[row].bridgeHelloTime = val;
            break;
        case FORWARD_DELAY_INDEX:
            admInfo[row].bridgeForwardDelay = val;
            break;
        default:
            return;
        }

        // Only the local copy changes here; the tree model receives the row when applyToModel
        // runs.
        rowDirty[row] = true;
        fireTableRowsUpdated(row, row);
    }

    public void refreshFromModel() throws Exception {
        if (db.on()) db.println("refreshFromModel()");

        // refresh the admInfo for each entry...
        for (int i = 0; i < numLines; i++) {
            // make a copy...
            sSpanningTreeAdminInfo adm = models[i].getSpanningTreeAdminInfo();
            admInfo[i] = new sSpanningTreeAdminInfo(adm.priority,
                                                    adm.bridgeMaxAge,
                                                    adm.bridgeHelloTime,
                                                    adm.bridgeForwardDelay);
            printAdmInfo(i);
        }

        super.refreshFromModel();
    }

    protected void refreshFromModel(SpanningTreeModel stree)
        throws Exception {

        // make a copy of the admInfo for this model
        // check if the model is ours...
        int index = Arrays.asList(models).indexOf(stree);

        if (db.on) db.println("refreshing spanning tree model");
        if (index == -1) {
            if (db.on) db.println("Unknown spanning tree model to refresh" +
                                  stree);
            refreshFromModel();
        } else {
            // make a copy...
            sSpanningTreeAdminInfo adm = stree.getSpanningTreeAdminInfo();
            admInfo[index] = new sSpanningTreeAdminInfo(adm.priority,
                                                        adm.bridgeMaxAge,
                                                        adm.bridgeHelloTime,
                                                        adm.bridgeForwardDelay);

            if (db.on) db.println("Update spanning tree UI");
            fireTableRowsUpdated(index, index);
        }
    }


    /**
     * The row argument is not used; the whole row set is rebuilt from the bridge and then every
     * row is recopied.
     */
    public void refreshFromModel(int row) throws Exception {
        if (db.on()) db.println("refreshFromModel(" + row + ")");
        resetFromEtherBridgeModel();
        refreshFromModel();
    }


    /**
     * Writes only the dirty rows and clears each flag after its write; if a write throws, that row
     * and any later dirty rows keep their flags.
     */
    public void applyToModel() throws Exception {
        for(int i = 0; i < numLines; i++) {
            if (rowDirty[i]) {
                if (db.on()) db.println("applyToModel: commiting row " + i);
                printAdmInfo(i);
                models[i].setSpanningTreeAdminInfo(admInfo[i]);
                rowDirty[i] = false;
            }
        }
    }

    private void resetFromEtherBridgeModel() {
        if (db.on()) db.println("resetFromEtherBridgeModel");
        // The bridge is detached from the observable manager while the row set is swapped, and
        // attached again afterwards.
        observableManager.removeObservable(etherBridgeModel);
        models = etherBridgeModel.getSpanningTreeList();
        // The new array starts with null entries, so refreshFromModel() must run before getValueAt
        // reads any row, as it does in update.
        admInfo = new sSpanningTreeAdminInfo[models.length];
        setModels(models);

        observableManager.addObservable(etherBridgeModel);
    }

    public void update(Observable o, Object obj) {
        if (db.on()) db.println("update");
        try {
            // A bridge event rebuilds the rows and then recopies them, a tree event recopies only
            // that tree's row, and any other source is ignored.
            if (o.equals(etherBridgeModel)) {
                resetFromEtherBridgeModel();
                refreshFromModel();
            } else if (o instanceof SpanningTreeModel) {
                refreshFromModel((SpanningTreeModel)o);
            }
        } catch (AbstractCmsIOException ace) {
            if (db.on) db.println("Caught Exception " + ace);
            if (db.on) db.printStackTrace(ace);
        } catch (Exception e) {
            db.println("Caught exception in update of ProvSpTree " + e);
            db.printStackTrace(e);
        }
    }

    


    // BlockingModeController implementation.
    public int processBlockedEvent(Observable o, Object obj, int nBlocked) {
        // Events from the bridge always need a reset; for other sources a count of 0 becomes
        // NEEDS_REFRESH and any other count is returned as is, e.g. 0 gives 1 and 5 gives 5.
        if (o.equals(etherBridgeModel)) {
            if (db.on()) db.println("processBlockedEvent: returning NEEDS_RESET");
            return NEEDS_RESET;
        }
        
        if (nBlocked == 0) {
            if (db.on()) db.println("processBlockedEvent: returning NEEDS_REFRESH");
            return NEEDS_REFRESH;
        }

        if (db.on()) db.println("processBlockedEvent: returning " + nBlocked);
        return nBlocked;
    }

    private void printAdmInfo(int i) {
        // Prints only when debug output is on, and expects admInfo[i] to be filled already.
        if (db.on) {
            db.print("[" + i + "]");
            db.print(" prio=" + admInfo[i].priority);
            db.print(" mxage=" + admInfo[i].bridgeMaxAge);
            db.print(" hello=" + admInfo[i].bridgeHelloTime);
            db.println(" fwddly=" + admInfo[i].bridgeForwardDelay);
        }
    }

    protected Attribute getAttributeFor(String key, int value) {
        // Prepends prefix to key and resolves the value in the bridge's attribute map from
        // getAttributeMap.
        return getAttributeMap().getAttributeForVal(prefix + key, value);
    }
    
    public ElAttributeMaps getAttributeMap() {
        return ElementDefaults.getAttributeMap(etherBridgeModel);
    }
}
