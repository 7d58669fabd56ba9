package sellatix.cms.model;

import sellatix.cms.idl.Circuits.eCircuitType;

/**
 * The type of a circuit, by the code the node gives it (the values of eCircuitType): Ethernet,
 * high-order (STS, VC-HO), low-order (VT, VC-LO), low-order tunnels, and the virtually concatenated
 * kinds of each. One instance per code.
 */
public class CircuitType implements ICircuitType {

    private static final CircuitType[] types = new CircuitType[11];

    private final int value;

    private CircuitType(int value) {
        this.value = value;
    }

    /**
     * The circuit type of the code; a code the node may add later gets a type of its own that
     * is none of the kinds above.
     */
    public static synchronized CircuitType getCircuitType(int code) {
        if (code < 0 || code >= types.length) {
            return new CircuitType(code);
        }
        if (types[code] == null) {
            types[code] = new CircuitType(code);
        }
        return types[code];
    }

    public int getEnum() {
        return value;
    }

    public boolean isHoCircuitType() {
        return value == eCircuitType._STS_CIRCUIT || value == eCircuitType._VC_HO_PATH_CIRCUIT;
    }

    public boolean isHoVcatCircuitType() {
        return value == eCircuitType._STS_VCAT_CIRCUIT || value == eCircuitType._VC_HO_PATH_VCAT_CIRCUIT;
    }

    public boolean isLoCircuitType() {
        return value == eCircuitType._VT_CIRCUIT || value == eCircuitType._VC_LO_PATH_CIRCUIT;
    }

    public boolean isLoVcatCircuitType() {
        return value == eCircuitType._VT_VCAT_CIRCUIT || value == eCircuitType._VC_LO_PATH_VCAT_CIRCUIT;
    }

    /**
     * Whether the circuit is a high-order path that carries low-order circuits through.
     */
    public boolean isTunnelCircuitType() {
        return value == eCircuitType._VT_TUNNEL || value == eCircuitType._VC_LO_PATH_TUNNEL;
    }

    public boolean equals(Object o) {
        return o instanceof CircuitType && ((CircuitType) o).value == value;
    }

    public int hashCode() {
        return value;
    }

    public String toString() {
        return "CircuitType[" + value + "]";
    }
}
