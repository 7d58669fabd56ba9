/*
 * Marshals the two-value eCppFailAction enum for CORBA. type() builds the enum TypeCode on first
 * use and caches it. write and read carry the value as a single long. insert and extract wrap
 * those two calls around an Any.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eCppFailActionHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // Built once and then reused. The names must stay in the same order as the integer
            // codes, because an enum on the wire is its position in this list.
            _type = ORB.init().create_enum_tc(id(), "eCppFailAction", new String[]{ "PORT_SWITCH", "GROUP_SWITCH"});
        }
        return _type;
    }

    public static void insert(Any a, eCppFailAction that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eCppFailAction extract(Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:Epos/eCppFailAction:1.0";
    }

    public static eCppFailAction read(InputStream istream) {
        return eCppFailAction.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, eCppFailAction value) {
        ostream.write_long(value.value());
    }
}
