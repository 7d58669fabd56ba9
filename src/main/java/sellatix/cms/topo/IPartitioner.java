/*
 * ManualPartitioner is one implementation. Network.addNodeModel asks the server-trail overload
 * with a null trail end before creating any element, so that overload decides plain membership of
 * a node model and must accept a null end.
 */
package sellatix.cms.topo;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOspfAdv;
import sellatix.cms.model.IOspfLSA;
import sellatix.cms.model.IServerTrailEnd;
import sellatix.cms.model.IVirtualLinkModel;

import java.net.InetAddress;

/**
 * Decides which nodes belong to the network the client shows. The topology asks it about every
 * node it learns of, by OSPF link state, by server trail or by virtual link, and tells it when a
 * round of questions is over.
 */
public interface IPartitioner {

    /**
     * @param lsa  the link state of the node in question
     * @param adv  the advertisement through which it was reached, or null
     * @param time time stamp of the topology round
     */
    public boolean isMember(IOspfLSA lsa, IOspfAdv adv, long time, TopologyAgent agent);

    /**
     * A false answer makes Network.addNodeModel return null and add nothing.
     */
    public boolean isMember(IServerTrailEnd end, INodeModel nodemod);

    public boolean isMember(IVirtualLinkModel vlink, INodeModel nodemod);

    /** Called after the last LSA of a topology round of the agent. */
    public void lastMember(long timestamp, TopologyAgent agent);

    /** Called after the last neighbour of the given kind of a node. */
    public void lastMember(INodeModel nodemod, AdjacencyType adjacency);

    public boolean areNodesInSameTopo(InetAddress node1, InetAddress node2);
}
