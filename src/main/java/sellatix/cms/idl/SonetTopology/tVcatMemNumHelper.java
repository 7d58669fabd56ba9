/*
 * Treats tVcatMemNum as an alias of an unsigned short held in a Java short. The other methods pass
 * the value straight through an Any or a stream, and type() wraps the primitive TypeCode in an
 * alias that carries tVcatMemNum's id.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Generated from IDL alias <code>tVcatMemNum</code> */

public final class tVcatMemNumHelper {
    private static TypeCode _type = null;
    public static void insert (Any a, short that) {
        // Only the primitive is stored, so the Any reports the plain unsigned short TypeCode, not
        // the alias.
        a.insert_ushort(that);
    }

    public static short extract (Any a) {
        return a.extract_ushort();
    }

    public static TypeCode type () {
        if (_type == null) {
            _type = 
                ORB.init().create_alias_tc(id(), "tVcatMemNum", ORB.init().get_primitive_tc(TCKind.from_int(4)));
        }
        return _type;
    }

    public static String id() {
        return "IDL:SonetTopology/tVcatMemNum:1.0";
    }

    public static short read (InputStream istream) {
        // A wire value above 32767 comes back negative; for example 65535 reads as -1.
        return istream.read_ushort();
    }

    public static void write (OutputStream ostream, short value) {
        ostream.write_ushort(value);
    }

}
