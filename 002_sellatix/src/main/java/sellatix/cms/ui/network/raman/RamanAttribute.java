package sellatix.cms.ui.network.raman;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;

/**
 * A node of the span under Raman day-zero calibration, as the wizard's node lists show it (by
 * name), with its Raman line ports: the single one of an end node, and for a middle node also the
 * one on its outgoing side.
 */
public class RamanAttribute {

	private final INodeModel node;
	private final IEntityModel singleRamanLinePort;
	private final IEntityModel outRamanLinePort;

	public RamanAttribute( INodeModel node, IEntityModel singleRamanLinePort, IEntityModel outRamanLinePort ) {
		this.node = node;
		this.singleRamanLinePort = singleRamanLinePort;
		this.outRamanLinePort = outRamanLinePort;
	}

	public INodeModel getNode() {
		return node;
	}

	public String getName() {
		return node.getName();
	}

	public IEntityModel getSingleRamanLinePort() {
		return singleRamanLinePort;
	}

	public IEntityModel getOutRamanLinePort() {
		return outRamanLinePort;
	}

	public String toString() {
		return getName();
	}
}
