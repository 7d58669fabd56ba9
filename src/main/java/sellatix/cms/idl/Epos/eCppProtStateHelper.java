/*
 * Marshals eCppProtState for CORBA. type() builds and caches the enum TypeCode, write sends
 * value() as a long, and read turns that long back into a singleton through from_int. insert and
 * extract route these through an Any.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eCppProtStateHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            _type = ORB.init().create_enum_tc(id(), "eCppProtState", new String[]{ "ACTIVE", "STANDBY", "DOWN", "UNPROTECTED"});
        }
        return _type;
    }

    public static void insert(Any a, eCppProtState that) {
        OutputStream out = a.create_output_stream();
        // The bytes written to the Any's own output stream are read back into it, so the Any ends
        // up holding the encoded state under this TypeCode.
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eCppProtState extract(Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:Epos/eCppProtState:1.0";
    }

    public static eCppProtState read(InputStream istream) {
        return eCppProtState.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, eCppProtState value) {
        ostream.write_long(value.value());
    }
}
