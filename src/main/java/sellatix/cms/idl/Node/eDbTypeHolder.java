/*
 * Holds an eDbType for out and inout CORBA arguments and delegates type code, reading and writing
 * to eDbTypeHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eDbType"
 */
public final class eDbTypeHolder
    implements Streamable
{
    public eDbType value;

    public eDbTypeHolder() {
    }
    public eDbTypeHolder(eDbType value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eDbTypeHelper.type();
    }
    public void _read(InputStream istream) {
        // A code outside 0 to 2 raises BAD_PARAM before the assignment, so value stays as it was.
        value = eDbTypeHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eDbTypeHelper.write(ostream, value);
    }
}
