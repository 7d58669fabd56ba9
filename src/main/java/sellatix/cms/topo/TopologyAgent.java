/*
 * Wraps the topology host's node model in a TopoHost that the constructor makes once; getTopoHost
 * always returns that same instance.
 */
package sellatix.cms.topo;

import sellatix.cms.model.INodeModel;
import sellatix.util.IPAddressTranslator;

/**
 * Learns the topology through one node, the topology host: partitioners are told which agent
 * asks, so they can tell hosts apart.
 */
public class TopologyAgent {

    /**
     * The node an agent learns the topology through.
     */
    public static class TopoHost {
        private final INodeModel node;

        TopoHost(INodeModel node) {
            this.node = node;
        }

        /** The host's address as the user knows it. */
        public String getActualAddressDisplay() {
            // Looks the host name up in the translator singleton on every call, so nothing is
            // cached here.
            return IPAddressTranslator.instance().getActualAddressDisplay(node.getHostName());
        }
    }

    private final TopoHost topoHost;

    public TopologyAgent(INodeModel host) {
        topoHost = new TopoHost(host);
    }

    public TopoHost getTopoHost() {
        return topoHost;
    }
}
