/*
 * Converts sUnprotectedLineProvision to and from marshalled streams and Any values and supplies
 * its struct TypeCode. The struct's one member, main, is marshalled as an unsigned 32-bit value by
 * write and read, and the TypeCode declares that single member. insert goes through write and
 * extract through read. type() builds the TypeCode on the first call and caches it.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sUnprotectedLineProvision
 */
public final class sUnprotectedLineProvisionHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sUnprotectedLineProvision into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sUnprotectedLineProvision that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sUnprotectedLineProvision from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sUnprotectedLineProvision extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sUnprotectedLineProvision
     * @return a TypeCode object describing sUnprotectedLineProvision
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The primitive kind number given for main must stay matched to the read_ulong and
            // write_ulong calls below.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sUnprotectedLineProvision",
                new StructMember[]
                {
                    new StructMember ("main", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sUnprotectedLineProvision
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sUnprotectedLineProvision:1.0";
    }

    /**
     * Read sUnprotectedLineProvision from a marshalled stream
     * @param istream the input stream from which to read sUnprotectedLineProvision
     * @return the value read from the stream
     */
    public static sUnprotectedLineProvision read (org.omg.CORBA.portable.InputStream istream)
    {
        sUnprotectedLineProvision value = new sUnprotectedLineProvision ();
        // An unsigned value above 2147483647 reads back as a negative int; for example, 4294967295
        // becomes -1.
        value.main = istream.read_ulong ();
        return value;
    }

    /**
     * Write sUnprotectedLineProvision into a marshalled stream
     * @param ostream the output stream into which to write sUnprotectedLineProvision
     * @param value sUnprotectedLineProvision value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sUnprotectedLineProvision value)
    {
        // Sends the int's 32-bit pattern, so -1 goes out as 4294967295. This one value is the
        // whole encoding of the struct.
        ostream.write_ulong (value.main);
    }

}
