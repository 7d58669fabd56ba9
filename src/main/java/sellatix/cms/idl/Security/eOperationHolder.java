/*
 * Streamable wrapper for eOperation out and inout parameters, delegating to eOperationHelper.
 * _read replaces value with the decoded constant. _write needs a non-null value, because the
 * helper calls value.value().
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eOperation"
 */
public final class eOperationHolder
    implements Streamable
{
    public eOperation value;

    public eOperationHolder() {
    }
    public eOperationHolder(eOperation value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eOperationHelper.type();
    }
    public void _read(InputStream istream) {
        value = eOperationHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eOperationHelper.write(ostream, value);
    }
}
