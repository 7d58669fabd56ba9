/*
 * Wraps a Root reference so it can be passed as a CORBA out or inout argument, with RootHelper
 * supplying its type code and stream handling.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for out and inout Root parameters.
 */
final public class RootHolder implements Streamable {
    public Root value;

    public RootHolder() {
    }

    public RootHolder(Root initial) {
        value = initial;
    }

    public TypeCode _type() {
        return RootHelper.type();
    }

    public void _read(InputStream istream) {
        // The incoming reference is narrowed, so value ends up as a Root or null.
        value = RootHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        RootHelper.write(ostream, value);
    }
}
