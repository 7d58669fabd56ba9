/*
 * Ties a circuit node to a low-order circuit by requiring a LoCcatCircuit as the constructor's
 * circuit argument.
 */
package sellatix.cms.ncp;

import sellatix.cms.topo.INetElement;

/**
 * The part of a low-order circuit at one element.
 */
public class LoCircuitNode extends NetCircuitNode {

    public LoCircuitNode(INetElement ne, LoCcatCircuit circuit) {
        super(ne, circuit);
    }
}
