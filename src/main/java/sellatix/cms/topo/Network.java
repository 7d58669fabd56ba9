/*
 * A singleton registry of the network's elements and links, guarded by the network's own lock.
 * Elements are keyed by node id and kept in insertion order. Links are kept in a list, and each
 * new link is paired with any link running the other way between the same ports. Mutators change
 * state under the lock and notify observers after releasing it, passing only an ADDED or DELETED
 * tag. Readers get copies, so Spt and OchncFilterManager can iterate while the network changes.
 */
package sellatix.cms.topo;

import sellatix.cms.fv.net.IFvNetElement;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.fv.net.IFvNetworkModel;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IServerTrailEnd;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.ModelUpdateType;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The network the client works on: one element per node, of the first of its node models that is
 * added and accepted by the partitioner, and the links between them. Adding a link pairs it with
 * the link already known in the other direction between the same ports. Observers are told ADDED
 * and DELETED with the element or link as the changed part.
 */
public class Network extends CmsObservable implements IFvNetworkModel {

    private static final SDebug db = new SDebug("Network");

    /**
     * Created on the first call to instance and never reset.
     */
    private static Network instance;

    private final Map<Integer, NetElement> elements = new LinkedHashMap<Integer, NetElement>();
    private final List<INetLink> links = new ArrayList<INetLink>();
    private IPartitioner partitioner;

    public static synchronized Network instance() {
        if (instance == null) {
            instance = new Network();
            // A configured manual partitioner is installed only here, at creation; later calls
            // return the same network untouched.
            AbstractNodeIpPartitioner.initBuiltInPartitionerIfConfigured(instance);
        }
        return instance;
    }

    private Network() {
    }

    public synchronized IPartitioner getPartitioner() {
        return partitioner;
    }

    public synchronized void setPartitioner(IPartitioner partitioner) {
        this.partitioner = partitioner;
    }

    /**
     * Adds the element of a node model, unless the partitioner leaves the node out or the node has
     * one already.
     *
     * @return the node's element, or null when the node is not a member
     */
    public INetElement addNodeModel(INodeModel nodeModel) {
        NetElement ne;
        synchronized (this) {
            // With no partitioner every node model is accepted. The server-trail overload is asked
            // with a null end.
            if (partitioner != null && !partitioner.isMember((IServerTrailEnd) null, nodeModel)) {
                if (db.on()) db.println("addNodeModel: " + nodeModel.getName() + " is not a member");
                return null;
            }
            int id = nodeModel.getNodeId();
            ne = elements.get(id);
            // A known node id returns the existing element, even for a different node model, and
            // sends no notification.
            if (ne != null) return ne;
            ne = new NetElement(nodeModel, id);
            elements.put(id, ne);
        }
        // Notification runs after the lock is released, so observers run without the network
        // locked.
        changed(ModelUpdateType.ADDED);
        return ne;
    }

    /**
     * Removes the element of the node and every link that starts or ends at it.
     */
    public void removeNodeModel(INodeModel nodeModel) {
        synchronized (this) {
            NetElement ne = elements.get(nodeModel.getNodeId());
            // Only the node model that made the element can remove it; another model with the same
            // id leaves everything as it is, and nothing is notified.
            if (ne == null || ne.getNodeModel() != nodeModel) return;
            elements.remove(ne.getNodeId());
            for (Iterator<INetLink> it = links.iterator(); it.hasNext();) {
                INetLink l = it.next();
                // Links are matched to the element by identity, at either end.
                if (l.getSrc() == ne || l.getDst() == ne) it.remove();
            }
        }
        changed(ModelUpdateType.DELETED);
    }

    public void addNetLink(AbstractNetLink link) {
        synchronized (this) {
            for (INetLink l : links) {
                // Matches swapped elements and swapped entity indices: an existing A(1)->B(2)
                // pairs with a new B(2)->A(1). The loop does not stop at a match, so the last
                // matching link ends up as the new link's reverse.
                if (l.getSrc() == link.getDst() && l.getDst() == link.getSrc()
                        && l.getSrcEntityIndex() == link.getDstEntityIndex()
                        && l.getDstEntityIndex() == link.getSrcEntityIndex()) {
                    link.setReverseLink(l);
                    if (l instanceof AbstractNetLink) ((AbstractNetLink) l).setReverseLink(link);
                }
            }
            links.add(link);
        }
        changed(ModelUpdateType.ADDED);
    }

    public void removeNetLink(INetLink link) {
        synchronized (this) {
            // An unknown link returns without notifying. The reverse loses its pointer back, but
            // the removed link keeps its own.
            if (!links.remove(link)) return;
            INetLink rev = link.getReverseLink();
            if (rev instanceof AbstractNetLink) ((AbstractNetLink) rev).setReverseLink(null);
        }
        changed(ModelUpdateType.DELETED);
    }

    private void changed(Integer what) {
        // The changed flag is set first so that notifyObservers delivers the tag.
        setChanged();
        notifyObservers(what);
    }

    public synchronized INetElement getNetElem(int nodeId) {
        return elements.get(nodeId);
    }

    /** The element of the node with that node id, as the functional views see it, or null. */
    public synchronized IFvNetElement findIFvNetElem(int nodeId) {
        return elements.get(nodeId);
    }

    /**
     * The node model of the element with that node id, or null.
     */
    public synchronized INodeModel getNodeModel(int nodeId) {
        NetElement ne = elements.get(nodeId);
        return ne == null ? null : ne.getNodeModel();
    }

    /** A copy of the elements, in the order they were added. */
    public synchronized Collection getAllElements() {
        // A new list on each call, so callers may iterate or change it without affecting the
        // network.
        return new ArrayList<INetElement>(elements.values());
    }

    /** A copy of the links, in the order they were added. */
    public synchronized List getNetLinks() {
        return new ArrayList<INetLink>(links);
    }

    /**
     * The element of one node model.
     */
    private static class NetElement extends CmsObservable implements INetElement {
        private final INodeModel nodeModel;
        private final int nodeId;

        NetElement(INodeModel nodeModel, int nodeId) {
            this.nodeModel = nodeModel;
            this.nodeId = nodeId;
        }

        public int getNodeId() {
            return nodeId;
        }

        public INodeModel getNodeModel() {
            return nodeModel;
        }

        public IFvNetNode getNetworkNode() {
            // Fails with ClassCastException when the node model is not also an IFvNetNode.
            return (IFvNetNode) nodeModel;
        }

        public ITdmProtocolType getTdmProtocolTypeObj() {
            return nodeModel.getTdmProtocolTypeObj();
        }

        public String prettyString() {
            // A node named N with id 7 prints as N[7].
            return nodeModel.getName() + "[" + nodeId + "]";
        }

        public String toString() {
            return prettyString();
        }
    }
}
