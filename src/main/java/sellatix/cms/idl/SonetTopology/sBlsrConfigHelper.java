/*
 * Marshals sBlsrConfig for CORBA as three consecutive fields: globalRingId as an unsigned long,
 * ringName as a string and nodeId as a signed short. read() and write() must walk the fields in
 * the same order as the StructMember list in type(), since the stream carries no field names.
 * insert() and extract() reach the Any through the same pair of methods.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sBlsrConfig
 */
public final class sBlsrConfigHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sBlsrConfig into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sBlsrConfig that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Encoding into the Any's stream and reading back with read_value leaves the Any holding
        // the struct TypeCode and its bytes.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sBlsrConfig from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sBlsrConfig extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sBlsrConfig
     * @return a TypeCode object describing sBlsrConfig
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Kinds 5 and 2 are tk_ulong and tk_short in the standard TCKind numbering, and
            // create_string_tc(0) is an unbounded string, matching the read_ulong, read_string and
            // read_short calls below.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sBlsrConfig",
                new StructMember[]
                {
                    new StructMember ("globalRingId", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("ringName", ORB.init ().create_string_tc (0), null),
                    new StructMember ("nodeId", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sBlsrConfig
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sBlsrConfig:1.0";
    }

    /**
     * Read sBlsrConfig from a marshalled stream
     * @param istream the input stream from which to read sBlsrConfig
     * @return the value read from the stream
     */
    public static sBlsrConfig read (org.omg.CORBA.portable.InputStream istream)
    {
        sBlsrConfig value = new sBlsrConfig ();
        // An unsigned value lands in a signed int, so values above 2147483647 come back negative:
        // 3000000000 on the wire reads as -1294967296.
        value.globalRingId = istream.read_ulong ();
        value.ringName = istream.read_string ();
        value.nodeId = istream.read_short ();
        return value;
    }

    /**
     * Write sBlsrConfig into a marshalled stream
     * @param ostream the output stream into which to write sBlsrConfig
     * @param value sBlsrConfig value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sBlsrConfig value)
    {
        // write_ulong sends the int's 32 bits unchanged, so a globalRingId of -1 goes out as
        // 4294967295.
        ostream.write_ulong (value.globalRingId);
        ostream.write_string (value.ringName);
        ostream.write_short (value.nodeId);
    }

}
