/*
 * Marshals tVlanId, an IDL alias of unsigned short that Java holds in a short, so ids above 32767
 * show as negative values: 40000 reads back as -25536.
 */
package sellatix.cms.idl.Vlan;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class tVlanIdHelper {

    private static TypeCode _type = null;

    public static void insert(Any a, short value) {
        // insert_ushort gives the Any the plain unsigned short TypeCode, not the tVlanId alias
        // built by type().
        a.insert_ushort(value);
    }

    public static short extract(Any a) {
        return a.extract_ushort();
    }

    public static TypeCode type() {
        if (_type == null) {
            _type = ORB.init().create_alias_tc(id(), "tVlanId",
                    ORB.init().get_primitive_tc(TCKind.from_int(4))); // TCKind.tk_ushort
        }
        return _type;
    }

    public static String id() {
        return "IDL:Vlan/tVlanId:1.0";
    }

    public static short read(InputStream in) {
        return in.read_ushort();
    }

    public static void write(OutputStream out, short value) {
        out.write_ushort(value);
    }
}
