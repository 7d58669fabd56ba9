/*
 * Wraps an eRPRTopoProtStatus so CORBA out and inout parameters can return it, passing its
 * TypeCode, reading and writing to eRPRTopoProtStatusHelper.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eRPRTopoProtStatusHolder implements Streamable {
    public eRPRTopoProtStatus value;

    /**
     * Leaves value null; it must be assigned before _write, which otherwise fails on value().
     */
    public eRPRTopoProtStatusHolder() {
    }

    public eRPRTopoProtStatusHolder(eRPRTopoProtStatus initial) {
        value = initial;
    }

    public TypeCode _type() {
        return eRPRTopoProtStatusHelper.type();
    }

    public void _read(InputStream i) {
        value = eRPRTopoProtStatusHelper.read(i);
    }

    public void _write(OutputStream o) {
        eRPRTopoProtStatusHelper.write(o, value);
    }
}
