/*
 * Moves AiciModule references in and out of CORBA Anys and streams, and narrows generic references
 * to AiciModule. Both extract and read end in narrow. narrow returns an existing AiciModule as it
 * is. Otherwise it checks the object with _is_a against id() and wraps the object's delegate in a
 * new _AiciModuleStub.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class AiciModuleHelper {

    public static void insert(Any any, AiciModule aiciModule) {
        any.insert_Object(aiciModule);
    }

    public static AiciModule extract(Any any) {
        org.omg.CORBA.Object o = any.extract_Object();
        return narrow(o);
    }

    public static TypeCode type() {
        // Builds a new TypeCode on every call from the argument-less ORB.init() singleton.
        return ORB.init().create_interface_tc(id(), "AiciModule");
    }

    public static String id() {
        return "IDL:Equipment/AiciModule:1.0";
    }

    public static AiciModule read(InputStream inputstream) {
        // Passes the stub class so the ORB can build the reference as an _AiciModuleStub, which
        // narrow then returns by its first branch.
        return narrow(inputstream.read_Object(_AiciModuleStub.class));
    }

    public static void write(OutputStream outputstream, AiciModule aiciModule) {
        outputstream.write_Object(aiciModule);
    }

    public static AiciModule narrow(java.lang.Object o) {
        if (o == null) {
            return null;
        }
        if (o.getClass() == _AiciModuleStub.class) {
            return (AiciModule) o;
        } else if (o instanceof AiciModule) {
            return (AiciModule) o;
        } else if (o instanceof org.omg.CORBA.Object) {
            // The cast selects the org.omg.CORBA.Object overload, which adds the _is_a check;
            // without it this call would recurse into the same method.
            return narrow((org.omg.CORBA.Object) o);
        }
        throw new BAD_PARAM("Failed to narrow in helper");
    }

    public static AiciModule narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        }
        if (object.getClass() == _AiciModuleStub.class) {
            return (AiciModule) object;
        } else if (object instanceof AiciModule) {
            return (AiciModule) object;
        } else if (object._is_a(id())) {
            _AiciModuleStub stub = new _AiciModuleStub();
            // The new stub shares the original's delegate, so both point at the same remote
            // object; this cast assumes an ObjectImpl.
            stub._set_delegate(((ObjectImpl) object)._get_delegate());
            return stub;
        }
        throw new BAD_PARAM("Narrow failed");
    }

    /**
     * Like narrow but without the _is_a check, so any non-null reference is wrapped in a stub
     * unchecked.
     */
    public static AiciModule unchecked_narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        }
        if (object.getClass() == _AiciModuleStub.class) {
            return (AiciModule) object;
        } else if (object instanceof AiciModule) {
            return (AiciModule) object;
        }
        _AiciModuleStub stub = new _AiciModuleStub();
        stub._set_delegate(((ObjectImpl) object)._get_delegate());
        return stub;
    }
}
