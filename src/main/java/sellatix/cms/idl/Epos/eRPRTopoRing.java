/*
 * Defines eRPRTopoRing as two singleton instances, OPEN with code 0 and CLOSED with code 1,
 * converted to and from integers by value() and from_int.
 */
package sellatix.cms.idl.Epos;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eRPRTopoRing implements IDLEntity {
    private int value = -1;
    public static final int _OPEN = 0;
    public static final eRPRTopoRing OPEN = new eRPRTopoRing(_OPEN);
    public static final int _CLOSED = 1;
    public static final eRPRTopoRing CLOSED = new eRPRTopoRing(_CLOSED);

    public int value() {
        return value;
    }
    
    /**
     * Only 0 and 1 are accepted: 2, for instance, throws BAD_PARAM, and this also stops
     * readResolve on a bad stored code.
     */
    public static eRPRTopoRing from_int(int value) {
        switch (value) {
            case _OPEN: return OPEN;
            case _CLOSED: return CLOSED;
            default: throw new BAD_PARAM();
        }
    }
    
    protected eRPRTopoRing(int value) {
        this.value = value;
    }
    
    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}
