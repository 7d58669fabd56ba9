/*
 * Converts sRollCircuitData to and from the CORBA wire form and Any containers. write sends
 * circuitRollMode and then numCircuitRolls as shorts, and read takes them back in that order into
 * a fresh instance. insert and extract reuse write and read. type() lazily builds the two-member
 * struct TypeCode that insert stamps onto the Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sRollCircuitData
 */
public final class sRollCircuitDataHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sRollCircuitData into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sRollCircuitData that)
    {
        // Marshals into the Any's own stream first; read_value then loads those bytes back into
        // the Any under this TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sRollCircuitData from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sRollCircuitData extract (org.omg.CORBA.Any a)
    {
        // Reads the Any's content as two shorts, in the order read uses.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sRollCircuitData
     * @return a TypeCode object describing sRollCircuitData
     */
    public static TypeCode type ()
    {
        // Built once and cached in _type. Each later call returns the same TypeCode.
        if (_type == null)
        {
            // Member order here, circuitRollMode then numCircuitRolls, matches read and write.
            // Each member's primitive TypeCode must describe the same short type that those
            // methods use.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sRollCircuitData",
                new StructMember[]
                {
                    new StructMember ("circuitRollMode", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("numCircuitRolls", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sRollCircuitData
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sRollCircuitData:1.0";
    }

    /**
     * Read sRollCircuitData from a marshalled stream
     * @param istream the input stream from which to read sRollCircuitData
     * @return the value read from the stream
     */
    public static sRollCircuitData read (org.omg.CORBA.portable.InputStream istream)
    {
        sRollCircuitData value = new sRollCircuitData ();
        value.circuitRollMode = istream.read_short ();
        value.numCircuitRolls = istream.read_short ();
        return value;
    }

    /**
     * Write sRollCircuitData into a marshalled stream
     * @param ostream the output stream into which to write sRollCircuitData
     * @param value sRollCircuitData value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sRollCircuitData value)
    {
        // Same order as read. Swapping these two calls would exchange the two fields for any
        // receiver.
        ostream.write_short (value.circuitRollMode);
        ostream.write_short (value.numCircuitRolls);
    }

}
