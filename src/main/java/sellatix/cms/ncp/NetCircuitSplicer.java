package sellatix.cms.ncp;

import sellatix.cms.topo.INetLink;
import sellatix.util.IHoNum;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins the spans of a circuit while its nodes are built one by one from their connections: the
 * node at one end of a link makes the span, and the node at the other end, which meets the link
 * in the reverse direction, completes it.
 */
public class NetCircuitSplicer {

    private final Map<INetLink, NetCircuitSpan> pending = new HashMap<INetLink, NetCircuitSpan>();

    /**
     * The span of the circuit over a link that leaves the node.
     *
     * @param link the link, from the node's element
     * @param ho   the high-order number the circuit takes on it
     */
    public synchronized NetCircuitSpan splice(INetLink link, NetCircuitNode node, IHoNum ho) {
        NetCircuitSpan span = link.getReverseLink() == null ? null : pending.remove(link.getReverseLink());
        if (span != null) {
            span.setDstNCN(node);
            span.setDstHo(ho);
            return span;
        }
        span = new NetCircuitSpan(link, node, null, ho, ho);
        pending.put(link, span);
        return span;
    }

    /** Whether spans are still waiting for the node at their other end. */
    public synchronized boolean hasPendingSpans() {
        return !pending.isEmpty();
    }
}
