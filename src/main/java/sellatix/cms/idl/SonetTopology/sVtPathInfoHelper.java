/*
 * Moves sVtPathInfo values between Java and the CORBA wire form. read and write process
 * vtGroupNum, vtNum and pathWidth in that fixed order, and pass pathWidth to eVtPathWidthHelper.
 * type() lazily builds a matching struct TypeCode once, which the list helper and insert/extract
 * reuse.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtPathInfo
 */
public final class sVtPathInfoHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtPathInfo into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtPathInfo that)
    {
        // The struct is encoded into the Any's own output stream, and the Any is then refilled
        // from those bytes under this TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtPathInfo from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtPathInfo extract (org.omg.CORBA.Any a)
    {
        // The Any's TypeCode is not checked here, so its contents are decoded as if they had this
        // three-field layout.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtPathInfo
     * @return a TypeCode object describing sVtPathInfo
     */
    public static TypeCode type ()
    {
        // The TypeCode is created on the first call and cached in _type, so every caller receives
        // the same instance.
        if (_type == null)
        {
            // The two numeric members use the same primitive kind, which must match the
            // read_ushort/write_ushort calls below. The member order must follow read and write.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtPathInfo",
                new StructMember[]
                {
                    new StructMember ("vtGroupNum", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("vtNum", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("pathWidth", sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtPathInfo
     * @return a String with the id
     */
    public static String id ()
    {
        // This repository id names the struct in its TypeCode, and both ends of a call must agree
        // on it.
        return "IDL:SonetTopology/sVtPathInfo:1.0";
    }

    /**
     * Read sVtPathInfo from a marshalled stream
     * @param istream the input stream from which to read sVtPathInfo
     * @return the value read from the stream
     */
    public static sVtPathInfo read (org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are decoded in wire order into a fresh object, so no state from a previous value
        // is carried over.
        sVtPathInfo value = new sVtPathInfo ();
        value.vtGroupNum = istream.read_ushort ();
        value.vtNum = istream.read_ushort ();
        value.pathWidth = sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.read (istream);
        return value;
    }

    /**
     * Write sVtPathInfo into a marshalled stream
     * @param ostream the output stream into which to write sVtPathInfo
     * @param value sVtPathInfo value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtPathInfo value)
    {
        // A null value throws NullPointerException at once. The write order must stay the same as
        // the read order.
        ostream.write_ushort (value.vtGroupNum);
        ostream.write_ushort (value.vtNum);
        sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.write (ostream, value.pathWidth);
    }

}
