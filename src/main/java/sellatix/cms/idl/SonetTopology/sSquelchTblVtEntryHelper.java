/*
 * Marshals sSquelchTblVtEntry as two consecutive nested entries, source then destination, by
 * passing each half to sSquelchTblStsInfoEntryHelper. The struct TypeCode reuses that helper's
 * cached TypeCode for both members; it is built on the first type() call and kept in _type
 * afterwards. insert and extract go through write and read, so the Any format is identical to the
 * stream format. sSquelchTblVtListHelper calls read and write here for each element of its
 * sequence.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sSquelchTblVtEntry
 */
public final class sSquelchTblVtEntryHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sSquelchTblVtEntry into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sSquelchTblVtEntry that)
    {
        // Setting the type before writing lets the Any report the right TypeCode. read_value then
        // loads the bytes that write has just produced.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sSquelchTblVtEntry from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sSquelchTblVtEntry extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sSquelchTblVtEntry
     * @return a TypeCode object describing sSquelchTblVtEntry
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Both members share one nested TypeCode, so the first call here also triggers the
            // lazy construction inside sSquelchTblStsInfoEntryHelper.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sSquelchTblVtEntry",
                new StructMember[]
                {
                    new StructMember ("vtSource", sSquelchTblStsInfoEntryHelper.type (), null),
                    new StructMember ("vtDestination", sSquelchTblStsInfoEntryHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sSquelchTblVtEntry
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sSquelchTblVtEntry:1.0";
    }

    /**
     * Read sSquelchTblVtEntry from a marshalled stream
     * @param istream the input stream from which to read sSquelchTblVtEntry
     * @return the value read from the stream
     */
    public static sSquelchTblVtEntry read (org.omg.CORBA.portable.InputStream istream)
    {
        sSquelchTblVtEntry value = new sSquelchTblVtEntry ();
        // Each nested read consumes exactly the bytes written for one entry, so the second call
        // starts at the first byte of the destination.
        value.vtSource = sSquelchTblStsInfoEntryHelper.read (istream);
        value.vtDestination = sSquelchTblStsInfoEntryHelper.read (istream);
        return value;
    }

    /**
     * Write sSquelchTblVtEntry into a marshalled stream
     * @param ostream the output stream into which to write sSquelchTblVtEntry
     * @param value sSquelchTblVtEntry value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sSquelchTblVtEntry value)
    {
        sSquelchTblStsInfoEntryHelper.write (ostream, value.vtSource);
        sSquelchTblStsInfoEntryHelper.write (ostream, value.vtDestination);
    }

}
