/*
 * Marshals the exception as its repository id string and then one dccId field, delegating that
 * field's TypeCode, reading and writing to sDccIdHelper. type() builds the exception TypeCode once
 * from id() and that single member and caches it in _type. read and write must keep the same
 * order, id first then dccId, and insert and extract rely on exactly that order through the Any's
 * streams.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Generated from exception IDL struct */

public final class xDccNotConnectedHelper {
    private static TypeCode _type = null;
    public static TypeCode type () {
        if (_type == null) {
            // The member list mirrors what write emits after the id; a new field would have to be
            // added here, in read and in write, at matching positions.
            StructMember[] _members = new StructMember[] {
                new StructMember("dccId", sellatix.cms.idl.SonetMedia.sDccIdHelper.type (), null)
            };
            _type = ORB.init().create_exception_tc(id(), "xDccNotConnected", _members);
        }
        return _type;
    }

    public static void insert (Any a, xDccNotConnected that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xDccNotConnected extract (Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:SonetTopology/xDccNotConnected:1.0";
    }

    public static xDccNotConnected read(InputStream istream) {
        xDccNotConnected result = new xDccNotConnected();
        if(!istream.read_string().equals(id()))
            throw new MARSHAL("wrong id");
        // Read only after the id matches, so a stream holding another exception's id fails with
        // MARSHAL before any sDccId bytes are consumed.
        result.dccId = sellatix.cms.idl.SonetMedia.sDccIdHelper.read(istream);
        return result;
    }

    public static void write(OutputStream ostream, xDccNotConnected value) {
        ostream.write_string(id());
        sellatix.cms.idl.SonetMedia.sDccIdHelper.write(ostream, value.dccId);
    }
}
