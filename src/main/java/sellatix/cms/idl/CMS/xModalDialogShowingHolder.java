/*
 * Streamable wrapper for xModalDialogShowing, as the IDL-to-Java mapping uses for out and inout
 * arguments; xModalDialogShowingHelper gives the TypeCode and reads and writes the public value
 * field.
 */
package sellatix.cms.idl.CMS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xModalDialogShowingHolder implements Streamable {
    public xModalDialogShowing value;

    public xModalDialogShowingHolder() {
    }

    public xModalDialogShowingHolder(xModalDialogShowing initialValue) {
        value = initialValue;
    }

    public TypeCode _type() {
        return xModalDialogShowingHelper.type();
    }

    public void _read(InputStream i) {
        value = xModalDialogShowingHelper.read(i);
    }

    public void _write(OutputStream o) {
        xModalDialogShowingHelper.write(o, value);
    }
}
