/*
 * Represents a two-valued CORBA enum as singletons coded 0 and 1. from_int turns a code back into
 * its instance, and readResolve restores the singleton after Java deserialization so instances
 * still compare with ==.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eAddressType"
 */
public final class eAddressType
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _NSAP = 0;
    public  static final eAddressType NSAP = new eAddressType(_NSAP);
    public  static final int _IP_ADDR = 1;
    public  static final eAddressType IP_ADDR = new eAddressType(_IP_ADDR);
    public int value() {
        return value;
    }
    public static eAddressType from_int(int value) {
        switch (value) {
            case _NSAP: return NSAP;
            case _IP_ADDR: return IP_ADDR;
            // Any other code, for example 2 or -1, raises BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    protected eAddressType(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eAddressType.from_int(value());
    }
}
