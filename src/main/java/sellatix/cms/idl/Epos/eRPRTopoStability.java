/*
 * Defines eRPRTopoStability as two singleton instances, STABLE coded 0 and UNSTABLE coded 1,
 * exchanged as integers through value() and from_int.
 */
package sellatix.cms.idl.Epos;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eRPRTopoStability implements IDLEntity {
    private int value = -1;
    public static final int _STABLE = 0;
    public static final eRPRTopoStability STABLE = new eRPRTopoStability(_STABLE);
    public static final int _UNSTABLE = 1;
    public static final eRPRTopoStability UNSTABLE = new eRPRTopoStability(_UNSTABLE);

    public int value() {
        return value;
    }

    /**
     * Returns the shared constant for 0 or 1; any other code throws BAD_PARAM, and readResolve
     * relies on this to restore the singleton after deserialization.
     */
    public static eRPRTopoStability from_int(int value) {
        switch (value) {
            case _STABLE: return STABLE;
            case _UNSTABLE: return UNSTABLE;
            default: throw new BAD_PARAM();
        }
    }

    protected eRPRTopoStability(int value) {
        this.value = value;
    }

    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}
