/*
 * Serves OSPF topology queries for a node by forwarding each one to the OSPF topology model of
 * that node's peer node. No state is kept locally; forceUpdate lets package code push a CHANGED
 * notification to observers of this adapter.
 */
package com.cisco.crs.model;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IOspfAdv;
import sellatix.cms.model.IOspfAreas;
import sellatix.cms.model.IOspfLSA;
import sellatix.cms.model.IOspfLSTopology;
import sellatix.cms.model.IOspfTopologyModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchAdv;

/*
 * Adapter class for IOspfTopologyModel that delegates to the topology model of the peer node.
 */
public class OspfTopologyModel extends AbstractModel implements
		IOspfTopologyModel {

	public OspfTopologyModel(PlatformNodeModel aNode) {
		super(aNode, aNode.getChildDebug(OspfTopologyModel.class));
	}

	public void init() {
	}

	public IOspfLSTopology getTopology() {
		// Each call resolves the peer node afresh, so a change of peer takes effect on the next
		// query.
		return getNodeModel().getPeerNode().getOspfTopologyModel()
				.getTopology();
	}

	public IOspfAreas getOspfAreas() {
		return getNodeModel().getPeerNode().getOspfTopologyModel()
				.getOspfAreas();
	}

	public IOspfLSTopology areaTopology(int id) {
		return getNodeModel().getPeerNode().getOspfTopologyModel()
				.areaTopology(id);
	}

	public IOspfAdv getAdv(IIpAddr stationIpAddr, int area)
			throws NoSuchAdv {
		return getNodeModel().getPeerNode().getOspfTopologyModel()
				.getAdv(stationIpAddr, area);
	}

	public IOspfLSA getOspfVlinks() {
		return getNodeModel().getPeerNode().getOspfTopologyModel()
				.getOspfVlinks();
	}

	/**
	 * Forces all observers of this model to update with a CHANGED update type.
	 */
	void forceUpdate() {
		// setChanged is needed first, or notifyObservers would send nothing.
		setChanged();
		notifyObservers(ModelUpdateType.CHANGED);
	}
}
