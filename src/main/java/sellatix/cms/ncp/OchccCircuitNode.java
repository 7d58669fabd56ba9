/*
 * Adds to the generic circuit node one list of all its spans, copied from the three direction
 * lists.
 */
package sellatix.cms.ncp;

import sellatix.cms.topo.INetElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of an OCH client circuit at one element.
 */
public class OchccCircuitNode extends NetCircuitNode {

    public OchccCircuitNode(INetElement ne, OchccCircuit circuit) {
        super(ne, circuit);
    }

    /** Every span of the node: two-way first, then in, then out. */
    public List getAllSpansList() {
        // A new list on each call, so changing it leaves the node alone; a span held in two lists
        // appears twice.
        List ans = new ArrayList(biSpans);
        ans.addAll(inSpans);
        ans.addAll(outSpans);
        return ans;
    }
}
