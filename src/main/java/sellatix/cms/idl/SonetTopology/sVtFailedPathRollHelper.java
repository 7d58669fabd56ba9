/*
 * Encodes and decodes sVtFailedPathRoll for CORBA by chaining element helpers: two sVtDef values,
 * then the roll mode, then the eProvDataError value. The byte layout is defined entirely by the
 * order of these calls in read and write. type() assembles a struct TypeCode from those helpers'
 * TypeCodes once and caches it, and insert/extract reuse read and write around an Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtFailedPathRoll
 */
public final class sVtFailedPathRollHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtFailedPathRoll into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtFailedPathRoll that)
    {
        // The value is marshalled into a stream taken from the Any, and the Any is then reloaded
        // from that stream's bytes under this TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtFailedPathRoll from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtFailedPathRoll extract (org.omg.CORBA.Any a)
    {
        // Whatever the Any holds is decoded with this layout, without first comparing its
        // TypeCode.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtFailedPathRoll
     * @return a TypeCode object describing sVtFailedPathRoll
     */
    public static TypeCode type ()
    {
        // Only the first call builds the TypeCode. Because that build calls sVtDefHelper.type(),
        // the sVtDef TypeCode also gets built and cached there if no one has requested it yet.
        if (_type == null)
        {
            // Member order mirrors read and write. rollFromPath and rollToPath both point at the
            // single cached sVtDef TypeCode.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtFailedPathRoll",
                new StructMember[]
                {
                    new StructMember ("rollFromPath", sVtDefHelper.type (), null),
                    new StructMember ("rollToPath", sVtDefHelper.type (), null),
                    new StructMember ("rollMode", eRollModeHelper.type (), null),
                    new StructMember ("rollError", sellatix.cms.idl.OnsError.eProvDataErrorHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtFailedPathRoll
     * @return a String with the id
     */
    public static String id ()
    {
        // The repository id becomes the TypeCode id, and the other side of a call must use the
        // same string to recognise this struct.
        return "IDL:SonetTopology/sVtFailedPathRoll:1.0";
    }

    /**
     * Read sVtFailedPathRoll from a marshalled stream
     * @param istream the input stream from which to read sVtFailedPathRoll
     * @return the value read from the stream
     */
    public static sVtFailedPathRoll read (org.omg.CORBA.portable.InputStream istream)
    {
        // The two sVtDef values are read back to back with nothing between them, so the first one
        // on the wire always becomes rollFromPath.
        sVtFailedPathRoll value = new sVtFailedPathRoll ();
        value.rollFromPath = sVtDefHelper.read (istream);
        value.rollToPath = sVtDefHelper.read (istream);
        value.rollMode = eRollModeHelper.read (istream);
        value.rollError = sellatix.cms.idl.OnsError.eProvDataErrorHelper.read (istream);
        return value;
    }

    /**
     * Write sVtFailedPathRoll into a marshalled stream
     * @param ostream the output stream into which to write sVtFailedPathRoll
     * @param value sVtFailedPathRoll value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtFailedPathRoll value)
    {
        // A null value, rollFromPath or rollToPath throws NullPointerException. If rollToPath is
        // the null one, rollFromPath has already been written, leaving partial bytes in the
        // stream.
        sVtDefHelper.write (ostream, value.rollFromPath);
        sVtDefHelper.write (ostream, value.rollToPath);
        eRollModeHelper.write (ostream, value.rollMode);
        sellatix.cms.idl.OnsError.eProvDataErrorHelper.write (ostream, value.rollError);
    }

}
