/*
 * Moves General object references to and from CORBA streams and Any values, and turns plain CORBA
 * references into typed General references. read and extract both end in narrow, so a reference
 * whose class is already _GeneralStub comes back unchanged. Any other CORBA reference is checked
 * against id() and then rewrapped in a new _GeneralStub. type and id supply the TypeCode and
 * repository id that holders and the checked narrow rely on.
 */
package sellatix.cms.idl.EtherL2Media;

final public class GeneralHelper {
    public static void insert(org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.General that) {
        a.insert_Object(that);
    }

    public static sellatix.cms.idl.EtherL2Media.General extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Builds a new TypeCode on every call, using the no-argument ORB.init(), which returns the
        // process-wide singleton ORB rather than an application-configured one.
        return org.omg.CORBA.ORB.init().create_interface_tc(sellatix.cms.idl.EtherL2Media.GeneralHelper.id(), "General");
    }

    public static String id() {
        return "IDL:EtherL2Media/General:1.0";
    }

    public static sellatix.cms.idl.EtherL2Media.General read(org.omg.CORBA.portable.InputStream istream) {
        // Passing the stub class lets the stream build a _GeneralStub itself. When it does, narrow
        // hands that object back at its first class check.
        return narrow(istream.read_Object(sellatix.cms.idl.EtherL2Media._GeneralStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.General value) {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static sellatix.cms.idl.EtherL2Media.General narrow(java.lang.Object obj) {
        if (obj == null) {
            return null;
        }
        else if (obj.getClass() == sellatix.cms.idl.EtherL2Media._GeneralStub.class) {
            return(sellatix.cms.idl.EtherL2Media.General)obj;
        }
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.General) {
            return(sellatix.cms.idl.EtherL2Media.General)obj;
        }
        else if (obj instanceof org.omg.CORBA.Object) {
            // Reached only for CORBA references that are neither _GeneralStub nor General. A
            // non-null object that is not a CORBA reference at all, such as a String, falls
            // through to BAD_PARAM.
            return narrow((org.omg.CORBA.Object)obj);
        }
        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    }

    public static sellatix.cms.idl.EtherL2Media.General narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        else if (obj.getClass() == sellatix.cms.idl.EtherL2Media._GeneralStub.class) {
            return(sellatix.cms.idl.EtherL2Media.General)obj;
        }
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.General) {
            return(sellatix.cms.idl.EtherL2Media.General)obj;
        }
        else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
        }
        else {
            // The cast needs obj to be an ObjectImpl, or it throws ClassCastException. The new
            // stub shares obj's delegate, so both reach the same target object.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            sellatix.cms.idl.EtherL2Media._GeneralStub stub = new sellatix.cms.idl.EtherL2Media._GeneralStub();
            stub._set_delegate(delegate);
            return(sellatix.cms.idl.EtherL2Media.General)stub;
        }
    }

    public static sellatix.cms.idl.EtherL2Media.General unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        else if (obj.getClass() == sellatix.cms.idl.EtherL2Media._GeneralStub.class) {
            return(sellatix.cms.idl.EtherL2Media.General)obj;
        }
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.General) {
            return(sellatix.cms.idl.EtherL2Media.General)obj;
        }
        else {
            // No _is_a check is made here, so a stub is built for any non-null reference without
            // contacting the object, even one that does not support General.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            sellatix.cms.idl.EtherL2Media._GeneralStub stub = new sellatix.cms.idl.EtherL2Media._GeneralStub();
            stub._set_delegate(delegate);
            return(sellatix.cms.idl.EtherL2Media.General)stub;
        }
    }

}
