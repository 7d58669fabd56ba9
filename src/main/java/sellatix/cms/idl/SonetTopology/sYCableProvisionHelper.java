/*
 * Marshals sYCableProvision as two unsigned longs, a nested sRevertiveBehavior struct and a
 * boolean, in that order. The nested struct goes through its own helper. type() builds and caches
 * a struct TypeCode whose members follow the same order, so read, write and type() must change
 * together. insert copies a written value into an Any through read_value; extract decodes one with
 * read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sYCableProvision
 */
public final class sYCableProvisionHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sYCableProvision into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sYCableProvision that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        // The value is written to a scratch stream first; read_value below then copies it into the
        // Any together with this TypeCode.
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sYCableProvision from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sYCableProvision extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sYCableProvision
     * @return a TypeCode object describing sYCableProvision
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Kind 5 must match the read_ulong and write_ulong used for main and protect, and kind
            // 8 the boolean used for bidirectional; member order follows the fields.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sYCableProvision",
                new StructMember[]
                {
                    new StructMember ("main", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("protect", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("reversion", sellatix.cms.idl.Common.sRevertiveBehaviorHelper.type (), null),
                    new StructMember ("bidirectional", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sYCableProvision
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sYCableProvision:1.0";
    }

    /**
     * Read sYCableProvision from a marshalled stream
     * @param istream the input stream from which to read sYCableProvision
     * @return the value read from the stream
     */
    public static sYCableProvision read (org.omg.CORBA.portable.InputStream istream)
    {
        sYCableProvision value = new sYCableProvision ();
        // The reads follow write's order, so reversion is decoded only after both unsigned longs
        // have been consumed.
        value.main = istream.read_ulong ();
        value.protect = istream.read_ulong ();
        value.reversion = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (istream);
        value.bidirectional = istream.read_boolean ();
        return value;
    }

    /**
     * Write sYCableProvision into a marshalled stream
     * @param ostream the output stream into which to write sYCableProvision
     * @param value sYCableProvision value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sYCableProvision value)
    {
        // Negative Java ints go out as their unsigned 32-bit pattern; for example -1 is sent as
        // 4294967295.
        ostream.write_ulong (value.main);
        ostream.write_ulong (value.protect);
        sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write (ostream, value.reversion);
        ostream.write_boolean (value.bidirectional);
    }

}
