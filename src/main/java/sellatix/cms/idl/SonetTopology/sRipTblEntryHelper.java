/*
 * Marshals sRipTblEntry to and from the CORBA wire form and Any containers. read and write move
 * the eight shorts in one fixed order: east In Pri, In Term, Out Pri and Out Term, then the same
 * four for west. That order is the only thing that ties a position on the wire to a field. insert
 * and extract go through write and read, while type() builds and caches a struct TypeCode whose
 * member list follows the same order.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sRipTblEntry
 */
public final class sRipTblEntryHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sRipTblEntry into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sRipTblEntry that)
    {
        // write must complete into the Any's own output stream before read_value loads those bytes
        // back in under this struct's TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sRipTblEntry from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sRipTblEntry extract (org.omg.CORBA.Any a)
    {
        // Decodes eight consecutive shorts from the Any's content, in the order read expects.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sRipTblEntry
     * @return a TypeCode object describing sRipTblEntry
     */
    public static TypeCode type ()
    {
        // The first call builds the TypeCode and stores it in _type. Later calls return that same
        // object.
        if (_type == null)
        {
            // The member names and their order here describe the layout that read and write use.
            // Each member's primitive TypeCode has to match the short those methods move, or an
            // Any's TypeCode would disagree with its bytes.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sRipTblEntry",
                new StructMember[]
                {
                    new StructMember ("eastInStsPri", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("eastInStsTerm", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("eastOutStsPri", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("eastOutStsTerm", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("westInStsPri", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("westInStsTerm", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("westOutStsPri", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("westOutStsTerm", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sRipTblEntry
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sRipTblEntry:1.0";
    }

    /**
     * Read sRipTblEntry from a marshalled stream
     * @param istream the input stream from which to read sRipTblEntry
     * @return the value read from the stream
     */
    public static sRipTblEntry read (org.omg.CORBA.portable.InputStream istream)
    {
        sRipTblEntry value = new sRipTblEntry ();
        // Each call consumes the next short, so swapping two of these lines would quietly exchange
        // fields with any peer that uses the declared order.
        value.eastInStsPri = istream.read_short ();
        value.eastInStsTerm = istream.read_short ();
        value.eastOutStsPri = istream.read_short ();
        value.eastOutStsTerm = istream.read_short ();
        value.westInStsPri = istream.read_short ();
        value.westInStsTerm = istream.read_short ();
        value.westOutStsPri = istream.read_short ();
        value.westOutStsTerm = istream.read_short ();
        return value;
    }

    /**
     * Write sRipTblEntry into a marshalled stream
     * @param ostream the output stream into which to write sRipTblEntry
     * @param value sRipTblEntry value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sRipTblEntry value)
    {
        // Mirror of read: the same eight fields in the same order, east before west.
        ostream.write_short (value.eastInStsPri);
        ostream.write_short (value.eastInStsTerm);
        ostream.write_short (value.eastOutStsPri);
        ostream.write_short (value.eastOutStsTerm);
        ostream.write_short (value.westInStsPri);
        ostream.write_short (value.westInStsTerm);
        ostream.write_short (value.westOutStsPri);
        ostream.write_short (value.westOutStsTerm);
    }

}
