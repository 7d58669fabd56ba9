/*
 * Holds an SnmpFilterType for out and inout CORBA arguments and passes type code, reading and
 * writing to SnmpFilterTypeHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "SnmpFilterType"
 */
public final class SnmpFilterTypeHolder
    implements Streamable
{
    public SnmpFilterType value;

    public SnmpFilterTypeHolder() {
    }
    public SnmpFilterTypeHolder(SnmpFilterType value) {
        this.value = value;
    }
    public TypeCode _type() {
        return SnmpFilterTypeHelper.type();
    }
    public void _read(InputStream istream) {
        value = SnmpFilterTypeHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        // A null value makes the helper's value() call throw NullPointerException.
        SnmpFilterTypeHelper.write(ostream, value);
    }
}
