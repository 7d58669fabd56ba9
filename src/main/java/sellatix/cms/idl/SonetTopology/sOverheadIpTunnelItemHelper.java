/*
 * Marshals sOverheadIpTunnelItem by handing each half to its own helper. write sends overheadTerm
 * through sOverheadTermItemHelper and then ipTunnel through sOverheadIpTunnelHelper, and read
 * rebuilds both in the same order. insert and extract go through write and read. type() composes a
 * struct TypeCode from the two member helpers' TypeCodes and keeps it in _type.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOverheadIpTunnelItem
 */
public final class sOverheadIpTunnelItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOverheadIpTunnelItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOverheadIpTunnelItem that)
    {
        // Encodes into a stream that the Any creates, then loads those bytes back into the Any
        // with read_value under type().
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOverheadIpTunnelItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOverheadIpTunnelItem extract (org.omg.CORBA.Any a)
    {
        // Reads in write order without checking the Any's TypeCode, so the Any must hold this
        // struct.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOverheadIpTunnelItem
     * @return a TypeCode object describing sOverheadIpTunnelItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The first call also calls type() on sOverheadTermItemHelper and
            // sOverheadIpTunnelHelper, so building this TypeCode builds theirs too if they are not
            // yet cached.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOverheadIpTunnelItem",
                new StructMember[]
                {
                    new StructMember ("overheadTerm", sOverheadTermItemHelper.type (), null),
                    new StructMember ("ipTunnel", sOverheadIpTunnelHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOverheadIpTunnelItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOverheadIpTunnelItem:1.0";
    }

    /**
     * Read sOverheadIpTunnelItem from a marshalled stream
     * @param istream the input stream from which to read sOverheadIpTunnelItem
     * @return the value read from the stream
     */
    public static sOverheadIpTunnelItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sOverheadIpTunnelItem value = new sOverheadIpTunnelItem ();
        // The term item must be read before the tunnel, because write emits them in that order and
        // the stream has no field markers.
        value.overheadTerm = sOverheadTermItemHelper.read (istream);
        value.ipTunnel = sOverheadIpTunnelHelper.read (istream);
        return value;
    }

    /**
     * Write sOverheadIpTunnelItem into a marshalled stream
     * @param ostream the output stream into which to write sOverheadIpTunnelItem
     * @param value sOverheadIpTunnelItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOverheadIpTunnelItem value)
    {
        sOverheadTermItemHelper.write (ostream, value.overheadTerm);
        sOverheadIpTunnelHelper.write (ostream, value.ipTunnel);
    }

}
