/*
 * Holds an eRPRTopoStability for CORBA out and inout parameters, with _type, _read and _write
 * forwarding to eRPRTopoStabilityHelper.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eRPRTopoStabilityHolder implements Streamable {
    public eRPRTopoStability value;

    public eRPRTopoStabilityHolder() {
    }

    public eRPRTopoStabilityHolder(eRPRTopoStability initial) {
        value = initial;
    }

    public TypeCode _type() {
        return eRPRTopoStabilityHelper.type();
    }

    public void _read(InputStream i) {
        value = eRPRTopoStabilityHelper.read(i);
    }

    /**
     * Writes the code as one long; a null value throws a NullPointerException.
     */
    public void _write(OutputStream o) {
        eRPRTopoStabilityHelper.write(o, value);
    }
}
