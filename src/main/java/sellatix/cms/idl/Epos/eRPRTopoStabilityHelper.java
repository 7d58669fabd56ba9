/*
 * Marshals eRPRTopoStability for CORBA. type() builds and caches the enum TypeCode, write sends
 * value() as a long, and read maps it back through from_int. insert and extract carry the same
 * encoding through an Any.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eRPRTopoStabilityHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            _type = ORB.init().create_enum_tc(id(), "eRPRTopoStability", new String[]{ "STABLE", "UNSTABLE"});
        }
        return _type;
    }

    public static void insert(Any a, eRPRTopoStability that) {
        OutputStream out = a.create_output_stream();
        // The type is set first, and the encoded bytes are then copied back into the Any with the
        // same TypeCode, so the Any both describes and holds one eRPRTopoStability.
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eRPRTopoStability extract(Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:Epos/eRPRTopoStability:1.0";
    }

    public static eRPRTopoStability read(InputStream istream) {
        return eRPRTopoStability.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, eRPRTopoStability value) {
        ostream.write_long(value.value());
    }
}
