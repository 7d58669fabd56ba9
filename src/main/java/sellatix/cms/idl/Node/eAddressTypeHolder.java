/*
 * Holds an eAddressType for out and inout CORBA arguments and forwards type code, reading and
 * writing to eAddressTypeHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eAddressType"
 */
public final class eAddressTypeHolder
    implements Streamable
{
    public eAddressType value;

    public eAddressTypeHolder() {
    }
    public eAddressTypeHolder(eAddressType value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eAddressTypeHelper.type();
    }
    public void _read(InputStream istream) {
        // An unknown code in the stream raises BAD_PARAM before the assignment, so value keeps its
        // old content.
        value = eAddressTypeHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eAddressTypeHelper.write(ostream, value);
    }
}
