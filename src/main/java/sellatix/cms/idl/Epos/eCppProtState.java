/*
 * Defines the four-value eCppProtState as fixed singleton instances, each pairing a public int
 * code with a shared object, so states compare with == and become wire codes through value().
 */
package sellatix.cms.idl.Epos;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eCppProtState implements IDLEntity {
    private int value = -1;
    public static final int _ACTIVE = 0;
    public static final eCppProtState ACTIVE = new eCppProtState(_ACTIVE);
    public static final int _STANDBY = 1;
    public static final eCppProtState STANDBY = new eCppProtState(_STANDBY);
    public static final int _DOWN = 2;
    public static final eCppProtState DOWN = new eCppProtState(_DOWN);
    public static final int _UNPROTECTED = 3;
    public static final eCppProtState UNPROTECTED = new eCppProtState(_UNPROTECTED);

    public int value() {
        return value;
    }

    /**
     * Maps codes 0 to 3 to their singletons; any other code, such as 4 or -1, throws BAD_PARAM
     * rather than returning null.
     */
    public static eCppProtState from_int(int value) {
        switch (value) {
            case _ACTIVE:
                return ACTIVE;
            case _STANDBY:
                return STANDBY;
            case _DOWN:
                return DOWN;
            case _UNPROTECTED:
                return UNPROTECTED;
            default:
                throw new BAD_PARAM();
        }
    }

    protected eCppProtState(int value) {
        this.value = value;
    }

    /**
     * Java deserialization calls this to swap the freshly read copy for the matching singleton, so
     * == comparisons still hold.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}
