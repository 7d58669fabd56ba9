/*
 * Network's private NetElement implements it, taking the protocol type from its node model and
 * printing name[nodeId]; Network and Spt compare elements by identity when they match links.
 */
package sellatix.cms.topo;

import sellatix.cms.fv.net.IFvNetElement;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.util.IObservable;

/**
 * A node of the network as the topology and the circuit code see it: one per node model the
 * client knows, keyed by the node id.
 */
public interface INetElement extends IFvNetElement, IObservable {

    public int getNodeId();

    public INodeModel getNodeModel();

    public ITdmProtocolType getTdmProtocolTypeObj();

    public String prettyString();
}
