/*
 * Marshals eRPRTopoRing for CORBA. type() builds and caches an enum TypeCode naming OPEN and
 * CLOSED, write sends value() as a long, and read maps it back with from_int. insert and extract
 * reuse these around an Any.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eRPRTopoRingHelper {
    private static TypeCode _type = null;
    
    public static TypeCode type() {
        if(_type == null) {
            _type = ORB.init().create_enum_tc(id(), "eRPRTopoRing", new String[]{"OPEN", "CLOSED"});
        }
        return _type;
    }
    
    public static void insert(Any a, eRPRTopoRing that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    
    /**
     * The Any must already hold an eRPRTopoRing: its contents are decoded as one long, and a code
     * other than 0 or 1 throws BAD_PARAM.
     */
    public static eRPRTopoRing extract(Any a) {
        return read(a.create_input_stream());
    }
    
    public static String id() {
        return "IDL:Epos/eRPRTopoRing:1.0";
    }
    
    public static eRPRTopoRing read(InputStream istream) {
        return eRPRTopoRing.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, eRPRTopoRing value) {
        ostream.write_long(value.value());
    }
}
