package sellatix.cms.idl.EtherMedia;

/**
 * Helper class for : sEtherPosInfo
 */ 
public final class sEtherPosInfoHelper
{
    /**
     * Insert sEtherPosInfo into an any
     * @param a an any
     * @param t sEtherPosInfo value
     */
    public static void insert(org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sEtherPosInfo t)
    {
        // The TypeCode is applied to the Any before the bytes are written so that the Any is
        // self-describing.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract sEtherPosInfo from an any
     *
     * @param a an any
     * @return the extracted sEtherPosInfo value
     */
    public static sellatix.cms.idl.EtherMedia.sEtherPosInfo extract(org.omg.CORBA.Any a)
    {
        // There is no type check here, so a mismatched Any is decoded as this struct anyway.
        return read(a.create_input_stream());
    }

    /**
     * This field is built lazily and without synchronization, so a race only duplicates the work.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return sEtherPosInfo TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // The singleton ORB is used here only to create TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members;
            _members = new org.omg.CORBA.StructMember[7];
            // The member order must match read and write below, because the struct TypeCode is
            // positional.
            _members[0] = new org.omg.CORBA.StructMember(
                "port",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)),
                null);
            // The enum members between the ushorts are encoded by their own helpers, and their
            // position must stay fixed.
            _members[1] = new org.omg.CORBA.StructMember(
                "cktSize",
                sellatix.cms.idl.Circuits.eCircuitSizeHelper.type(),
                null);
            _members[2] = new org.omg.CORBA.StructMember(
                "concatType",
                sellatix.cms.idl.EtherMedia.eConcatTypeHelper.type(),
                null);
            _members[3] = new org.omg.CORBA.StructMember(
                "lcasType",
                sellatix.cms.idl.EtherMedia.eLcasTypeHelper.type(),
                null);
            _members[4] = new org.omg.CORBA.StructMember(
                "numOfMembers",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)),
                null);
            _members[5] = new org.omg.CORBA.StructMember(
                "startingSts",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)),
                null);
            _members[6] = new org.omg.CORBA.StructMember(
                "startingVt",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)),
                null);
            // The name and the repository id both identify this seven-member layout.
            _type = orb.create_struct_tc(id(),"sEtherPosInfo",_members);
        }
        return _type;
    }

    /**
     * Return the IFR type id of sEtherPosInfo
     * @return a Repository id
     */
    public static String id()
    {
        return _id;
    }

    private static final String _id = "IDL:EtherMedia/sEtherPosInfo:1.0";

    /**
     * Read sEtherPosInfo from a marshalled stream
     * @param istream the input stream
     * @return the read sEtherPosInfo value
     */
    public static sellatix.cms.idl.EtherMedia.sEtherPosInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        sellatix.cms.idl.EtherMedia.sEtherPosInfo new_one = new sellatix.cms.idl.EtherMedia.sEtherPosInfo();

        // The read order must equal the write order. An unsigned 16-bit value above 32767 becomes
        // negative in Java.
        new_one.port = istream.read_ushort();
        new_one.cktSize = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read(istream);
        new_one.concatType = sellatix.cms.idl.EtherMedia.eConcatTypeHelper.read(istream);
        new_one.lcasType = sellatix.cms.idl.EtherMedia.eLcasTypeHelper.read(istream);
        new_one.numOfMembers = istream.read_ushort();
        new_one.startingSts = istream.read_ushort();
        new_one.startingVt = istream.read_ushort();

        return new_one;
    }

    /**
     * Write sEtherPosInfo into a marshalled stream
     * @param ostream the output stream
     * @param s sEtherPosInfo value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sEtherPosInfo s)
    {
        // The order mirrors read(). A null s or a null enum member throws partway through the
        // stream.
        ostream.write_ushort(s.port);
        sellatix.cms.idl.Circuits.eCircuitSizeHelper.write(ostream,s.cktSize);
        sellatix.cms.idl.EtherMedia.eConcatTypeHelper.write(ostream,s.concatType);
        sellatix.cms.idl.EtherMedia.eLcasTypeHelper.write(ostream,s.lcasType);
        ostream.write_ushort(s.numOfMembers);
        ostream.write_ushort(s.startingSts);
        ostream.write_ushort(s.startingVt);
    }

}
