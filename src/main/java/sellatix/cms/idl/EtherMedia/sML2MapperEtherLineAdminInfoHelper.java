/*
 * Marshals sML2MapperEtherLineAdminInfo for CORBA. type() builds a struct TypeCode once and caches
 * it, and read and write walk the eight members in the same order. The speed, duplex and loopback
 * enums go to their helpers; the booleans, the two unsigned shorts and the unsigned long are
 * written directly. The first six members are written by the same calls as in the _Pre_R85 helper,
 * and the first seven as in the _Pre_R90 helper, so those streams differ only in the trailing
 * members.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.If.eLoopbackHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sML2MapperEtherLineAdminInfoHelper
{

    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if(_type == null)
        {
            ORB orb = ORB.init();
            // Each primitive member kind chosen here must agree with the read_ and write_ call
            // used for that member below, or an Any built from this TypeCode will misdescribe its
            // bytes.
            _type = orb.create_struct_tc(id(), "sML2MapperEtherLineAdminInfo", new StructMember[] {
                    new StructMember("linkSpeed", eEtherSpeedHelper.type(), null),
                    new StructMember("linkDuplex", eEtherDuplexHelper.type(), null),
                    new StructMember("flowControlEnabled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                    new StructMember("loopback", eLoopbackHelper.type(), null),
                    new StructMember("vlanCosThreshold", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
                    new StructMember("ipTosThreshold", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
                    new StructMember("autoNegotiateEnabled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                    new StructMember("liTimer", ORB.init().get_primitive_tc(TCKind.from_int(5)), null)
            });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, sML2MapperEtherLineAdminInfo s)
    {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        // The TypeCode is set, the struct is written into a stream the Any created, and the bytes
        // are then loaded back with read_value. A null s throws NullPointerException in write.
        any.read_value(out.create_input_stream(), type());
    }

    public static sML2MapperEtherLineAdminInfo extract(org.omg.CORBA.Any any)
    {
        // Assumes the Any holds this eight-member struct; an Any holding a shorter variant would
        // run out of bytes before liTimer.
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:EtherMedia/sML2MapperEtherLineAdminInfo:1.0";
    }

    public static sML2MapperEtherLineAdminInfo read(InputStream in)
    {
        sML2MapperEtherLineAdminInfo s = new sML2MapperEtherLineAdminInfo();
        s.linkSpeed = eEtherSpeedHelper.read(in);
        s.linkDuplex = eEtherDuplexHelper.read(in);
        s.flowControlEnabled = in.read_boolean();
        s.loopback = eLoopbackHelper.read(in);
        // read_ushort returns a short, so values above 32767 come back negative, with the same bit
        // pattern the sender wrote.
        s.vlanCosThreshold = in.read_ushort();
        s.ipTosThreshold = in.read_ushort();
        s.autoNegotiateEnabled = in.read_boolean();
        // Last member; a stream written by either shorter variant ends before this read.
        s.liTimer = in.read_ulong();
        return s;
    }

    public static void write(OutputStream out, sML2MapperEtherLineAdminInfo s)
    {
        eEtherSpeedHelper.write(out, s.linkSpeed);
        eEtherDuplexHelper.write(out, s.linkDuplex);
        out.write_boolean(s.flowControlEnabled);
        eLoopbackHelper.write(out, s.loopback);
        out.write_ushort(s.vlanCosThreshold);
        out.write_ushort(s.ipTosThreshold);
        out.write_boolean(s.autoNegotiateEnabled);
        out.write_ulong(s.liTimer);
    }
}
