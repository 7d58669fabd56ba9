/*
 * Converts sVtTapItem to and from its CORBA encoding and Any values. read and write handle the
 * seven members in one shared order. They hand the reference, the mode enum and the four paths to
 * their helpers, and the tap number to ushort calls. type describes the same members in the same
 * order and is cached in a static field. insert and extract are thin wrappers over write and read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtTapItem
 */
public final class sVtTapItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtTapItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtTapItem that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        // Sets the TypeCode first, and read_value below reuses it to load the bytes written by
        // write.
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtTapItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtTapItem extract (org.omg.CORBA.Any a)
    {
        // Reads by position, so the Any must hold an sVtTapItem encoding.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtTapItem
     * @return a TypeCode object describing sVtTapItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Member order and kinds must match read and write exactly. The from_int kind for
            // tapNumber has to describe the same unsigned short that read_ushort and write_ushort
            // use.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtTapItem",
                new StructMember[]
                {
                    new StructMember ("tapRef", VtTapHelper.type (), null),
                    new StructMember ("tapNumber", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("tapMode", eTestAccessModeHelper.type (), null),
                    new StructMember ("tapA", sVtDefHelper.type (), null),
                    new StructMember ("tapB", sVtDefHelper.type (), null),
                    new StructMember ("pathE", sVtDefHelper.type (), null),
                    new StructMember ("pathF", sVtDefHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtTapItem
     * @return a String with the id
     */
    public static String id ()
    {
        // Repository id shared with the TypeCode; changing it stops matching with peers built from
        // the same IDL.
        return "IDL:SonetTopology/sVtTapItem:1.0";
    }

    /**
     * Read sVtTapItem from a marshalled stream
     * @param istream the input stream from which to read sVtTapItem
     * @return the value read from the stream
     */
    public static sVtTapItem read (org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are filled in wire order. tapA, tapB, pathE and pathF are all sVtDef, so
        // reordering them would raise no error and silently mix up the paths.
        sVtTapItem value = new sVtTapItem ();
        value.tapRef = VtTapHelper.read (istream);
        // A wire value of 65535 becomes -1 in the signed short.
        value.tapNumber = istream.read_ushort ();
        value.tapMode = eTestAccessModeHelper.read (istream);
        value.tapA = sVtDefHelper.read (istream);
        value.tapB = sVtDefHelper.read (istream);
        value.pathE = sVtDefHelper.read (istream);
        value.pathF = sVtDefHelper.read (istream);
        return value;
    }

    /**
     * Write sVtTapItem into a marshalled stream
     * @param ostream the output stream into which to write sVtTapItem
     * @param value sVtTapItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtTapItem value)
    {
        // Same order as read; a change here without the matching change in read and type breaks
        // decoding on the other side.
        VtTapHelper.write (ostream, value.tapRef);
        ostream.write_ushort (value.tapNumber);
        eTestAccessModeHelper.write (ostream, value.tapMode);
        sVtDefHelper.write (ostream, value.tapA);
        sVtDefHelper.write (ostream, value.tapB);
        sVtDefHelper.write (ostream, value.pathE);
        sVtDefHelper.write (ostream, value.pathF);
    }

}
