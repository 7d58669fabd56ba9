/*
 * Carries an eCppFailAction for CORBA out and inout parameters, handing its TypeCode, reading and
 * writing to eCppFailActionHelper.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eCppFailActionHolder implements Streamable {
    public eCppFailAction value;

    public eCppFailActionHolder() {
    }

    public eCppFailActionHolder(eCppFailAction initial) {
        value = initial;
    }

    public TypeCode _type() {
        return eCppFailActionHelper.type();
    }

    public void _read(InputStream i) {
        value = eCppFailActionHelper.read(i);
    }

    /**
     * The value must be set first: a null value fails with a NullPointerException when the helper
     * calls value().
     */
    public void _write(OutputStream o) {
        eCppFailActionHelper.write(o, value);
    }
}
