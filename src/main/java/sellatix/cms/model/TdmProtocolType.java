/*
 * Two shared instances stand for the two TDM types, and each getter chooses between a SONET and an
 * SDH code by testing which instance it is called on. getTdmProtocolType turns an int back into
 * one of those same instances, so callers can compare them with ==. The private constructor keeps
 * other code from making more instances.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.eCircuitType;
import sellatix.cms.idl.Dwdm.ePayloadType;
import sellatix.cms.idl.SonetMedia.eMediumType;

/**
 * Whether a node's TDM is SONET (0) or SDH (1), with the codes that go with each: the medium
 * type, the optical payload type, and the circuit types of its high-order and low-order paths.
 * A low-order tunnel that stops being a tunnel becomes a circuit of the high-order type, which
 * aggregates the low-order circuits it carries.
 */
public class TdmProtocolType implements ITdmProtocolType {

    public static final int _SONET = 0;
    public static final int _SDH = 1;

    public static final TdmProtocolType SONET = new TdmProtocolType(_SONET);
    public static final TdmProtocolType SDH = new TdmProtocolType(_SDH);

    /**
     * Either _SONET or _SDH; it is final, so an instance never changes type.
     */
    private final int value;

    private TdmProtocolType(int value) {
        this.value = value;
    }

    /**
     * @throws IllegalArgumentException when the value is neither SONET nor SDH
     */
    public static TdmProtocolType getTdmProtocolType(int value) {
        switch (value) {
        case _SONET:
            return SONET;
        case _SDH:
            return SDH;
        default:
            // Any other int, for example 2 or -1, fails here instead of falling back to SONET.
            throw new IllegalArgumentException("no TDM protocol type " + value);
        }
    }

    public int getEnum() {
        return value;
    }

    public boolean isSonet() {
        return value == _SONET;
    }

    public boolean isSdh() {
        return value == _SDH;
    }

    public int getMediumType() {
        // Every getter tests only isSonet, so any value other than the two constants would read as
        // SDH. The private constructor and the factory keep such a value from existing.
        return isSonet() ? eMediumType._SONET : eMediumType._SDH;
    }

    public int getOpticalPayloadType() {
        return isSonet() ? ePayloadType._SONET : ePayloadType._SDH;
    }

    public int getHoCircuitType() {
        return isSonet() ? eCircuitType._STS_CIRCUIT : eCircuitType._VC_HO_PATH_CIRCUIT;
    }

    public int getLoCircuitType() {
        return isSonet() ? eCircuitType._VT_CIRCUIT : eCircuitType._VC_LO_PATH_CIRCUIT;
    }

    /**
     * The type a low-order tunnel becomes when it aggregates low-order circuits: the VT or VC
     * low-order aggregation point (see CircuitType).
     */
    public int getAggCircuitType() {
        return isSonet() ? CircuitType._VT_AGGREGATION : CircuitType._VC_LO_PATH_AGGREGATION;
    }

    public String toString() {
        return isSonet() ? "SONET" : "SDH";
    }
}
