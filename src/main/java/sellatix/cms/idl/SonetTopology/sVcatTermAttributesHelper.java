/*
 * Converts sVcatTermAttributes to and from CORBA streams and Any values, and describes it with a
 * struct TypeCode. write and read move the five fields in one fixed order, and insert and extract
 * reuse them through a stream tied to the Any. type() builds its TypeCode once and keeps it in a
 * static field that every later call returns, including the calls made by insert. id() supplies
 * the repository id used in that TypeCode.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVcatTermAttributes
 */
public final class sVcatTermAttributesHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVcatTermAttributes into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVcatTermAttributes that)
    {
        // insert marshals into a stream created by the target Any, then read_value loads those
        // bytes back into the Any under this TypeCode, so the Any's contents come only from write.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVcatTermAttributes from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVcatTermAttributes extract (org.omg.CORBA.Any a)
    {
        // Decodes whatever the Any holds with this struct's layout; the Any's own TypeCode is not
        // consulted here.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVcatTermAttributes
     * @return a TypeCode object describing sVcatTermAttributes
     */
    public static TypeCode type ()
    {
        // Built only on the first call; later calls return the stored instance.
        if (_type == null)
        {
            // The order and kinds of the members must match the order and stream calls of read and
            // write, or an Any built by insert would describe its bytes wrongly.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVcatTermAttributes",
                new StructMember[]
                {
                    new StructMember ("numOfTxMems", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("numOfRxMems", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("mode", eVcatModeHelper.type (), null),
                    new StructMember ("direction", sellatix.cms.idl.Circuits.eCircuitDirectionHelper.type (), null),
                    new StructMember ("extBuffer", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVcatTermAttributes
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sVcatTermAttributes:1.0";
    }

    /**
     * Read sVcatTermAttributes from a marshalled stream
     * @param istream the input stream from which to read sVcatTermAttributes
     * @return the value read from the stream
     */
    public static sVcatTermAttributes read (org.omg.CORBA.portable.InputStream istream)
    {
        sVcatTermAttributes value = new sVcatTermAttributes ();
        // Fields are read in exactly the order write emits them, so reordering either method alone
        // misaligns every later field on the stream.
        value.numOfTxMems = istream.read_ushort ();
        value.numOfRxMems = istream.read_ushort ();
        value.mode = eVcatModeHelper.read (istream);
        value.direction = sellatix.cms.idl.Circuits.eCircuitDirectionHelper.read (istream);
        value.extBuffer = istream.read_boolean ();
        return value;
    }

    /**
     * Write sVcatTermAttributes into a marshalled stream
     * @param ostream the output stream into which to write sVcatTermAttributes
     * @param value sVcatTermAttributes value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVcatTermAttributes value)
    {
        ostream.write_ushort (value.numOfTxMems);
        ostream.write_ushort (value.numOfRxMems);
        eVcatModeHelper.write (ostream, value.mode);
        sellatix.cms.idl.Circuits.eCircuitDirectionHelper.write (ostream, value.direction);
        ostream.write_boolean (value.extBuffer);
    }

}
