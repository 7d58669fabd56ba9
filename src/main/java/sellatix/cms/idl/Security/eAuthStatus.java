/*
 * Closed set of authentication outcomes, held as singleton constants tagged with the integers 0 to
 * 2 that go on the wire. from_int maps an integer back to its constant. readResolve passes Java
 * deserialization through from_int, so a deserialized copy becomes the shared constant again and
 * == comparisons stay valid.
 */
package sellatix.cms.idl.Security;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eAuthStatus"
 */
public final class eAuthStatus
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _AUTH_AUTH = 0;
    public  static final eAuthStatus AUTH_AUTH = new eAuthStatus(_AUTH_AUTH);
    public  static final int _AUTH_REJ = 1;
    public  static final eAuthStatus AUTH_REJ = new eAuthStatus(_AUTH_REJ);
    public  static final int _AUTH_CHAL = 2;
    public  static final eAuthStatus AUTH_CHAL = new eAuthStatus(_AUTH_CHAL);
    public int value() {
        return value;
    }
    public static eAuthStatus from_int(int value) {
        switch (value) {
            case _AUTH_AUTH: return AUTH_AUTH;
            case _AUTH_REJ: return AUTH_REJ;
            case _AUTH_CHAL: return AUTH_CHAL;
            // Values outside 0 to 2, for example 5, raise BAD_PARAM instead of producing a new
            // constant.
            default: throw new BAD_PARAM();
        }
    }
    protected eAuthStatus(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eAuthStatus.from_int(value());
    }
}
