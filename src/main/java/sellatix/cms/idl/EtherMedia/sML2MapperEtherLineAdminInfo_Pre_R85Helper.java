/*
 * Marshals the six-member sML2MapperEtherLineAdminInfo_Pre_R85 struct. A struct TypeCode, built on
 * the first type() call and cached, names the members in the order read and write use. insert and
 * extract route Any values through those two methods. Its repository id differs from the other two
 * variants, so each variant's Any carries its own TypeCode even where the leading bytes match.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.If.eLoopbackHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sML2MapperEtherLineAdminInfo_Pre_R85Helper
{

    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if(_type == null)
        {
            ORB orb = ORB.init();
            // Same six member names and kinds as the start of the full struct's list, under a
            // different type name and id.
            _type = orb.create_struct_tc(id(), "sML2MapperEtherLineAdminInfo_Pre_R85", new StructMember[] {
                    new StructMember("linkSpeed", eEtherSpeedHelper.type(), null),
                    new StructMember("linkDuplex", eEtherDuplexHelper.type(), null),
                    new StructMember("flowControlEnabled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                    new StructMember("loopback", eLoopbackHelper.type(), null),
                    new StructMember("vlanCosThreshold", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
                    new StructMember("ipTosThreshold", ORB.init().get_primitive_tc(TCKind.from_int(4)), null)
            });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, sML2MapperEtherLineAdminInfo_Pre_R85 s)
    {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        // Bytes written just above are loaded into the Any under this variant's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static sML2MapperEtherLineAdminInfo_Pre_R85 extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:EtherMedia/sML2MapperEtherLineAdminInfo_Pre_R85:1.0";
    }

    public static sML2MapperEtherLineAdminInfo_Pre_R85 read(InputStream in)
    {
        sML2MapperEtherLineAdminInfo_Pre_R85 s = new sML2MapperEtherLineAdminInfo_Pre_R85();
        s.linkSpeed = eEtherSpeedHelper.read(in);
        s.linkDuplex = eEtherDuplexHelper.read(in);
        s.flowControlEnabled = in.read_boolean();
        s.loopback = eLoopbackHelper.read(in);
        s.vlanCosThreshold = in.read_ushort();
        // Reading stops here, so a stream written by a longer variant would have its trailing
        // members left unread.
        s.ipTosThreshold = in.read_ushort();
        return s;
    }

    public static void write(OutputStream out, sML2MapperEtherLineAdminInfo_Pre_R85 s)
    {
        eEtherSpeedHelper.write(out, s.linkSpeed);
        eEtherDuplexHelper.write(out, s.linkDuplex);
        out.write_boolean(s.flowControlEnabled);
        eLoopbackHelper.write(out, s.loopback);
        out.write_ushort(s.vlanCosThreshold);
        out.write_ushort(s.ipTosThreshold);
    }
}
