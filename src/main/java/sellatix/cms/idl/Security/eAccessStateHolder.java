/*
 * Streamable wrapper for passing eAccessState as an out or inout parameter, delegating to
 * eAccessStateHelper. _read replaces value with the decoded constant. _write calls value.value(),
 * so value must be set first or a NullPointerException results.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eAccessState"
 */
public final class eAccessStateHolder
    implements Streamable
{
    public eAccessState value;

    public eAccessStateHolder() {
    }
    public eAccessStateHolder(eAccessState value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eAccessStateHelper.type();
    }
    public void _read(InputStream istream) {
        value = eAccessStateHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eAccessStateHelper.write(ostream, value);
    }
}
