/*
 * Adds no state or behavior of its own. It types a circuit as contiguously concatenated and passes
 * the id, name, type, size and direction straight to NetCircuit.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.ICircuitId;

/**
 * A contiguously concatenated circuit: one path of the circuit's size over every span, as
 * opposed to a virtually concatenated one made of several members.
 */
public class NetCcatCircuit extends NetCircuit {

    public NetCcatCircuit(ICircuitId circuitId, String circuitName, int circuitType, int circuitSize, int circuitDir) {
        super(circuitId, circuitName, circuitType, circuitSize, circuitDir);
    }
}
