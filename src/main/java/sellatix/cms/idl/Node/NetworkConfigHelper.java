/*
 * Converts between NetworkConfig references and CORBA Any values, streams and generic object
 * references. insert, write and type work directly from the reference or the repository id.
 * extract and read go through narrow, which returns an existing NetworkConfig unchanged and
 * otherwise wraps the remote object's delegate in a new _NetworkConfigStub. The checked narrow
 * first asks the remote object whether it has this repository id; unchecked_narrow skips that
 * check.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class NetworkConfigHelper {
    /**
     * Repository id used by id() and type(), and through id() by the remote _is_a check.
     */
    private static String _id = "IDL:Node/NetworkConfig:1.0";

    public static void insert(Any a, NetworkConfig that) {
        a.insert_Object(that);
    }

    public static NetworkConfig extract(Any a) {
        return narrow(a.extract_Object());
    }

    public static TypeCode type() {
        return ORB.init().create_interface_tc(NetworkConfigHelper.id(), "NetworkConfig");
    }

    public static String id() {
        return _id;
    }

    public static NetworkConfig read(InputStream istream) {
        return narrow(istream.read_Object(_NetworkConfigStub.class));
    }

    public static void write(OutputStream ostream, NetworkConfig value) {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * A null argument gives null. Any value that is neither a NetworkConfig nor a CORBA object
     * ends in BAD_PARAM.
     */
    public static NetworkConfig narrow(java.lang.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _NetworkConfigStub.class)
            return (NetworkConfig)obj;
        else if (obj instanceof NetworkConfig)
            return (NetworkConfig)obj;
        else if (obj instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object)obj);

        throw new BAD_PARAM("Failed to narrow in helper");
    }

    public static NetworkConfig narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _NetworkConfigStub.class)
            return (NetworkConfig)obj;
        else if (obj instanceof NetworkConfig)
            return (NetworkConfig)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM("Narrow failed");

        // Reached only after _is_a has confirmed the type. The new stub shares the original
        // delegate, so its calls reach the same remote object; an argument that is not an
        // ObjectImpl fails the cast.
        _NetworkConfigStub stub = new _NetworkConfigStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }

    /**
     * Works like narrow but without the remote _is_a call, so a mismatched object only fails when
     * an operation is invoked on the returned stub.
     */
    public static NetworkConfig unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _NetworkConfigStub.class)
            return (NetworkConfig)obj;
        else if (obj instanceof NetworkConfig)
            return (NetworkConfig)obj;
        else {
            _NetworkConfigStub stub = new _NetworkConfigStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
