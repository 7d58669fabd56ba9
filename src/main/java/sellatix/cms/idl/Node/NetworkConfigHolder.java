/*
 * Carries a NetworkConfig reference as an IDL out or inout argument, delegating marshalling and
 * the type code to NetworkConfigHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class NetworkConfigHolder implements Streamable {
    /**
     * Set by the callee for out use or by _read from a stream; _write sends whatever this field
     * holds.
     */
    public NetworkConfig value;

    public NetworkConfigHolder() {
    }

    public NetworkConfigHolder(NetworkConfig initial) {
        value = initial;
    }

    public TypeCode _type() {
        return NetworkConfigHelper.type();
    }

    public void _read(InputStream istream) {
        value = NetworkConfigHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        NetworkConfigHelper.write(ostream, value);
    }
}
