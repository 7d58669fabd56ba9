/*
 * Converts sUnprotectedLineItem to and from marshalled streams and Any values and supplies its
 * struct TypeCode. Four of the five fields are nested types marshalled by their own helpers, and
 * only poolIndex is written directly, as an unsigned long. read and write walk the fields in one
 * fixed order, and the TypeCode lists them in that order too. type() builds the TypeCode once and
 * caches it, and insert and extract go through write and read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sUnprotectedLineItem
 */
public final class sUnprotectedLineItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sUnprotectedLineItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sUnprotectedLineItem that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sUnprotectedLineItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sUnprotectedLineItem extract (org.omg.CORBA.Any a)
    {
        // Decodes the Any's content as this struct without looking at its TypeCode, so the Any
        // must hold such a value.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sUnprotectedLineItem
     * @return a TypeCode object describing sUnprotectedLineItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // No primitive kind appears here. poolIndex takes its TypeCode from tPoolIndexHelper,
            // while read and write move it with read_ulong and write_ulong.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sUnprotectedLineItem",
                new StructMember[]
                {
                    new StructMember ("element", UnprotectedLineHelper.type (), null),
                    new StructMember ("elementData", sElementDataHelper.type (), null),
                    new StructMember ("provision", sUnprotectedLineProvisionHelper.type (), null),
                    new StructMember ("pool", sellatix.cms.idl.SonetMedia.PoolHelper.type (), null),
                    new StructMember ("poolIndex", sellatix.cms.idl.SonetMedia.tPoolIndexHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sUnprotectedLineItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sUnprotectedLineItem:1.0";
    }

    /**
     * Read sUnprotectedLineItem from a marshalled stream
     * @param istream the input stream from which to read sUnprotectedLineItem
     * @return the value read from the stream
     */
    public static sUnprotectedLineItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sUnprotectedLineItem value = new sUnprotectedLineItem ();
        // Each nested helper reads exactly its own fields, leaving the stream positioned at the
        // next member.
        value.element = UnprotectedLineHelper.read (istream);
        value.elementData = sElementDataHelper.read (istream);
        value.provision = sUnprotectedLineProvisionHelper.read (istream);
        value.pool = sellatix.cms.idl.SonetMedia.PoolHelper.read (istream);
        // The trailing unsigned value lands in an int, so 4294967295 reads as -1.
        value.poolIndex = istream.read_ulong ();
        return value;
    }

    /**
     * Write sUnprotectedLineItem into a marshalled stream
     * @param ostream the output stream into which to write sUnprotectedLineItem
     * @param value sUnprotectedLineItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sUnprotectedLineItem value)
    {
        // The order element, elementData, provision, pool, poolIndex must match read. Any change
        // there must be made here too.
        UnprotectedLineHelper.write (ostream, value.element);
        sElementDataHelper.write (ostream, value.elementData);
        sUnprotectedLineProvisionHelper.write (ostream, value.provision);
        sellatix.cms.idl.SonetMedia.PoolHelper.write (ostream, value.pool);
        ostream.write_ulong (value.poolIndex);
    }

}
