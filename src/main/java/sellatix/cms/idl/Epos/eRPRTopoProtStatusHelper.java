/*
 * Marshals eRPRTopoProtStatus for CORBA. type() builds and caches the enum TypeCode, write sends
 * value() as one long, and read decodes that long through from_int. insert and extract apply the
 * same encoding inside an Any.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eRPRTopoProtStatusHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // The names must keep the order of the codes 0 to 5, since the enum TypeCode
            // identifies each value by its position in this list.
            _type = ORB.init().create_enum_tc(id(), "eRPRTopoProtStatus", new String[]{ "IDLE", "WAIT_TO_RESTORE", "MANUAL_SWITCH", "SIGNAL_DEGRADE", "SIGNAL_FAIL", "FORCED_SWITCH"});
        }
        return _type;
    }

    public static void insert(Any a, eRPRTopoProtStatus that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eRPRTopoProtStatus extract(Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:Epos/eRPRTopoProtStatus:1.0";
    }

    public static eRPRTopoProtStatus read(InputStream istream) {
        return eRPRTopoProtStatus.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, eRPRTopoProtStatus value) {
        ostream.write_long(value.value());
    }
}
