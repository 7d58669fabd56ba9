/*
 * Holds one process-wide list of overhead circuits, reached through instance(), and applies node
 * id changes to them. Additions and removals lock the manager. The two queries work on a copy of
 * the list taken under the lock, so circuits can be added or removed during a repair or query
 * without disturbing its loop.
 */
package sellatix.cms.ocm;

import sellatix.cms.model.INodeModel;
import sellatix.cms.ncp.CircuitProvError;
import sellatix.cms.ncp.INetCircuitNode;
import sellatix.cms.ncp.NetCircuit;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Keeps the overhead circuits of the network: the circuits that carry data communication
 * channels through the overhead bytes of the lines, made of the overhead cross-connects and
 * terminations of their nodes.
 */
public class OhCircuitManager {

    private static final SDebug db = new SDebug("OhCircuitManager");

    private static OhCircuitManager instance;

    private final List<NetCircuit> circuits = new ArrayList<NetCircuit>();

    public static synchronized OhCircuitManager instance() {
        // Created lazily on first use; the method lock keeps two threads from making two managers.
        if (instance == null) instance = new OhCircuitManager();
        return instance;
    }

    private OhCircuitManager() {
    }

    public synchronized void addCircuit(NetCircuit circuit) {
        // Duplicates, by equals, are ignored, so each circuit is listed once.
        if (!circuits.contains(circuit)) circuits.add(circuit);
    }

    public synchronized void removeCircuit(NetCircuit circuit) {
        circuits.remove(circuit);
    }

    private synchronized List<NetCircuit> circuits() {
        // A snapshot: later changes to the manager do not reach a loop over it.
        return new ArrayList<NetCircuit>(circuits);
    }

    /**
     * Gives every overhead circuit whose id carries the old node id the new one.
     *
     * @throws CircuitProvError when a node id is 0
     */
    public void repairCircuits(int oldNodeId, int newNodeId) throws CircuitProvError {
        // Checked before any circuit is touched, so a zero id changes nothing.
        if (oldNodeId == 0 || newNodeId == 0) throw new CircuitProvError("Invalid node id");
        for (NetCircuit c : circuits()) {
            // Only circuits whose repairCircuitId reports a change are logged, and only when
            // debugging is on.
            if (c.repairCircuitId(oldNodeId, newNodeId) && db.on()) {
                db.println("repairCircuits: " + c.getCircuitName() + " now " + NetCircuit.prettyString(c.getCircuitId()));
            }
        }
    }

    /** The node models of the overhead circuits whose id carries the node id. */
    public Set getAffectedNodes(int oldNodeId) {
        Set<INodeModel> ans = new HashSet<INodeModel>();
        for (NetCircuit c : circuits()) {
            // Circuits without an id are skipped; the set collapses nodes shared by several
            // circuits into one entry.
            if (c.getCircuitId() != null && c.getCircuitId().getNodeId() == oldNodeId) {
                for (Iterator it = c.getCircuitNodes().iterator(); it.hasNext();) {
                    ans.add(((INetCircuitNode) it.next()).getNodeModel());
                }
            }
        }
        return ans;
    }
}
