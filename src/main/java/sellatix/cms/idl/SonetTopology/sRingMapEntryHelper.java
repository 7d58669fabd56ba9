/*
 * Converts sRingMapEntry values to and from the CORBA wire form and Any containers. write sends
 * nodeId as a short and then ipAddr through sIpAddrHelper, and read takes them back in that same
 * order, so the two methods must change together. insert and extract go through write and read.
 * type() builds the struct TypeCode on first use and reuses sIpAddrHelper's TypeCode for the
 * nested member; insert stamps that TypeCode onto the Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sRingMapEntry
 */
public final class sRingMapEntryHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sRingMapEntry into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sRingMapEntry that)
    {
        // The value is first marshalled into a stream the Any supplies. read_value then loads
        // those bytes back into the Any under this struct's TypeCode, so write has to finish
        // before read_value runs.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sRingMapEntry from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sRingMapEntry extract (org.omg.CORBA.Any a)
    {
        // Decodes the Any's content in the field order write used: nodeId, then ipAddr.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sRingMapEntry
     * @return a TypeCode object describing sRingMapEntry
     */
    public static TypeCode type ()
    {
        // The first call builds the TypeCode and stores it in _type. Later calls return that same
        // object to every caller.
        if (_type == null)
        {
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sRingMapEntry",
                new StructMember[]
                {
                    new StructMember ("nodeId", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("ipAddr", sellatix.cms.idl.Common.sIpAddrHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sRingMapEntry
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sRingMapEntry:1.0";
    }

    /**
     * Read sRingMapEntry from a marshalled stream
     * @param istream the input stream from which to read sRingMapEntry
     * @return the value read from the stream
     */
    public static sRingMapEntry read (org.omg.CORBA.portable.InputStream istream)
    {
        // Field order here is the wire order: a short for nodeId, then the nested sIpAddr. It must
        // match write exactly.
        sRingMapEntry value = new sRingMapEntry ();
        value.nodeId = istream.read_short ();
        value.ipAddr = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
        return value;
    }

    /**
     * Write sRingMapEntry into a marshalled stream
     * @param ostream the output stream into which to write sRingMapEntry
     * @param value sRingMapEntry value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sRingMapEntry value)
    {
        ostream.write_short (value.nodeId);
        sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.ipAddr);
    }

}
