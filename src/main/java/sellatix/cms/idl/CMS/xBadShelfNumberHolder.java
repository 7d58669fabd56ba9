/*
 * Lets an xBadShelfNumber be streamed over CORBA, with xBadShelfNumberHelper giving the TypeCode
 * and doing the reading and writing.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xBadShelfNumberHolder implements Streamable {
    public xBadShelfNumber value;

    public xBadShelfNumberHolder() {
    }

    public xBadShelfNumberHolder(xBadShelfNumber initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xBadShelfNumberHelper.type();
    }

    /**
     * Reading replaces the reference in value, so objects obtained from it earlier are not
     * changed.
     */
    public void _read(InputStream i) {
        value = xBadShelfNumberHelper.read(i);
    }

    public void _write(OutputStream o) {
        xBadShelfNumberHelper.write(o, value);
    }
}
