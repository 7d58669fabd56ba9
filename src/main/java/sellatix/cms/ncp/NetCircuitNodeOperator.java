/*
 * Binds a circuit node to a high-order connection found on its element by matching the node's ends
 * against the connection's paths, pushes the circuit id into it and marks the node active. It
 * remembers which connection it bound, so a later cleanup releases only that one and returns the
 * node to ROUTED.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.IConnectionModel;
import sellatix.cms.model.IHoConnectionModel;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.INodeModel;
import sellatix.util.IHoNum;

import java.util.Iterator;
import java.util.List;

/**
 * Does the work of a circuit node on its element: binds the node to the connection that carries
 * the circuit there, and lets go of it again when the activation of the circuit fails.
 */
public class NetCircuitNodeOperator {

    protected final NetCircuitNode node;

    /** The connection this operator bound to the node, so cleanup lets go of no other. */
    private IConnectionModel bound;

    public NetCircuitNodeOperator(NetCircuitNode node) {
        this.node = node;
    }

    /**
     * Binds the node to its connection, gives the connection the circuit's id and makes the node
     * active.
     *
     * @throws CircuitProvError when the node joins nothing or the element has no connection for
     *                          it
     */
    public void activate() throws CircuitProvError {
        if (!node.completeCheck()) {
            throw new CircuitProvError("The circuit node at " + node.getName() + " is incomplete");
        }
        // A node that already has a connection, e.g. one it was built from, keeps it; bound then
        // stays unset, so cleanup leaves it alone.
        if (node.getConn() == null) {
            IConnectionModel conn = findConnection();
            if (conn == null) {
                throw new CircuitProvError("No connection for the circuit at " + node.getName());
            }
            node.setConn(conn);
            bound = conn;
        }
        // The id is set before refreshFromConn, which reads it back into the node along with
        // protection and path count.
        node.setConnectionCircuitId(node.getCircuit().getCircuitId());
        node.refreshFromConn();
        node.setState(NetCircuitNode.ACTIVE);
    }

    /**
     * Lets go of the connection this operator bound, after a failed activation.
     */
    public void cleanupLoAdits() {
        // Releases only when the node still holds the connection bound here; bound is cleared in
        // every case.
        if (bound != null && node.getConn() == bound) {
            node.setConn(null);
            node.setState(NetCircuitNode.ROUTED);
        }
        bound = null;
    }

    /**
     * The high-order connection of the element with a path at one of the node's ends (entity and
     * starting high-order number); null when there is none.
     */
    protected IConnectionModel findConnection() {
        INodeModel nm = node.getNodeModel();
        IHoConnectionModel[] conns = nm.getConnectionModels().getHoConnectionModels();
        List ends = node.getIngressPoints();
        // The two-way ends and the drop occur in both lists; a repeat only repeats a comparison.
        ends.addAll(node.getEgressPoints());
        for (int i = 0; i < conns.length; i++) {
            IHoPathDefModel[] paths = conns[i].getPaths();
            for (int j = 0; j < paths.length; j++) {
                for (Iterator it = ends.iterator(); it.hasNext();) {
                    NetCircuitEnd end = (NetCircuitEnd) it.next();
                    // The first connection that has any matching path wins, in the order the node
                    // model lists the connections.
                    if (matches(paths[j], end.getEntityIndex(), end.getHoNum())) return conns[i];
                }
            }
        }
        return null;
    }

    /** Whether a path lies on that entity and starts at that high-order number. */
    protected static boolean matches(IHoPathDefModel path, int entityIndex, IHoNum ho) {
        return path.getPool().getEntityIndex() == entityIndex
            && (ho == null ? path.getStartingHo() == null : ho.equals(path.getStartingHo()));
    }
}
