/*
 * Builds the table rows for one selected circuit. The constructor stores the circuit model and
 * immediately calls prepareRow, which takes the ordered spans from FvSelectedCircuitModel and
 * consumes them node by node through prepareNodeAndLinks. Span losses and node powers are
 * delegated back to the circuit model.
 */
package com.cisco.fv.circuit.model;

import sellatix.cms.fv.IFVSelectedPowerModel;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.model.InvalidNodeId;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitSpan;
import sellatix.cms.topo.OchncFilterManager;
import sellatix.util.KDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectedPowerRowModel extends CircuitTableRowModel {
	private IFVSelectedPowerModel circuitModel;
	public SelectedPowerRowModel(IFVSelectedPowerModel circuitModel)
	{
		this.circuitModel = circuitModel;
		prepareRow();
		
	}
	@Override
	protected void prepareRow() {
		// circuitModel must be an FvSelectedCircuitModel, because orderLinks is reached through a
		// cast.
		INetCircuit cm = (INetCircuit) circuitModel.getCircuitModel();
		IFvNetNode current = circuitModel.getSrcNode();
		List<INetCircuitSpan> spanList = ((FvSelectedCircuitModel)circuitModel).orderLinks();
    	// In state 4 the spans are unordered, so each pass starts at the source of the first
    	// remaining span; that span always matches, so every pass removes at least one span.
    	if(cm.getState() == 4){
			while(spanList.size() != 0){
				IFvNetNode next = (IFvNetNode)(spanList.get(0)).getSrcNCN().getNodeModel();
				prepareNodeAndLinks(next, spanList);
			}
    		return;
    	}
    	while(spanList.size() != 0){
			int sizeBefore = spanList.size();
			current = prepareNodeAndLinks(current, spanList);
			// Stops when a pass removes no span, rather than looping on a span
			// that is never removed.
			if(spanList.size()==sizeBefore)
				break;
		}
	}
	
	@Override
	String[] calculateSpanLoss(IFvNetNode node, IFvNetLink link) {
		return circuitModel.getSpanLoss(node, link);
	}
	
	@Override
	ArrayList<HashMap<String, String>> getNodePower(IFvNetNode node) {
		return circuitModel.getNodePower(node);
	}
	
	/**
	 * Scans every span: the last one leaving currentNode becomes previouSpan, the last one
	 * entering it becomes nextSpan, and nextNode is the far end of the last span touching it. When
	 * neither span exists, currentNode comes back unchanged, which prepareRow's size check turns
	 * into a stop.
	 */
	private IFvNetNode prepareNodeAndLinks(IFvNetNode currentNode, List<INetCircuitSpan> circList){
		INetCircuitSpan previouSpan = null;
		INetCircuitSpan nextSpan = null;
		IFvNetNode nextNode = currentNode;
		for(INetCircuitSpan cSpan : circList){
			if(currentNode == cSpan.getSrcNCN().getNodeModel()){
				previouSpan = cSpan;
				nextNode = (IFvNetNode)cSpan.getDstNCN().getNodeModel();
			}else if(currentNode == cSpan.getDstNCN().getNodeModel()){
				nextNode = (IFvNetNode)cSpan.getSrcNCN().getNodeModel();
				nextSpan = cSpan;
			}
		}
		
		// A node with neither span throws a NullPointerException here; the trace is printed and
		// the node is not prepared.
		try{
			if(currentNode.isFVActive()){
				if(nextSpan == null){
					OchncFilterManager.findLinkForReversePath(previouSpan.getLink(), sd);
				}else
					nextSpan.getLink();
				prepareNode(currentNode);
			}
		}catch(NullPointerException e){
			KDebug.printStackTrace(e);
		}
		if(nextSpan != null)
			prepareLink(currentNode, nextNode, nextSpan.getLink());
		if(previouSpan != null)prepareLink(nextNode, currentNode, previouSpan.getLink());
		try{
			// The far node is prepared here only when currentNode had spans in both directions.
			if(nextNode.isFVActive())
				if(nextSpan != null && previouSpan != null)
					prepareNode(nextNode);
		}catch(NullPointerException e){
			KDebug.printStackTrace(e);
		}
		
		circList.remove(previouSpan);
		circList.remove(nextSpan);
		return nextNode;
	}

	@Override
    public void prepareNodeData(IFvNetNode currentNode) {
    	if(currentNode.isFVActive()){
    		try {
    			ArrayList<HashMap<String, String>> data = currentNode.getFvDelegate().getSelectedCircuitCells();
    			if(data != null)
    				for(HashMap<String, String> map : data){
    					if(map == null)continue;
    					addData(currentNode, 0, map.get("NAME"), map.get("PIN"), map.get("POUT"));
    				}
			} catch (InvalidNodeId e) {
				e.printStackTrace();
			}
    	}else prepareNode(currentNode);
    }
}
