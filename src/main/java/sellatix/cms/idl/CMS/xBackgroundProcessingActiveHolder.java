/*
 * Wraps an xBackgroundProcessingActive value as a CORBA Streamable, handing its TypeCode, reading
 * and writing to xBackgroundProcessingActiveHelper.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xBackgroundProcessingActiveHolder implements Streamable {
    public xBackgroundProcessingActive value;

    /**
     * The no-argument form leaves value null until _read fills it or a caller assigns it.
     */
    public xBackgroundProcessingActiveHolder() {
    }

    public xBackgroundProcessingActiveHolder(xBackgroundProcessingActive initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xBackgroundProcessingActiveHelper.type();
    }

    public void _read(InputStream i) {
        value = xBackgroundProcessingActiveHelper.read(i);
    }

    public void _write(OutputStream o) {
        xBackgroundProcessingActiveHelper.write(o, value);
    }
}
