/*
 * Holds an eNeType for out and inout CORBA arguments and forwards type code, reading and writing
 * to eNeTypeHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eNeType"
 */
public final class eNeTypeHolder
    implements Streamable
{
    public eNeType value;

    public eNeTypeHolder() {
    }
    public eNeTypeHolder(eNeType value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eNeTypeHelper.type();
    }
    public void _read(InputStream istream) {
        // An unknown code raises BAD_PARAM before the assignment and leaves value unchanged.
        value = eNeTypeHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eNeTypeHelper.write(ostream, value);
    }
}
