/*
 * Converts sStsVcatTermItem to and from marshalled streams and Any values and supplies its struct
 * TypeCode. write sends the vcat term reference, two unsigned indexes, the circuit id, the name
 * string, the attributes and the member path width, delegating nested values to their own helpers.
 * read takes them back in the same order, and the TypeCode member list follows that order as well.
 * type() caches the TypeCode after the first call, and insert and extract are layered over write
 * and read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStsVcatTermItem
 */
public final class sStsVcatTermItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsVcatTermItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsVcatTermItem that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsVcatTermItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsVcatTermItem extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStsVcatTermItem
     * @return a TypeCode object describing sStsVcatTermItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The name member takes its TypeCode from tCktNameHelper, while read and write move it
            // with the plain string calls. The primitive kind numbers must stay matched to the
            // ulong and ushort calls below.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStsVcatTermItem",
                new StructMember[]
                {
                    new StructMember ("vcatTerm", StsVcatTermHelper.type (), null),
                    new StructMember ("objIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("vcatCirId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("name", sellatix.cms.idl.Circuits.tCktNameHelper.type (), null),
                    new StructMember ("portIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("vcatTermAttributes", sVcatTermAttributesHelper.type (), null),
                    new StructMember ("memPathWidth", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsVcatTermItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sStsVcatTermItem:1.0";
    }

    /**
     * Read sStsVcatTermItem from a marshalled stream
     * @param istream the input stream from which to read sStsVcatTermItem
     * @return the value read from the stream
     */
    public static sStsVcatTermItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sStsVcatTermItem value = new sStsVcatTermItem ();
        value.vcatTerm = StsVcatTermHelper.read (istream);
        // objIndex and portIndex are unsigned 32-bit values held in ints, so 4294967295 on the
        // wire reads as -1.
        value.objIndex = istream.read_ulong ();
        value.vcatCirId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.name = istream.read_string ();
        value.portIndex = istream.read_ulong ();
        value.vcatTermAttributes = sVcatTermAttributesHelper.read (istream);
        // Read last, matching the final write_ushort in write.
        value.memPathWidth = istream.read_ushort ();
        return value;
    }

    /**
     * Write sStsVcatTermItem into a marshalled stream
     * @param ostream the output stream into which to write sStsVcatTermItem
     * @param value sStsVcatTermItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsVcatTermItem value)
    {
        // Every field is written in the order read consumes it. An extra or moved line shifts all
        // later fields.
        StsVcatTermHelper.write (ostream, value.vcatTerm);
        ostream.write_ulong (value.objIndex);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.vcatCirId);
        // name sits between the circuit id and portIndex, mirroring read.
        ostream.write_string (value.name);
        ostream.write_ulong (value.portIndex);
        sVcatTermAttributesHelper.write (ostream, value.vcatTermAttributes);
        ostream.write_ushort (value.memPathWidth);
    }

}
