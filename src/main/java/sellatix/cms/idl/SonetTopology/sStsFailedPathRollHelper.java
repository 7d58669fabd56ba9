/*
 * Converts sStsFailedPathRoll to and from marshalled streams and Any values and provides its
 * struct TypeCode. read and write handle the four fields in one shared order, passing each one to
 * its own type's helper. insert and extract layer an Any on top of the same pair. The TypeCode is
 * assembled once into a static field, and its member list follows that same order.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStsFailedPathRoll
 */
public final class sStsFailedPathRollHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsFailedPathRoll into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsFailedPathRoll that)
    {
        // The value is encoded into the Any's own output stream, then loaded back into the Any
        // under this TypeCode. The Any thus holds encoded data, not the caller's object.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsFailedPathRoll from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsFailedPathRoll extract (org.omg.CORBA.Any a)
    {
        // Decodes with this struct's layout without checking the Any's TypeCode first, so the Any
        // must already hold an sStsFailedPathRoll.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStsFailedPathRoll
     * @return a TypeCode object describing sStsFailedPathRoll
     */
    public static TypeCode type ()
    {
        // The TypeCode is built only when _type is still null; every later call returns the same
        // instance.
        if (_type == null)
        {
            // The member order here matches read and write: rollFromPath, rollToPath, rollMode,
            // rollError. Both path members share the sStsPathDef TypeCode.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStsFailedPathRoll",
                new StructMember[]
                {
                    new StructMember ("rollFromPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("rollToPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("rollMode", eRollModeHelper.type (), null),
                    new StructMember ("rollError", sellatix.cms.idl.OnsError.eProvDataErrorHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsFailedPathRoll
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sStsFailedPathRoll:1.0";
    }

    /**
     * Read sStsFailedPathRoll from a marshalled stream
     * @param istream the input stream from which to read sStsFailedPathRoll
     * @return the value read from the stream
     */
    public static sStsFailedPathRoll read (org.omg.CORBA.portable.InputStream istream)
    {
        // read fills a blank instance field by field in wire order. Swapping the two path reads
        // would silently exchange from and to, since both have the same type.
        sStsFailedPathRoll value = new sStsFailedPathRoll ();
        value.rollFromPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.rollToPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.rollMode = eRollModeHelper.read (istream);
        value.rollError = sellatix.cms.idl.OnsError.eProvDataErrorHelper.read (istream);
        return value;
    }

    /**
     * Write sStsFailedPathRoll into a marshalled stream
     * @param ostream the output stream into which to write sStsFailedPathRoll
     * @param value sStsFailedPathRoll value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsFailedPathRoll value)
    {
        // write uses the same order as read. A null value throws NullPointerException on its first
        // field access.
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.rollFromPath);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.rollToPath);
        eRollModeHelper.write (ostream, value.rollMode);
        sellatix.cms.idl.OnsError.eProvDataErrorHelper.write (ostream, value.rollError);
    }

}
