/*
 * Holds an eRPRTopoRing for CORBA out and inout parameters; _type, _read and _write each forward
 * to eRPRTopoRingHelper.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eRPRTopoRingHolder implements Streamable {
    public eRPRTopoRing value;

    public eRPRTopoRingHolder() {
    }

    public eRPRTopoRingHolder(eRPRTopoRing initial) {
        value = initial;
    }

    public TypeCode _type() {
        return eRPRTopoRingHelper.type();
    }

    /**
     * The previous value is replaced only after a valid code 0 or 1 has been decoded.
     */
    public void _read(InputStream i) {
        value = eRPRTopoRingHelper.read(i);
    }

    public void _write(OutputStream o) {
        eRPRTopoRingHelper.write(o, value);
    }
}
