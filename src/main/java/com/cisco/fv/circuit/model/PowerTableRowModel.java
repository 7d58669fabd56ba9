/*
 * Fills the inherited circuit table rows from a network-wide power model. The constructor walks
 * the model's span nodes and prepares each one. The span loss and node power hooks that the base
 * class calls are answered directly from that model.
 */
package com.cisco.fv.circuit.model;

import java.util.ArrayList;
import java.util.HashMap;

import sellatix.cms.fv.IFVPowerModel;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;

/**
 * The table rows of a power model that is not a selected circuit (the aggregated power of the
 * network): one row set per node whose functional view is open.
 */
public class PowerTableRowModel extends CircuitTableRowModel {

	private final IFVPowerModel powerModel;

	public PowerTableRowModel(IFVPowerModel powerModel) {
		this.powerModel = powerModel;
		// Runs only after powerModel is assigned, because prepareRow reads it.
		prepareRow();
	}

	@Override
	protected void prepareRow() {
		for (IFvNetNode node : powerModel.getSpanNodes()) {
			prepareNode(node);
		}
	}

	@Override
	String[] calculateSpanLoss(IFvNetNode node, IFvNetLink link) {
		return powerModel.getSpanLoss(node, link);
	}

	@Override
	ArrayList<HashMap<String, String>> getNodePower(IFvNetNode node) {
		return powerModel.getNodePower(node);
	}

	@Override
	public void prepareNodeData(IFvNetNode node) {
		// A node opened later goes through the same per-node preparation as the nodes found at
		// construction.
		prepareNode(node);
	}
}
