/*
 * Converts object references to the General interface. read and extract obtain a generic
 * reference, and narrow turns it into a General: it passes existing General objects through and
 * wraps other references in a _GeneralStub that shares their delegate. insert and write pass the
 * reference on unchanged, and type() describes it as an interface type code.
 */
package sellatix.cms.idl.IosConfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL interface "General"
 */
public final class GeneralHelper {
    private static String _id = "IDL:IosConfig/General:1.0";

    public static void insert(Any a, General that) {
        a.insert_Object(that);
    }

    public static General extract(Any a) {
        return narrow(a.extract_Object());
    }

    /**
     * Asks the ORB for a new interface type code on every call; nothing is cached here, unlike the
     * struct and enum helpers.
     */
    public static TypeCode type() {
        return ORB.init().create_interface_tc(GeneralHelper.id(), "General");
    }

    public static String id() {
        return _id;
    }

    public static General read(InputStream istream) {
        return narrow(istream.read_Object(_GeneralStub.class));
    }

    public static void write(OutputStream ostream, General value) {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * Accepts any Java object. A null returns null, a stub or General is cast directly, and any
     * other CORBA reference goes on to the checked narrow below; anything else throws BAD_PARAM.
     */
    public static General narrow(java.lang.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _GeneralStub.class)
            return (General)obj;
        else if (obj instanceof General)
            return (General)obj;
        else if (obj instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object)obj);

        throw new BAD_PARAM("Failed to narrow in helper");
    }

    /**
     * For a foreign reference, _is_a(id()) must confirm the target supports
     * IDL:IosConfig/General:1.0, or BAD_PARAM is thrown; on success a new stub shares the object's
     * delegate, so calls go to the same target.
     */
    public static General narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _GeneralStub.class)
            return (General)obj;
        else if (obj instanceof General)
            return (General)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM("Narrow failed");

        _GeneralStub stub = new _GeneralStub();
        // Requires obj to be an ObjectImpl; otherwise the cast throws ClassCastException.
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }

    /**
     * Same as the checked narrow but without the _is_a call, so a reference of the wrong type is
     * wrapped anyway, and the mismatch shows up only when an operation is invoked.
     */
    public static General unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _GeneralStub.class)
            return (General)obj;
        else if (obj instanceof General)
            return (General)obj;
        else {
            _GeneralStub stub = new _GeneralStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
