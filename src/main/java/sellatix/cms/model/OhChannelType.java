/*
 * Works as a fixed enumeration: the constructor is private and each constant is built once, so ==
 * compares channel types safely. ALL lists the constants in the order of their
 * eOverheadChannelType values, and getOhChannelTypeObj indexes it directly. Each constant also
 * records which BLSR extension byte position its overhead byte matches, or -1 for none. That lets
 * a line's extension byte setting be mapped back to the channel it blocks.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.eOverheadChannelType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * A channel of the overhead of a port (the values of eOverheadChannelType): the section DCC, the
 * line DCC and its three tunnels, the local and express orderwires, the F1 and MS user data
 * channels, the SDCC IP tunnel and the GCC of a G.709 trunk. Some share overhead bytes, so only
 * one of them can be used at a time: the line DCC with its tunnels, the section DCC with its IP
 * tunnel. The express orderwire and the F1 channel use the bytes the BLSR extension byte may be
 * moved to (E2 and F1). One instance per channel type.
 */
public class OhChannelType {

    public static final OhChannelType SDCC_OBJ = new OhChannelType(eOverheadChannelType._SDCC, -1);
    public static final OhChannelType LDCC_TUNNEL1_OBJ = new OhChannelType(eOverheadChannelType._LDCC_TUNNEL1, -1);
    public static final OhChannelType LDCC_TUNNEL2_OBJ = new OhChannelType(eOverheadChannelType._LDCC_TUNNEL2, -1);
    public static final OhChannelType LDCC_TUNNEL3_OBJ = new OhChannelType(eOverheadChannelType._LDCC_TUNNEL3, -1);
    public static final OhChannelType LDCC_OBJ = new OhChannelType(eOverheadChannelType._LDCC, -1);
    public static final OhChannelType LOW_OBJ = new OhChannelType(eOverheadChannelType._LOW, -1);
    /** uses the E2 byte, BLSR extension byte 2 */
    public static final OhChannelType EOW_OBJ = new OhChannelType(eOverheadChannelType._EOW, 2);
    /** uses the F1 byte, BLSR extension byte 3 */
    public static final OhChannelType UDC_F1_OBJ = new OhChannelType(eOverheadChannelType._UDC_F1, 3);
    public static final OhChannelType UDC_MS_OBJ = new OhChannelType(eOverheadChannelType._UDC_MS, -1);
    public static final OhChannelType SDCC_IPTUNNEL_OBJ = new OhChannelType(eOverheadChannelType._SDCC_IPTUNNEL, -1);
    public static final OhChannelType GCC_OBJ = new OhChannelType(eOverheadChannelType._GCC, -1);

    /**
     * Position i must hold the constant whose index is i. Reordering this array would make
     * getOhChannelTypeObj return the wrong constant.
     */
    private static final OhChannelType[] ALL = {SDCC_OBJ, LDCC_TUNNEL1_OBJ, LDCC_TUNNEL2_OBJ, LDCC_TUNNEL3_OBJ, LDCC_OBJ,
        LOW_OBJ, EOW_OBJ, UDC_F1_OBJ, UDC_MS_OBJ, SDCC_IPTUNNEL_OBJ, GCC_OBJ};

    private final int index;
    /**
     * -1 for channels whose bytes the BLSR extension byte cannot be moved to.
     */
    private final int blsrExtByte;

    private OhChannelType(int index, int blsrExtByte) {
        this.index = index;
        this.blsrExtByte = blsrExtByte;
    }

    public static Collection getAllOhChannelTypes() {
        // Returns a new unmodifiable view of the shared array on each call, so callers cannot
        // replace its entries.
        return Collections.unmodifiableList(Arrays.asList(ALL));
    }

    /**
     * @throws IllegalArgumentException when no channel type has the value
     */
    public static OhChannelType getOhChannelTypeObj(int index) {
        // With 11 constants, valid values run from 0 to 10; 11 or -1 throws.
        if (index < 0 || index >= ALL.length) {
            throw new IllegalArgumentException("no overhead channel type " + index);
        }
        return ALL[index];
    }

    /**
     * The channel that uses the byte the BLSR extension byte of a line is set to, or null when no
     * channel does (K3, Z2).
     */
    public static OhChannelType getOhChannelTypeForBlsrExtByte(int blsrExtByte) {
        // The first match wins: 2 gives EOW_OBJ, 3 gives UDC_F1_OBJ, and 0 or 1 give null.
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].blsrExtByte == blsrExtByte) {
                return ALL[i];
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Whether the channel uses the line DCC bytes (the line DCC and its tunnels), which the
     * line must support as overhead channel 4 (LDCC).
     */
    public boolean usingLDCC() {
        // Identity comparison is enough, since each channel type exists exactly once.
        return this == LDCC_OBJ || this == LDCC_TUNNEL1_OBJ || this == LDCC_TUNNEL2_OBJ || this == LDCC_TUNNEL3_OBJ;
    }

    /**
     * The BLSR extension byte (0 K3, 1 Z2, 2 E2, 3 F1) whose byte the channel uses, or -1.
     */
    public int getCorrespondingBlsrExtByte() {
        return blsrExtByte;
    }

    public boolean isOwChannelType() {
        // True for the local and the express orderwire only.
        return this == LOW_OBJ || this == EOW_OBJ;
    }

    /**
     * This channel and those that share its overhead bytes; while any of them is in use, this
     * one is not free.
     */
    public OhChannelType[] getMutualExclusiveChannelTypes() {
        // The line DCC shuts out all three tunnels, while each tunnel shuts out only itself and
        // the line DCC. So the three tunnels can be used side by side.
        if (this == LDCC_OBJ) {
            return new OhChannelType[] {LDCC_OBJ, LDCC_TUNNEL1_OBJ, LDCC_TUNNEL2_OBJ, LDCC_TUNNEL3_OBJ};
        }
        if (this == LDCC_TUNNEL1_OBJ || this == LDCC_TUNNEL2_OBJ || this == LDCC_TUNNEL3_OBJ) {
            return new OhChannelType[] {this, LDCC_OBJ};
        }
        if (this == SDCC_OBJ || this == SDCC_IPTUNNEL_OBJ) {
            return new OhChannelType[] {SDCC_OBJ, SDCC_IPTUNNEL_OBJ};
        }
        return new OhChannelType[] {this};
    }

    /**
     * The overhead circuit type that rides on this channel.
     */
    public OhCircuitType getCorrespondingCircuitType() {
        // Switches on the numeric value. The line DCC and its three tunnels all reach the default
        // branch and map to the LDCC tunnel circuit.
        switch (index) {
        case eOverheadChannelType._SDCC: return OhCircuitType.SDCC_TUNNEL_CIRCUIT_OBJ;
        case eOverheadChannelType._LOW: return OhCircuitType.LOW_CIRCUIT_OBJ;
        case eOverheadChannelType._EOW: return OhCircuitType.EOW_CIRCUIT_OBJ;
        case eOverheadChannelType._UDC_F1: return OhCircuitType.F1_UDC_CIRCUIT_OBJ;
        case eOverheadChannelType._UDC_MS: return OhCircuitType.MS_UDC_CIRCUIT_OBJ;
        case eOverheadChannelType._SDCC_IPTUNNEL: return OhCircuitType.IP_TUNNEL_CIRCUIT_OBJ;
        case eOverheadChannelType._GCC: return OhCircuitType.GCC_CIRCUIT_OBJ;
        default: return OhCircuitType.LDCC_TUNNEL_CIRCUIT_OBJ;
        }
    }

    public String toString() {
        // Prints only the numeric channel type value.
        return "OhChannelType[" + index + "]";
    }
}
