/*
 * Represents a two-valued CORBA enum as singletons coded 0 and 1. from_int maps codes to
 * instances, and readResolve uses it so deserialized copies resolve to the singletons.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eDccType"
 */
public final class eDccType
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _IF_SDCC = 0;
    public  static final eDccType IF_SDCC = new eDccType(_IF_SDCC);
    public  static final int _IF_LDCC = 1;
    public  static final eDccType IF_LDCC = new eDccType(_IF_LDCC);
    public int value() {
        return value;
    }
    public static eDccType from_int(int value) {
        switch (value) {
            case _IF_SDCC: return IF_SDCC;
            case _IF_LDCC: return IF_LDCC;
            // Codes other than 0 and 1 raise BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    protected eDccType(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eDccType.from_int(value());
    }
}
