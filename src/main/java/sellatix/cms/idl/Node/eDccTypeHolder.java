/*
 * Holds an eDccType for out and inout CORBA arguments, with eDccTypeHelper supplying type code,
 * reading and writing.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eDccType"
 */
public final class eDccTypeHolder
    implements Streamable
{
    public eDccType value;

    public eDccTypeHolder() {
    }
    public eDccTypeHolder(eDccType value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eDccTypeHelper.type();
    }
    public void _read(InputStream istream) {
        value = eDccTypeHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        // A null value makes the helper's value() call throw NullPointerException.
        eDccTypeHelper.write(ostream, value);
    }
}
