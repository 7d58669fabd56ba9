/*
 * Closed set of operations, held as singleton constants tagged with the integers 0 to 3 that
 * travel on the wire. from_int is the mapping back from an integer to a constant, and it rejects
 * anything unknown. readResolve routes Java deserialization through from_int, so a deserialized
 * copy collapses to the shared constant and identity checks keep working.
 */
package sellatix.cms.idl.Security;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eOperation"
 */
public final class eOperation
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _CLEAR_PM = 0;
    public  static final eOperation CLEAR_PM = new eOperation(_CLEAR_PM);
    public  static final int _ACTIVATE_REVERT_SW = 1;
    public  static final eOperation ACTIVATE_REVERT_SW = new eOperation(_ACTIVATE_REVERT_SW);
    public  static final int _RETRIEVE_AUDIT = 2;
    public  static final eOperation RETRIEVE_AUDIT = new eOperation(_RETRIEVE_AUDIT);
    public  static final int _RESTORE_DB = 3;
    public  static final eOperation RESTORE_DB = new eOperation(_RESTORE_DB);
    public int value() {
        return value;
    }
    public static eOperation from_int(int value) {
        switch (value) {
            case _CLEAR_PM: return CLEAR_PM;
            case _ACTIVATE_REVERT_SW: return ACTIVATE_REVERT_SW;
            case _RETRIEVE_AUDIT: return RETRIEVE_AUDIT;
            case _RESTORE_DB: return RESTORE_DB;
            // An integer outside 0 to 3, such as 4, raises BAD_PARAM; adding a constant means
            // adding both its int and its case here.
            default: throw new BAD_PARAM();
        }
    }
    protected eOperation(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eOperation.from_int(value());
    }
}
