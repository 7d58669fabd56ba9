/*
 * Streamable wrapper carrying eAuthStatus through out and inout parameters via eAuthStatusHelper.
 * _read overwrites value with the decoded constant. _write dereferences value, so a null value
 * makes it throw NullPointerException.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eAuthStatus"
 */
public final class eAuthStatusHolder
    implements Streamable
{
    public eAuthStatus value;

    public eAuthStatusHolder() {
    }
    public eAuthStatusHolder(eAuthStatus value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eAuthStatusHelper.type();
    }
    public void _read(InputStream istream) {
        value = eAuthStatusHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eAuthStatusHelper.write(ostream, value);
    }
}
