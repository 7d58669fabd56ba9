/*
 * Represents the IDL enum eAccessMechanism as a fixed set of singleton instances, each wrapping
 * the int that identifies it on the wire. from_int turns an int back into the matching singleton.
 * readResolve reuses that singleton during Java deserialization, so each value exists once and can
 * be compared with ==.
 */
package sellatix.cms.idl.Security;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eAccessMechanism"
 */
public final class eAccessMechanism
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _SHELL_ACCESS = 0;
    public  static final eAccessMechanism SHELL_ACCESS = new eAccessMechanism(_SHELL_ACCESS);
    public  static final int _EMS_ACCESS = 1;
    public  static final eAccessMechanism EMS_ACCESS = new eAccessMechanism(_EMS_ACCESS);
    public  static final int _SNMP_ACCESS = 2;
    public  static final eAccessMechanism SNMP_ACCESS = new eAccessMechanism(_SNMP_ACCESS);
    public  static final int _TL1_ACCESS = 3;
    public  static final eAccessMechanism TL1_ACCESS = new eAccessMechanism(_TL1_ACCESS);
    public  static final int _PCLI_ACCESS = 4;
    public  static final eAccessMechanism PCLI_ACCESS = new eAccessMechanism(_PCLI_ACCESS);
    public  static final int _MAX_ACCESS = 5;
    public  static final eAccessMechanism MAX_ACCESS = new eAccessMechanism(_MAX_ACCESS);
    public int value() {
        return value;
    }
    /**
     * Maps 0 through 5 to the matching constant; for example, 3 returns TL1_ACCESS. Any other int,
     * such as 6 or -1, throws the unchecked CORBA BAD_PARAM.
     */
    public static eAccessMechanism from_int(int value) {
        switch (value) {
            case _SHELL_ACCESS: return SHELL_ACCESS;
            case _EMS_ACCESS: return EMS_ACCESS;
            case _SNMP_ACCESS: return SNMP_ACCESS;
            case _TL1_ACCESS: return TL1_ACCESS;
            case _PCLI_ACCESS: return PCLI_ACCESS;
            case _MAX_ACCESS: return MAX_ACCESS;
            default: throw new BAD_PARAM();
        }
    }
    protected eAccessMechanism(int value) {
        this.value = value;
    }
    /**
     * Replaces a deserialized copy with the constant that has the same value.
     */
    Object readResolve() throws ObjectStreamException {
        return eAccessMechanism.from_int(value());
    }
}
