/*
 * Converts sCE1000EtherLineAdminInfo_Pre_R90 values to and from CORBA streams and Any values, and
 * describes them with a struct TypeCode. Its six fields match the first six of
 * sCE1000EtherLineAdminInfo in type and order, with no trailing liTimer, and it has its own
 * repository id. write, read and the member list in type() share one field order. insert and
 * extract wrap write and read around an Any's streams.
 */
package sellatix.cms.idl.EtherMedia;

/**
 * Helper class for : sCE1000EtherLineAdminInfo_Pre_R90
 */ 
public final class sCE1000EtherLineAdminInfo_Pre_R90Helper
{
    /**
     * Insert sCE1000EtherLineAdminInfo_Pre_R90 into an any
     * @param a an any
     * @param t sCE1000EtherLineAdminInfo_Pre_R90 value
     */
    public static void insert(org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90 t)
    {
        // The value is marshalled into a scratch stream taken from the Any. read_value then copies
        // those bytes back into the Any under this TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        // The input stream is created only after write has finished, so it holds all six fields.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract sCE1000EtherLineAdminInfo_Pre_R90 from an any
     *
     * @param a an any
     * @return the extracted sCE1000EtherLineAdminInfo_Pre_R90 value
     */
    public static sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90 extract(org.omg.CORBA.Any a)
    {
        // Reads straight from the Any's contents with read. Nothing here compares the Any's
        // TypeCode to this struct's.
        return read(a.create_input_stream());
    }

    /**
     * Filled lazily by type() and kept for the life of the class.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return sCE1000EtherLineAdminInfo_Pre_R90 TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members;
            // Six members, one fewer than the newer struct. Their order must track read and write.
            _members = new org.omg.CORBA.StructMember[6];
            _members[0] = new org.omg.CORBA.StructMember(
                "flowControl",
                sellatix.cms.idl.EtherMedia.eFlowControlNegotiatedHelper.type(),
                null);
            _members[1] = new org.omg.CORBA.StructMember(
                "negotiation",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),
                null);
            _members[2] = new org.omg.CORBA.StructMember(
                "maxFrameSize",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),
                null);
            _members[3] = new org.omg.CORBA.StructMember(
                "lowWaterMark",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)),
                null);
            _members[4] = new org.omg.CORBA.StructMember(
                "highWaterMark",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)),
                null);
            _members[5] = new org.omg.CORBA.StructMember(
                "loopback",
                sellatix.cms.idl.If.eLoopbackHelper.type(),
                null);
            // The TypeCode is keyed by the repository id below.
            _type = orb.create_struct_tc(id(),"sCE1000EtherLineAdminInfo_Pre_R90",_members);
        }
        return _type;
    }

    /**
     * Return the IFR type id of sCE1000EtherLineAdminInfo_Pre_R90
     * @return a Repository id
     */
    public static String id()
    {
        return _id;
    }

    /**
     * Because this id differs from the seven-field struct's id, Any values of the two layouts
     * carry different TypeCodes.
     */
    private static final String _id = "IDL:EtherMedia/sCE1000EtherLineAdminInfo_Pre_R90:1.0";

    /**
     * Read sCE1000EtherLineAdminInfo_Pre_R90 from a marshalled stream
     * @param istream the input stream
     * @return the read sCE1000EtherLineAdminInfo_Pre_R90 value
     */
    public static sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90 read(org.omg.CORBA.portable.InputStream istream)
    {
        // Each field is assigned in wire order.
        sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90 new_one = new sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90();

        new_one.flowControl = sellatix.cms.idl.EtherMedia.eFlowControlNegotiatedHelper.read(istream);
        new_one.negotiation = istream.read_boolean();
        // Unsigned wire values go into signed fields. For example, a ushort of 65535 becomes -1,
        // and a ulong above 2147483647 becomes negative.
        new_one.maxFrameSize = istream.read_ulong();
        new_one.lowWaterMark = istream.read_ushort();
        new_one.highWaterMark = istream.read_ushort();
        // Reading stops after loopback. If the stream was written by the seven-field helper, its
        // liTimer ulong is still unread when this method returns.
        new_one.loopback = sellatix.cms.idl.If.eLoopbackHelper.read(istream);

        return new_one;
    }

    /**
     * Write sCE1000EtherLineAdminInfo_Pre_R90 into a marshalled stream
     * @param ostream the output stream
     * @param s sCE1000EtherLineAdminInfo_Pre_R90 value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90 s)
    {
        sellatix.cms.idl.EtherMedia.eFlowControlNegotiatedHelper.write(ostream,s.flowControl);
        ostream.write_boolean(s.negotiation);
        // The field order here must mirror read exactly, or every later field is misread.
        ostream.write_ulong(s.maxFrameSize);
        ostream.write_ushort(s.lowWaterMark);
        ostream.write_ushort(s.highWaterMark);
        sellatix.cms.idl.If.eLoopbackHelper.write(ostream,s.loopback);
    }

}
