/*
 * Gives xLoginError the CORBA Streamable form, with xLoginErrorHelper providing its TypeCode and
 * its stream reading and writing.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xLoginErrorHolder implements Streamable {
    public xLoginError value;

    /**
     * Starts with value null, to be filled by _read or by direct assignment.
     */
    public xLoginErrorHolder() {
    }

    public xLoginErrorHolder(xLoginError initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xLoginErrorHelper.type();
    }

    public void _read(InputStream i) {
        value = xLoginErrorHelper.read(i);
    }

    public void _write(OutputStream o) {
        xLoginErrorHelper.write(o, value);
    }
}
