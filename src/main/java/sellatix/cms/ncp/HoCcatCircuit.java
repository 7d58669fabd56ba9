/*
 * Adds no state or behavior to NetCcatCircuit; it gives high-order circuits their own type and
 * passes every constructor argument straight up.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.ICircuitId;

/**
 * A contiguously concatenated high-order circuit (STS or VC high-order path).
 */
public class HoCcatCircuit extends NetCcatCircuit {

    public HoCcatCircuit(ICircuitId circuitId, String circuitName, int circuitType, int circuitSize, int circuitDir) {
        super(circuitId, circuitName, circuitType, circuitSize, circuitDir);
    }
}
