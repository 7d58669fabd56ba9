/*
 * Represents a two-valued CORBA enum as singletons coded 0 and 1. from_int turns codes into
 * instances, and readResolve applies it so Java deserialization returns those same singletons.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eNeType"
 */
public final class eNeType
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _NE_SONET = 0;
    public  static final eNeType NE_SONET = new eNeType(_NE_SONET);
    public  static final int _NE_SDH = 1;
    public  static final eNeType NE_SDH = new eNeType(_NE_SDH);
    public int value() {
        return value;
    }
    public static eNeType from_int(int value) {
        switch (value) {
            case _NE_SONET: return NE_SONET;
            case _NE_SDH: return NE_SDH;
            // Any other code, such as 2, raises BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    protected eNeType(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eNeType.from_int(value());
    }
}
