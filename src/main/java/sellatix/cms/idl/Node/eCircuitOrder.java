/*
 * Represents a two-valued CORBA enum as singletons coded 0 and 1. from_int converts a code to its
 * instance, and readResolve uses from_int so a deserialized copy becomes the matching singleton
 * and identity comparison keeps working.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eCircuitOrder"
 */
public final class eCircuitOrder
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _HI_ORDER = 0;
    public  static final eCircuitOrder HI_ORDER = new eCircuitOrder(_HI_ORDER);
    public  static final int _LO_ORDER = 1;
    public  static final eCircuitOrder LO_ORDER = new eCircuitOrder(_LO_ORDER);
    public int value() {
        return value;
    }
    public static eCircuitOrder from_int(int value) {
        switch (value) {
            case _HI_ORDER: return HI_ORDER;
            case _LO_ORDER: return LO_ORDER;
            // Codes other than 0 and 1 raise BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    protected eCircuitOrder(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eCircuitOrder.from_int(value());
    }
}
