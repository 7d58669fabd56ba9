/*
 * Resolves a node name to a node model by trying the logged-in node first, then the network's
 * elements, and failing both builds a peer model on demand. To build a peer it makes a NodeModel
 * root that carries the logged-in node's login, toolkit and progress manager, gets a delegate from
 * NodeFactory, adds the root to Network and starts the poller. The caller then blocks on a latch
 * until the peer settles or the keep-alive timeout passes. Side lookups walk Network's links out
 * of the side's line out port. getNodeModel is synchronized on the helper, so two peer builds
 * never overlap.
 */
package sellatix.cms.model;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import sellatix.cms.loader.NodeFactory;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.Network;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.SDebug;
import sellatix.util.tty.TTYSessionFactory;
import sellatix.util.tty.TTYSessionsPool;

/**
 * What the client answers about the nodes it works with, beside the node it is logged in to: the
 * nodes of the network, and a peer of the node (such as the router at the other end of an LMP
 * control channel), whose model is made when it is first asked for, through the platform factory
 * of the NE type the peer gives, with the login of the node, and joins the network; it is handed
 * out once its poller has initialised it (its inventory read) or failed, or after a keep-alive's
 * time.
 */
public class NodeHelper implements INodeHelper {

    /**
     * Shared as the debug channel of every peer root and delegate built here, and used for this
     * class's own failure messages.
     */
    private static final SDebug db = new SDebug("NodeHelper");

    /**
     * The logged-in node, which supplies the login, toolkit and progress manager for every peer
     * built here.
     */
    private final INodeModel node;

    /**
     * @param node the node the client is logged in to
     */
    public NodeHelper(INodeModel node) {
        this.node = node;
    }

    /**
     * The entity table of the node of that name or address, or null when there is no such node.
     */
    public IEntityTableModel getEntityTableModel(String nodeName) {
        // Any name that getNodeModel resolves may start a new peer build, so this call can block
        // for up to the keep-alive timeout.
        INodeModel n = getNodeModel(nodeName);
        return n == null ? null : n.getEntityTable();
    }

    /** Readies the terminal sessions on the nodes (see TTYSessionFactory). */
    public void initTtyLogFactory() {
        // Only asks for the singleton, so that it gets created; the returned instance is not kept.
        TTYSessionFactory.instance();
    }

    public String getSideConnectedToNodeName(INodeModel nodeModel, int sideId) {
        INodeModel n = getSideConnectedToNodeModel(nodeModel, sideId);
        // An empty string, never null, stands for no linked node.
        return n == null ? "" : n.getName();
    }

    /**
     * The node at the other end of the network link that leaves the side's line out port, or
     * null when the network has none.
     */
    public INodeModel getSideConnectedToNodeModel(INodeModel nodeModel, int sideId) {
        try {
            // Any exception in this chain or in the loop, such as an unknown side id, is caught
            // below and yields null.
            int lineOut = nodeModel.getSideModels().getSideById(sideId).getLineOut();
            for (Object o : Network.instance().getNetLinks()) {
                INetLink l = (INetLink) o;
                // The first matching link wins, and it must start at this node id and at exactly
                // the line out index; for example, line out 7 matches a link from this node whose
                // source entity index is 7.
                if (l.getSrc().getNodeId() == nodeModel.getNodeId() && l.getSrcEntityIndex() == lineOut) {
                    return l.getDst().getNodeModel();
                }
            }
        } catch (Exception e) {
            // Failures are swallowed here and are printed only when debug output is on.
            if (db.on()) db.println("No side " + sideId + " on " + nodeModel.getName() + ": " + e);
        }
        return null;
    }

    private synchronized INodeModel getNodeModel(String name) {
        // A null name throws NullPointerException here. The logged-in node is matched by host name
        // or by name before the network is searched.
        if (name.equals(node.getHostName()) || name.equals(node.getName())) {
            return node;
        }
        // Elements are scanned in the network's order, and the first one whose host name or name
        // matches is returned.
        for (Object o : Network.instance().getAllElements()) {
            INodeModel n = ((INetElement) o).getNodeModel();
            if (name.equals(n.getHostName()) || name.equals(n.getName())) {
                return n;
            }
        }
        try {
            // An IOException from here through the build goes to the last catch and yields null; a
            // null NE type becomes "unknown".
            String neType = CtcHttpRetriever.getNeType(name);
            NodeModel root = new NodeModel(db, neType == null ? "unknown" : neType, node.getUserName(),
                                           node.getUserPassword(), node.getUiToolkit(), node.getProgressManager());
            // Set before the factory call, so the delegate can see the peer node while it is
            // built.
            root.setPeerNode(node);
            final INodeModel peer = NodeFactory.instance().createNodeModel(root, db, name, 0);
            if (peer == null) {
                // With no delegate the root is dropped and is never added to the network.
                return null;
            }
            // The root forwards its queries, such as getName, only from this point on, so it joins
            // the network after the link is made.
            root.setDelegate(peer);
            Network.instance().addNodeModel(root);
            // Settled once the peer has failed, or is initialised and its entity table has read
            // the inventory (the table tells its first change).
            final CountDownLatch settled = new CountDownLatch(1);
            // The entity table must be an Observable; otherwise this cast throws
            // ClassCastException, which the IOException catch does not handle.
            final Observable table = (Observable) peer.getEntityTable();
            Observer start = new Observer() {
                public void update(Observable from, Object arg) {
                    Exception e = peer.getInitFailureException();
                    // && binds tighter than ||, so the latch opens on a table change once the peer
                    // is inited, or on any notice while a real failure is recorded; for example, a
                    // connection notice before init with no failure leaves it closed.
                    if (from == table && peer.isInited() || e != null && e != IStateTransition.NO_EXCEPTION) {
                        settled.countDown();
                    }
                }
            };
            // Both observers are attached before the poller starts, so an early notice cannot be
            // missed.
            peer.getConnectionNotifier().addObserver(start);
            table.addObserver(start);
            peer.startPollerThread();
            try {
                // Returns on settle and on timeout alike, and in both cases the peer is returned,
                // possibly not yet inited.
                settled.await(TTYSessionsPool.KEEPALIVE_TIMEOUT, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and falls through to return the peer.
                Thread.currentThread().interrupt();
            } finally {
                // Removed in every case, so later changes never reach a latch that no one waits
                // on.
                peer.getConnectionNotifier().deleteObserver(start);
                table.deleteObserver(start);
            }
            // Returns the delegate, not the root, even though the root is what Network holds.
            return peer;
        } catch (IOException e) {
            if (db.on()) db.println("No node " + name + ": " + e);
            return null;
        }
    }
}
