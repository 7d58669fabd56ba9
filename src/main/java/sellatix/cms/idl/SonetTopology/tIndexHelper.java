/*
 * Treats tIndex as an alias of an unsigned long held in a Java int. insert, extract, read and
 * write pass the value straight through the Any or the stream, and type() wraps the primitive
 * TypeCode in an alias that carries tIndex's id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Generated from IDL alias <code>tIndex</code> */

public final class tIndexHelper {
    private static TypeCode _type = null;
    public static void insert (Any a, int that) {
        // Only the primitive is stored, so the Any reports the plain unsigned long TypeCode, not
        // the alias from type().
        a.insert_ulong(that);
    }

    public static int extract (Any a) {
        return a.extract_ulong();
    }

    public static TypeCode type () {
        // Built on the first call and reused afterwards.
        if (_type == null) {
            _type = 
                ORB.init().create_alias_tc(id(), "tIndex", ORB.init().get_primitive_tc(TCKind.from_int(5)));
        }
        return _type;
    }

    public static String id() {
        return "IDL:SonetTopology/tIndex:1.0";
    }

    public static int read (InputStream istream) {
        return istream.read_ulong();
    }

    public static void write (OutputStream ostream, int value) {
        ostream.write_ulong(value);
    }

}
