/*
 * Streamable wrapper carrying eSecurityLevel through out and inout parameters via
 * eSecurityLevelHelper. _read overwrites value with the decoded constant. _write calls
 * value.value() through the helper, so value must be assigned before marshalling.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eSecurityLevel"
 */
public final class eSecurityLevelHolder
    implements Streamable
{
    public eSecurityLevel value;

    public eSecurityLevelHolder() {
    }
    public eSecurityLevelHolder(eSecurityLevel value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eSecurityLevelHelper.type();
    }
    public void _read(InputStream istream) {
        value = eSecurityLevelHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eSecurityLevelHelper.write(ostream, value);
    }
}
