/*
 * Carries an xBadNeId through CORBA streams for out and inout use; xBadNeIdHelper provides the
 * TypeCode and the reading and writing of value, so the holder has no logic of its own.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xBadNeIdHolder implements Streamable {
    public xBadNeId value;

    public xBadNeIdHolder() {
    }

    public xBadNeIdHolder(xBadNeId initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xBadNeIdHelper.type();
    }

    public void _read(InputStream i) {
        value = xBadNeIdHelper.read(i);
    }

    public void _write(OutputStream o) {
        xBadNeIdHelper.write(o, value);
    }
}
