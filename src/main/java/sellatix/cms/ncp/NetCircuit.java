/*
 * Keeps one circuit's attributes and its structure in four lists: circuit nodes, spans, sources
 * and drops. Most of the list access happens under the object's monitor, and the getters hand out
 * copies, so callers can iterate while the circuit changes. Package code builds the circuit with
 * addCircuitNode, addCircuitSpan, addSource and addDrop, and then setSrcCircuitNode picks the node
 * that holds the primary source. repairCircuitId renumbers the circuit after a node id changes,
 * pushes the new id into each node's connection and tells observers CHANGED.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.CircuitId;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.CircuitType;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.model.OchncHelper;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.topo.INetElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A circuit as the network circuit code keeps it: its attributes, its circuit nodes, the spans
 * joining them and its sources and drops.
 */
public class NetCircuit extends CmsObservable implements INetCircuit {

    /**
     * Replaced as a whole by repairCircuitId; the remaining fields are set by the constructor or
     * by their setters.
     */
    protected ICircuitId circuitId;
    protected String circuitName;
    protected int circuitType;
    protected int circuitSize;
    protected int circuitDir;
    /**
     * optChannel and protType stay 0 until their setters run, and state and serviceState likewise
     * stay 0 until setState and setServiceState are called.
     */
    protected int optChannel;
    protected int protType;
    protected int state;
    protected int serviceState;

    /**
     * The methods below change these lists under the object's monitor, and the public getters
     * return copies rather than the lists themselves.
     */
    protected final List<NetCircuitNode> circuitNodes = new ArrayList<NetCircuitNode>();
    protected final List<NetCircuitSpan> circuitSpans = new ArrayList<NetCircuitSpan>();
    /**
     * Sources and drops keep duplicates, unlike nodes and spans, which addCircuitNode and
     * addCircuitSpan filter by equals.
     */
    protected final List<NetCircuitEnd> sources = new ArrayList<NetCircuitEnd>();
    protected final List<NetCircuitEnd> drops = new ArrayList<NetCircuitEnd>();

    /** The circuit node that holds the primary source. */
    NetCircuitNode srcCircuitNode;

    /** Set while the circuit is being created from this information. */
    private CircuitCreatInfo circuitInfo;

    /**
     * The lists start empty and the other attributes start at zero or null. The id may be null,
     * which both prettyString and repairCircuitId allow for.
     */
    public NetCircuit(ICircuitId circuitId, String circuitName, int circuitType, int circuitSize, int circuitDir) {
        this.circuitId = circuitId;
        this.circuitName = circuitName;
        this.circuitType = circuitType;
        this.circuitSize = circuitSize;
        this.circuitDir = circuitDir;
    }

    /** The id as node id and unique id, as the debug output prints it. */
    public static String prettyString(ICircuitId id) {
        // For example, node id 12 and unique id 345 print as 12/345.
        return id == null ? "null" : id.getNodeId() + "/" + id.getUniquePart().getUniqueId();
    }

    public synchronized ICircuitId getCircuitId() {
        return circuitId;
    }

    public synchronized String getCircuitName() {
        return circuitName;
    }

    public synchronized int getCircuitType() {
        return circuitType;
    }

    public synchronized void setCircuitType(int circuitType) {
        this.circuitType = circuitType;
    }

    public CircuitType getCircuitTypeObj() {
        // Converts the stored int on every call, reading it through the synchronized getter.
        return CircuitType.getCircuitType(getCircuitType());
    }

    public int getCircuitSize() {
        return circuitSize;
    }

    public CircuitSize getCircuitSizeObj() {
        return CircuitSize.getCircuitSize(circuitSize);
    }

    public int getCircuitDir() {
        return circuitDir;
    }

    /** Direction 1 is two-way. */
    public boolean isBidirectional() {
        return circuitDir == 1;
    }

    public int getCircuitOptChannel() {
        return optChannel;
    }

    public void setCircuitOptChannel(int optChannel) {
        this.optChannel = optChannel;
    }

    public int getProtType() {
        return protType;
    }

    public void setProtType(int protType) {
        this.protType = protType;
    }

    /** Protected when some node of the circuit selects between more than one path. */
    public synchronized boolean isCircuitProtected() {
        // For example, nodes with 1, 2 and 1 paths make the circuit protected, because the second
        // node has more than one; protType is not consulted.
        for (NetCircuitNode n : circuitNodes) {
            if (n.getNumberOfPaths() > 1) return true;
        }
        return false;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public synchronized int getServiceState() {
        return serviceState;
    }

    public synchronized void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    /** Whether the circuit is being created, so that its type must stay as given. */
    public synchronized boolean circuitInfoActive() {
        return circuitInfo != null;
    }

    public synchronized void setCircuitInfo(CircuitCreatInfo circuitInfo) {
        // Passing null ends the creation phase, so circuitInfoActive then returns false.
        this.circuitInfo = circuitInfo;
    }

    public synchronized List getCircuitNodes() {
        // A copy, so the caller can change or iterate it without touching the circuit's own list.
        return new ArrayList<NetCircuitNode>(circuitNodes);
    }

    public synchronized List getCircuitNodeFromNE(INetElement ne) {
        List<NetCircuitNode> ans = new ArrayList<NetCircuitNode>();
        for (NetCircuitNode n : circuitNodes) {
            // Compares elements by identity, not equals, and may return several nodes for one
            // element, or an empty list when none matches.
            if (n.getNetElement() == ne) ans.add(n);
        }
        return ans;
    }

    synchronized void addCircuitNode(NetCircuitNode node) {
        // A node that is already present by equals is not added a second time.
        if (!circuitNodes.contains(node)) circuitNodes.add(node);
    }

    synchronized void removeCircuitNode(NetCircuitNode node) {
        circuitNodes.remove(node);
        // Clearing the source node keeps it from pointing at a node the circuit no longer holds.
        if (srcCircuitNode == node) srcCircuitNode = null;
    }

    public synchronized List getCircuitSpans() {
        return new ArrayList<NetCircuitSpan>(circuitSpans);
    }

    public synchronized int getCircuitSpanNum() {
        return circuitSpans.size();
    }

    synchronized void addCircuitSpan(NetCircuitSpan span) {
        if (!circuitSpans.contains(span)) circuitSpans.add(span);
    }

    public synchronized List getSources() {
        return new ArrayList<NetCircuitEnd>(sources);
    }

    public synchronized List getDrops() {
        return new ArrayList<NetCircuitEnd>(drops);
    }

    /**
     * The node's ports from which a line in port can be reached (the protecting path's line in
     * port with protectedPorts) for the circuit's channel, less those that the circuit's ends hold.
     */
    public List getAvailDropPorts(INodeModel node, CircuitCreatInfo info, boolean protectedPorts) {
        // First collects the port entities held by this node's ends; ends on other nodes are
        // skipped, since node models are compared by identity.
        List held = new ArrayList();
        // getSources returns a new copy, so adding the drops to it leaves the sources list
        // unchanged.
        List ends = getSources();
        ends.addAll(getDrops());
        for (Iterator it = ends.iterator(); it.hasNext();) {
            INetCircuitEnd end = (INetCircuitEnd) it.next();
            try {
                if (end.getNodeModel() == node) held.add(end.getEntityModel());
            } catch (ObjNotFound e) {
                // an end whose port is gone holds none
            }
        }
        List result = new ArrayList();
        // This loop runs without the circuit's monitor; only the snapshot of the ends above was
        // taken under it.
        try {
            for (Iterator it = node.getEntityTable().getPortEntities().iterator(); it.hasNext();) {
                IEntityModel port = (IEntityModel) it.next();
                // A port is offered when OchncHelper finds an in line port from it for the
                // circuit's channel, but the line port itself is not what is returned. For
                // example, of ports A, B and C, where A and C reach a line port and C is a source
                // of this circuit, only A is returned.
                IEntityModel line = protectedPorts
                    ? OchncHelper.getProtectedInLinePort(info.cktOptChannel(), port)
                    : OchncHelper.getInLinePort(info.cktOptChannel(), port);
                // held.contains compares with equals, so a port counts as held when it equals an
                // end's entity model.
                if (line != null && !held.contains(port)) result.add(port);
            }
        } catch (AbstractCmsIOException e) {
            // the node's ports cannot be read: none is offered
        }
        return result;
    }

    public synchronized void addSource(NetCircuitEnd end) {
        // Order matters here, because the first source added becomes the primary source.
        sources.add(end);
    }

    public synchronized void addDrop(NetCircuitEnd end) {
        drops.add(end);
    }

    public synchronized void removeDrop(INetCircuitEnd end) {
        // Removes the first drop that equals end, and does nothing when none does.
        drops.remove(end);
    }

    public synchronized INetCircuitEnd getPrimarySource() {
        return sources.isEmpty() ? null : sources.get(0);
    }

    /** The element of the primary source, or null. */
    public INetElement getSourceNE() {
        // The primary source is read under the lock, and its element is then read outside it.
        INetCircuitEnd src = getPrimarySource();
        return src == null ? null : src.getNetElement();
    }

    /** The element of the first drop, or null. */
    public synchronized INetElement getDropNE() {
        return drops.isEmpty() ? null : drops.get(0).getNetElement();
    }

    /** The sources and drops that lie on the cross-connect module of their node. */
    public synchronized List getXmCircuitEnds() {
        List<NetCircuitEnd> ans = new ArrayList<NetCircuitEnd>();
        // Sources come first in the result, then drops, each in the order they were added.
        for (NetCircuitEnd e : sources) if (e.onXm()) ans.add(e);
        for (NetCircuitEnd e : drops) if (e.onXm()) ans.add(e);
        return ans;
    }

    /**
     * Makes the node whose drop is the primary source the source node; with no such node, the
     * first node.
     */
    public synchronized void setSrcCircuitNode() {
        INetCircuitEnd src = getPrimarySource();
        // Starting from the first node means a circuit whose source is no node's drop still gets a
        // source node; an empty circuit gets null.
        srcCircuitNode = circuitNodes.isEmpty() ? null : circuitNodes.get(0);
        for (NetCircuitNode n : circuitNodes) {
            // The match relies on the end's equals, and the first matching node wins.
            if (src != null && src.equals(n.getNodeDrop())) {
                srcCircuitNode = n;
                break;
            }
        }
    }

    /**
     * Gives the circuit, and the connection of each of its nodes, the id with the new node id when
     * the circuit's id carries the old one.
     *
     * @return whether the id changed
     */
    public boolean repairCircuitId(int oldNodeId, int newNodeId) {
        ICircuitId newId;
        List<NetCircuitNode> nodes;
        synchronized (this) {
            // For example, id 7/42 with oldNodeId 7 and newNodeId 9 becomes 9/42, while an id on
            // node 8 is left alone and false is returned.
            if (circuitId == null || circuitId.getNodeId() != oldNodeId) return false;
            // The unique part is carried over, so only the node part of the id changes.
            newId = new CircuitId(newNodeId, circuitId.getUniquePart());
            circuitId = newId;
            // The nodes are copied under the lock, so that their connections can be updated and
            // observers told outside it, without holding this circuit's monitor.
            nodes = new ArrayList<NetCircuitNode>(circuitNodes);
        }
        for (NetCircuitNode n : nodes) n.setConnectionCircuitId(newId);
        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);
        return true;
    }

    public boolean isObserver(Object o) {
        return getObservers().contains(o);
    }

    public String prettyString() {
        // For example, the output is "Circuit ckt1 (12/345)" followed by one indented line per
        // node name, built from the copying getters.
        StringBuilder sb = new StringBuilder("Circuit " + getCircuitName() + " (" + prettyString(getCircuitId()) + ")");
        for (Iterator it = getCircuitNodes().iterator(); it.hasNext();) {
            sb.append("\n  ").append(((NetCircuitNode) it.next()).getName());
        }
        return sb.toString();
    }
}
