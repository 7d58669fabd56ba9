/*
 * Marshals the uQosPolicyInfo union to and from CORBA streams and Any values, and builds its
 * TypeCode. write puts the discriminator on the wire as a long and then only the branch it
 * selects. read takes them back in the same order, so the case labels in the two switches must
 * keep matching. insert and extract go through write and read, and type() lazily caches one union
 * TypeCode whose three members each pair a branch with an eQosPolicyType label.
 */
package sellatix.cms.idl.EtherL2Media;

public final class uQosPolicyInfoHelper
{

    /**
     * Cached union TypeCode; it stays null until the first type() call builds it.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any a, uQosPolicyInfo that)
    {
        // Sets the Any's type, marshals into a fresh stream taken from the Any, then loads those
        // bytes back into the Any under the same TypeCode.
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static uQosPolicyInfo extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id()
    {
        return "IDL:EtherL2Media/uQosPolicyInfo:1.0";
    }

    public static uQosPolicyInfo read(org.omg.CORBA.portable.InputStream in)
    {
        uQosPolicyInfo object = new uQosPolicyInfo();
        int disc;
        // The discriminator comes first on the wire, exactly as write puts it.
        disc = in.read_long();
        switch (eQosPolicyType.from_int(disc).value())
        {
        case 0:
            {
                sIngressQosPolicyInfo value = sIngressQosPolicyInfoHelper.read(in);
                object.ingressPolicyInfo(value);
            }
            break;
        case 1:
            {
                sEgressQosPolicyInfo value = sEgressQosPolicyInfoHelper.read(in);
                object.egressPolicyInfo(value);
            }
            break;
        case 2:
            {
                // The wire holds an unsigned 16-bit value but Java keeps it in a signed short, so
                // 40000 arrives as -25536.
                short value = in.read_ushort();
                object.efpCos(value);
            }
            break;
        }
        return object;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, uQosPolicyInfo that)
    {
        out.write_long(that.discriminator().value());
        switch (that.discriminator().value())
        {
        case 0:
            sIngressQosPolicyInfoHelper.write(out, that.ingressPolicyInfo());
            break;
        case 1:
            sEgressQosPolicyInfoHelper.write(out, that.egressPolicyInfo());
            break;
        case 2:
            out.write_ushort(that.efpCos());
            break;
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built once on first use; each member's label Any must hold the enum value whose integer
        // matches that branch's case in read and write.
        if(_type == null)
        {
            org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember[3];
            org.omg.CORBA.Any _tmp_ingressPolicyInfo = org.omg.CORBA.ORB.init().create_any();
            eQosPolicyTypeHelper.insert(_tmp_ingressPolicyInfo, eQosPolicyType.INTERFACE_INGRESS);
            _members[0] = new org.omg.CORBA.UnionMember(
                    "ingressPolicyInfo",
                    _tmp_ingressPolicyInfo,
                    sIngressQosPolicyInfoHelper.type(),
                    null);
            org.omg.CORBA.Any _tmp_egressPolicyInfo = org.omg.CORBA.ORB.init().create_any();
            eQosPolicyTypeHelper.insert(_tmp_egressPolicyInfo, eQosPolicyType.INTERFACE_EGRESS);
            _members[1] = new org.omg.CORBA.UnionMember(
                    "egressPolicyInfo",
                    _tmp_egressPolicyInfo,
                    sEgressQosPolicyInfoHelper.type(),
                    null);
            org.omg.CORBA.Any _tmp_efpCos = org.omg.CORBA.ORB.init().create_any();
            eQosPolicyTypeHelper.insert(_tmp_efpCos, eQosPolicyType.SERVICE_INSTANCE);
            _members[2] = new org.omg.CORBA.UnionMember(
                    "efpCos",
                    _tmp_efpCos,
                    tIngressCOSHelper.type(),
                    null);
            _type = org.omg.CORBA.ORB.init().create_union_tc(
                    id(),
                    "uQosPolicyInfo",
                    eQosPolicyTypeHelper.type(),
                    _members
                    );
        }
        return _type;
    }

}
