/*
 * Turns the node's circuit size codes into shared instances and converts between sizes, widths, VT
 * path width codes and equipment types. Instances are created lazily and cached by code in one
 * array, so callers can compare sizes by identity. Three parallel arrays tie each high-order width
 * to its SONET and SDH size, and most conversions find a size there by index. A TDM protocol code
 * selects SDH only when it equals the SDH code; any other value means SONET.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.SonetMedia.eVtPathWidth;

/**
 * The size of a circuit, by the code the node gives it (the values of eCircuitSize): the SONET
 * sizes (VT1.5, VT2, STS-1 to STS-192c) and the SDH ones (VC11, VC12, VC3, VC4 to VC4-64c). A
 * high-order size has a width, counted in STS-1s; a low-order size has the VT path width code of
 * the node (eVtPathWidth). One instance per code.
 */
public class CircuitSize implements ICircuitSize {

    /** No circuit size. */
    public static final int UNDEFINED_SIZE = -1;

    /**
     * Indexed by code. A slot stays null until that size is first asked for, and codes at or
     * beyond the array length are rejected.
     */
    private static final CircuitSize[] sizes = new CircuitSize[34];

    /**
     * Always a code that name() knows, because the only constructor call is in getCircuitSize,
     * after that check.
     */
    private final int value;

    private CircuitSize(int value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when no circuit size has the code
     */
    public static synchronized CircuitSize getCircuitSize(int code) {
        // An in-range code without a name is rejected too, so the cache only ever holds real
        // sizes.
        if (code < 0 || code >= sizes.length || name(code) == null) {
            throw new IllegalArgumentException("no circuit size " + code);
        }
        // The lock on the method stops two callers from each creating an instance for the same
        // code, which would break the one-instance rule.
        if (sizes[code] == null) {
            sizes[code] = new CircuitSize(code);
        }
        return sizes[code];
    }

    /**
     * Returns null for every code it does not list, and getCircuitSize relies on that to reject
     * unknown codes.
     */
    private static String name(int code) {
        switch (code) {
        case eCircuitSize._VT1_5: return "VT1.5";
        case eCircuitSize._VT2: return "VT2";
        case eCircuitSize._STS1: return "STS-1";
        case eCircuitSize._STS3C: return "STS-3c";
        case eCircuitSize._STS6C: return "STS-6c";
        case eCircuitSize._STS9C: return "STS-9c";
        case eCircuitSize._STS12C: return "STS-12c";
        case eCircuitSize._STS18C: return "STS-18c";
        case eCircuitSize._STS24C: return "STS-24c";
        case eCircuitSize._STS36C: return "STS-36c";
        case eCircuitSize._STS48C: return "STS-48c";
        case eCircuitSize._STS96C: return "STS-96c";
        case eCircuitSize._STS192C: return "STS-192c";
        case eCircuitSize._VC11: return "VC11";
        case eCircuitSize._VC12: return "VC12";
        case eCircuitSize._VC3: return "VC3";
        case eCircuitSize._VC4: return "VC4";
        case eCircuitSize._VC4_2C: return "VC4-2c";
        case eCircuitSize._VC4_3C: return "VC4-3c";
        case eCircuitSize._VC4_4C: return "VC4-4c";
        case eCircuitSize._VC4_6C: return "VC4-6c";
        case eCircuitSize._VC4_8C: return "VC4-8c";
        case eCircuitSize._VC4_12C: return "VC4-12c";
        case eCircuitSize._VC4_16C: return "VC4-16c";
        case eCircuitSize._VC4_32C: return "VC4-32c";
        case eCircuitSize._VC4_64C: return "VC4-64c";
        default: return null;
        }
    }

    /** The SONET high-order sizes and the SDH ones of the same widths, widest last. */
    private static final int[] STS = {eCircuitSize._STS1, eCircuitSize._STS3C, eCircuitSize._STS6C, eCircuitSize._STS9C,
        eCircuitSize._STS12C, eCircuitSize._STS18C, eCircuitSize._STS24C, eCircuitSize._STS36C, eCircuitSize._STS48C,
        eCircuitSize._STS96C, eCircuitSize._STS192C};
    /**
     * Same order as STS: the SDH size at each index has the width of the SONET size at that index,
     * so a new size must go into STS, VC and WIDTHS at the same position.
     */
    private static final int[] VC = {eCircuitSize._VC3, eCircuitSize._VC4, eCircuitSize._VC4_2C, eCircuitSize._VC4_3C,
        eCircuitSize._VC4_4C, eCircuitSize._VC4_6C, eCircuitSize._VC4_8C, eCircuitSize._VC4_12C, eCircuitSize._VC4_16C,
        eCircuitSize._VC4_32C, eCircuitSize._VC4_64C};
    /**
     * Widths in STS-1s for the sizes at the same index of STS and VC; the search below returns the
     * first match, so each width must appear only once.
     */
    private static final short[] WIDTHS = {1, 3, 6, 9, 12, 18, 24, 36, 48, 96, 192};

    /**
     * The high-order size of a path of the given width (in STS-1s) under the TDM protocol type.
     *
     * @throws IllegalArgumentException when no size has that width
     */
    public static CircuitSize width2sizeOfHoCircuit(int width, ITdmProtocolType protocol) {
        // The protocol must not be null, since its code is read here.
        return width2sizeOfHoCircuit(width, protocol.getEnum());
    }

    public static CircuitSize width2sizeOfHoCircuit(int width, int protocol) {
        for (int i = 0; i < WIDTHS.length; i++) {
            if (WIDTHS[i] == width) {
                // For width 12 the loop stops at index 4 and returns VC4-4c under SDH or STS-12c
                // otherwise; width 2 matches nothing and falls through to the exception.
                return getCircuitSize(protocol == TdmProtocolType._SDH ? VC[i] : STS[i]);
            }
        }
        throw new IllegalArgumentException("no high-order circuit size of width " + width);
    }

    /**
     * The sizes a circuit of the given type (an eCircuitType value) can have on a node with the
     * given framing types: VT circuits VT1.5 and VT2; VC low-order circuits VC11 and VC12, and VC3
     * where AU-4 framing carries it as a TU-3; STS circuits the STS sizes; VC high-order circuits
     * the VC4 sizes, and VC3 where AU-3 framing carries it. Other types have none.
     */
    public static ICircuitSize[] getCircuitSizes(int circuitType, FramingType[] framingTypes) {
        boolean au3 = false;
        boolean au4 = false;
        // A null array counts as empty and null entries are skipped; with several entries, both
        // flags can end up set.
        for (int i = 0; framingTypes != null && i < framingTypes.length; i++) {
            if (framingTypes[i] == null) {
                continue;
            }
            au3 |= framingTypes[i].getEnum() == FramingType._SDH_AU3;
            au4 |= framingTypes[i].getEnum() == FramingType._SDH_AU4;
        }
        java.util.List list = new java.util.ArrayList();
        switch (circuitType) {
        case sellatix.cms.idl.Circuits.eCircuitType._VT_CIRCUIT:
            list.add(getCircuitSize(eCircuitSize._VT1_5));
            list.add(getCircuitSize(eCircuitSize._VT2));
            break;
        case sellatix.cms.idl.Circuits.eCircuitType._VC_LO_PATH_CIRCUIT:
            list.add(getCircuitSize(eCircuitSize._VC11));
            list.add(getCircuitSize(eCircuitSize._VC12));
            // Only AU-4 framing adds VC3 to the low-order list; AU-3 framing adds it to the
            // high-order list instead, and a node with both framings gets it in both lists.
            if (au4) {
                list.add(getCircuitSize(eCircuitSize._VC3));
            }
            break;
        case sellatix.cms.idl.Circuits.eCircuitType._STS_CIRCUIT:
            for (int i = 0; i < STS.length; i++) {
                list.add(getCircuitSize(STS[i]));
            }
            break;
        case sellatix.cms.idl.Circuits.eCircuitType._VC_HO_PATH_CIRCUIT:
            // VC[0] is VC3, so starting at 1 leaves it out unless AU-3 framing is present; the VT
            // and STS cases ignore framing.
            for (int i = au3 ? 0 : 1; i < VC.length; i++) {
                list.add(getCircuitSize(VC[i]));
            }
            break;
        default:
            break;
        }
        // An unknown circuit type gives an empty array, never null.
        return (ICircuitSize[]) list.toArray(new ICircuitSize[list.size()]);
    }

    /**
     * The low-order size of a VT path width code (eVtPathWidth).
     *
     * @throws IllegalArgumentException for another code
     */
    public static CircuitSize width2sizeOfLoCircuit(int vtWidth) {
        // VT2 has no code of its own here: the VC12 code maps to VC12, and no code produces VC11.
        switch (vtWidth) {
        case eVtPathWidth._VT1_5: return getCircuitSize(eCircuitSize._VT1_5);
        case eVtPathWidth._VC12: return getCircuitSize(eCircuitSize._VC12);
        case eVtPathWidth._VC3: return getCircuitSize(eCircuitSize._VC3);
        default: throw new IllegalArgumentException("no low-order circuit size of width " + vtWidth);
        }
    }

    /**
     * The circuit size that carries what a port of the given equipment type carries, under the
     * TDM protocol type: DS1 ports VT1.5 or VC11, E1 ports VT2 or VC12, DS3, E3 and EC1 ports
     * STS-1 or VC3.
     *
     * @throws IllegalArgumentException for another equipment type
     */
    public static CircuitSize getCircuitSizeWithSameCapacity(int eqType, int protocol) {
        boolean sdh = protocol == TdmProtocolType._SDH;
        switch (eqType) {
        case eEqType._DS1_VT_MAPPED:
            return getCircuitSize(sdh ? eCircuitSize._VC11 : eCircuitSize._VT1_5);
        case eEqType._E1_PORT:
            return getCircuitSize(sdh ? eCircuitSize._VC12 : eCircuitSize._VT2);
        case eEqType._DS3:
        case eEqType._DS3_TRANS_MUX:
        case eEqType._DS3I_PORT:
        case eEqType._E3_PORT:
        case eEqType._EC1_PORT:
            return getCircuitSize(sdh ? eCircuitSize._VC3 : eCircuitSize._STS1);
        default:
            throw new IllegalArgumentException("no circuit size for equipment type " + eqType);
        }
    }

    public int getEnum() {
        return value;
    }

    /**
     * Never null for an instance, since every instance is made from a named code.
     */
    public String getCircuitSizeString() {
        return name(value);
    }

    /**
     * Whether the size is a SONET one.
     */
    public boolean isSonetTerminationSize() {
        // True for VT1.5, VT2 and the eleven STS sizes; every SDH size, VC3 included, gives false.
        return value == eCircuitSize._VT1_5 || value == eCircuitSize._VT2 || indexOf(STS) >= 0;
    }

    /**
     * Whether the size is low order under the framing type (0 SONET, 1 SDH AU-4, 2 SDH AU-3): the
     * VT and VC1x sizes always, a VC3 when it rides in a VC4.
     */
    public boolean isLo(int framingType) {
        switch (value) {
        case eCircuitSize._VT1_5:
        case eCircuitSize._VT2:
        case eCircuitSize._VC11:
        case eCircuitSize._VC12:
            return true;
        case eCircuitSize._VC3:
            // Under SONET or AU-3 framing, a VC3 counts as high order.
            return framingType == FramingType._SDH_AU4;
        default:
            return false;
        }
    }

    /**
     * Gives the position of this size in the given table, or -1; callers then use that index in
     * the parallel WIDTHS table.
     */
    private int indexOf(int[] codes) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The width of a high-order size, in STS-1s.
     *
     * @throws IllegalStateException for a low-order size
     */
    public short size2widthOfHoCircuit() {
        // STS and VC share indexes, so whichever table holds the size yields the right width:
        // VC4-16c is at index 8 of VC and gives 48.
        int i = indexOf(STS);
        if (i < 0) {
            i = indexOf(VC);
        }
        if (i < 0) {
            throw new IllegalStateException(getCircuitSizeString() + " is no high-order size");
        }
        // VC3 is found in VC at index 0 and gets width 1, even though size2widthOfLoCircuit also
        // accepts it.
        return WIDTHS[i];
    }

    /**
     * The VT path width code (eVtPathWidth) of a low-order size.
     *
     * @throws IllegalStateException for a high-order size other than VC3
     */
    public short size2widthOfLoCircuit() {
        // VT1.5 and VC11 share one code, as do VT2 and VC12, so width2sizeOfLoCircuit on the
        // result gives back VT1.5 or VC12, never VC11 or VT2.
        switch (value) {
        case eCircuitSize._VT1_5:
        case eCircuitSize._VC11:
            return eVtPathWidth._VT1_5;
        case eCircuitSize._VT2:
        case eCircuitSize._VC12:
            return eVtPathWidth._VC12;
        case eCircuitSize._VC3:
            return eVtPathWidth._VC3;
        default:
            throw new IllegalStateException(getCircuitSizeString() + " is no low-order size");
        }
    }

    /**
     * Gives the display name, such as "STS-3c", not the code.
     */
    public String toString() {
        return getCircuitSizeString();
    }
}
