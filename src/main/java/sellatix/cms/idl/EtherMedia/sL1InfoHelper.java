/*
 * Marshals sL1Info to and from CORBA streams and Any values. type() lazily builds and caches a
 * struct TypeCode that lists the seven members in the same order read and write process them. The
 * enums and the ingress QoS struct are handed to their own helpers, while mtu is written directly
 * as an unsigned long. insert writes into a fresh output stream and loads those bytes into the
 * Any, and extract reads them back.
 */
package sellatix.cms.idl.EtherMedia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sL1InfoHelper
{

    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if(_type == null)
        {
            ORB orb = ORB.init();
            // The member list defines the struct layout used for Any values and type comparison.
            // Adding, removing or reordering a member here must be mirrored in both read and
            // write, or an Any will misdescribe its bytes.
            _type = orb.create_struct_tc(id(), "sL1Info", new StructMember[] {
                    new StructMember("duplex", eEtherDuplexHelper.type(), null),
                    new StructMember("speed", eEtherSpeedHelper.type(), null),
                    new StructMember("flowControl", eFlowControlNegotiatedHelper.type(), null),
                    new StructMember("ingressQos", sIngressQOSInfoHelper.type(), null),
                    new StructMember("mtu", ORB.init().get_primitive_tc(TCKind.from_int(5)), null),
                    new StructMember("mappingMode", eMappingModeHelper.type(), null),
                    new StructMember("etherMode", eEtherModeHelper.type(), null)
            });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any , sL1Info s)
    {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        // The TypeCode is set first, then the written bytes are copied into the Any with
        // read_value.
        any.read_value(out.create_input_stream(), type());
    }

    public static sL1Info extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:EtherMedia/sL1Info:1.0";
    }

    public static sL1Info read(InputStream in)
    {
        sL1Info s = new sL1Info();
        s.duplex = eEtherDuplexHelper.read(in);
        s.speed = eEtherSpeedHelper.read(in);
        s.flowControl = eFlowControlNegotiatedHelper.read(in);
        s.ingressQos = sIngressQOSInfoHelper.read(in);
        // read_ulong hands back the unsigned value in a Java int, keeping the bit pattern without
        // range checking.
        s.mtu = in.read_ulong();
        s.mappingMode = eMappingModeHelper.read(in);
        s.etherMode = eEtherModeHelper.read(in);
        return s;
    }

    public static void write(OutputStream out , sL1Info s)
    {
        eEtherDuplexHelper.write(out, s.duplex);
        eEtherSpeedHelper.write(out, s.speed);
        eFlowControlNegotiatedHelper.write(out, s.flowControl);
        sIngressQOSInfoHelper.write(out , s.ingressQos);
        // Must stay between the QoS struct and mappingMode, matching both the read order and the
        // TypeCode member order.
        out.write_ulong(s.mtu);
        eMappingModeHelper.write(out, s.mappingMode);
        eEtherModeHelper.write(out, s.etherMode);
    }
}
