/*
 * Builds empty circuit nodes and joins two nodes with an internal span.
 */
package sellatix.cms.ncp;

import sellatix.cms.topo.INetElement;

/**
 * Makes circuit nodes.
 */
public class NetCircuitNodeFactory {

    private NetCircuitNodeFactory() {
    }

    public static NetCircuitNode createCircuitNode(INetElement ne, NetCcatCircuit circuit) {
        return new NetCircuitNode(ne, circuit);
    }

    /**
     * Joins two circuit nodes of the same element with an internal span, so the circuit passes
     * from one connection to the other; the span lies on the first node's drop port.
     */
    public static NetCircuitSpan createDualConnectionCircuitNode(NetCircuitNode first, NetCircuitNode second) {
        // Uses the first node's drop entity on both sides of the internal link, or 0 when it has
        // no drop; the link carries no high-order numbers.
        int entity = first.getNodeDrop() == null ? 0 : first.getNodeDrop().getEntityIndex();
        InternalNetLink link = new InternalNetLink(first.getNetElement(), second.getNetElement(), entity, entity, null, null);
        NetCircuitSpan span = new NetCircuitSpan(link, first, second, null, null);
        // Both nodes file the span as two-way, so each counts it as an input.
        first.addSpan(span, eSpanDirection.BIDIRECTIONAL);
        second.addSpan(span, eSpanDirection.BIDIRECTIONAL);
        return span;
    }
}
