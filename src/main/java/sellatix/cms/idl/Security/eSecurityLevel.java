/*
 * Closed set of security levels, held as singleton constants tagged with the integers 0 to 3 that
 * are used on the wire. from_int converts an integer back to its constant and rejects unknown
 * numbers. readResolve sends Java deserialization through from_int, so each deserialized copy is
 * replaced by the shared constant and == comparisons hold.
 */
package sellatix.cms.idl.Security;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eSecurityLevel"
 */
public final class eSecurityLevel
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _RETRIEVE = 0;
    public  static final eSecurityLevel RETRIEVE = new eSecurityLevel(_RETRIEVE);
    public  static final int _MAINTENANCE = 1;
    public  static final eSecurityLevel MAINTENANCE = new eSecurityLevel(_MAINTENANCE);
    public  static final int _PROVISIONING = 2;
    public  static final eSecurityLevel PROVISIONING = new eSecurityLevel(_PROVISIONING);
    public  static final int _SUPERUSER = 3;
    public  static final eSecurityLevel SUPERUSER = new eSecurityLevel(_SUPERUSER);
    public int value() {
        return value;
    }
    public static eSecurityLevel from_int(int value) {
        switch (value) {
            case _RETRIEVE: return RETRIEVE;
            case _MAINTENANCE: return MAINTENANCE;
            case _PROVISIONING: return PROVISIONING;
            case _SUPERUSER: return SUPERUSER;
            // An integer outside 0 to 3, for instance -1, raises BAD_PARAM; each new level needs
            // both its constant and a case here.
            default: throw new BAD_PARAM();
        }
    }
    protected eSecurityLevel(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eSecurityLevel.from_int(value());
    }
}
