/*
 * Carries an ePasswordCharsRule for CORBA out and inout parameters, marshalling its value through
 * ePasswordCharsRuleHelper.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "ePasswordCharsRule"
 */
public final class ePasswordCharsRuleHolder
    implements Streamable
{
    public ePasswordCharsRule value;

    /**
     * Leaves value null. Set it, or fill it with _read, before calling _write, which hands value
     * to the helper's write.
     */
    public ePasswordCharsRuleHolder() {
    }
    public ePasswordCharsRuleHolder(ePasswordCharsRule value) {
        this.value = value;
    }
    public TypeCode _type() {
        return ePasswordCharsRuleHelper.type();
    }
    public void _read(InputStream istream) {
        value = ePasswordCharsRuleHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        ePasswordCharsRuleHelper.write(ostream, value);
    }
}
