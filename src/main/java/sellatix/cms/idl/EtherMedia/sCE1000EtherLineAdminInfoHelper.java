/*
 * Converts sCE1000EtherLineAdminInfo values to and from CORBA streams and Any values, and
 * describes the struct with a TypeCode. write and read handle the seven fields in one fixed order,
 * and type() lists the members in that same order, so all three must change together. insert and
 * extract route write and read through the Any's own streams, and insert also depends on the
 * cached TypeCode from type().
 */
package sellatix.cms.idl.EtherMedia;

/**
 * Helper class for : sCE1000EtherLineAdminInfo
 */ 
public final class sCE1000EtherLineAdminInfoHelper
{
    /**
     * Insert sCE1000EtherLineAdminInfo into an any
     * @param a an any
     * @param t sCE1000EtherLineAdminInfo value
     */
    public static void insert(org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo t)
    {
        // The value is first marshalled into a scratch stream. read_value then loads those bytes
        // into the Any under the struct TypeCode, replacing whatever the Any held before.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        // create_input_stream is called only after write returns, so the Any receives every field.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract sCE1000EtherLineAdminInfo from an any
     *
     * @param a an any
     * @return the extracted sCE1000EtherLineAdminInfo value
     */
    public static sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo extract(org.omg.CORBA.Any a)
    {
        // Decodes with read, so the Any must hold this struct's layout. Its TypeCode is not
        // checked here.
        return read(a.create_input_stream());
    }

    /**
     * Built on the first type() call and then reused by every later call.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return sCE1000EtherLineAdminInfo TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members;
            // There are seven members, in the order read and write use. Each primitive kind must
            // agree with the read_ or write_ call for its field.
            _members = new org.omg.CORBA.StructMember[7];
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
            _members[6] = new org.omg.CORBA.StructMember(
                "liTimer",
                 orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),
                null);
            // The repository id from id() identifies the TypeCode. The second argument is the
            // unqualified struct name.
            _type = orb.create_struct_tc(id(),"sCE1000EtherLineAdminInfo",_members);
        }
        return _type;
    }

    /**
     * Return the IFR type id of sCE1000EtherLineAdminInfo
     * @return a Repository id
     */
    public static String id()
    {
        return _id;
    }

    private static final String _id = "IDL:EtherMedia/sCE1000EtherLineAdminInfo:1.0";

    /**
     * Read sCE1000EtherLineAdminInfo from a marshalled stream
     * @param istream the input stream
     * @return the read sCE1000EtherLineAdminInfo value
     */
    public static sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are filled in exactly the order write emits them.
        sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo new_one = new sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo();

        new_one.flowControl = sellatix.cms.idl.EtherMedia.eFlowControlNegotiatedHelper.read(istream);
        new_one.negotiation = istream.read_boolean();
        new_one.maxFrameSize = istream.read_ulong();
        // ushort and ulong values land in signed Java types, so large values turn negative. For
        // example, a lowWaterMark of 40000 on the wire reads back as -25536, and writing it again
        // sends 40000.
        new_one.lowWaterMark = istream.read_ushort();
        new_one.highWaterMark = istream.read_ushort();
        new_one.loopback = sellatix.cms.idl.If.eLoopbackHelper.read(istream);
        new_one.liTimer = istream.read_ulong();

        return new_one;
    }

    /**
     * Write sCE1000EtherLineAdminInfo into a marshalled stream
     * @param ostream the output stream
     * @param s sCE1000EtherLineAdminInfo value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo s)
    {
        sellatix.cms.idl.EtherMedia.eFlowControlNegotiatedHelper.write(ostream,s.flowControl);
        ostream.write_boolean(s.negotiation);
        ostream.write_ulong(s.maxFrameSize);
        ostream.write_ushort(s.lowWaterMark);
        ostream.write_ushort(s.highWaterMark);
        sellatix.cms.idl.If.eLoopbackHelper.write(ostream,s.loopback);
        // liTimer goes last, after loopback. This trailing ulong is the only wire difference from
        // the Pre_R90 layout.
        ostream.write_ulong(s.liTimer);
    }

}
