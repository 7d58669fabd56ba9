/*
 * Integer-backed enumeration with two shared instances, RIP_V1 (0) and RIP_V2 (1). from_int maps
 * wire integers to those instances. readResolve keeps deserialized objects identical to them so
 * that == comparisons still hold.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eRipVersionType"
 */
public final class eRipVersionType
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _RIP_V1 = 0;
    public  static final eRipVersionType RIP_V1 = new eRipVersionType(_RIP_V1);
    public  static final int _RIP_V2 = 1;
    public  static final eRipVersionType RIP_V2 = new eRipVersionType(_RIP_V2);
    public int value() {
        return value;
    }
    /**
     * Returns a shared constant for 0 or 1 and throws BAD_PARAM otherwise: from_int(0) gives
     * RIP_V1, from_int(5) throws.
     */
    public static eRipVersionType from_int(int value) {
        switch (value) {
            case _RIP_V1: return RIP_V1;
            case _RIP_V2: return RIP_V2;
            default: throw new BAD_PARAM();
        }
    }
    protected eRipVersionType(int value) {
        this.value = value;
    }
    /**
     * Called by Java serialization, it replaces the deserialized copy with the canonical constant
     * that has the same value.
     */
    Object readResolve() throws ObjectStreamException {
        return eRipVersionType.from_int(value());
    }
}
