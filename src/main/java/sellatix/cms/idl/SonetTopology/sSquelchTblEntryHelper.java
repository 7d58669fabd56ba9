/*
 * Converts sSquelchTblEntry to and from the CORBA wire form and Any containers. write sends the
 * east width, source and destination, then the same three for west, then the east and west VT
 * group lists. It delegates the nested structs to sSquelchTblStsInfoEntryHelper and the lists to
 * sSquelchTblVtGroupListHelper, and read consumes the same order. type() lazily builds a struct
 * TypeCode from those helpers' TypeCodes, and insert and extract go through write and read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sSquelchTblEntry
 */
public final class sSquelchTblEntryHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sSquelchTblEntry into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sSquelchTblEntry that)
    {
        // The value is written into the Any's stream and then loaded back with read_value under
        // this struct's TypeCode, so write has to finish first.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sSquelchTblEntry from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sSquelchTblEntry extract (org.omg.CORBA.Any a)
    {
        // Decodes the Any's content with read, so the content must hold the full nested layout,
        // including both VT group lists.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sSquelchTblEntry
     * @return a TypeCode object describing sSquelchTblEntry
     */
    public static TypeCode type ()
    {
        // Built on the first call and cached in _type. The nested helpers' type() methods are
        // called only during that first build.
        if (_type == null)
        {
            // Member order here mirrors read and write. The VT group members take the list alias
            // TypeCode rather than the element struct's, because the Java fields are arrays.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sSquelchTblEntry",
                new StructMember[]
                {
                    new StructMember ("eastStsWidth", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("eastStsSource", sSquelchTblStsInfoEntryHelper.type (), null),
                    new StructMember ("eastStsDestination", sSquelchTblStsInfoEntryHelper.type (), null),
                    new StructMember ("westStsWidth", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("westStsSource", sSquelchTblStsInfoEntryHelper.type (), null),
                    new StructMember ("westStsDestination", sSquelchTblStsInfoEntryHelper.type (), null),
                    new StructMember ("eastVtGroupSquelchList", sSquelchTblVtGroupListHelper.type (), null),
                    new StructMember ("westVtGroupSquelchList", sSquelchTblVtGroupListHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sSquelchTblEntry
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sSquelchTblEntry:1.0";
    }

    /**
     * Read sSquelchTblEntry from a marshalled stream
     * @param istream the input stream from which to read sSquelchTblEntry
     * @return the value read from the stream
     */
    public static sSquelchTblEntry read (org.omg.CORBA.portable.InputStream istream)
    {
        sSquelchTblEntry value = new sSquelchTblEntry ();
        // Fields come off the stream strictly in this order, with the two lists read last. A
        // mismatch at any earlier step shifts every field after it.
        value.eastStsWidth = istream.read_short ();
        value.eastStsSource = sSquelchTblStsInfoEntryHelper.read (istream);
        value.eastStsDestination = sSquelchTblStsInfoEntryHelper.read (istream);
        value.westStsWidth = istream.read_short ();
        value.westStsSource = sSquelchTblStsInfoEntryHelper.read (istream);
        value.westStsDestination = sSquelchTblStsInfoEntryHelper.read (istream);
        value.eastVtGroupSquelchList = sSquelchTblVtGroupListHelper.read (istream);
        value.westVtGroupSquelchList = sSquelchTblVtGroupListHelper.read (istream);
        return value;
    }

    /**
     * Write sSquelchTblEntry into a marshalled stream
     * @param ostream the output stream into which to write sSquelchTblEntry
     * @param value sSquelchTblEntry value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sSquelchTblEntry value)
    {
        // Must stay the exact mirror of read: the six scalar and struct fields first, then the
        // east list, then the west list.
        ostream.write_short (value.eastStsWidth);
        sSquelchTblStsInfoEntryHelper.write (ostream, value.eastStsSource);
        sSquelchTblStsInfoEntryHelper.write (ostream, value.eastStsDestination);
        ostream.write_short (value.westStsWidth);
        sSquelchTblStsInfoEntryHelper.write (ostream, value.westStsSource);
        sSquelchTblStsInfoEntryHelper.write (ostream, value.westStsDestination);
        sSquelchTblVtGroupListHelper.write (ostream, value.eastVtGroupSquelchList);
        sSquelchTblVtGroupListHelper.write (ostream, value.westVtGroupSquelchList);
    }

}
