/*
 * Streamable holder for an xIoException: _read stores the object xIoExceptionHelper reads from the
 * stream in value, _write passes value back to the helper, and _type reports the helper's
 * TypeCode.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xIoExceptionHolder implements Streamable {
    public xIoException value;

    public xIoExceptionHolder() {
    }

    public xIoExceptionHolder(xIoException initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xIoExceptionHelper.type();
    }

    public void _read(InputStream i) {
        value = xIoExceptionHelper.read(i);
    }

    public void _write(OutputStream o) {
        xIoExceptionHelper.write(o, value);
    }
}
