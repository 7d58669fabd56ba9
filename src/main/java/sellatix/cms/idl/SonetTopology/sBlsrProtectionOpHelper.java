/*
 * Marshals sBlsrProtectionOp for CORBA as its enum member followed by three booleans. kOp is
 * delegated to eBlsrProtectionOpHelper for both its TypeCode and its stream form, and the flags
 * use the ORB's boolean primitives. Because nothing on the wire names the fields, type(), read()
 * and write() must keep kOp, lowRingOp, lowSpanOp and lopAllSpansOp in one order.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sBlsrProtectionOp
 */
public final class sBlsrProtectionOpHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sBlsrProtectionOp into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sBlsrProtectionOp that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Encoding into the Any's stream and reloading with read_value stores the struct TypeCode
        // beside its bytes.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sBlsrProtectionOp from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sBlsrProtectionOp extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sBlsrProtectionOp
     * @return a TypeCode object describing sBlsrProtectionOp
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Kind 8 is tk_boolean in the standard TCKind numbering; the first call also calls
            // eBlsrProtectionOpHelper.type() for the member TypeCode of kOp.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sBlsrProtectionOp",
                new StructMember[]
                {
                    new StructMember ("kOp", eBlsrProtectionOpHelper.type (), null),
                    new StructMember ("lowRingOp", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("lowSpanOp", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("lopAllSpansOp", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sBlsrProtectionOp
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sBlsrProtectionOp:1.0";
    }

    /**
     * Read sBlsrProtectionOp from a marshalled stream
     * @param istream the input stream from which to read sBlsrProtectionOp
     * @return the value read from the stream
     */
    public static sBlsrProtectionOp read (org.omg.CORBA.portable.InputStream istream)
    {
        sBlsrProtectionOp value = new sBlsrProtectionOp ();
        // kOp is decoded first because it precedes the flags on the wire; reading the booleans
        // before it would misalign every later field.
        value.kOp = eBlsrProtectionOpHelper.read (istream);
        value.lowRingOp = istream.read_boolean ();
        value.lowSpanOp = istream.read_boolean ();
        value.lopAllSpansOp = istream.read_boolean ();
        return value;
    }

    /**
     * Write sBlsrProtectionOp into a marshalled stream
     * @param ostream the output stream into which to write sBlsrProtectionOp
     * @param value sBlsrProtectionOp value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sBlsrProtectionOp value)
    {
        // Order mirrors read(): the enum first, then lowRingOp, lowSpanOp and lopAllSpansOp as one
        // boolean each.
        eBlsrProtectionOpHelper.write (ostream, value.kOp);
        ostream.write_boolean (value.lowRingOp);
        ostream.write_boolean (value.lowSpanOp);
        ostream.write_boolean (value.lopAllSpansOp);
    }

}
