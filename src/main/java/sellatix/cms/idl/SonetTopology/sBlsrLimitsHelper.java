/*
 * Marshals sBlsrLimits for CORBA as four unsigned shorts in declaration order: maxBlsr, max4FBlsr,
 * maxNodesIn2FiberRing, maxNodesIn4FiberRing. The stream holds no names, so type(), read() and
 * write() must list the members identically; swapping two lines in one of them silently exchanges
 * limits. insert() and extract() route Any handling through read() and write().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sBlsrLimits
 */
public final class sBlsrLimitsHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sBlsrLimits into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sBlsrLimits that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The struct is written into the Any's stream and loaded back with the TypeCode, so the
        // Any carries both.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sBlsrLimits from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sBlsrLimits extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sBlsrLimits
     * @return a TypeCode object describing sBlsrLimits
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Kind 4 is tk_ushort in the standard TCKind numbering, matching the read_ushort and
            // write_ushort calls below.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sBlsrLimits",
                new StructMember[]
                {
                    new StructMember ("maxBlsr", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("max4FBlsr", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("maxNodesIn2FiberRing", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("maxNodesIn4FiberRing", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sBlsrLimits
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sBlsrLimits:1.0";
    }

    /**
     * Read sBlsrLimits from a marshalled stream
     * @param istream the input stream from which to read sBlsrLimits
     * @return the value read from the stream
     */
    public static sBlsrLimits read (org.omg.CORBA.portable.InputStream istream)
    {
        sBlsrLimits value = new sBlsrLimits ();
        // read_ushort returns a Java short, so counts above 32767 arrive negative; 40000 reads as
        // -25536, and value & 0xFFFF restores 40000.
        value.maxBlsr = istream.read_ushort ();
        value.max4FBlsr = istream.read_ushort ();
        value.maxNodesIn2FiberRing = istream.read_ushort ();
        value.maxNodesIn4FiberRing = istream.read_ushort ();
        return value;
    }

    /**
     * Write sBlsrLimits into a marshalled stream
     * @param ostream the output stream into which to write sBlsrLimits
     * @param value sBlsrLimits value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sBlsrLimits value)
    {
        // The low 16 bits go out unchanged, so a field holding -1 is sent as 65535.
        ostream.write_ushort (value.maxBlsr);
        ostream.write_ushort (value.max4FBlsr);
        ostream.write_ushort (value.maxNodesIn2FiberRing);
        ostream.write_ushort (value.maxNodesIn4FiberRing);
    }

}
