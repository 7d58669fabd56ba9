/*
 * Marshals sOverheadXconItem to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. write emits xconnection through OverheadXConnectionHelper and objIndex as an unsigned
 * long, then circuitId and xcon through their helpers in the Circuits and SonetMedia packages.
 * read consumes that same order into a new instance. insert and extract wrap write and read, and
 * type() builds the TypeCode from the member helpers once and caches it in _type.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOverheadXconItem
 */
public final class sOverheadXconItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOverheadXconItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOverheadXconItem that)
    {
        // Encodes into a stream that the Any creates, then read_value reloads those bytes into the
        // Any under type().
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOverheadXconItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOverheadXconItem extract (org.omg.CORBA.Any a)
    {
        // Reads the four fields in write order without checking the Any's TypeCode, so the Any
        // must hold an sOverheadXconItem.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOverheadXconItem
     * @return a TypeCode object describing sOverheadXconItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The members and their order must match write, or the TypeCode would describe a
            // layout different from the bytes sent.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOverheadXconItem",
                new StructMember[]
                {
                    new StructMember ("xconnection", OverheadXConnectionHelper.type (), null),
                    new StructMember ("objIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("circuitId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("xcon", sellatix.cms.idl.SonetMedia.sOverheadXconHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOverheadXconItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOverheadXconItem:1.0";
    }

    /**
     * Read sOverheadXconItem from a marshalled stream
     * @param istream the input stream from which to read sOverheadXconItem
     * @return the value read from the stream
     */
    public static sOverheadXconItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sOverheadXconItem value = new sOverheadXconItem ();
        value.xconnection = OverheadXConnectionHelper.read (istream);
        // objIndex is read between two helper-encoded fields, so any change to this order must be
        // made in write too.
        value.objIndex = istream.read_ulong ();
        value.circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.xcon = sellatix.cms.idl.SonetMedia.sOverheadXconHelper.read (istream);
        return value;
    }

    /**
     * Write sOverheadXconItem into a marshalled stream
     * @param ostream the output stream into which to write sOverheadXconItem
     * @param value sOverheadXconItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOverheadXconItem value)
    {
        OverheadXConnectionHelper.write (ostream, value.xconnection);
        ostream.write_ulong (value.objIndex);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.circuitId);
        sellatix.cms.idl.SonetMedia.sOverheadXconHelper.write (ostream, value.xcon);
    }

}
