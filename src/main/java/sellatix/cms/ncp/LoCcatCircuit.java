/*
 * Adds one low-order number to a contiguous circuit; it is given at construction and read back by
 * getILoNum. Every other attribute goes to the base constructor unchanged.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.ICircuitId;
import sellatix.util.ILoNum;

/**
 * A contiguously concatenated low-order circuit (VT or VC low-order path); it takes the same
 * low-order number inside the high-order paths it crosses.
 */
public class LoCcatCircuit extends NetCcatCircuit {

    /**
     * Final, so the low-order number cannot change after the circuit is built.
     */
    private final ILoNum loNum;

    public LoCcatCircuit(ICircuitId circuitId, String circuitName, int circuitType, int circuitSize, int circuitDir,
            ILoNum loNum) {
        super(circuitId, circuitName, circuitType, circuitSize, circuitDir);
        this.loNum = loNum;
    }

    public ILoNum getILoNum() {
        return loNum;
    }
}
