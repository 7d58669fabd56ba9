/*
 * Marshals sOnePlusOneItem to and from CORBA streams and Any values, and supplies its TypeCode and
 * repository id. write() hands each of the first four members to its own helper (OnePlusOneHelper,
 * sElementDataHelper, sOnePlusOneProvisionHelper, PoolHelper) and then writes poolIndex as an
 * unsigned long. read() decodes the same five fields in the same order. insert() and extract()
 * reuse these methods, and the list helper calls them once per array element.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOnePlusOneItem
 */
public final class sOnePlusOneItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOnePlusOneItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOnePlusOneItem that)
    {
        // Encodes into a scratch stream from the Any, then read_value copies the bytes into the
        // Any under this TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOnePlusOneItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOnePlusOneItem extract (org.omg.CORBA.Any a)
    {
        // Decodes from the Any's stream without a TypeCode comparison, so the Any must already
        // hold this struct.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOnePlusOneItem
     * @return a TypeCode object describing sOnePlusOneItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Built on first use and cached. poolIndex is described here by the tPoolIndex alias
            // TypeCode, while read() and write() handle its value as a plain unsigned long.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOnePlusOneItem",
                new StructMember[]
                {
                    new StructMember ("element", OnePlusOneHelper.type (), null),
                    new StructMember ("elementData", sElementDataHelper.type (), null),
                    new StructMember ("provision", sOnePlusOneProvisionHelper.type (), null),
                    new StructMember ("pool", sellatix.cms.idl.SonetMedia.PoolHelper.type (), null),
                    new StructMember ("poolIndex", sellatix.cms.idl.SonetMedia.tPoolIndexHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOnePlusOneItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOnePlusOneItem:1.0";
    }

    /**
     * Read sOnePlusOneItem from a marshalled stream
     * @param istream the input stream from which to read sOnePlusOneItem
     * @return the value read from the stream
     */
    public static sOnePlusOneItem read (org.omg.CORBA.portable.InputStream istream)
    {
        // The fields are filled in the same order write() emits them. Each nested helper consumes
        // exactly its own field's bytes before the next one starts.
        sOnePlusOneItem value = new sOnePlusOneItem ();
        value.element = OnePlusOneHelper.read (istream);
        value.elementData = sElementDataHelper.read (istream);
        value.provision = sOnePlusOneProvisionHelper.read (istream);
        value.pool = sellatix.cms.idl.SonetMedia.PoolHelper.read (istream);
        // The last field is read as an unsigned 32-bit value into an int, so 4294967295 becomes
        // -1.
        value.poolIndex = istream.read_ulong ();
        return value;
    }

    /**
     * Write sOnePlusOneItem into a marshalled stream
     * @param ostream the output stream into which to write sOnePlusOneItem
     * @param value sOnePlusOneItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOnePlusOneItem value)
    {
        // The write order must stay identical to read() and to the member list in type().
        OnePlusOneHelper.write (ostream, value.element);
        sElementDataHelper.write (ostream, value.elementData);
        sOnePlusOneProvisionHelper.write (ostream, value.provision);
        sellatix.cms.idl.SonetMedia.PoolHelper.write (ostream, value.pool);
        ostream.write_ulong (value.poolIndex);
    }

}
