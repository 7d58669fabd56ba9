package sellatix.cms.ncp;

import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.Network;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Keeps the circuits of the network, and apart from them the LAP circuits among them.
 */
public class NetCircuitManager {

    private static final SDebug db = new SDebug("NetCircuitManager");

    private static NetCircuitManager instance;

    private final List<NetCircuit> circuits = new ArrayList<NetCircuit>();
    private final Set<NetCircuit> lapCircuits = new HashSet<NetCircuit>();

    public static synchronized NetCircuitManager instance() {
        if (instance == null) instance = new NetCircuitManager();
        return instance;
    }

    private NetCircuitManager() {
    }

    public static boolean dbgOn() {
        return db.on();
    }

    public Network getNetwork() {
        return Network.instance();
    }

    public synchronized void addCircuit(NetCircuit circuit) {
        if (!circuits.contains(circuit)) circuits.add(circuit);
        insertCircuitIfLAP(circuit);
    }

    public synchronized void removeCircuit(NetCircuit circuit) {
        circuits.remove(circuit);
        lapCircuits.remove(circuit);
    }

    public synchronized List getCircuits() {
        return new ArrayList<NetCircuit>(circuits);
    }

    public synchronized void insertCircuitIfLAP(NetCircuit circuit) {
        if (circuit.getCircuitTypeObj().isLAPCircuitType()) lapCircuits.add(circuit);
    }

    public synchronized void removeCircuitIfLAP(NetCircuit circuit) {
        lapCircuits.remove(circuit);
    }

    /**
     * Gives every circuit whose id carries the old node id the new one, on the circuit and on the
     * connections of its nodes.
     *
     * @throws CircuitProvError when a node id is 0
     */
    public void repairCircuits(int oldNodeId, int newNodeId) throws CircuitProvError {
        if (oldNodeId == 0 || newNodeId == 0) throw new CircuitProvError("Invalid node id");
        for (Iterator it = getCircuits().iterator(); it.hasNext();) {
            NetCircuit c = (NetCircuit) it.next();
            if (c.repairCircuitId(oldNodeId, newNodeId) && dbgOn()) {
                db.println("repairCircuits: " + c.getCircuitName() + " now " + NetCircuit.prettyString(c.getCircuitId()));
            }
        }
    }

    /**
     * The node models a repair from the old node id to the new one changes: the nodes of the
     * circuits whose id carries the old node id, and the node that now has the new id.
     */
    public Set getAffectedNodes(int oldNodeId, int newNodeId) {
        Set<INodeModel> ans = new HashSet<INodeModel>();
        INodeModel renumbered = getNetwork().getNodeModel(newNodeId);
        if (renumbered != null) ans.add(renumbered);
        for (Iterator it = getCircuits().iterator(); it.hasNext();) {
            NetCircuit c = (NetCircuit) it.next();
            if (c.getCircuitId() != null && c.getCircuitId().getNodeId() == oldNodeId) {
                for (Iterator n = c.getCircuitNodes().iterator(); n.hasNext();) {
                    ans.add(((NetCircuitNode) n.next()).getNodeModel());
                }
            }
        }
        return ans;
    }
}
