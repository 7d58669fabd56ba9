/*
 * Wraps an xBadTabSpec for CORBA streaming; the TypeCode, the unmarshalling into value and the
 * marshalling out of it all come from xBadTabSpecHelper, and the holder adds nothing else.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xBadTabSpecHolder implements Streamable {
    public xBadTabSpec value;

    public xBadTabSpecHolder() {
    }

    public xBadTabSpecHolder(xBadTabSpec initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xBadTabSpecHelper.type();
    }

    public void _read(InputStream i) {
        value = xBadTabSpecHelper.read(i);
    }

    public void _write(OutputStream o) {
        xBadTabSpecHelper.write(o, value);
    }
}
