/*
 * Models a tunnel end on a network element within a high-order concatenated circuit, whose
 * connection is at most one ILoAditModel. Spans arrive through addRoutedSpan, which keeps one
 * bidirectional span and moves any further span onto a new bypass node joined by a dual-connection
 * node. Connection type, path definitions and completeness follow from that single span and the
 * optional LoAdit. The tunnel's entity index and HO number come from the span's link or, on the
 * XM, from the circuit's second XM circuit end.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.CircuitId;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IConnectionModel;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.ILoAditModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.topo.INetElement;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;

public class LoTunnelNode extends NetCircuitNode {
    private static final SDebug db = new SDebug("LoTunnelNode");

    private ILoAditModel loAdit;

    private LoTunnelNodeOperator operator;

    private boolean lotReuseLoAdit;


    /**
     * Used when no LoAdit exists yet: the circuit id starts as CircuitId(0, 0) and the service
     * state as -2; the path width is that of the whole HO circuit.
     */
    public LoTunnelNode(INetElement ne, HoCcatCircuit circuit) {
        super(ne, circuit);
        cktId = new CircuitId(0, 0);
        serviceState = -2;
        pathWidth = circuit.getCircuitSizeObj().size2widthOfHoCircuit();
        operator = new LoTunnelNodeOperator(this);
        lotReuseLoAdit = false;
    }

    /**
     * Adopts an existing LoAdit through the superclass and marks the circuit changed; the id and
     * service state are left to the superclass.
     */
    public LoTunnelNode(INetElement ne, HoCcatCircuit circuit, Object loAdit) throws AbstractCmsObjectNotExistException {
        super(ne, circuit, loAdit);
        circuit.setChanged();
        pathWidth = circuit.getCircuitSizeObj().size2widthOfHoCircuit();
        operator = new LoTunnelNodeOperator(this);
        lotReuseLoAdit = false;
    }


    protected boolean hasAggregation() {
        return true;
    }

    protected boolean updateNumberOfPaths() {
        numberOfPaths = 1;
        return false; // do not check for more
    }

    protected void sanityCheckConnModel() {
        if (loAdit != null) {
            loAdit.inUse();
        }
    }


    protected void handleTl1LoAditDeletion() {

        int savedType = circuit.getCircuitType();
        if (dbgOn()) {
            db.println("loAditModel TCCU:  DELETED for cktType" + savedType + " at node" + getName());
        }

        // Retyping is skipped while circuitInfoActive() is true. A LAP-typed circuit goes to
        // removeCircuitIfLAP while it still has the LAP type and then gets the protocol's HO type;
        // a tunnel-typed circuit first gets the aggregate type and only then goes to
        // insertCircuitIfLAP. Other types are left alone.
        if (!circuit.circuitInfoActive()) {
            ITdmProtocolType proto = getNetElement().getTdmProtocolTypeObj();
            // LAP circuits fall back to the HO circuit type, tunnels move to the aggregate type
            if (circuit.getCircuitTypeObj().isLAPCircuitType()) {
                int nextType = proto.getHoCircuitType();
                NetCircuitManager.instance().removeCircuitIfLAP(circuit);
                circuit.setCircuitType(nextType);
            }
            else if (circuit.getCircuitTypeObj().isTunnelCircuitType()) {
            	int nextType = proto.getAggCircuitType();
            	circuit.setCircuitType(nextType);
            	NetCircuitManager.instance().insertCircuitIfLAP(circuit);
            }
        }

    }

    /**
     * 1 when a LoAdit is attached, otherwise 22; findConnType returns the same two values.
     */
    protected int getConnTypeFromConnModel() {
        if (loAdit != null) {
            return 1;
        }
        return 22;
    }

    protected Object[] getPathsFromConnModel() {
        return new Object[0];
    }

    /**
     * Empty when no LoAdit exists, otherwise the single HO path the LoAdit sits on.
     */
    protected Object[] getConnectionPathDefs() {
        Object[] paths = new Object[0];
        if (loAdit != null) {
            paths = new Object[1];
            paths[0] = loAdit.getHo();
        }
        return paths;
    }

    protected Object[] getActivePathsFromConnModel() {
        //lopranulators are never active
        return new Object[0];
    }

    protected int getProtectionOpFromConnModel() {
        return protectionOp;
    }

    protected int getReverseProtectionOpFromConnModel() {
        return reverseProtectionOp;
    }

    /**
     * The paths argument is ignored; the node is rebuilt from the LoAdit's HO path as one
     * bidirectional, terminating span, so loAdit must be set before this runs.
     */
    protected void conformToPaths(Object[] paths, NetCircuitSplicer save) {
        numberOfPaths = 1;
        integratePath(loAdit.getHo(), eSpanDirection.BIDIRECTIONAL, eSpanDirection.TERMINATING, save);
    }

    /**
     * Example: no inputs or outputs gives 22 off the XM but 1 on it; one input or output gives 1;
     * two or more give 22.
     */
    protected int findConnType() {
        int nIn = countNumInputs();
        int nOut = countNumOutputs();
        
         if((nIn + nOut) == 0 && !onXm()){
        	return 22;
        }
        if ((nIn + nOut) > 1) {
            return 22;
        }
        return 1;
    }

    /**
     * First compares this node's id with the node of the circuit's first XM circuit end; failing
     * that, builds a circuit end from the LoAdit's HO path and asks it. With no match and no
     * connection the answer is false.
     */
    @Override
    protected boolean onXm() {
    	/* if one of the end circuits of the main circuit is on this node, we are on the XM */
        if (( !circuit.getXmCircuitEnds().isEmpty()) && ((NetCircuitEnd) circuit.getXmCircuitEnds().get(0)).getNodeId() == getNodeModel().getNodeId()) {
            return true;
        }else{
        	//create a circuit end from the connection and check if it is on the XM
        	if(getConn() != null){ 
        		IHoPathDefModel  ipath = ((ILoAditModel)getConn()).getHo();
        		if(NetCircuitEndFactory.createCircuitEndFromConn(getNetElement(), ipath).onXm()){
        			return true;
        		}
        		
        	}
        }

    	return false;
    }
    
    /**
     * Needs exactly one bi-span unless on the XM. With one bi-span, the index comes from whichever
     * side of its link is this network element, compared by reference; otherwise the circuit must
     * hold at least two XM circuit ends and the second one's index is used. A single bi-span wins
     * even on the XM.
     */
    protected int getTunnelEntityIndex() throws SanityCheckFailed {

        if (biSpans.size() != 1 && !onXm()) {
            if (dbgOn()) {
                db.println("Warning! getTunnelEntityIndex: biSpans size != 1 and not on XM");
            }
            throw new SanityCheckFailed("Invalid Tunnel end at " + getName());
        }

        int ei = 0;
        if (biSpans.size() == 1) {
            NetCircuitSpan biSpan = (NetCircuitSpan) biSpans.getFirst();
            if (getNetElement() == (biSpan.getLink().getSrc())) {
                ei = biSpan.getLink().getSrcEntityIndex();
            } else {
                ei = biSpan.getLink().getDstEntityIndex();
            }
        } else { //XM, the second xm circuit end is my tunnel end
            ei = ((NetCircuitEnd) circuit.getXmCircuitEnds().get(1)).getEntityIndex();
        }
        return ei;
    }

    /**
     * Same choice as getTunnelEntityIndex: the single bi-span's HO number on this network element,
     * else the second XM circuit end's.
     */
    public IHoNum getLotHo() throws SanityCheckFailed {
        if (biSpans.size() != 1 && !onXm()) {
            if (dbgOn()) {
                db.println("Warning! getLoTunnelHo: biSpans size != 1 and not on XM");
            }
            throw new SanityCheckFailed("Invalid Tunnel end at " + getName() + ". Unable to get HO number");
        }
        if (biSpans.size() == 1) {
            NetCircuitSpan biSpan = (NetCircuitSpan) biSpans.getFirst();
            return biSpan.getHoNum(getNetElement());
        } else {
            return ((NetCircuitEnd) circuit.getXmCircuitEnds().get(1)).getHoNum();
        }
    }

    /**
     * The flag changes only when a node drop exists; without one the previous value stays.
     */
    protected void lotReuseLoAdit(boolean keepConn) {
        if (nodeDrop == null) {
            return;
        }
        lotReuseLoAdit = keepConn;
        if (dbgOn()) {
            db.println("lotReuseLoAdit= " + (keepConn ? "true" : "false") + " at " + getName());
        }
    }

    protected boolean getLotReuseLoAdit() {
        return lotReuseLoAdit;
    }

    //stub has one biSpan, its only span
    protected NetCircuitSpan findNextBiSpanOnRoute(NetCircuitSpan biSpan) {
        return null;
    }

    protected void deleteDrop(INetCircuitEnd nce) throws DeletionError, SanityCheckFailed {
        super.deleteDrop(nce);
    }

    /**
     * Without a LoAdit nothing is set, not even the cached cktId, so the cached id and the
     * LoAdit's id change together.
     */
    public void setConnectionCircuitId(ICircuitId cktId) {
        if (dbgOn()) {
            db.println("setting the connection circuit Id at " + getName() + " to " + NetCircuit.prettyString(cktId));
        }
        if (loAdit != null) {
            loAdit.setCircuitId(cktId);
            this.cktId = cktId;
        }



    }

    /**
     * Returns null once the LoAdit is gone; callers must handle that.
     */
    public ICircuitId getConnectionCircuitId() {
        if (loAdit != null) {
            return loAdit.getCircuitId();
        }
        if (dbgOn()) {
            db.println("getConnectionCircuitId @ Node " + getName() + " with connection object deleted");
        }

        return (null);
    }

    

    protected boolean isAnyChangeInUpsrSelector() {
        
        return false;
    }

    /**
     * Complete only when the node has exactly one span in total and that span is bidirectional.
     */
    protected boolean completeCheck() {
        return totalSpans() == 1 && biSpans.size() == 1;
    }

    public IConnectionModel getConn() {
        return loAdit;
    }

    /**
     * A non-null argument must be an ILoAditModel or the cast throws ClassCastException.
     */
    protected void setConn(IConnectionModel loAdit) {
        this.loAdit = (ILoAditModel) loAdit;
    }

    /**
     * The first span is added directly, and the state becomes 3 unless it is 0. Any later span
     * goes to a new node on the same network element that also receives this node's drop, and the
     * two are joined by a dual-connection node. Whether this node was the source is recorded
     * before the join, and the source is reset after it.
     */
    protected void addRoutedSpan(NetCircuitSpan span, eSpanDirection spanType) {
        if (biSpans.isEmpty()) {
            addSpan(span, spanType);
            if (getState() != 0) {
                setState(3);
            }
        } else {
            // we need to insert a bypass
            boolean isSrc = false;
            if (circuit.srcCircuitNode.equals(this)) {
                isSrc = true;
            }
            // make new node
            NetCircuitNode bypassNode = NetCircuitNodeFactory.createCircuitNode(getNetElement(), (NetCcatCircuit) getCircuit());
            bypassNode.addRoutedSpan(span, spanType);
            bypassNode.insertDrop(getNodeDrop());

            // now go for the join
            NetCircuitNodeFactory.createDualConnectionCircuitNode(this, bypassNode);
            if (isSrc) {                
                circuit.setSrcCircuitNode();
            }
        }

    }

    @Override
    protected NetCircuitNodeOperator getOperator() {
        return operator;
    }

    

    @Override
    protected boolean dbgOn () { return (db.on () || super.dbgOn ()); }
    @Override
    protected void debug (String msg) { db.println (msg); }

}
