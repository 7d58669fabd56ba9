/*
 * Streamable holder for an xBadSlotNumber; each operation is a direct call into
 * xBadSlotNumberHelper on the public value field.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xBadSlotNumberHolder implements Streamable {
    public xBadSlotNumber value;

    public xBadSlotNumberHolder() {
    }

    public xBadSlotNumberHolder(xBadSlotNumber initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xBadSlotNumberHelper.type();
    }

    public void _read(InputStream i) {
        value = xBadSlotNumberHelper.read(i);
    }

    /**
     * Writes whatever value currently holds, including null if nothing was set or read.
     */
    public void _write(OutputStream o) {
        xBadSlotNumberHelper.write(o, value);
    }
}
