package sellatix.cms.idl.EtherMedia;

/**
 * Helper class for : sEthMiTopInfo
 */ 
public final class sEthMiTopInfoHelper
{
    /**
     * Insert sEthMiTopInfo into an any
     * @param a an any
     * @param t sEthMiTopInfo value
     */
    public static void insert(org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sEthMiTopInfo t)
    {
        // The TypeCode is set on the Any first so that the written bytes are tagged with the
        // sEthMiTopInfo layout.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract sEthMiTopInfo from an any
     *
     * @param a an any
     * @return the extracted sEthMiTopInfo value
     */
    public static sellatix.cms.idl.EtherMedia.sEthMiTopInfo extract(org.omg.CORBA.Any a)
    {
        // Extraction trusts the Any to hold this struct and does not check its TypeCode.
        return read(a.create_input_stream());
    }

    /**
     * This field is initialised lazily and without synchronization. A race can only cause a
     * redundant build of the TypeCode.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return sEthMiTopInfo TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // The singleton ORB acts only as a TypeCode factory here.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members;
            _members = new org.omg.CORBA.StructMember[6];
            // The member order must match read and write exactly.
            _members[0] = new org.omg.CORBA.StructMember(
                "inMplsLabel",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),
                null);
            _members[1] = new org.omg.CORBA.StructMember(
                "outMplsLabel",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),
                null);
            _members[2] = new org.omg.CORBA.StructMember(
                "jitter",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),
                null);
            _members[3] = new org.omg.CORBA.StructMember(
                "sensitivity",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                null);
            _members[4] = new org.omg.CORBA.StructMember(
                "srcIpAddr",
                sellatix.cms.idl.Common.sIpAddrHelper.type(),
                null);
            _members[5] = new org.omg.CORBA.StructMember(
                "peerIpAddr",
                sellatix.cms.idl.Common.sIpAddrHelper.type(),
                null);
            // The struct name and the repository id both identify this layout to peers.
            _type = orb.create_struct_tc(id(),"sEthMiTopInfo",_members);
        }
        return _type;
    }

    /**
     * Return the IFR type id of sEthMiTopInfo
     * @return a Repository id
     */
    public static String id()
    {
        return _id;
    }

    private static final String _id = "IDL:EtherMedia/sEthMiTopInfo:1.0";

    /**
     * Read sEthMiTopInfo from a marshalled stream
     * @param istream the input stream
     * @return the read sEthMiTopInfo value
     */
    public static sellatix.cms.idl.EtherMedia.sEthMiTopInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        sellatix.cms.idl.EtherMedia.sEthMiTopInfo new_one = new sellatix.cms.idl.EtherMedia.sEthMiTopInfo();

        // The read order must equal the write order. The unsigned values above 2^31 come back as
        // negative ints.
        new_one.inMplsLabel = istream.read_ulong();
        new_one.outMplsLabel = istream.read_ulong();
        new_one.jitter = istream.read_ulong();
        // This value is read signed, unlike the three fields before it, and it must stay paired
        // with write_long.
        new_one.sensitivity = istream.read_long();
        // Both addresses are decoded by the shared sIpAddr helper, with the source address first
        // and the peer address second.
        new_one.srcIpAddr = sellatix.cms.idl.Common.sIpAddrHelper.read(istream);
        new_one.peerIpAddr = sellatix.cms.idl.Common.sIpAddrHelper.read(istream);

        return new_one;
    }

    /**
     * Write sEthMiTopInfo into a marshalled stream
     * @param ostream the output stream
     * @param s sEthMiTopInfo value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sEthMiTopInfo s)
    {
        // The order must mirror read(). A null s or a null address throws partway through the
        // stream.
        ostream.write_ulong(s.inMplsLabel);
        ostream.write_ulong(s.outMplsLabel);
        ostream.write_ulong(s.jitter);
        ostream.write_long(s.sensitivity);
        sellatix.cms.idl.Common.sIpAddrHelper.write(ostream,s.srcIpAddr);
        sellatix.cms.idl.Common.sIpAddrHelper.write(ostream,s.peerIpAddr);
    }

}
