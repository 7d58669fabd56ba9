/*
 * Streamable wrapper that carries an eOspfAuthType as an out or inout parameter; reading, writing
 * and the TypeCode are all delegated to eOspfAuthTypeHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eOspfAuthType"
 */
public final class eOspfAuthTypeHolder
    implements Streamable
{
    /**
     * Stays null until set by the constructor or by _read, and _write with a null value fails
     * inside the helper.
     */
    public eOspfAuthType value;

    public eOspfAuthTypeHolder() {
    }
    public eOspfAuthTypeHolder(eOspfAuthType value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eOspfAuthTypeHelper.type();
    }
    public void _read(InputStream istream) {
        value = eOspfAuthTypeHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eOspfAuthTypeHelper.write(ostream, value);
    }
}
