/*
 * Models an IDL enumeration of interface types as a final class with one shared instance per
 * member, so values can be compared with ==. Each instance wraps an int code from 0 to 29.
 * from_int maps such a code back to its shared instance. readResolve sends deserialized objects
 * through from_int so they collapse onto those same instances.
 */
package sellatix.cms.idl.If;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Enum type implementation.
 *
 */
public final class eIfType implements IDLEntity {

    /**
     * Returns the code set at construction; eIfTypeHelper.write sends exactly this number as an
     * IDL long.
     */
    public int value() {
        return (this.value);
    }

    /**
     * Maps each of the thirty codes back to its shared instance; for example, from_int(17) returns
     * DWDM_TRUNK_LINE and from_int(29) returns OTU3. Anything else, such as -1 or 30, throws the
     * CORBA BAD_PARAM system exception, so a stream carrying an unknown code fails here.
     */
    public static eIfType from_int(int value) {
        switch (value) {
            case _ETHERNET:
                return ETHERNET;
            case _DS1:
                return DS1;
            case _DS3:
                return DS3;
            case _ATM:
                return ATM;
            case _AAL5:
                return AAL5;
            case _SONET_LINE:
                return SONET_LINE;
            case _SONET_PATH:
                return SONET_PATH;
            case _SONET_VT:
                return SONET_VT;
            case _DS0:
                return DS0;
            case _DS0_BUNDLE:
                return DS0_BUNDLE;
            case _PPP:
                return PPP;
            case _ANALOG_VIDEO:
                return ANALOG_VIDEO;
            case _E1:
                return E1;
            case _E3:
                return E3;
            case _DS3I:
                return DS3I;
            case _E4:
                return E4;
            case _DWDM_CLIENT_LINE:
                return DWDM_CLIENT_LINE;
            case _DWDM_TRUNK_LINE:
                return DWDM_TRUNK_LINE;
            case _OTS:
                return OTS;
            case _AOTS:
                return AOTS;
            case _OMS:
                return OMS;
            case _OCH:
                return OCH;
            case _FC:
                return FC;
            case _GFP_LINE:
                return GFP_LINE;
            case _ESCON:
                return ESCON;
            case _PASS_THRU:
                return PASS_THRU;
            case _OCH_TERM:
                return OCH_TERM;
            case _OTU2:
                return OTU2;
            case _ETHERNET_L2:
                return ETHERNET_L2;
            case _OTU3:
                return OTU3;
            default:
                throw new BAD_PARAM();
        }
    }

    // Constructor
    protected eIfType(int value) {
        // Each static instance field below calls this with its own code.
        this.value = value;
    }

    /**
     * The -1 initializer runs before the constructor body, which then overwrites it with the given
     * code.
     */
    private int value = (-1);

    /**
     * Codes run without gaps from 0 to 29. Their order must match the names passed to
     * create_enum_tc in eIfTypeHelper, because the wire carries only the code and a receiver maps
     * it back by position. Adding a member means giving it the next free code and adding the name
     * at the same position there, and a case for it in from_int.
     */
    public static final int _ETHERNET = 0;

    public static final int _DS1 = 1;

    public static final int _DS3 = 2;

    public static final int _ATM = 3;

    public static final int _AAL5 = 4;

    public static final int _SONET_LINE = 5;

    public static final int _SONET_PATH = 6;

    public static final int _SONET_VT = 7;

    public static final int _DS0 = 8;

    public static final int _DS0_BUNDLE = 9;

    public static final int _PPP = 10;

    public static final int _ANALOG_VIDEO = 11;

    public static final int _E1 = 12;

    public static final int _E3 = 13;

    public static final int _DS3I = 14;

    public static final int _E4 = 15;

    public static final int _DWDM_CLIENT_LINE = 16;

    public static final int _DWDM_TRUNK_LINE = 17;

    public static final int _OTS = 18;

    public static final int _AOTS = 19;

    public static final int _OMS = 20;

    public static final int _OCH = 21;

    public static final int _FC = 22;

    public static final int _GFP_LINE = 23;

    public static final int _ESCON = 24;

    public static final int _PASS_THRU = 25;

    public static final int _OCH_TERM = 26;

    public static final int _OTU2 = 27;

    public static final int _ETHERNET_L2 = 28;

    public static final int _OTU3 = 29;

    /**
     * The int codes are compile-time constants, so each instance gets its final code when these
     * fields run during class initialization.
     */
    public static final eIfType ETHERNET = new eIfType(_ETHERNET);

    public static final eIfType DS1 = new eIfType(_DS1);

    public static final eIfType DS3 = new eIfType(_DS3);

    public static final eIfType ATM = new eIfType(_ATM);

    public static final eIfType AAL5 = new eIfType(_AAL5);

    public static final eIfType SONET_LINE = new eIfType(_SONET_LINE);

    public static final eIfType SONET_PATH = new eIfType(_SONET_PATH);

    public static final eIfType SONET_VT = new eIfType(_SONET_VT);

    public static final eIfType DS0 = new eIfType(_DS0);

    public static final eIfType DS0_BUNDLE = new eIfType(_DS0_BUNDLE);

    public static final eIfType PPP = new eIfType(_PPP);

    public static final eIfType ANALOG_VIDEO = new eIfType(_ANALOG_VIDEO);

    public static final eIfType E1 = new eIfType(_E1);

    public static final eIfType E3 = new eIfType(_E3);

    public static final eIfType DS3I = new eIfType(_DS3I);

    public static final eIfType E4 = new eIfType(_E4);

    public static final eIfType DWDM_CLIENT_LINE = new eIfType(
            _DWDM_CLIENT_LINE);

    public static final eIfType DWDM_TRUNK_LINE = new eIfType(
            _DWDM_TRUNK_LINE);

    public static final eIfType OTS = new eIfType(_OTS);

    public static final eIfType AOTS = new eIfType(_AOTS);

    public static final eIfType OMS = new eIfType(_OMS);

    public static final eIfType OCH = new eIfType(_OCH);

    public static final eIfType FC = new eIfType(_FC);

    public static final eIfType GFP_LINE = new eIfType(_GFP_LINE);

    public static final eIfType ESCON = new eIfType(_ESCON);

    public static final eIfType PASS_THRU = new eIfType(_PASS_THRU);

    public static final eIfType OCH_TERM = new eIfType(_OCH_TERM);

    public static final eIfType OTU2 = new eIfType(_OTU2);

    public static final eIfType ETHERNET_L2 = new eIfType(_ETHERNET_L2);

    public static final eIfType OTU3 = new eIfType(_OTU3);

    /**
     * Deserialization builds a fresh object; returning from_int's shared instance keeps ==
     * comparisons valid. A serialized code outside 0 to 29 makes this throw BAD_PARAM.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }

}
