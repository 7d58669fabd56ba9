/*
 * Marshals the exception as its repository id string followed by a single boolean,
 * usedAsClockSource. type() caches an exception TypeCode whose one member describes that boolean.
 * read checks the id, then fills the flag; write emits the id and then the flag; insert and
 * extract reuse these two, so order must stay id then flag on both sides.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Generated from exception IDL struct */

public final class xBusyHelper {
    private static TypeCode _type = null;
    public static TypeCode type () {
        if (_type == null) {
            // Members must appear in the order write emits fields after the id; adding a field
            // means adding it here, in read and in write, at the same position.
            StructMember[] _members = new StructMember[] {
                new StructMember("usedAsClockSource", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)
            };
            _type = ORB.init().create_exception_tc(id(), "xBusy", _members);
        }
        return _type;
    }

    public static void insert (Any a, xBusy that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xBusy extract (Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:SonetTopology/xBusy:1.0";
    }

    public static xBusy read(InputStream istream) {
        xBusy result = new xBusy();
        if(!istream.read_string().equals(id()))
            throw new MARSHAL("wrong id");
        // Read only after the id check passes, from the position write_boolean used, so a stream
        // holding the id then true gives usedAsClockSource true.
        result.usedAsClockSource = istream.read_boolean();
        return result;
    }

    public static void write(OutputStream ostream, xBusy value) {
        ostream.write_string(id());
        ostream.write_boolean(value.usedAsClockSource);
    }
}
