/*
 * Marshals sAditCreateAttrs for CORBA by delegating its only member to uAdminStateOptHelper. The
 * struct adds no framing of its own, so its wire form is exactly the nested adminState value,
 * written by write() and read by read(). type() builds a struct TypeCode whose one member uses the
 * nested TypeCode, and insert() and extract() route Any handling through the same read and write
 * pair.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sAditCreateAttrs
 */
public final class sAditCreateAttrsHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sAditCreateAttrs into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sAditCreateAttrs that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The struct is encoded into a stream from the Any and read back with its TypeCode, so the
        // Any stores type and bytes together.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sAditCreateAttrs from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sAditCreateAttrs extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sAditCreateAttrs
     * @return a TypeCode object describing sAditCreateAttrs
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The first call here also calls uAdminStateOptHelper.type() to obtain the member
            // TypeCode.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sAditCreateAttrs",
                new StructMember[]
                {
                    new StructMember ("adminState", sellatix.cms.idl.Common.uAdminStateOptHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sAditCreateAttrs
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sAditCreateAttrs:1.0";
    }

    /**
     * Read sAditCreateAttrs from a marshalled stream
     * @param istream the input stream from which to read sAditCreateAttrs
     * @return the value read from the stream
     */
    public static sAditCreateAttrs read (org.omg.CORBA.portable.InputStream istream)
    {
        // A fresh struct is made on every read, so the caller owns the result outright.
        sAditCreateAttrs value = new sAditCreateAttrs ();
        value.adminState = sellatix.cms.idl.Common.uAdminStateOptHelper.read (istream);
        return value;
    }

    /**
     * Write sAditCreateAttrs into a marshalled stream
     * @param ostream the output stream into which to write sAditCreateAttrs
     * @param value sAditCreateAttrs value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sAditCreateAttrs value)
    {
        // This must match the single StructMember in type(); adding a field means updating type(),
        // read() and write() in the same order.
        sellatix.cms.idl.Common.uAdminStateOptHelper.write (ostream, value.adminState);
    }

}
