/*
 * Tracks every circuit of the network in a list and, separately, the LAP-type subset in a set, and
 * mirrors the CircuitModel objects that the nodes' circuit factories report. It observes the
 * network, each factory and each mirrored model. Every notification rescans all elements, creates
 * a NetCircuit for each newly seen model, drops circuits whose model no longer appears, and then
 * passes the same argument on to its own observers. The singleton is built, hooked to the network
 * and loaded by one initial scan on first access. Node renumbering is handled by rewriting circuit
 * ids and collecting the nodes involved.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.CircuitModel;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.ICircuitDropInfo;
import sellatix.cms.model.ICircuitFactoryModel;
import sellatix.cms.model.ICircuitModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.Network;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Keeps the circuits of the network, and apart from them the LAP circuits among them: those of the
 * circuit models of the network's nodes, as the nodes tell them, following their creation and
 * deletion. Its observers are told each change.
 */
public class NetCircuitManager extends CmsObservable implements Observer {

    private static final SDebug db = new SDebug("NetCircuitManager");

    private static NetCircuitManager instance;

    private final List<NetCircuit> circuits = new ArrayList<NetCircuit>();
    private final Set<NetCircuit> lapCircuits = new HashSet<NetCircuit>();
    /** The circuit of each circuit model of a node, and the circuit factories observed. */
    private final Map<ICircuitModel, NetCircuit> ofModel = new IdentityHashMap<ICircuitModel, NetCircuit>();
    /**
     * A factory enters this set once, so this manager is added as its observer only once.
     */
    private final Set<Observable> factories = new HashSet<Observable>();

    public static synchronized NetCircuitManager instance() {
        if (instance == null) {
            instance = new NetCircuitManager();
            instance.getNetwork().addObserver(instance);
            // Registers before the first scan, then scans with no argument, which loads circuits
            // already present and skips the deletion branch.
            instance.update(instance.getNetwork(), null);
        }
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
        // The list keeps no duplicates by equals; the LAP check runs either way, and the LAP set
        // ignores repeats.
        if (!circuits.contains(circuit)) circuits.add(circuit);
        insertCircuitIfLAP(circuit);
    }

    public synchronized void removeCircuit(NetCircuit circuit) {
        circuits.remove(circuit);
        lapCircuits.remove(circuit);
    }

    public synchronized List getCircuits() {
        // A copy, so callers may iterate while the manager changes its lists.
        return new ArrayList<NetCircuit>(circuits);
    }

    /** The circuit of a node's circuit model, or null when its node is not in the network. */
    public synchronized NetCircuit getCircuit(ICircuitModel model) {
        return ofModel.get(model);
    }

    /**
     * The network's nodes were added or removed, a node's circuit factory has new circuits, or a
     * circuit model was deleted: the circuits follow, and the observers are told.
     */
    public void update(Observable from, Object arg) {
        synchronized (this) {
            if (from instanceof ICircuitModel) {
                // Only a DELETED notice from a circuit model removes its circuit here; any other
                // notice just triggers the rescan.
                NetCircuit c = arg == ModelUpdateType.DELETED ? ofModel.remove(from) : null;
                if (c != null) removeCircuit(c);
            }
            Map<ICircuitModel, Boolean> seen = new IdentityHashMap<ICircuitModel, Boolean>();
            for (Object o : getNetwork().getAllElements()) {
                INetElement ne = (INetElement) o;
                ICircuitFactoryModel f = ne.getNodeModel().getCircuitFactoryModel();
                if (f instanceof Observable && factories.add((Observable) f)) ((Observable) f).addObserver(this);
                // A node without a circuit factory contributes nothing; a factory that is not
                // Observable is still read but never watched.
                for (ICircuitModel m : f == null ? new ICircuitModel[0] : f.getCircuits()) {
                    // the circuits of an optical node (a router's are other models)
                    if (m instanceof CircuitModel && !ofModel.containsKey(m)) {
                        NetCircuit c = netCircuit((CircuitModel) m, ne);
                        ofModel.put(m, c);
                        addCircuit(c);
                        ((Observable) m).addObserver(this);
                    }
                    // Every listed model is marked, new or not, so the pruning pass below keeps
                    // it.
                    if (m instanceof CircuitModel) seen.put(m, Boolean.TRUE);
                }
            }
            // Drops models that no factory listed in this scan, e.g. those of a node that left the
            // network: their circuit goes, the manager stops observing them, and the mapping is
            // removed through the iterator.
            for (Iterator<Map.Entry<ICircuitModel, NetCircuit>> it = ofModel.entrySet().iterator(); it.hasNext();) {
                Map.Entry<ICircuitModel, NetCircuit> e = it.next();
                if (!seen.containsKey(e.getKey())) {
                    removeCircuit(e.getValue());
                    ((Observable) e.getKey()).deleteObserver(this);
                    it.remove();
                }
            }
        }
        // Observers are notified after the lock is released, with the argument received, even when
        // nothing changed.
        setChanged();
        notifyObservers(arg);
    }

    /** The circuit as the circuit windows show it: its attributes and ends, on the node's element. */
    private static NetCircuit netCircuit(CircuitModel c, INetElement ne) {
        NetCircuit n = new NetCircuit(c.getId(), c.getName(), c.getType(), c.getSize(), c.getDirection());
        n.setCircuitOptChannel(c.getCktOptChannel());
        // Source and drops use the point's port number as entity index, all on the same element
        // and without high- or low-order numbers.
        n.addSource(new NetCircuitEnd(ne, c.getSrcPoint().getPortNum(), null, null));
        for (ICircuitDropInfo d : c.getDropInfo())
            n.addDrop(new NetCircuitEnd(ne, d.getDropPoint().getPortNum(), null, null));
        return n;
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
        // Checked before any circuit is touched, so a zero id changes nothing.
        if (oldNodeId == 0 || newNodeId == 0) throw new CircuitProvError("Invalid node id");
        // Iterates a snapshot without holding the manager's lock; only circuits whose
        // repairCircuitId reports a change are logged.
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
        // The renumbered node is included even when no circuit matches.
        if (renumbered != null) ans.add(renumbered);
        for (Iterator it = getCircuits().iterator(); it.hasNext();) {
            NetCircuit c = (NetCircuit) it.next();
            // Circuits without an id are skipped; a match adds the node model of every circuit
            // node of that circuit.
            if (c.getCircuitId() != null && c.getCircuitId().getNodeId() == oldNodeId) {
                for (Iterator n = c.getCircuitNodes().iterator(); n.hasNext();) {
                    ans.add(((NetCircuitNode) n.next()).getNodeModel());
                }
            }
        }
        return ans;
    }
}
