/*
 * Marshals sXcResources as fourteen consecutive unsigned shorts and supplies the matching struct
 * TypeCode for use in an Any. read and write visit the fields in the same fixed sequence, and
 * type() lists its members in that sequence too, so all three must change together. insert writes
 * through a scratch stream and copies the result into the Any; extract decodes straight from the
 * Any's stream. The TypeCode is built on the first call and kept in _type.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sXcResources
 */
public final class sXcResourcesHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sXcResources into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sXcResources that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        // Setting the type here is followed by read_value, which installs both the marshalled
        // contents and the TypeCode in the Any.
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sXcResources from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sXcResources extract (org.omg.CORBA.Any a)
    {
        // No field is skipped, so the Any must hold all fourteen values in write's order.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sXcResources
     * @return a TypeCode object describing sXcResources
     */
    public static TypeCode type ()
    {
        // The first call builds the TypeCode; later calls return the same object.
        if (_type == null)
        {
            // Every member uses kind 4, which must name the same primitive that read_ushort and
            // write_ushort handle; member names and order match the sXcResources fields.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sXcResources",
                new StructMember[]
                {
                    new StructMember ("maxSts", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("numSts", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("maxVt15", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("numVt15", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("maxVt2", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("numVt2", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("maxTermVt15", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("numTermVt15", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("maxTermVt2", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("numTermVt2", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("maxTug3", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("numTug3", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("maxTermVc4", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("numTermVc4", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sXcResources
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sXcResources:1.0";
    }

    /**
     * Read sXcResources from a marshalled stream
     * @param istream the input stream from which to read sXcResources
     * @return the value read from the stream
     */
    public static sXcResources read (org.omg.CORBA.portable.InputStream istream)
    {
        sXcResources value = new sXcResources ();
        // Each call consumes one unsigned short in declaration order, and every max field is read
        // just before its num partner.
        value.maxSts = istream.read_ushort ();
        value.numSts = istream.read_ushort ();
        value.maxVt15 = istream.read_ushort ();
        value.numVt15 = istream.read_ushort ();
        value.maxVt2 = istream.read_ushort ();
        value.numVt2 = istream.read_ushort ();
        value.maxTermVt15 = istream.read_ushort ();
        value.numTermVt15 = istream.read_ushort ();
        value.maxTermVt2 = istream.read_ushort ();
        value.numTermVt2 = istream.read_ushort ();
        value.maxTug3 = istream.read_ushort ();
        value.numTug3 = istream.read_ushort ();
        value.maxTermVc4 = istream.read_ushort ();
        value.numTermVc4 = istream.read_ushort ();
        return value;
    }

    /**
     * Write sXcResources into a marshalled stream
     * @param ostream the output stream into which to write sXcResources
     * @param value sXcResources value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sXcResources value)
    {
        // Shorts pass through as bit patterns, so a negative Java value goes out as its unsigned
        // 16-bit form; for example -1 is sent as 65535.
        ostream.write_ushort (value.maxSts);
        ostream.write_ushort (value.numSts);
        ostream.write_ushort (value.maxVt15);
        ostream.write_ushort (value.numVt15);
        ostream.write_ushort (value.maxVt2);
        ostream.write_ushort (value.numVt2);
        ostream.write_ushort (value.maxTermVt15);
        ostream.write_ushort (value.numTermVt15);
        ostream.write_ushort (value.maxTermVt2);
        ostream.write_ushort (value.numTermVt2);
        ostream.write_ushort (value.maxTug3);
        ostream.write_ushort (value.numTug3);
        ostream.write_ushort (value.maxTermVc4);
        ostream.write_ushort (value.numTermVc4);
    }

}
