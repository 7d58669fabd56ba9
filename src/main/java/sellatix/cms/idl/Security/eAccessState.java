/*
 * Closed set of access states, held as singleton constants, each tagged with the integer that is
 * sent on the wire. from_int is the only route from an integer back to a constant. readResolve
 * sends Java deserialization through from_int, so a deserialized copy resolves to the shared
 * constant and identity comparison keeps working.
 */
package sellatix.cms.idl.Security;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eAccessState"
 */
public final class eAccessState
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _DISABLED = 0;
    public  static final eAccessState DISABLED = new eAccessState(_DISABLED);
    public  static final int _NONSECURE = 1;
    public  static final eAccessState NONSECURE = new eAccessState(_NONSECURE);
    public  static final int _SECURE = 2;
    public  static final eAccessState SECURE = new eAccessState(_SECURE);
    public int value() {
        return value;
    }
    public static eAccessState from_int(int value) {
        switch (value) {
            case _DISABLED: return DISABLED;
            case _NONSECURE: return NONSECURE;
            case _SECURE: return SECURE;
            // Any integer outside 0 to 2, such as 3 or -1, raises BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    protected eAccessState(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eAccessState.from_int(value());
    }
}
