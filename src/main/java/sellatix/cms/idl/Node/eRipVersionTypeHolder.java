/*
 * Streamable wrapper that lets eRipVersionType travel as an out or inout parameter; _read, _write
 * and _type all go through eRipVersionTypeHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eRipVersionType"
 */
public final class eRipVersionTypeHolder
    implements Streamable
{
    /**
     * Null after the no-argument constructor, so _write throws until a value is set by the
     * constructor or by _read.
     */
    public eRipVersionType value;

    public eRipVersionTypeHolder() {
    }
    public eRipVersionTypeHolder(eRipVersionType value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eRipVersionTypeHelper.type();
    }
    public void _read(InputStream istream) {
        value = eRipVersionTypeHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eRipVersionTypeHelper.write(ostream, value);
    }
}
