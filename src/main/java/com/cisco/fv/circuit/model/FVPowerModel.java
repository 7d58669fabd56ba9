package com.cisco.fv.circuit.model;

import sellatix.cms.fv.IFVPowerModel;
import sellatix.cms.fv.net.IFVCircuitSpan;
import sellatix.cms.fv.net.IFvNetElement;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.model.InvalidNodeId;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.OchncHelper;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.Network;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * It is the model that describe the way the selection and the unselection of power
 * is happened. This model describe all the link possible and init inside the program
 * And described the good format of how the power is extracted from the different modules of the system.
 *
 *
 */
public class FVPowerModel implements IFVPowerModel, IObserver {

	final static SDebug sd = new SDebug("FVPowerModel");

	public FVPowerModel() {
	}

	/**
	 * <p>Nothing to clean
	 */
	public void dispose() {
	}

  	/**
	 * <p>Return the power of all the lines of the node
 	 * @param node
	 * @return the powers, empty if the node is invalid
	 */
	public ArrayList<HashMap<String,String>> getNodePower(IFvNetNode node) {
		try {
			//All the power is added for the external port
			return node.getFvDelegate().getAllUsefulPower(false,true);
		} catch (InvalidNodeId e) {
			// An invalid node gives an empty list, so no rows are added.
			return new ArrayList<HashMap<String,String>>();
		}
	}


	/**
	 * <p>Span loss of the link on the side of the node
	 * @param node
	 * @param link
	 * @return the span loss data, or null
	 */
	public String[] getSpanLoss(IFvNetNode node, IFvNetLink link) {

		//No node or not ready to send data
		if(node.isInited()){
			try {
				return ((NodeModel)node).getSpanLoss(OchncHelper.getSideFromPortIndex((NodeModel)node,((INetLink) link).getSrcEntityIndex()));
			} catch(RuntimeException exc) {
				exc.printStackTrace();
				return null;
			}
		}
		return null;
	}

	/**
	 * All the node on the network
	 * @return
	 */
	public List<IFvNetNode> getSpanNodes() {
		List<IFvNetNode> listOfNode = new ArrayList<IFvNetNode>();
		for (Iterator iterator = getNodes().iterator(); iterator.hasNext();) {
			IFvNetElement ckctSpan = (IFvNetElement) iterator.next();
			// One entry per network element, so duplicates or nulls pass straight through.
			listOfNode.add(ckctSpan.getNetworkNode());
		}

		return listOfNode;
	}

	/**
	 * Format a power given in tenths as a decimal string
	 */
	private String printablePwr(int pod ){
		String pwerNoComma = String.valueOf(pod);

		//modify["-69"] to ["-6.9"]
		int beginAt = 1;
		// The sign takes up one character, so a minus sign needs one more digit before a point can
		// go in.
		if(pwerNoComma.startsWith("-"))
			beginAt = 2;

		String valueToReturn ;
		//Adding one trait
		if(pwerNoComma.length() > beginAt)
			valueToReturn = pwerNoComma.substring(0, pwerNoComma.length()-1)+'.'+pwerNoComma.substring(pwerNoComma.length()-1);
		else
			//Must add two zero Follow by a comma
			if(beginAt == 2){
				// A single negative digit: -5 gives "-0.5".
				valueToReturn = pwerNoComma.substring(0, 1)+"0."+pwerNoComma.substring(1, pwerNoComma.length());
			}else{
				// A single digit: 7 gives "0.7", and 0 gives "0.0".
				valueToReturn = "0."+pwerNoComma;
			}

		return valueToReturn;
	}
	// ......................................................................................
	//
	// 												Update Methods
	//
	// ......................................................................................
	/**
	 * <p>Nothing is done on update
	 * @param o
	 * @param arg
	 */
	public void update(IObservable o, Object arg) {
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.fv.IFVPowerModel#getNodes()
	 */
	public Collection<IFvNetElement> getNodes() {
		return Network.instance().getAllElements();
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.fv.IFVPowerModel#getCircuitLink()
	 */
	public List<IFvNetLink> getCircuitLink() {
		return Network.instance().getNetLinks();
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.fv.IFVPowerModel#getCircuitSpans()
	 */
	public List<IFVCircuitSpan> getCircuitSpans() {
		// This model returns no circuit spans.
		return null;
	}

}
