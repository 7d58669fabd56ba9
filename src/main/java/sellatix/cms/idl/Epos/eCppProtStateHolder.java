/*
 * Carries an eCppProtState for CORBA out and inout parameters, handing its TypeCode, reading and
 * writing to eCppProtStateHelper.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eCppProtStateHolder implements Streamable {
    public eCppProtState value;

    public eCppProtStateHolder() {
    }

    public eCppProtStateHolder(eCppProtState initial) {
        value = initial;
    }

    public TypeCode _type() {
        return eCppProtStateHelper.type();
    }

    /**
     * An unknown code throws BAD_PARAM before the assignment, so the old value stays.
     */
    public void _read(InputStream i) {
        value = eCppProtStateHelper.read(i);
    }

    public void _write(OutputStream o) {
        eCppProtStateHelper.write(o, value);
    }
}
