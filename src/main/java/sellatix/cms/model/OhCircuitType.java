/*
 * A closed set of eight overhead circuit kinds, each fixed at class load with an index and the AIC
 * port equipment type it needs. The index drives getCorrespondingChannelType and toString. The
 * private constructor keeps these constants the only instances, which lets isOwCircuitType compare
 * by identity.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eEqType;

/**
 * The kind of an overhead circuit: a DCC tunnel over the section or line DCC, a local or express
 * orderwire, a user data channel over the F1 byte or the multiplex section, an IP tunnel, or a
 * GCC tunnel. Each rides on one overhead channel type; orderwire and UDC circuits end on ports of
 * an AIC card. One instance per kind, compared with equals or ==.
 */
public class OhCircuitType {

    /**
     * Kinds given -1 as the second argument end on no AIC port; LOW and EOW share the orderwire
     * equipment type, so only their index tells them apart.
     */
    public static final OhCircuitType SDCC_TUNNEL_CIRCUIT_OBJ = new OhCircuitType(0, -1);
    public static final OhCircuitType LDCC_TUNNEL_CIRCUIT_OBJ = new OhCircuitType(1, -1);
    public static final OhCircuitType LOW_CIRCUIT_OBJ = new OhCircuitType(2, eEqType._ORDER_WIRE);
    public static final OhCircuitType EOW_CIRCUIT_OBJ = new OhCircuitType(3, eEqType._ORDER_WIRE);
    public static final OhCircuitType F1_UDC_CIRCUIT_OBJ = new OhCircuitType(4, eEqType._F_UDC_PORT);
    public static final OhCircuitType MS_UDC_CIRCUIT_OBJ = new OhCircuitType(5, eEqType._MS_UDC_PORT);
    public static final OhCircuitType IP_TUNNEL_CIRCUIT_OBJ = new OhCircuitType(6, -1);
    public static final OhCircuitType GCC_CIRCUIT_OBJ = new OhCircuitType(7, -1);

    private final int index;
    private final int aicPortEqType;

    private OhCircuitType(int index, int aicPortEqType) {
        this.index = index;
        this.aicPortEqType = aicPortEqType;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Whether the circuit is an orderwire, local or express.
     */
    public boolean isOwCircuitType() {
        // Identity comparison is enough because no other instance of either kind can be built.
        return this == LOW_CIRCUIT_OBJ || this == EOW_CIRCUIT_OBJ;
    }

    /**
     * The equipment type of the AIC ports the circuit ends on, or -1 when it ends on none.
     */
    public int getCorrespondingAicPortEqType() {
        return aicPortEqType;
    }

    /**
     * The overhead channel type the circuit rides on.
     */
    public OhChannelType getCorrespondingChannelType() {
        // Indexes 0 to 6 map one to one, with the IP tunnel kind riding on the SDCC IP tunnel
        // channel; the default branch serves index 7, so GCC_CIRCUIT_OBJ gives GCC_OBJ.
        switch (index) {
        case 0: return OhChannelType.SDCC_OBJ;
        case 1: return OhChannelType.LDCC_OBJ;
        case 2: return OhChannelType.LOW_OBJ;
        case 3: return OhChannelType.EOW_OBJ;
        case 4: return OhChannelType.UDC_F1_OBJ;
        case 5: return OhChannelType.UDC_MS_OBJ;
        case 6: return OhChannelType.SDCC_IPTUNNEL_OBJ;
        default: return OhChannelType.GCC_OBJ;
        }
    }

    public String toString() {
        // Shows only the index, for example OhCircuitType[6] for the IP tunnel kind.
        return "OhCircuitType[" + index + "]";
    }
}
