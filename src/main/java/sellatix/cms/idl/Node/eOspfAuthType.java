/*
 * Integer-backed enumeration with exactly two shared instances, NO_AUTH (0) and SIMPLE_PASSWORD
 * (1). from_int turns a wire integer back into one of those instances. readResolve keeps
 * deserialized copies identical to them, so == comparisons stay valid.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eOspfAuthType"
 */
public final class eOspfAuthType
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _NO_AUTH = 0;
    public  static final eOspfAuthType NO_AUTH = new eOspfAuthType(_NO_AUTH);
    public  static final int _SIMPLE_PASSWORD = 1;
    public  static final eOspfAuthType SIMPLE_PASSWORD = new eOspfAuthType(_SIMPLE_PASSWORD);
    public int value() {
        return value;
    }
    /**
     * Always returns one of the two shared constants and never a new object. Any other input
     * throws BAD_PARAM: from_int(1) gives SIMPLE_PASSWORD, while from_int(2) or from_int(-1)
     * throws.
     */
    public static eOspfAuthType from_int(int value) {
        switch (value) {
            case _NO_AUTH: return NO_AUTH;
            case _SIMPLE_PASSWORD: return SIMPLE_PASSWORD;
            default: throw new BAD_PARAM();
        }
    }
    protected eOspfAuthType(int value) {
        this.value = value;
    }
    /**
     * Java serialization calls this after reading an instance, and it swaps the fresh copy for the
     * matching constant.
     */
    Object readResolve() throws ObjectStreamException {
        return eOspfAuthType.from_int(value());
    }
}
