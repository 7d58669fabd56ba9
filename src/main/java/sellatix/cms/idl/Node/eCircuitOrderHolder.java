/*
 * Holds an eCircuitOrder for out and inout CORBA arguments and leaves type code, reading and
 * writing to eCircuitOrderHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eCircuitOrder"
 */
public final class eCircuitOrderHolder
    implements Streamable
{
    public eCircuitOrder value;

    public eCircuitOrderHolder() {
    }
    public eCircuitOrderHolder(eCircuitOrder value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eCircuitOrderHelper.type();
    }
    public void _read(InputStream istream) {
        value = eCircuitOrderHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        // Writing with a null value throws NullPointerException from the helper's value() call.
        eCircuitOrderHelper.write(ostream, value);
    }
}
