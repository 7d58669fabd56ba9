/*
 * Represents a four-valued CORBA enum as singleton instances with int codes 0 through 3. from_int
 * maps a code back to its instance, and readResolve uses it so that Java deserialization returns
 * the same singletons.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "SnmpMPM"
 */
public final class SnmpMPM
    implements IDLEntity
{
    /**
     * The constructor always overwrites the -1 initializer.
     */
    private        int value = -1;
    public  static final int _UNDEFINED = 0;
    public  static final SnmpMPM UNDEFINED = new SnmpMPM(_UNDEFINED);
    public  static final int _SNMPV1 = 1;
    public  static final SnmpMPM SNMPV1 = new SnmpMPM(_SNMPV1);
    public  static final int _SNMPV2 = 2;
    public  static final SnmpMPM SNMPV2 = new SnmpMPM(_SNMPV2);
    public  static final int _SNMPV3 = 3;
    public  static final SnmpMPM SNMPV3 = new SnmpMPM(_SNMPV3);
    public int value() {
        return value;
    }
    public static SnmpMPM from_int(int value) {
        switch (value) {
            case _UNDEFINED: return UNDEFINED;
            case _SNMPV1: return SNMPV1;
            case _SNMPV2: return SNMPV2;
            case _SNMPV3: return SNMPV3;
            // Codes outside 0 to 3 raise BAD_PARAM, which also makes readResolve fail for such a
            // value.
            default: throw new BAD_PARAM();
        }
    }
    protected SnmpMPM(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return SnmpMPM.from_int(value());
    }
}
