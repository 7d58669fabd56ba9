/*
 * Represents a three-valued CORBA enum as fixed singleton instances with int codes 0, 1 and 2.
 * from_int is the mapping from code to instance. readResolve calls it so that a Java-deserialized
 * copy is replaced by the singleton, which keeps == comparisons valid.
 */
package sellatix.cms.idl.Node;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "SnmpFilterType"
 */
public final class SnmpFilterType
    implements IDLEntity
{
    private        int value = -1;
    public  static final int _SnmpFilter_undefined = 0;
    public  static final SnmpFilterType SnmpFilter_undefined = new SnmpFilterType(_SnmpFilter_undefined);
    public  static final int _SnmpFilter_included = 1;
    public  static final SnmpFilterType SnmpFilter_included = new SnmpFilterType(_SnmpFilter_included);
    public  static final int _SnmpFilter_excluded = 2;
    public  static final SnmpFilterType SnmpFilter_excluded = new SnmpFilterType(_SnmpFilter_excluded);
    public int value() {
        return value;
    }
    public static SnmpFilterType from_int(int value) {
        switch (value) {
            case _SnmpFilter_undefined: return SnmpFilter_undefined;
            case _SnmpFilter_included: return SnmpFilter_included;
            case _SnmpFilter_excluded: return SnmpFilter_excluded;
            // Any code other than 0, 1 or 2, such as -1 or 3, raises BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    protected SnmpFilterType(int value) {
        this.value = value;
    }
    Object readResolve() throws ObjectStreamException {
        return SnmpFilterType.from_int(value());
    }
}
