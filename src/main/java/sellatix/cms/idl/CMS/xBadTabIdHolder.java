/*
 * Holds an xBadTabId in the public field value so CORBA code can pass it as an out or inout
 * argument, with xBadTabIdHelper doing the type lookup and all marshalling.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xBadTabIdHolder implements Streamable {
    public xBadTabId value;

    public xBadTabIdHolder() {
    }

    public xBadTabIdHolder(xBadTabId initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xBadTabIdHelper.type();
    }

    public void _read(InputStream i) {
        value = xBadTabIdHelper.read(i);
    }

    public void _write(OutputStream o) {
        xBadTabIdHelper.write(o, value);
    }
}
