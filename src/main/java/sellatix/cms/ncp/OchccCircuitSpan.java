/*
 * A circuit span for OCH client circuits, built with both high-order numbers passed as null.
 */
package sellatix.cms.ncp;

import sellatix.cms.topo.INetLink;

/**
 * A span of an OCH client circuit; its link is an OCH trail tunnel link when the circuit rides a
 * trail.
 */
public class OchccCircuitSpan extends NetCircuitSpan {

    public OchccCircuitSpan(INetLink link, OchccCircuitNode srcNCN, OchccCircuitNode dstNCN) {
        super(link, srcNCN, dstNCN, null, null);
    }
}
