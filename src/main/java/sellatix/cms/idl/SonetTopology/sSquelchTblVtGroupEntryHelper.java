/*
 * Marshals sSquelchTblVtGroupEntry by writing the path width through eVtPathWidthHelper and then
 * the entry list through sSquelchTblVtListHelper, and reads them back in the same order. Its
 * TypeCode joins those two helpers' TypeCodes into one struct description, built once and cached
 * in _type. insert and extract are thin wrappers over write and read. sSquelchTblVtGroupListHelper
 * calls read and write for every element of a group list.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sSquelchTblVtGroupEntry
 */
public final class sSquelchTblVtGroupEntryHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sSquelchTblVtGroupEntry into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sSquelchTblVtGroupEntry that)
    {
        // Writing into the Any's own stream and then calling read_value gives the Any the encoded
        // value together with its TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sSquelchTblVtGroupEntry from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sSquelchTblVtGroupEntry extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sSquelchTblVtGroupEntry
     * @return a TypeCode object describing sSquelchTblVtGroupEntry
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The vtSquelchList member is described by the alias TypeCode from
            // sSquelchTblVtListHelper rather than by a bare sequence, so the alias name and
            // repository id travel with it.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sSquelchTblVtGroupEntry",
                new StructMember[]
                {
                    new StructMember ("vtWidth", sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.type (), null),
                    new StructMember ("vtSquelchList", sSquelchTblVtListHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sSquelchTblVtGroupEntry
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sSquelchTblVtGroupEntry:1.0";
    }

    /**
     * Read sSquelchTblVtGroupEntry from a marshalled stream
     * @param istream the input stream from which to read sSquelchTblVtGroupEntry
     * @return the value read from the stream
     */
    public static sSquelchTblVtGroupEntry read (org.omg.CORBA.portable.InputStream istream)
    {
        sSquelchTblVtGroupEntry value = new sSquelchTblVtGroupEntry ();
        value.vtWidth = sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.read (istream);
        // The list read begins with its element count, so it must come after the width read.
        // Swapping these two lines would take width bytes as the count.
        value.vtSquelchList = sSquelchTblVtListHelper.read (istream);
        return value;
    }

    /**
     * Write sSquelchTblVtGroupEntry into a marshalled stream
     * @param ostream the output stream into which to write sSquelchTblVtGroupEntry
     * @param value sSquelchTblVtGroupEntry value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sSquelchTblVtGroupEntry value)
    {
        sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.write (ostream, value.vtWidth);
        sSquelchTblVtListHelper.write (ostream, value.vtSquelchList);
    }

}
