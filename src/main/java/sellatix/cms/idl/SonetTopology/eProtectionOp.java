/*
 * Holds nine protection operations, from CLEAR through APS_CLEAR, as shared constants coded 0 to
 * 8. Code and instance convert through value() and from_int. The companion helper sends only the
 * code over CORBA, and readResolve keeps serialized instances identical to the constants, so
 * reference comparison and switching on value() both work.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eProtectionOp implements IDLEntity
{
    private        int    value = (int)(-1);

    /**
     * Codes are consecutive from 0; CLEAR is 0 and APS_CLEAR is 8. They are separate operations
     * with separate codes.
     */
    public static final int _CLEAR = (int)(0),
                            _LOCKOUT_OF_PROTECTION = (int)(1),
                            _LOCKOUT_OF_WORKING = (int)(2),
                            _FORCE_SWITCH_TO_WORKING = (int)(3),
                            _FORCE_SWITCH_TO_PROTECT = (int)(4),
                            _MANUAL_SWITCH_TO_WORKING = (int)(5),
                            _MANUAL_SWITCH_TO_PROTECT = (int)(6),
                            _EXERCISE = (int)(7),
                            _APS_CLEAR = (int)(8);

    /**
     * One shared instance per code; the constructor is protected, so new values cannot appear from
     * outside the package.
     */
    public static final eProtectionOp CLEAR = new eProtectionOp(_CLEAR),
    LOCKOUT_OF_PROTECTION = new eProtectionOp(_LOCKOUT_OF_PROTECTION),
    LOCKOUT_OF_WORKING = new eProtectionOp(_LOCKOUT_OF_WORKING),
    FORCE_SWITCH_TO_WORKING = new eProtectionOp(_FORCE_SWITCH_TO_WORKING),
    FORCE_SWITCH_TO_PROTECT = new eProtectionOp(_FORCE_SWITCH_TO_PROTECT),
    MANUAL_SWITCH_TO_WORKING = new eProtectionOp(_MANUAL_SWITCH_TO_WORKING),
    MANUAL_SWITCH_TO_PROTECT = new eProtectionOp(_MANUAL_SWITCH_TO_PROTECT),
    EXERCISE = new eProtectionOp(_EXERCISE),
    APS_CLEAR = new eProtectionOp(_APS_CLEAR);


    public int value ()
    {
        return value;
    }

    /**
     * Maps 3 to FORCE_SWITCH_TO_WORKING and 8 to APS_CLEAR. Every other int, for example 9 or -1,
     * throws BAD_PARAM, so callers never get null.
     */
    public static eProtectionOp from_int (int value)
    {
        switch (value) {
           case _CLEAR:
               return CLEAR;
           case _LOCKOUT_OF_PROTECTION:
               return LOCKOUT_OF_PROTECTION;
           case _LOCKOUT_OF_WORKING:
               return LOCKOUT_OF_WORKING;
           case _FORCE_SWITCH_TO_WORKING:
               return FORCE_SWITCH_TO_WORKING;
           case _FORCE_SWITCH_TO_PROTECT:
               return FORCE_SWITCH_TO_PROTECT;
           case _MANUAL_SWITCH_TO_WORKING:
               return MANUAL_SWITCH_TO_WORKING;
           case _MANUAL_SWITCH_TO_PROTECT:
               return MANUAL_SWITCH_TO_PROTECT;
           case _EXERCISE:
               return EXERCISE;
           case _APS_CLEAR:
               return APS_CLEAR;
           default:
               // BAD_PARAM is an unchecked CORBA exception, so it passes through callers that do
               // not catch it.
               throw new BAD_PARAM ();
        }
    }


    protected eProtectionOp (int value)
    {
        this.value = value;
    }

    /**
     * Returns the constant for the stored code so a deserialized operation stays ==-equal to the
     * original. An invalid code fails here with BAD_PARAM.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eProtectionOp
