/*
 * Converts sSquelchTblStsInfoEntry values to and from CORBA streams and Any containers, and
 * supplies the struct TypeCode that describes them. write and read handle the two fields in a
 * fixed order, nodeId then vtAccessed, and pass the enum field to eVtAccessHelper. insert and
 * extract reuse write and read, so the wire layout is defined in one place. type() builds its
 * TypeCode on first call and caches it in _type, and other helpers nest that cached TypeCode
 * inside their own.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sSquelchTblStsInfoEntry
 */
public final class sSquelchTblStsInfoEntryHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sSquelchTblStsInfoEntry into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sSquelchTblStsInfoEntry that)
    {
        // The value is written into a stream that the Any itself creates. read_value then loads
        // those bytes back together with the TypeCode, so the Any ends up holding both its type
        // and its encoded contents.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sSquelchTblStsInfoEntry from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sSquelchTblStsInfoEntry extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sSquelchTblStsInfoEntry
     * @return a TypeCode object describing sSquelchTblStsInfoEntry
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The member list must name the fields in the same order and with the same kinds that
            // write and read use. The nodeId kind must agree with the read_short and write_short
            // calls below; otherwise Any contents will not match their TypeCode.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sSquelchTblStsInfoEntry",
                new StructMember[]
                {
                    new StructMember ("nodeId", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("vtAccessed", eVtAccessHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sSquelchTblStsInfoEntry
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sSquelchTblStsInfoEntry:1.0";
    }

    /**
     * Read sSquelchTblStsInfoEntry from a marshalled stream
     * @param istream the input stream from which to read sSquelchTblStsInfoEntry
     * @return the value read from the stream
     */
    public static sSquelchTblStsInfoEntry read (org.omg.CORBA.portable.InputStream istream)
    {
        sSquelchTblStsInfoEntry value = new sSquelchTblStsInfoEntry ();
        // The field order mirrors write: the short comes first, then the enum. Any reordering must
        // be made in both methods at once.
        value.nodeId = istream.read_short ();
        value.vtAccessed = eVtAccessHelper.read (istream);
        return value;
    }

    /**
     * Write sSquelchTblStsInfoEntry into a marshalled stream
     * @param ostream the output stream into which to write sSquelchTblStsInfoEntry
     * @param value sSquelchTblStsInfoEntry value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sSquelchTblStsInfoEntry value)
    {
        ostream.write_short (value.nodeId);
        eVtAccessHelper.write (ostream, value.vtAccessed);
    }

}
