/*
 * Marshals Root object references for CORBA streams and Any values and turns generic references
 * into Root. read, extract and both narrow forms end in narrow. It returns an existing Root as it
 * is; otherwise it wraps the object's delegate in a new _RootStub that reaches the same remote
 * object.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL interface "Root"
 */
public final class RootHelper {
    private static String _id = "IDL:Node/Root:1.0";

    public static void insert(Any a, Root that) {
        a.insert_Object(that);
    }

    public static Root extract(Any a) {
        return narrow(a.extract_Object());
    }

    public static TypeCode type() {
        // Builds a new interface type code on every call; nothing is cached.
        return ORB.init().create_interface_tc(RootHelper.id(), "Root");
    }

    public static String id() {
        return _id;
    }

    public static Root read(InputStream istream) {
        return narrow(istream.read_Object(_RootStub.class));
    }

    public static void write(OutputStream ostream, Root value) {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * Accepts any Java object. Null gives null, and a Root instance is returned as it is. Other
     * CORBA objects go to the checked narrow below, and anything else raises BAD_PARAM.
     */
    public static Root narrow(java.lang.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _RootStub.class)
            return (Root)obj;
        else if (obj instanceof Root)
            return (Root)obj;
        else if (obj instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object)obj);

        throw new BAD_PARAM("Failed to narrow in helper");
    }

    public static Root narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _RootStub.class)
            return (Root)obj;
        else if (obj instanceof Root)
            return (Root)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM("Narrow failed");

        _RootStub stub = new _RootStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }

    /**
     * Skips the _is_a check, so a stub is built for an object of any type. An object that is not
     * an ObjectImpl makes the cast throw ClassCastException.
     */
    public static Root unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _RootStub.class)
            return (Root)obj;
        else if (obj instanceof Root)
            return (Root)obj;
        else {
            _RootStub stub = new _RootStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
