/*
 * Maps circuit type codes to shared instances and sorts them into kinds by comparing each code
 * with the node's eCircuitType values and the extra codes defined here. Codes 0 to 15 are cached
 * with one instance each, and the common types are kept as constants. Other codes get a new
 * instance on every call, which is why equality and hashing go by the code rather than by
 * identity.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.eCircuitType;

/**
 * The type of a circuit, by the code the node gives it (the values of eCircuitType): Ethernet,
 * high-order (STS, VC-HO), low-order (VT, VC-LO), low-order tunnels, and the virtually concatenated
 * kinds of each. Besides those there are the codes the node's eCircuitType does not send: the
 * low-order aggregation points (LAP, a high-order circuit that gathers low-order circuits, what a
 * tunnel becomes when low-order circuits are dropped from it) and the optical channel circuits
 * (OCHNC 9, OCHCC 14, OCH trail 15, the codes the circuit views compare). One instance per code.
 */
public class CircuitType implements ICircuitType {

    /** A VT aggregation point (SONET LAP). */
    public static final int _VT_AGGREGATION = 11;
    /** A VC low-order path aggregation point (SDH LAP). */
    public static final int _VC_LO_PATH_AGGREGATION = 12;
    /** An optical channel network connection circuit. */
    public static final int _OCHNC = 9;
    /** An optical channel client connection circuit. */
    public static final int _OCHCC = 14;
    /** An optical channel trail, which carries OCHCC circuits. */
    public static final int _OCH_TRAIL_TUNNEL = 15;

    /**
     * Must stay above the constants below: static fields are set in textual order, so
     * getCircuitType would otherwise meet a null array during class setup.
     */
    private static final CircuitType[] types = new CircuitType[16];

    /**
     * Made through getCircuitType, so each constant is the same cached instance that a later
     * lookup of its code returns.
     */
    public static final CircuitType ETHERNET = getCircuitType(eCircuitType._ETHERNET);
    public static final CircuitType STS_CIRCUIT = getCircuitType(eCircuitType._STS_CIRCUIT);
    public static final CircuitType VT_CIRCUIT = getCircuitType(eCircuitType._VT_CIRCUIT);
    public static final CircuitType VC_HO_PATH_CIRCUIT = getCircuitType(eCircuitType._VC_HO_PATH_CIRCUIT);
    public static final CircuitType VC_LO_PATH_CIRCUIT = getCircuitType(eCircuitType._VC_LO_PATH_CIRCUIT);
    public static final CircuitType OCHNC_TYPE = getCircuitType(_OCHNC);
    public static final CircuitType OCH_TRAIL_TUNNEL_TYPE = getCircuitType(_OCH_TRAIL_TUNNEL);
    public static final CircuitType OCHCC_TYPE = getCircuitType(_OCHCC);

    private final int value;

    private CircuitType(int value) {
        this.value = value;
    }

    /**
     * The circuit type of the code; a code the node may add later gets a type of its own that
     * is none of the kinds above.
     */
    public static synchronized CircuitType getCircuitType(int code) {
        // These codes are not cached, so two calls give two different objects that still compare
        // equal.
        if (code < 0 || code >= types.length) {
            return new CircuitType(code);
        }
        // The lock on the method stops concurrent first calls for one code from creating two
        // cached instances.
        if (types[code] == null) {
            types[code] = new CircuitType(code);
        }
        return types[code];
    }

    public int getEnum() {
        return value;
    }

    /**
     * Covers only the plain high-order codes; their VCAT forms are tested by isHoVcatCircuitType.
     */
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
        // Tunnel codes count as neither high-order nor low-order in the tests above.
        return value == eCircuitType._VT_TUNNEL || value == eCircuitType._VC_LO_PATH_TUNNEL;
    }

    /**
     * Whether the circuit is a low-order aggregation point.
     */
    public boolean isLAPCircuitType() {
        return value == _VT_AGGREGATION || value == _VC_LO_PATH_AGGREGATION;
    }

    public boolean isOchncType() {
        return value == _OCHNC;
    }

    public boolean isOchTrailTunnelCircuitType() {
        return value == _OCH_TRAIL_TUNNEL;
    }

    public boolean isOchccCircuitType() {
        return value == _OCHCC;
    }

    /** Whether the circuit is one of the optical channel kinds. */
    public boolean isOchCircuitType() {
        // True only for codes 9, 14 and 15.
        return isOchncType() || isOchTrailTunnelCircuitType() || isOchccCircuitType();
    }

    /**
     * The short name of the kind of circuit, the same under SONET and SDH (used e.g. in default
     * circuit names): ETH, HO, LO, LO_TUNNEL, HO_VCAT, LO_VCAT, LAP, OCHNC, OCHTRAIL, OCHCC.
     */
    public String getProtocolIndepCktTypeShortStr() {
        // The first match wins, so the order of these checks decides the name if two kinds ever
        // overlap; OCHNC is tested first.
        if (isOchncType()) return "OCHNC";
        if (value == eCircuitType._ETHERNET) return "ETH";
        if (isHoCircuitType()) return "HO";
        if (isLoCircuitType()) return "LO";
        if (isTunnelCircuitType()) return "LO_TUNNEL";
        if (isHoVcatCircuitType()) return "HO_VCAT";
        if (isLoVcatCircuitType()) return "LO_VCAT";
        if (isLAPCircuitType()) return "LAP";
        if (isOchTrailTunnelCircuitType()) return "OCHTRAIL";
        if (isOchccCircuitType()) return "OCHCC";
        // Any code that no check matches, including codes outside the cached range, gets CKT
        // followed by its number.
        return "CKT" + value;
    }

    /**
     * Compares codes, not identity, so uncached instances with the same code are equal.
     */
    public boolean equals(Object o) {
        return o instanceof CircuitType && ((CircuitType) o).value == value;
    }

    /**
     * The code itself, which keeps hashing consistent with equals.
     */
    public int hashCode() {
        return value;
    }

    /**
     * Shows only the code, such as CircuitType[9] for OCHNC_TYPE.
     */
    public String toString() {
        return "CircuitType[" + value + "]";
    }
}
