/*
 * Models the part of a circuit at one network element: spans split into input, output and two-way
 * lists, an optional drop end, and the connection model that carries the circuit there. A node is
 * either built empty and filled by routing, moving from CREATED to ROUTED, or built from an
 * existing connection, whose paths become spans and a drop before it turns ACTIVE. Reading the
 * connection goes through overridable protected methods that understand only high-order
 * connections and fall back to the node's own fields otherwise. Activation and cleanup are
 * delegated to a per-node operator, which searches for a connection using the node's ingress and
 * egress ends.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IConnectionModel;
import sellatix.cms.model.IHoConnectionModel;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.ILoAditModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.Network;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The part of a circuit at one element: the connection there, the spans that join it to the
 * circuit nodes of other elements and, where the circuit is added or dropped, its drop. This
 * class handles high-order connections; subclasses handle other kinds by overriding the methods
 * that read the connection.
 */
public class NetCircuitNode implements INetCircuitNode {

    private static final SDebug db = new SDebug("NetCircuitNode");

    /** State of a node bound to its connection. */
    public static final int ACTIVE = 0;
    /** State of a node that has just been made. */
    public static final int CREATED = 1;
    /** State of a node that has routed spans but no connection yet. */
    public static final int ROUTED = 3;

    protected final INetElement ne;
    protected final NetCircuit circuit;
    protected ICircuitId cktId;
    protected int serviceState;
    protected int pathWidth;
    protected int numberOfPaths = 1;
    protected int protectionOp;
    protected int reverseProtectionOp;
    protected NetCircuitEnd nodeDrop;
    protected final LinkedList biSpans = new LinkedList();
    protected final LinkedList inSpans = new LinkedList();
    protected final LinkedList outSpans = new LinkedList();

    private int state = CREATED;
    private IConnectionModel conn;
    private final NetCircuitNodeOperator operator;

    public NetCircuitNode(INetElement ne, NetCircuit circuit) {
        this.ne = ne;
        this.circuit = circuit;
        this.operator = new NetCircuitNodeOperator(this);
        // Registers with the circuit during construction, so the circuit sees the node before any
        // subclass constructor body runs.
        circuit.addCircuitNode(this);
    }

    /**
     * A node built from a connection found on the element: its spans and drop follow the paths of
     * the connection.
     */
    public NetCircuitNode(INetElement ne, NetCircuit circuit, Object conn) throws AbstractCmsObjectNotExistException {
        this(ne, circuit);
        // The order matters: the connection must be set before its paths are read, and
        // refreshFromConn then reads id, protection and path count from it.
        setConn((IConnectionModel) conn);
        // Spans made here have no node at the far end, since no splicer is given.
        conformToPaths(getPathsFromConnModel(), null);
        refreshFromConn();
        state = ACTIVE;
    }

    public NetCircuit getCircuit() {
        return circuit;
    }

    public INetElement getNetElement() {
        return ne;
    }

    public INodeModel getNodeModel() {
        return ne.getNodeModel();
    }

    public String getName() {
        return getNodeModel().getName();
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public int getNumberOfPaths() {
        return numberOfPaths;
    }

    public IConnectionModel getConn() {
        return conn;
    }

    protected void setConn(IConnectionModel conn) {
        this.conn = conn;
    }

    protected NetCircuitNodeOperator getOperator() {
        return operator;
    }

    /** Binds the node to its connection; see NetCircuitNodeOperator.activate. */
    public void activate() throws CircuitProvError {
        getOperator().activate();
    }

    /** Reads the circuit id, protection and number of paths from the connection. */
    void refreshFromConn() {
        // For a connection that is neither high-order nor ILoAditModel, the id and protection
        // values keep what the node already held.
        cktId = getConnectionCircuitId();
        protectionOp = getProtectionOpFromConnModel();
        reverseProtectionOp = getReverseProtectionOpFromConnModel();
        updateNumberOfPaths();
    }

    // ---- spans and drop

    public void addSpan(NetCircuitSpan span, eSpanDirection spanType) {
        switch (spanType) {
        case INPUT: inSpans.add(span); break;
        case OUTPUT: outSpans.add(span); break;
        // Any other direction, including TERMINATING, files the span as two-way.
        default: biSpans.add(span); break;
        }
        // Every span is also registered with the circuit, whatever its direction.
        circuit.addCircuitSpan(span);
    }

    /** Adds a span found by routing; the node is then routed, unless it is already active. */
    protected void addRoutedSpan(NetCircuitSpan span, eSpanDirection spanType) {
        addSpan(span, spanType);
        // Never demotes an ACTIVE node; CREATED or ROUTED nodes become ROUTED.
        if (getState() != ACTIVE) setState(ROUTED);
    }

    public int totalSpans() {
        return biSpans.size() + inSpans.size() + outSpans.size();
    }

    /** Spans bringing the circuit in; a two-way span counts once, here. */
    public int countNumInputs() {
        return inSpans.size() + biSpans.size();
    }

    public int countNumOutputs() {
        return outSpans.size();
    }

    public NetCircuitEnd getNodeDrop() {
        return nodeDrop;
    }

    public void insertDrop(NetCircuitEnd drop) {
        nodeDrop = drop;
    }

    /**
     * Removes the drop of the node; a node left with neither drop nor spans leaves the circuit.
     *
     * @throws DeletionError     when the end is not the drop of this node
     * @throws SanityCheckFailed when the end lies on another node
     */
    protected void deleteDrop(INetCircuitEnd nce) throws DeletionError, SanityCheckFailed {
        // An end on another element fails with SanityCheckFailed before the drop itself is
        // compared.
        if (nce.getNodeId() != ne.getNodeId()) {
            throw new SanityCheckFailed("Drop " + nce + " is not on " + getName());
        }
        // Matching uses NetCircuitEnd.equals: node id, entity and both numbers must agree.
        if (nodeDrop == null || !nodeDrop.equals(nce)) {
            throw new DeletionError("No drop " + nce + " at " + getName());
        }
        nodeDrop = null;
        circuit.removeDrop(nce);
        // With spans left the node stays, now without a drop.
        if (totalSpans() == 0) circuit.removeCircuitNode(this);
    }

    /** Whether the node's drop lies on the cross-connect module. */
    protected boolean onXm() {
        return nodeDrop != null && nodeDrop.onXm();
    }

    /** A node is complete when it joins something: a span or a drop. */
    protected boolean completeCheck() {
        return totalSpans() > 0 || nodeDrop != null;
    }

    /**
     * Adds what one path of the connection stands for: a span over the link that leaves the
     * element at the path's port, or, where no link leaves there, the node's drop. A path that
     * terminates here is the node's drop in any case.
     *
     * @param save joins the span with the node at the link's other end; null makes the span
     *             alone
     */
    protected void integratePath(Object path, eSpanDirection spanType, eSpanDirection pathEnd, NetCircuitSplicer save) {
        if (!(path instanceof IHoPathDefModel)) return;
        IHoPathDefModel p = (IHoPathDefModel) path;
        int entity = p.getPool().getEntityIndex();
        INetLink link = null;
        // Takes the first network link whose source is this element and whose source entity is the
        // path's pool entity; links that only end here are not considered.
        for (Iterator it = Network.instance().getNetLinks().iterator(); it.hasNext() && link == null;) {
            INetLink l = (INetLink) it.next();
            if (l.getSrc() == ne && l.getSrcEntityIndex() == entity) link = l;
        }
        if (link != null) {
            // With a splicer the span is joined to the node at the link's far end; without one
            // both numbers are the path's starting high-order number and no far node is set.
            NetCircuitSpan span = save != null ? save.splice(link, this, p.getStartingHo())
                : new NetCircuitSpan(link, this, null, p.getStartingHo(), p.getStartingHo());
            addSpan(span, spanType);
        }
        // Example: a connection with three paths, two on linked ports and one on an unlinked port,
        // yields two two-way spans and a drop; with several unlinked paths the last one read
        // becomes the drop.
        if (link == null || pathEnd == eSpanDirection.TERMINATING) {
            nodeDrop = NetCircuitEndFactory.createCircuitEndFromConn(ne, p);
        }
    }

    /** Rebuilds spans and drop from the paths of the connection, each path two-way. */
    protected void conformToPaths(Object[] paths, NetCircuitSplicer save) {
        for (int i = 0; i < paths.length; i++) {
            // Both directions are passed as BIDIRECTIONAL, so a drop appears here only for a path
            // with no leaving link.
            integratePath(paths[i], eSpanDirection.BIDIRECTIONAL, eSpanDirection.BIDIRECTIONAL, save);
        }
    }

    // ---- reading the connection

    protected Object[] getPathsFromConnModel() {
        // Connections other than high-order report no paths, which leaves the node with no spans
        // and no drop from them.
        return getConn() instanceof IHoConnectionModel ? ((IHoConnectionModel) getConn()).getPaths() : new Object[0];
    }

    protected Object[] getConnectionPathDefs() {
        return getPathsFromConnModel();
    }

    protected int getConnTypeFromConnModel() {
        // Non-high-order connections report 22, the same value findConnType uses for anything
        // beyond the two-way case.
        return getConn() instanceof IHoConnectionModel ? ((IHoConnectionModel) getConn()).getConnectionType() : 22;
    }

    protected int getProtectionOpFromConnModel() {
        return getConn() instanceof IHoConnectionModel ? ((IHoConnectionModel) getConn()).getProtectionOp() : protectionOp;
    }

    protected int getReverseProtectionOpFromConnModel() {
        return getConn() instanceof IHoConnectionModel ? ((IHoConnectionModel) getConn()).getReverseProtectionOp() : reverseProtectionOp;
    }

    /**
     * One path of the connection leads to the drop side; the others are the paths the node
     * selects between.
     *
     * @return true, as other paths may still be found
     */
    protected boolean updateNumberOfPaths() {
        // A connection with 3 paths gives 2; with 0, 1 or 2 paths the count stays at its floor of
        // 1.
        numberOfPaths = Math.max(1, getPathsFromConnModel().length - 1);
        return true;
    }

    /**
     * The connection type the node's spans call for: two-way (1) for one input and at most one
     * output, undefined (22) otherwise.
     */
    protected int findConnType() {
        int nIn = countNumInputs();
        int nOut = countNumOutputs();
        // Example: one two-way span plus one output span gives 1; two two-way spans count as two
        // inputs and give 22.
        return nIn == 1 && nOut <= 1 ? 1 : 22;
    }

    public int getConnectionType() {
        // A bound connection decides; only an unbound node derives the type from its spans.
        return getConn() != null ? getConnTypeFromConnModel() : findConnType();
    }

    public List getPathList() {
        return Arrays.asList(getConnectionPathDefs());
    }

    public void setConnectionCircuitId(ICircuitId cktId) {
        this.cktId = cktId;
        // Only an ILoAditModel connection is given the id; for a high-order connection
        // getConnectionCircuitId reads the connection's own id, not this field.
        if (getConn() instanceof ILoAditModel) ((ILoAditModel) getConn()).setCircuitId(cktId);
    }

    public ICircuitId getConnectionCircuitId() {
        if (getConn() instanceof IHoConnectionModel) return ((IHoConnectionModel) getConn()).getCircuitId();
        if (getConn() instanceof ILoAditModel) return ((ILoAditModel) getConn()).getCircuitId();
        return cktId;
    }

    // ---- ends

    public List getIngressPoints() {
        // Two-way spans and the drop appear in both the ingress and egress lists; each call builds
        // a new list, so callers may add to it.
        List ans = ends(inSpans, biSpans);
        if (nodeDrop != null) ans.add(nodeDrop);
        return ans;
    }

    public List getEgressPoints() {
        List ans = ends(outSpans, biSpans);
        if (nodeDrop != null) ans.add(nodeDrop);
        return ans;
    }

    /** The ends at this element of the spans of both lists. */
    private List ends(List one, List two) {
        List<NetCircuitEnd> ans = new ArrayList<NetCircuitEnd>();
        List all = new ArrayList(one);
        all.addAll(two);
        for (Iterator it = all.iterator(); it.hasNext();) {
            NetCircuitSpan span = (NetCircuitSpan) it.next();
            INetLink l = span.getLink();
            // Picks the side of the link on this element, the source side when both ends are on
            // it.
            int entity = l.getSrc() == ne ? l.getSrcEntityIndex() : l.getDstEntityIndex();
            IHoNum ho = span.getHoNum(ne);
            ans.add(new NetCircuitEnd(ne, entity, ho, null));
        }
        return ans;
    }

    protected boolean dbgOn() {
        return db.on();
    }

    protected void debug(String msg) {
        db.println(msg);
    }

    public String toString() {
        return "CircuitNode[" + getName() + ", state=" + getState() + ", spans=" + totalSpans() + "]";
    }
}
