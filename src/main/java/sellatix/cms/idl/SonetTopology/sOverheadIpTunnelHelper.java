/*
 * Marshals sOverheadIpTunnel to and from CORBA streams and Any values, and supplies its TypeCode.
 * write emits the two addresses through sIpAddrHelper, then destPortIdx as an unsigned long and
 * maxBwPercent as a short. read consumes the same sequence into a new instance. insert and extract
 * are thin wrappers over write and read, and type() stores the struct TypeCode in _type on first
 * use.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOverheadIpTunnel
 */
public final class sOverheadIpTunnelHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOverheadIpTunnel into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOverheadIpTunnel that)
    {
        // The Any supplies its own output stream. After write fills it, read_value copies the
        // bytes back in under type(), leaving the Any holding the encoded tunnel.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOverheadIpTunnel from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOverheadIpTunnel extract (org.omg.CORBA.Any a)
    {
        // No TypeCode check is made before reading, so the Any must already hold an
        // sOverheadIpTunnel encoded in write order.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOverheadIpTunnel
     * @return a TypeCode object describing sOverheadIpTunnel
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The two sIpAddr members and the primitive kinds for destPortIdx and maxBwPercent
            // must match the order and calls in write exactly.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOverheadIpTunnel",
                new StructMember[]
                {
                    new StructMember ("srcNodeIp", sellatix.cms.idl.Common.sIpAddrHelper.type (), null),
                    new StructMember ("destNodeIp", sellatix.cms.idl.Common.sIpAddrHelper.type (), null),
                    new StructMember ("destPortIdx", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("maxBwPercent", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOverheadIpTunnel
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOverheadIpTunnel:1.0";
    }

    /**
     * Read sOverheadIpTunnel from a marshalled stream
     * @param istream the input stream from which to read sOverheadIpTunnel
     * @return the value read from the stream
     */
    public static sOverheadIpTunnel read (org.omg.CORBA.portable.InputStream istream)
    {
        sOverheadIpTunnel value = new sOverheadIpTunnel ();
        value.srcNodeIp = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
        value.destNodeIp = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
        // A wire value of 4294967295 lands here as -1. read_short likewise returns a value in the
        // range -32768..32767.
        value.destPortIdx = istream.read_ulong ();
        value.maxBwPercent = istream.read_short ();
        return value;
    }

    /**
     * Write sOverheadIpTunnel into a marshalled stream
     * @param ostream the output stream into which to write sOverheadIpTunnel
     * @param value sOverheadIpTunnel value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOverheadIpTunnel value)
    {
        sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.srcNodeIp);
        sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.destNodeIp);
        ostream.write_ulong (value.destPortIdx);
        ostream.write_short (value.maxBwPercent);
    }

}
