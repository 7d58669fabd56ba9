/*
 * Marshals sOchncPathDiagnosticItem to and from CORBA streams and Any values, and supplies its
 * TypeCode and repository id. Each item is a state, handled by eOchncDiagStateHelper, followed by
 * portTargetIdx as an unsigned long. read() and write() keep that order, and the list helper calls
 * them once per element. insert() and extract() go through the same methods, and type() caches a
 * TypeCode whose members follow the same sequence.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOchncPathDiagnosticItem
 */
public final class sOchncPathDiagnosticItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOchncPathDiagnosticItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOchncPathDiagnosticItem that)
    {
        // Encodes into a stream taken from the Any, then read_value loads the bytes back into the
        // Any tagged with this TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOchncPathDiagnosticItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOchncPathDiagnosticItem extract (org.omg.CORBA.Any a)
    {
        // Reads directly from the Any's stream, with no TypeCode check in this method.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOchncPathDiagnosticItem
     * @return a TypeCode object describing sOchncPathDiagnosticItem
     */
    public static TypeCode type ()
    {
        // Built once from the ORB singleton and cached. The state member's TypeCode comes from
        // eOchncDiagStateHelper.
        if (_type == null)
        {
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOchncPathDiagnosticItem",
                new StructMember[]
                {
                    new StructMember ("state", eOchncDiagStateHelper.type (), null),
                    new StructMember ("portTargetIdx", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOchncPathDiagnosticItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOchncPathDiagnosticItem:1.0";
    }

    /**
     * Read sOchncPathDiagnosticItem from a marshalled stream
     * @param istream the input stream from which to read sOchncPathDiagnosticItem
     * @return the value read from the stream
     */
    public static sOchncPathDiagnosticItem read (org.omg.CORBA.portable.InputStream istream)
    {
        // state is decoded before portTargetIdx to match write(). portTargetIdx arrives as an
        // unsigned 32-bit value, so 4294967295 becomes -1 here.
        sOchncPathDiagnosticItem value = new sOchncPathDiagnosticItem ();
        value.state = eOchncDiagStateHelper.read (istream);
        value.portTargetIdx = istream.read_ulong ();
        return value;
    }

    /**
     * Write sOchncPathDiagnosticItem into a marshalled stream
     * @param ostream the output stream into which to write sOchncPathDiagnosticItem
     * @param value sOchncPathDiagnosticItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchncPathDiagnosticItem value)
    {
        // The same state-then-index order is used by read() and in type().
        eOchncDiagStateHelper.write (ostream, value.state);
        ostream.write_ulong (value.portTargetIdx);
    }

}
