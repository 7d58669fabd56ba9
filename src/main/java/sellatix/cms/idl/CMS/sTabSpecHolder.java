/*
 * Holds a String array for CORBA streaming: _type, _read and _write all delegate to
 * sTabSpecHelper, and _read replaces value with whatever the helper returns.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sTabSpecHolder implements Streamable {
    public String[] value;

    public sTabSpecHolder() {
    }

    public sTabSpecHolder(String[] initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return sTabSpecHelper.type();
    }

    public void _read(InputStream i) {
        value = sTabSpecHelper.read(i);
    }

    public void _write(OutputStream o) {
        sTabSpecHelper.write(o, value);
    }
}
