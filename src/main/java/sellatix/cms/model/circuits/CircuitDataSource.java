/*
 * Supplies table rows of network circuits limited to the view's node. When the model has a node,
 * only circuits with a circuit node on that node's network element are kept; otherwise every
 * circuit of the manager is kept. Rows are built lazily on the first row query. They are rebuilt
 * by refresh whenever the circuit manager or any shown circuit notifies this observer, and the
 * listeners are then told that the data changed. The source observes the manager from construction
 * and each listed circuit between refreshes, so dispose is what detaches it.
 */
package sellatix.cms.model.circuits;

import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.NetCircuitManager;
import sellatix.cms.topo.INetElement;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The rows of a circuit table: the circuits of the network within the scope of the view, that is
 * the circuits that pass the node of the view, or all circuits for a view of the whole network.
 * The rows are built again when a circuit they show changes, and when the circuit manager's
 * circuits change.
 */
public class CircuitDataSource extends AbstractRowDataSource implements Observer {

    /**
     * Debug channel; refresh prints the row count only while it is on.
     */
    protected final SDebug db = new SDebug("CircuitDataSource");
    protected final IModel uiModel;
    /**
     * The shared circuit manager, whose circuits are the candidates for every row.
     */
    protected final NetCircuitManager ncm = NetCircuitManager.instance();

    /** Built on first use, so that a subclass is fully made before it chooses the circuits. */
    private List rows = null;

    /**
     * Registers with the circuit manager at once, and the registration lasts until dispose, so an
     * undisposed source keeps receiving updates.
     */
    public CircuitDataSource(IModel uiModel) {
        this.uiModel = uiModel;
        ncm.addObserver(this);
    }

    /**
     * @return a new collection of the circuits of the network within the scope of the view
     */
    protected Collection getCircuitsWithinScope() {
        // With no model or no node, every circuit of the manager is in scope and the manager's own
        // list is returned.
        List all = ncm.getCircuits();
        INodeModel node = uiModel == null ? null : uiModel.getNodeModel();
        if (node == null) {
            return all;
        }
        // If the node has no network element in the manager's network, ne is null and the loop
        // below keeps no circuit, which gives an empty table.
        INetElement ne = ncm.getNetwork().getNetElem(node.getNodeId());
        List ret = new ArrayList();
        for (Iterator it = all.iterator(); it.hasNext();) {
            INetCircuit c = (INetCircuit) it.next();
            // A circuit is in scope when it has at least one circuit node on this element; a null
            // or empty result excludes it.
            List nodes = ne == null ? null : c.getCircuitNodeFromNE(ne);
            if (nodes != null && !nodes.isEmpty()) {
                ret.add(c);
            }
        }
        return ret;
    }

    /**
     * Builds the rows again and observes their circuits.
     */
    public synchronized void refresh() {
        // Detaches from the previous rows first; otherwise circuits that have left the scope would
        // still call update and trigger rebuilds.
        stopObserving();
        // Copied into a new list, so later changes to the manager's list don't shift the rows
        // under the table.
        rows = new ArrayList(getCircuitsWithinScope());
        for (Iterator it = rows.iterator(); it.hasNext();) {
            ((INetCircuit) it.next()).addObserver(this);
        }
        if (db.on()) {
            db.println(rows.size() + " circuits for " + uiModel);
        }
    }

    private void stopObserving() {
        if (rows == null) {
            return;
        }
        for (Iterator it = rows.iterator(); it.hasNext();) {
            ((INetCircuit) it.next()).deleteObserver(this);
        }
    }

    /**
     * Any notification, from the manager or from one shown circuit, rebuilds all rows and then
     * tells the listeners; the lock is taken only inside refresh.
     */
    public void update(Observable o, Object arg) {
        refresh();
        fireDataSourceChanged();
    }

    /**
     * The first row query builds the rows; a row outside 0 to size-1 gives null rather than an
     * exception.
     */
    public synchronized Object getObjectAtRow(int row) {
        if (rows == null) {
            refresh();
        }
        return (row >= 0 && row < rows.size()) ? rows.get(row) : null;
    }

    public synchronized int getRowCount() {
        if (rows == null) {
            refresh();
        }
        return rows.size();
    }

    public Class getRowObjectClass() {
        return INetCircuit.class;
    }

    /**
     * Stops observing the circuits and drops the rows and the listeners.
     */
    public synchronized void dispose() {
        // The rows become an empty list rather than null, so later queries report no rows instead
        // of building them again and re-observing circuits.
        stopObserving();
        ncm.deleteObserver(this);
        rows = new ArrayList();
        resetRowDataSourceListenerList();
    }
}
