/*
 * Converts EtherL2Module references to and from CORBA Any values and streams, and narrows generic
 * references to EtherL2Module. Extracting and reading both pass through narrow. The untyped narrow
 * ends in the typed one, which checks the repository ID with _is_a before wrapping the reference's
 * delegate in a new _EtherL2ModuleStub. unchecked_narrow wraps without that check. The ID literal
 * in type() must stay equal to the one id() returns, because _is_a compares against id().
 */
package sellatix.cms.idl.EtherL2Media;

public final class EtherL2ModuleHelper {
    public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.EtherL2Media.EtherL2Module val) {
        any.insert_Object(val);
    }

    public static sellatix.cms.idl.EtherL2Media.EtherL2Module extract(org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Calls ORB.init() with no arguments on every call, which yields the process-wide
        // singleton ORB; that ORB is only usable for building TypeCodes like this one.
        return org.omg.CORBA.ORB.init().create_interface_tc("IDL:EtherL2Media/EtherL2Module:1.0", "EtherL2Module");
    }

    public static String id() {
        return "IDL:EtherL2Media/EtherL2Module:1.0";
    }

    public static sellatix.cms.idl.EtherL2Media.EtherL2Module read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object(_EtherL2ModuleStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,sellatix.cms.idl.EtherL2Media.EtherL2Module val) {
        ostream.write_Object(val);
    }

    /**
     * A reference that is neither the stub class nor an EtherL2Module but is a CORBA Object goes
     * to the CORBA.Object overload; any other non-null type raises BAD_PARAM.
     */
    public static sellatix.cms.idl.EtherL2Media.EtherL2Module narrow(java.lang.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _EtherL2ModuleStub.class)
            return (sellatix.cms.idl.EtherL2Media.EtherL2Module)obj;
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.EtherL2Module)
            return (sellatix.cms.idl.EtherL2Media.EtherL2Module)obj;
        else if (obj instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object)obj);

        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    }

    public static sellatix.cms.idl.EtherL2Media.EtherL2Module narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _EtherL2ModuleStub.class)
            return (sellatix.cms.idl.EtherL2Media.EtherL2Module)obj;
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.EtherL2Module)
            return (sellatix.cms.idl.EtherL2Media.EtherL2Module)obj;
        else if (obj._is_a(id())) {
            _EtherL2ModuleStub stub = new _EtherL2ModuleStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }

        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    }

    /**
     * Skips the _is_a check, so any non-null reference is wrapped in a stub without contacting the
     * object.
     */
    public static sellatix.cms.idl.EtherL2Media.EtherL2Module unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj.getClass() == _EtherL2ModuleStub.class)
            return (sellatix.cms.idl.EtherL2Media.EtherL2Module)obj;
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.EtherL2Module)
            return (sellatix.cms.idl.EtherL2Media.EtherL2Module)obj;
        else {
            _EtherL2ModuleStub stub = new _EtherL2ModuleStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
