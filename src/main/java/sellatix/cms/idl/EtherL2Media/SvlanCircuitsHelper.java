/*
 * Converts SvlanCircuits references to and from CORBA streams and Any values, and narrows untyped
 * references to SvlanCircuits. Both read and extract finish in narrow. There, an existing
 * _SvlanCircuitsStub or SvlanCircuits instance is returned as it is, and any other CORBA reference
 * must pass an _is_a test against id() before it gets a fresh stub. unchecked_narrow skips that
 * test.
 */
package sellatix.cms.idl.EtherL2Media;

final public class SvlanCircuitsHelper {
    public static void insert(org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.SvlanCircuits that) {
        a.insert_Object(that);
    }

    public static sellatix.cms.idl.EtherL2Media.SvlanCircuits extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Creates a fresh TypeCode on each call through the singleton ORB returned by ORB.init()
        // with no arguments.
        return org.omg.CORBA.ORB.init().create_interface_tc(sellatix.cms.idl.EtherL2Media.SvlanCircuitsHelper.id(), "SvlanCircuits");
    }

    public static String id() {
        return "IDL:EtherL2Media/SvlanCircuits:1.0";
    }

    public static sellatix.cms.idl.EtherL2Media.SvlanCircuits read(org.omg.CORBA.portable.InputStream istream) {
        // Giving the stream the stub class lets it create a _SvlanCircuitsStub directly, which
        // narrow then returns at its class check.
        return narrow(istream.read_Object(sellatix.cms.idl.EtherL2Media._SvlanCircuitsStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.SvlanCircuits value) {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static sellatix.cms.idl.EtherL2Media.SvlanCircuits narrow(java.lang.Object obj) {
        if (obj == null) {
            return null;
        }
        else if (obj.getClass() == sellatix.cms.idl.EtherL2Media._SvlanCircuitsStub.class) {
            return(sellatix.cms.idl.EtherL2Media.SvlanCircuits)obj;
        }
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.SvlanCircuits) {
            return(sellatix.cms.idl.EtherL2Media.SvlanCircuits)obj;
        }
        else if (obj instanceof org.omg.CORBA.Object) {
            // Only CORBA references get this far. Any other non-null object ends in the BAD_PARAM
            // below.
            return narrow((org.omg.CORBA.Object)obj);
        }
        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    }

    public static sellatix.cms.idl.EtherL2Media.SvlanCircuits narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        else if (obj.getClass() == sellatix.cms.idl.EtherL2Media._SvlanCircuitsStub.class) {
            return(sellatix.cms.idl.EtherL2Media.SvlanCircuits)obj;
        }
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.SvlanCircuits) {
            return(sellatix.cms.idl.EtherL2Media.SvlanCircuits)obj;
        }
        else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
        }
        else {
            // Requires obj to be an ObjectImpl, else the cast throws ClassCastException. The stub
            // reuses obj's delegate, so both address the same target.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            sellatix.cms.idl.EtherL2Media._SvlanCircuitsStub stub = new sellatix.cms.idl.EtherL2Media._SvlanCircuitsStub();
            stub._set_delegate(delegate);
            return(sellatix.cms.idl.EtherL2Media.SvlanCircuits)stub;
        }
    }

    public static sellatix.cms.idl.EtherL2Media.SvlanCircuits unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        else if (obj.getClass() == sellatix.cms.idl.EtherL2Media._SvlanCircuitsStub.class) {
            return(sellatix.cms.idl.EtherL2Media.SvlanCircuits)obj;
        }
        else if (obj instanceof sellatix.cms.idl.EtherL2Media.SvlanCircuits) {
            return(sellatix.cms.idl.EtherL2Media.SvlanCircuits)obj;
        }
        else {
            // Wraps any non-null reference without an _is_a test, even one that does not support
            // SvlanCircuits.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            sellatix.cms.idl.EtherL2Media._SvlanCircuitsStub stub = new sellatix.cms.idl.EtherL2Media._SvlanCircuitsStub();
            stub._set_delegate(delegate);
            return(sellatix.cms.idl.EtherL2Media.SvlanCircuits)stub;
        }
    }

}
