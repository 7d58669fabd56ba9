/*
 * Marshals the sBridgeId struct, whose single octets field is exactly 8 bytes on the wire. type()
 * caches a struct TypeCode with one 8-element array member. read fills a fresh 8-byte array, write
 * sends the first 8 bytes, and insert and extract route these through an Any.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBridgeIdHelper {
    private static TypeCode _type = null;
    
    public static TypeCode type() {
        if (_type == null) {
            // The array member's element type is a primitive TypeCode looked up by kind number,
            // and its length of 8 must agree with the 8 used by read and write.
            _type = ORB.init().create_struct_tc(
                id(),
                "sBridgeId",
                new StructMember[] {
                        new StructMember(
                                "octets", 
                                ORB.init().create_array_tc(8, ORB.init().get_primitive_tc(TCKind.from_int(10))), 
                                null
                       ),
                }
            );
        }
        return _type;
    }
    
    public static void insert(Any a, sBridgeId that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
            
    public static sBridgeId extract(Any a) {
        return read(a.create_input_stream());
    }
    
    public static String id() {
        return "IDL:Epos/sBridgeId:1.0";
    }

    public static sBridgeId read(InputStream istream) {
        sBridgeId value = new sBridgeId();
        // Always allocates a new 8-byte array, so the stream must hold at least 8 octets for this
        // struct.
        value.octets = new byte[8];
        istream.read_octet_array(value.octets, 0, 8);
        return value;
    }
    
    public static void write(OutputStream ostream, sBridgeId value) {
        // Shorter arrays throw MARSHAL; for example, length 6 gives "Incorrect array size 6,
        // expecting 8". Longer arrays pass, and only their first 8 bytes are sent. A null octets
        // field throws a NullPointerException.
        if(value.octets.length < 8) {
            throw new MARSHAL("Incorrect array size " + value.octets.length + ", expecting 8");
        }
        ostream.write_octet_array(value.octets, 0, 8);
    }
}
