/*
 * Represents a three-valued CORBA enum as singletons with codes 0, 1 and 2. from_int maps each
 * code to its instance, and readResolve runs it so that Java deserialization yields the existing
 * singleton.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eDbType"
 */
public final class eDbType
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _DB_UNKNOWN = 0;
    public  static final eDbType DB_UNKNOWN = new eDbType(_DB_UNKNOWN);
    public  static final int _DB_PROV = 1;
    public  static final eDbType DB_PROV = new eDbType(_DB_PROV);
    public  static final int _DB_RELEASE = 2;
    public  static final eDbType DB_RELEASE = new eDbType(_DB_RELEASE);
    public int value() {
        return value;
    }
    public static eDbType from_int(int value) {
        switch (value) {
            case _DB_UNKNOWN: return DB_UNKNOWN;
            case _DB_PROV: return DB_PROV;
            case _DB_RELEASE: return DB_RELEASE;
            // Any code outside 0 to 2, for example 3, raises BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    protected eDbType(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return eDbType.from_int(value());
    }
}
