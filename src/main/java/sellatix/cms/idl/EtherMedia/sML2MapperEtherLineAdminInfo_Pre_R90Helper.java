/*
 * Marshals the seven-member sML2MapperEtherLineAdminInfo_Pre_R90 struct for CORBA. type() caches a
 * struct TypeCode built from the enum helpers and primitive kinds, in the order read and write
 * follow. insert writes into a stream from the Any and loads the bytes back with read_value, and
 * extract decodes through read. The call sequence equals the _Pre_R85 one plus a trailing boolean,
 * and equals the full struct's minus its final unsigned long.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.If.eLoopbackHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sML2MapperEtherLineAdminInfo_Pre_R90Helper
{

    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if(_type == null)
        {
            ORB orb = ORB.init();
            // Member kinds and order here must track read and write; a member added in one place
            // only makes Any values misdescribe their bytes.
            _type = orb.create_struct_tc(id(), "sML2MapperEtherLineAdminInfo_Pre_R90", new StructMember[] {
                    new StructMember("linkSpeed", eEtherSpeedHelper.type(), null),
                    new StructMember("linkDuplex", eEtherDuplexHelper.type(), null),
                    new StructMember("flowControlEnabled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                    new StructMember("loopback", eLoopbackHelper.type(), null),
                    new StructMember("vlanCosThreshold", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
                    new StructMember("ipTosThreshold", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
                    new StructMember("autoNegotiateEnabled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)
            });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, sML2MapperEtherLineAdminInfo_Pre_R90 s)
    {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        // read_value replaces the Any's content with the bytes just written under this TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static sML2MapperEtherLineAdminInfo_Pre_R90 extract(org.omg.CORBA.Any any)
    {
        // Assumes the Any holds this seven-member layout and not one of the other variants.
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:EtherMedia/sML2MapperEtherLineAdminInfo_Pre_R90:1.0";
    }

    public static sML2MapperEtherLineAdminInfo_Pre_R90 read(InputStream in)
    {
        sML2MapperEtherLineAdminInfo_Pre_R90 s = new sML2MapperEtherLineAdminInfo_Pre_R90();
        s.linkSpeed = eEtherSpeedHelper.read(in);
        s.linkDuplex = eEtherDuplexHelper.read(in);
        s.flowControlEnabled = in.read_boolean();
        s.loopback = eLoopbackHelper.read(in);
        s.vlanCosThreshold = in.read_ushort();
        s.ipTosThreshold = in.read_ushort();
        // Final member for this variant; the full struct continues with liTimer after it.
        s.autoNegotiateEnabled = in.read_boolean();
        return s;
    }

    public static void write(OutputStream out, sML2MapperEtherLineAdminInfo_Pre_R90 s)
    {
        eEtherSpeedHelper.write(out, s.linkSpeed);
        eEtherDuplexHelper.write(out, s.linkDuplex);
        out.write_boolean(s.flowControlEnabled);
        eLoopbackHelper.write(out, s.loopback);
        out.write_ushort(s.vlanCosThreshold);
        out.write_ushort(s.ipTosThreshold);
        out.write_boolean(s.autoNegotiateEnabled);
    }
}
