/*
 * Marshals sOverheadTermItem to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. write emits termination through OverheadTerminationHelper and objIndex as an unsigned
 * long, then circuitId and term through their helpers in the Circuits and SonetMedia packages.
 * read consumes the same order into a new instance. insert and extract wrap write and read, and
 * type() builds the TypeCode from the member helpers once and caches it in _type.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOverheadTermItem
 */
public final class sOverheadTermItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOverheadTermItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOverheadTermItem that)
    {
        // Encodes into the Any's own output stream, then read_value loads those bytes back into
        // the Any tagged with type().
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOverheadTermItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOverheadTermItem extract (org.omg.CORBA.Any a)
    {
        // Reads the four fields in write order with no TypeCode check, so the Any must already
        // hold this struct.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOverheadTermItem
     * @return a TypeCode object describing sOverheadTermItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The members and their order must mirror write. Changing one without the other makes
            // the TypeCode disagree with the bytes actually sent.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOverheadTermItem",
                new StructMember[]
                {
                    new StructMember ("termination", OverheadTerminationHelper.type (), null),
                    new StructMember ("objIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("circuitId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("term", sellatix.cms.idl.SonetMedia.sOverheadTermHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOverheadTermItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOverheadTermItem:1.0";
    }

    /**
     * Read sOverheadTermItem from a marshalled stream
     * @param istream the input stream from which to read sOverheadTermItem
     * @return the value read from the stream
     */
    public static sOverheadTermItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sOverheadTermItem value = new sOverheadTermItem ();
        value.termination = OverheadTerminationHelper.read (istream);
        // objIndex sits between two helper-encoded fields, so reading it out of place would shift
        // every later field.
        value.objIndex = istream.read_ulong ();
        value.circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.term = sellatix.cms.idl.SonetMedia.sOverheadTermHelper.read (istream);
        return value;
    }

    /**
     * Write sOverheadTermItem into a marshalled stream
     * @param ostream the output stream into which to write sOverheadTermItem
     * @param value sOverheadTermItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOverheadTermItem value)
    {
        OverheadTerminationHelper.write (ostream, value.termination);
        ostream.write_ulong (value.objIndex);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.circuitId);
        sellatix.cms.idl.SonetMedia.sOverheadTermHelper.write (ostream, value.term);
    }

}
