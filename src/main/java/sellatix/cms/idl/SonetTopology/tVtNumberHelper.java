/*
 * Converts the IDL alias tVtNumber, an unsigned 16-bit number kept in a Java short, to and from
 * CORBA Any values and streams. Its alias TypeCode is built once and then cached.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Generated from IDL alias <code>tVtNumber</code> */

public final class tVtNumberHelper {
    private static TypeCode _type = null;
    public static void insert (Any a, short that) {
        a.insert_ushort(that);
    }

    public static short extract (Any a) {
        return a.extract_ushort();
    }

    /**
     * The alias TypeCode is built on the first call and reused after that, wrapping the primitive
     * TypeCode picked by TCKind.from_int(4).
     */
    public static TypeCode type () {
        if (_type == null) {
            _type = 
                ORB.init().create_alias_tc(id(), "tVtNumber", ORB.init().get_primitive_tc(TCKind.from_int(4)));
        }
        return _type;
    }

    public static String id() {
        return "IDL:SonetTopology/tVtNumber:1.0";
    }

    /**
     * A Java short is signed, so wire values above 32767 come back as negative numbers.
     */
    public static short read (InputStream istream) {
        return istream.read_ushort();
    }

    public static void write (OutputStream ostream, short value) {
        ostream.write_ushort(value);
    }

}
