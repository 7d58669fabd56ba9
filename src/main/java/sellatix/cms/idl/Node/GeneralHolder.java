/*
 * Wraps a General value so it can be passed as a CORBA out or inout argument, handing its type
 * code, unmarshalling and marshalling to GeneralHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for out and inout General parameters.
 */
final public class GeneralHolder implements Streamable {
    public General value;

    public GeneralHolder() {
    }

    public GeneralHolder(General initial) {
        value = initial;
    }

    public TypeCode _type() {
        return GeneralHelper.type();
    }

    public void _read(InputStream istream) {
        // Replaces value with a freshly read General and drops whatever it held before.
        value = GeneralHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        GeneralHelper.write(ostream, value);
    }
}
