/*
 * Marshals the xInvalidOverheadChannel exception, which carries one field, channel. The stream
 * form is the repository id followed by channel encoded by sOverheadChannelHelper. The TypeCode
 * lists that single member, so type(), read and write must agree on the field set and its order.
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

public final class xInvalidOverheadChannelHelper {
    private static TypeCode _type = null;
    public static TypeCode type () {
        if (_type == null) {
            // A single member named channel, typed by sOverheadChannelHelper.type(), makes this
            // TypeCode describe the one field that read and write carry.
            StructMember[] _members = new StructMember[] {
                new StructMember("channel", sellatix.cms.idl.SonetMedia.sOverheadChannelHelper.type (), null)
            };
            _type = ORB.init().create_exception_tc(id(), "xInvalidOverheadChannel", _members);
        }
        return _type;
    }

    public static void insert (Any a, xInvalidOverheadChannel that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xInvalidOverheadChannel extract (Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:SonetTopology/xInvalidOverheadChannel:1.0";
    }

    public static xInvalidOverheadChannel read(InputStream istream) {
        xInvalidOverheadChannel result = new xInvalidOverheadChannel();
        if(!istream.read_string().equals(id()))
            throw new MARSHAL("wrong id");
        // Read only after the id check passes, because the channel bytes follow the id in the
        // stream.
        result.channel = sellatix.cms.idl.SonetMedia.sOverheadChannelHelper.read(istream);
        return result;
    }

    public static void write(OutputStream ostream, xInvalidOverheadChannel value) {
        ostream.write_string(id());
        // Written after the id to match the order read expects, and encoded entirely by
        // sOverheadChannelHelper.
        sellatix.cms.idl.SonetMedia.sOverheadChannelHelper.write(ostream, value.channel);
    }
}
