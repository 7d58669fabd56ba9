/*
 * Converts sStsUpsrAttributes to and from marshalled streams and Any values and supplies its
 * struct TypeCode. write sends the two shorts, then the nested reversion value through
 * sRevertiveBehaviorHelper, then the boolean, and read consumes them in that order. The TypeCode
 * lists the same members in the same order. insert and extract route through write and read, and
 * type() caches its result after the first call.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStsUpsrAttributes
 */
public final class sStsUpsrAttributesHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsUpsrAttributes into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsUpsrAttributes that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsUpsrAttributes from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsUpsrAttributes extract (org.omg.CORBA.Any a)
    {
        // Reads the Any's content directly as this struct, so the Any must have been filled using
        // this helper's TypeCode.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStsUpsrAttributes
     * @return a TypeCode object describing sStsUpsrAttributes
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The two short members share one primitive kind number and the boolean uses another.
            // Each must stay matched to the read and write calls used for that field.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStsUpsrAttributes",
                new StructMember[]
                {
                    new StructMember ("upsrSfBerLevel", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("upsrSdBerLevel", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("upsrReversion", sellatix.cms.idl.Common.sRevertiveBehaviorHelper.type (), null),
                    new StructMember ("upsrSwitchOnPdiP", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsUpsrAttributes
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sStsUpsrAttributes:1.0";
    }

    /**
     * Read sStsUpsrAttributes from a marshalled stream
     * @param istream the input stream from which to read sStsUpsrAttributes
     * @return the value read from the stream
     */
    public static sStsUpsrAttributes read (org.omg.CORBA.portable.InputStream istream)
    {
        sStsUpsrAttributes value = new sStsUpsrAttributes ();
        // The SF level is read before the SD level. Swapping the two here without doing the same
        // in write would silently exchange their values, since both are shorts.
        value.upsrSfBerLevel = istream.read_short ();
        value.upsrSdBerLevel = istream.read_short ();
        // Delegates to the nested helper, which consumes exactly its own fields and leaves the
        // stream at upsrSwitchOnPdiP.
        value.upsrReversion = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (istream);
        value.upsrSwitchOnPdiP = istream.read_boolean ();
        return value;
    }

    /**
     * Write sStsUpsrAttributes into a marshalled stream
     * @param ostream the output stream into which to write sStsUpsrAttributes
     * @param value sStsUpsrAttributes value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsUpsrAttributes value)
    {
        // The order here is the contract with read and with the TypeCode member list.
        ostream.write_short (value.upsrSfBerLevel);
        ostream.write_short (value.upsrSdBerLevel);
        sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write (ostream, value.upsrReversion);
        ostream.write_boolean (value.upsrSwitchOnPdiP);
    }

}
