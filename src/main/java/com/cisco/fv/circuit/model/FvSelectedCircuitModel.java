/*
 * Wraps one network circuit for the selected-power rows. It holds the circuit and, for a type-14
 * circuit, its tunnel circuits, and it reports which nodes, spans and links the circuit crosses.
 * orderLinks copies the spans through findNcFromCc and chains them from source to drop with
 * getSpann, and getCircuitSpans and getCircuitLink build on that order. addPortsForCircuitNodes
 * fills per-element maps of ingress ports, egress ports and channel, which the ForNode getters
 * read back. Most queries go through getCircuitModel(), so for a circuit with tunnels they see the
 * first tunnel rather than the circuit itself.
 */
package com.cisco.fv.circuit.model;

import sellatix.cms.fv.IFVSelectedPowerModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.net.IFVCircuitSpan;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IOchccPathDefModel;
import sellatix.cms.model.IOchncPathDefModel;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.OchncHelper;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitNode;
import sellatix.cms.ncp.INetCircuitSpan;
import sellatix.cms.ncp.NetCircuit;
import sellatix.cms.ncp.NetCircuitManager;
import sellatix.cms.ncp.OchccCircuit;
import sellatix.cms.ncp.OchccCircuitNode;
import sellatix.cms.ncp.OchccCircuitSpan;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.OchTrailTunnelNetLink;
import sellatix.util.IObservable;
import sellatix.util.SDebug;
import sellatix.util.view.fv.helper.FunctDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class FvSelectedCircuitModel implements IFVSelectedPowerModel {
	
	private LinkedList<IFvEntityModel> pathIn;
	private LinkedList<IFvEntityModel> pathOut;
	/**
	 * Optical channel: set from the circuit in the constructor, then overwritten by each
	 * findDatafromCircuit call and copied into nodesLamda per element by addIngressAndEgressPorts.
	 */
	private int lambda = 0;
	private Integer circuitType;
	private INetCircuit circuitModel = null;
	/**
	 * Tunnel circuits of a type-14 circuit, refreshed by addCircuitModel; null for every other
	 * type.
	 */
	private INetCircuit[] trailModel = null; 
	/**
	 * Links passed to getSpanLoss, each held once until dispose clears them.
	 */
	private List<IObservable> ctcNodeLinkModels = new ArrayList<IObservable>();
	/**
	 * Keyed by INetElement; the IFvNodeModel overloads resolve a node id to its element through
	 * the NetCircuitManager singleton before looking up.
	 */
	private HashMap nodesPathIn = new HashMap();
	private HashMap nodesPathOut = new HashMap();
	private HashMap nodesLamda = new HashMap();
	/**
	 * Static, so every instance shares it; while true, getCircuitModel() prefers the first tunnel
	 * over the circuit.
	 */
	private static Boolean newCircuit = true;
	static final SDebug sd = new SDebug("FVCircuitTableModel");
	
	public FvSelectedCircuitModel(){
		super();
	}
	
	public FvSelectedCircuitModel(INetCircuit cm){
		this();
		addCircuitModel(cm);
		addCircuitType(cm.getCircuitType());
		INetCircuitNode cn = (INetCircuitNode)cm.getCircuitNodes().get(0);
		cn.getPathList();
		addUsedLambda(cm.getCircuitOptChannel());
	}

	public void addPathIn(LinkedList<IFvEntityModel> pathIn) {
		this.pathIn = pathIn;
	}

	public void addPathOut(LinkedList<IFvEntityModel> pathOut) {
		this.pathOut = pathOut;
	}
	
	public void addPathInForNode(LinkedList<IFvEntityModel> pathIn, INetElement selectedNode){
		nodesPathIn.put(selectedNode, pathIn);
	}
	
	public void addPathOutForNode(LinkedList<IFvEntityModel> pathOut, INetElement selectedNode){
		nodesPathOut.put(selectedNode, pathOut);
	}

	public void addUsedLambda(int lambda) {
		this.lambda = lambda;
	}
	
	public void addUsedLambdaForNode(int lambda, INetElement selectedNode){
		nodesLamda.put(selectedNode, new Integer(lambda));
	}

	public void addCircuitType(int type) {
		this.circuitType = new Integer(type);
	}

	public LinkedList<IFvEntityModel> getPathIn() {
		return pathIn;
	}
	
	public LinkedList<IFvEntityModel> getPathInForNode(INetElement selectedNode){
		return (LinkedList<IFvEntityModel>)nodesPathIn.get(selectedNode);
	}
	
	public LinkedList<IFvEntityModel> getPathInForNode(IFvNodeModel selectedNode){
		NetCircuitManager circuitManager = NetCircuitManager.instance();
		INetElement current = circuitManager.getNetwork().getNetElem(selectedNode.getNodeId());
		return (LinkedList<IFvEntityModel>)nodesPathIn.get(current);
	}
	
	public LinkedList<IFvEntityModel> getPathOutForNode(IFvNodeModel selectedNode){
		NetCircuitManager circuitManager = NetCircuitManager.instance();
		INetElement current = circuitManager.getNetwork().getNetElem(selectedNode.getNodeId());
		return (LinkedList<IFvEntityModel>)nodesPathOut.get(current);
	}

	public LinkedList<IFvEntityModel> getPathOut() {
		return pathOut;
	}
	
	public LinkedList<IFvEntityModel> getPathOutForNode(INetElement selectedNode){
		return (LinkedList<IFvEntityModel>)nodesPathOut.get(selectedNode);
	}

	public int getLambda() {
		return lambda;
	}
	
	/**
	 * Unboxes the stored Integer, so it throws a NullPointerException for an element that
	 * addIngressAndEgressPorts never recorded.
	 */
	public int getLambdaForNode(INetElement selectedNode){
		return ((Integer)nodesLamda.get(selectedNode)).intValue();
	}

	public Integer getCircuitType() {
		return circuitType;
	}

	/**
	 * A type-14 circuit reports its first tunnel's id; a missing or empty tunnel array, or no
	 * circuit at all, gives null.
	 */
	public ICircuitId getCircuitId() {
		if(circuitModel != null){
			if(Integer.valueOf(circuitModel.getCircuitType()) != 14)
				return circuitModel.getCircuitId();
			else if(trailModel != null && trailModel.length != 0)
				return trailModel[0].getCircuitId();
		}
		return null;
	}
	
	public void addCircuitModel(INetCircuit circuitModel){
		this.circuitModel = circuitModel;
		// Tunnels are cached only for type 14, which must then be an OchccCircuit; any other type
		// clears them so the id and model lookups fall back to the circuit itself.
		if(Integer.valueOf(this.circuitModel.getCircuitType()) == 14)
			this.trailModel = ((OchccCircuit)this.circuitModel).getTunnelCircuits();
		else
			trailModel = null;
	}

	
	public Object getCircuitModel(){
		/** returns the first tunnel when the circuit has tunnels */
		INetCircuit cm =circuitModel;
		if(newCircuit){
			if(trailModel != null && trailModel.length != 0)
				return trailModel[0];
			else
				return cm;
		}else
			return cm;
	}
	
	private INetCircuit getSecondTunnel(){
		if(trailModel != null)
			return trailModel[1];
		else
			return null;
	}
	
	/**
	 * True gives the circuit exactly as stored, even when it has tunnels; false defers to the
	 * tunnel-preferring getCircuitModel().
	 */
	public Object getCircuitModel(boolean isConstrained){
		if(isConstrained)
			return circuitModel;
		else
			return getCircuitModel();
	}
	
	public IFvNetNode getDstNode(){
		INetElement dropNode = ((NetCircuit)getCircuitModel()).getDropNE();
		if(dropNode == null)return null;
		return (IFvNetNode)dropNode.getNodeModel();
	}
	
	/**
	 * Keeps the first occurrence of each node in circuit-node order, so a node reached by several
	 * circuit nodes appears once.
	 */
	public List<IFvNetNode> getSpanNodes(){
		List nodeList = new ArrayList<IFvNetNode>();
		Iterator it = ((NetCircuit)getCircuitModel()).getCircuitNodes().iterator();
		while(it.hasNext()){
			INetCircuitNode ccNode = (INetCircuitNode)it.next();
			IFvNetNode node = (IFvNetNode)ccNode.getNodeModel();
			if(!nodeList.contains(node))
				nodeList.add(node);
		}
		return nodeList;
	}

	public IFvNetNode getSrcNode(){
		INetElement srcNode = ((NetCircuit)getCircuitModel()).getSourceNE();
		if(srcNode == null)return null;
		return (IFvNetNode)srcNode.getNodeModel();
	}
	
	/**
	 * State 4 returns the spans as collected, unordered. Otherwise the first pass chains spans
	 * from the source toward the drop node and up to two more passes start from the drop node;
	 * each pass removes what it takes from nc, so spans still left after three passes are not in
	 * the result.
	 */
	public List<INetCircuitSpan> orderLinks(){
		List<INetCircuitSpan> nc = findNcFromCc();
		if(((INetCircuit)getCircuitModel()).getState() == 4){
			return nc;
		}
		IFvNetNode current = getDstNode();
		IFvNetNode first = getSrcNode();
		List<INetCircuitSpan> circuitLinkList = null;
		if(sd.on()){
			INetCircuit cm =(INetCircuit)getCircuitModel();
			sd.println(cm.getCircuitName() + "ENTER");
		}
		ArrayList<INetCircuitSpan> ordered = new ArrayList<INetCircuitSpan>();
		int i=0;
		// The loop stops once no span remains.
		while(nc.size()>0 && i<3){
			circuitLinkList = nc;
			// getSpann takes the end before the start, so this pass walks from first toward
			// current.
			getSpann(circuitLinkList, current, first, ordered); 
			i++;
			// further passes walk the remaining spans in the opposite direction
			current = getSrcNode();
			first = getDstNode();
		}
	
		return ordered;
	}
	
	private List getDrops(){
		return ((NetCircuit)getCircuitModel()).getDrops();
	}
	
	/**
	 * Walks the spans from current towards end, moving each span whose source is the current node
	 * into ordered and removing it from remaining. Internal spans are removed without being output.
	 * The last node is kept so that a span leading straight back is not taken, except at the end
	 * node, where last is cleared.
	 */
	private void getSpann(List<INetCircuitSpan> remaining, IFvNetNode end, IFvNetNode current, ArrayList<INetCircuitSpan> ordered){
		boolean echo = true;
	
		IFvNetNode last = null;
		// Example: spans A→B and B→C walked from A to C: round one outputs A→B (current B, last
		// A), round two outputs B→C and, as C is the end, clears last, and round three finds no
		// span and stops.
		while(echo){
			// A fresh iterator is taken each round because a span is removed mid-iteration; the
			// break right after every removal keeps the old iterator from being used again.
			Iterator links = remaining.iterator();
			if(!links.hasNext())
				echo=false;
			boolean found = false;
			while(links.hasNext()){
			
				INetCircuitSpan span = (INetCircuitSpan)links.next();
				if(sd.on()){
					INetCircuit cm =(INetCircuit)getCircuitModel();
					sd.println(cm.getCircuitName() + " iterator   # " + remaining.size());
				}
				if(span.isInternalSpan()){
					remaining.remove(span);
					found=true;
					break;
				} else if(current != span.getSrcNCN().getNodeModel()){
					// A lone remaining span that does not start at the current node ends the walk.
					if(remaining.size()==1)
						echo=false;
					continue;
				}else 
				{
					
					IFvNetNode nextCan = (IFvNetNode)span.getDstNCN().getNodeModel();
					// A span back to the node just left is skipped, so an A→B, B→A pair is not
					// walked back and forth.
					if(nextCan != last){
						ordered.add(span);
						remaining.remove(span);
						found = true;
						last = current;
						current = nextCan;
						if(current == end)
							last = null;
						break;
					}
				}
			}
			if(!found)
				echo = false;
			}
		if(sd.on()){
			INetCircuit cm =(INetCircuit)getCircuitModel();
			sd.println(cm.getCircuitName() + "EXIT");
		}
	}
	
	/**
	 * Returns a new list, so orderLinks and getSpann can remove from it without changing the
	 * circuits' own span lists. Only a protected type-14 circuit gathers the spans of every
	 * tunnel, in tunnel order; any other circuit uses the spans of getCircuitModel().
	 */
	private List<INetCircuitSpan> findNcFromCc(){
		boolean fromTunnel = true;
		fromTunnel  = fromTunnel & circuitModel.isCircuitProtected();
		fromTunnel = fromTunnel & circuitModel.getCircuitType() == 14;
		List nc = new ArrayList();
		List<INetCircuitSpan> list = null;
		
			if(!fromTunnel){
				list = ((INetCircuit)getCircuitModel()).getCircuitSpans();
				for(Iterator it = list.iterator(); it.hasNext();){
					nc.add((INetCircuitSpan)it.next());
				}
			}else{
				for(int i = 0 ; i < trailModel.length ; i++){
					list = trailModel[i].getCircuitSpans();
					for(Iterator it = list.iterator(); it.hasNext();){
						nc.add((INetCircuitSpan)it.next());
					}
				}
			}
		return nc;
	}
	
	/** collects the spans of all tunnels, or the circuit's own spans when it has no tunnels */
	private void getSpanFromOch(OchccCircuit ochccCircuit, ArrayList<INetCircuitSpan> spanList){
		OchccCircuit cm = ochccCircuit;
		INetCircuit[] tunnels = cm.getTunnelCircuits();
		if(tunnels.length == 0)
			for(Iterator it = cm.getCircuitSpans().iterator(); it.hasNext();)
				spanList.add((INetCircuitSpan)it.next());
		for(int i = 0 ; i < tunnels.length ; i++){
			List<INetCircuitSpan> conspans = tunnels[i].getCircuitSpans();
			for(Iterator it = conspans.iterator(); it.hasNext();){
				INetCircuitSpan cons = (INetCircuitSpan)it.next();
				if(!spanList.contains(cons))
					spanList.add(cons);
			}
		}
	}
	
	/**
	 * Each span from orderLinks must also implement IFVCircuitSpan, or the cast throws a
	 * ClassCastException.
	 */
	public List<IFVCircuitSpan> getCircuitSpans() {
		List<INetCircuitSpan> links = orderLinks();
		ArrayList<IFVCircuitSpan> spanList = new ArrayList<IFVCircuitSpan>();
		for(Iterator it=links.iterator();it.hasNext();){
			IFVCircuitSpan span = (IFVCircuitSpan)it.next();
			spanList.add(span);
		}
		return spanList;
	}

	/**
	 * Yields one link per ordered span, in the same order.
	 */
	public List<IFvNetLink> getCircuitLink(){
		List<IFvNetLink> list = new ArrayList<IFvNetLink>();
		List<IFVCircuitSpan> spans = getCircuitSpans();
		for(Iterator it=spans.iterator(); it.hasNext();){
			list.add(((IFVCircuitSpan)it.next()).getIFvLink());
		}
		return list;
	}
	
	public ArrayList<HashMap<String, String>> getNodePower(IFvNetNode node) {
		return null;
	}
	
	/**
	 * An uninitialized node gives null. Otherwise the link is recorded for dispose, and the node's
	 * side is derived from the link's source entity index; the node must be a NodeModel and the
	 * link an INetLink. A RuntimeException is printed and also yields null.
	 */
	public String[] getSpanLoss(IFvNetNode node, IFvNetLink link) {
		if(node.isInited()){
			addObserver(link);
			try{
				 return ((NodeModel)node).getSpanLoss(OchncHelper.getSideFromPortIndex((NodeModel)node, ((INetLink)link).getSrcEntityIndex()));
			}catch (RuntimeException e){
				e.printStackTrace();
			}
		}
		return null;
	}
	
	private String printablePwr(int pwr){
		String ni = String.valueOf(pwr);
		int st=1;
		if(ni.startsWith("-"))st=2;
		if(ni.length()>st){
			ni=ni.substring(0,ni.length()-1)+"."+ni.substring(ni.length()-1);
		} else{
			if(st==2)
				ni = ni.substring(0,1)+"0."+ni.substring(1,ni.length());
			else ni="0."+ni;
		}
		return ni;
	}
	
	public void dispose() {
		for(IObservable obs : ctcNodeLinkModels){
		}
		ctcNodeLinkModels.clear();
	}
	
	private void addObserver(IObservable obs){
		if(!ctcNodeLinkModels.contains(obs))
			ctcNodeLinkModels.add(obs);
	}
	
	public void addPortsForCircuitNode(IFvNetNode node) {
		addIngressAndEgressPorts(this, node.getNodeId());
	}

	/**
	 * Only nodes whose isFVActive() is true get ports; when the circuit has tunnels, the nodes
	 * come from the first tunnel.
	 */
	public void addPortsForCircuitNodes() {
		List circuitNodes = this.getSpanNodes();
		for(int i=0; i<circuitNodes.size(); i++){
			IFvNetNode node = (IFvNetNode)circuitNodes.get(i);
			if(node.isFVActive())
				addIngressAndEgressPorts(this, node.getNodeId());
		}
	}

	/**
	 * A protected type-14 circuit is searched in its first and second tunnels, and any other
	 * circuit only through getCircuitModel(). Ports from every circuit node at the element
	 * accumulate in one pIn/pOut pair.
	 */
	private void addIngressAndEgressPorts(FvSelectedCircuitModel model, int nodeId) {
		LinkedList pIn = null;
		LinkedList pOut = null;
		int type = -1;
		pOut = new LinkedList<IFvEntityModel>();
		pIn = new LinkedList<IFvEntityModel>();
			
		INetCircuit circuitModel = (INetCircuit)model.getCircuitModel(true);
			
		INetCircuit[] cnc;
		if(circuitModel.getCircuitType() == 14 && circuitModel.isCircuitProtected()){
			cnc = new INetCircuit[2];
			cnc[1] = getSecondTunnel();
		}else
			cnc = new INetCircuit[1];
		cnc[0] = (INetCircuit)model.getCircuitModel();		
					
		NetCircuitManager ccMngr = NetCircuitManager.instance();
		INetElement nElem = ccMngr.getNetwork().getNetElem(nodeId);
			
		for(int i = 0 ; i < cnc.length ; i++){
			List nodes = cnc[i].getCircuitNodeFromNE(nElem);
			if(nodes == null)continue;
			for(Iterator it = nodes.iterator(); it.hasNext();){
				INetCircuitNode cnc_node = (INetCircuitNode)it.next();
				type = cnc_node.getCircuit().getCircuitType();

				/**get ingress and egress ports for each node*/
				findDatafromCircuit(cnc_node, pOut, pIn, nElem);
			}
		}
		// Nothing is stored when no circuit touches the element. Otherwise the channel recorded is
		// whatever findDatafromCircuit last left in the lambda field, and the model-wide circuit
		// type is overwritten with the last node's type.
		if(type!= -1){
			model.addPathInForNode(pIn, nElem);
			model.addPathOutForNode(pOut, nElem);
			((INetCircuit)model.getCircuitModel()).getCircuitOptChannel();
			model.addUsedLambdaForNode(lambda, nElem);
			model.addCircuitType(type);
		}
	}

	/**
	 * For type 14 the node's first span decides: a tunnel link swaps cnc_node for the tunnel's own
	 * circuit node at this element and takes the channel from the trail, and any other link
	 * returns with no ports added. Ports come from the path list read before the swap, while the
	 * connection type comes from the possibly swapped node. Both branches overwrite the lambda
	 * field.
	 */
	private void findDatafromCircuit(INetCircuitNode cnc_node, LinkedList<IFvEntityModel> pOut,
			LinkedList<IFvEntityModel> pIn, INetElement nElem) {
		/**get ingress and egress ports for each node*/
		List path = cnc_node.getPathList();
		if(cnc_node.getCircuit().getCircuitType() == 14){
			OchccCircuitSpan span = (OchccCircuitSpan)((OchccCircuitNode)cnc_node).getAllSpansList().get(0);
			if(span.getIFvLink() instanceof OchTrailTunnelNetLink){
				OchTrailTunnelNetLink tunel = (OchTrailTunnelNetLink)span.getIFvLink();
				List lstNodes = tunel.getLotCircuit().getCircuitNodeFromNE(nElem);
				if(lstNodes != null && lstNodes.size()<=1){
					cnc_node = (INetCircuitNode)lstNodes.get(0);
				}
				lambda = ((IOchccPathDefModel)path.get(0)).getOchTrailAdit().getOptChannel();
			}else
				return;
		}else
			lambda = ((IOchncPathDefModel)path.get(0)).getOptChannel();
			
		// If a port lookup throws AbstractCmsNoSuchEntityException, the error is printed; ports
		// added before it stay in the lists.
		try{
			int cType = cnc_node.getConnectionType();
			takeIngressEgressPort(cType, path.toArray(), pOut, pIn);
		}catch (AbstractCmsNoSuchEntityException e) {
			FunctDebug.printStackTrace(e);
		}
	}

	
	/**
	 * Unlisted connection types leave every index at -1, which no position matches, so all ports
	 * go to pOut. Example: type 20 on a six-element path puts positions 0, 1 and 4 into pIn and 2,
	 * 3 and 5 into pOut; type 17 puts only position 3 into pIn. Every path element must be an
	 * IOchncPathDefModel.
	 */
	private void takeIngressEgressPort(int cType, Object[] path, LinkedList<IFvEntityModel> pOut, LinkedList<IFvEntityModel> pIn) throws AbstractCmsNoSuchEntityException {
		// path positions holding ingress ports; all other positions are egress ports
		int[] indexes = new int[3];
		indexes[0] = -1;indexes[1] = -1;indexes[2] = -1;
		switch(cType){
		case 0:
		case 1:
		case 9:
			indexes[0] = 0;
			break;
		case 2:
		case 4:
		case 19:
			indexes[0] = 2;
			break;
		case 3:
		case 5:
		case 6:
		case 7:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
			indexes[0] = 0;
			indexes[1] = 1;
			break;
		case 17:
			indexes[0] = 3;
			break;
		case 20:
			indexes[0] = 0;
			indexes[1] = 1;
			indexes[2] = 4;
			break;
		default:
			break;
		}
		for(int i = 0 ; i < path.length ; i++){
			IOchncPathDefModel pathElem = (IOchncPathDefModel)path[i];
			if(i != indexes[0] && i != indexes[1] && i != indexes[2]){
				pOut.add(pathElem.getNodeModel().getEntityTable().getEntityModelByIndex(pathElem.getPortEntityIdx()));
			}else
				pIn.add(pathElem.getNodeModel().getEntityTable().getEntityModelByIndex(pathElem.getPortEntityIdx()));
		}
		
	}
	
	/**
	 * Answers for getCircuitModel(), so the first tunnel decides when the circuit has one.
	 */
	public boolean isBidirectional(){
		return ((INetCircuit)getCircuitModel()).isBidirectional();
	}
}
