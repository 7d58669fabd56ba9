/*
 * Converts sStsLoopbackItem to and from marshalled streams and Any values and supplies its struct
 * TypeCode. read and write process loopbackRef, connectionIndex and loopbackPath in that fixed
 * order. The nested types go through their helpers, and the index is sent as an unsigned long.
 * insert and extract reuse read and write around an Any, and the TypeCode is built on first
 * request and then cached.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStsLoopbackItem
 */
public final class sStsLoopbackItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsLoopbackItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsLoopbackItem that)
    {
        // The value is encoded into a stream the Any created, then read back into the Any under
        // this TypeCode, so the Any keeps the encoded form.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsLoopbackItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsLoopbackItem extract (org.omg.CORBA.Any a)
    {
        // No TypeCode check happens here; the Any must already hold this struct.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStsLoopbackItem
     * @return a TypeCode object describing sStsLoopbackItem
     */
    public static TypeCode type ()
    {
        // The TypeCode is built once, and later calls return the cached _type.
        if (_type == null)
        {
            // The members must list the three fields in read/write order. The primitive kind given
            // for connectionIndex has to match read_ulong/write_ulong.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStsLoopbackItem",
                new StructMember[]
                {
                    new StructMember ("loopbackRef", StsLoopbackHelper.type (), null),
                    new StructMember ("connectionIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("loopbackPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsLoopbackItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sStsLoopbackItem:1.0";
    }

    /**
     * Read sStsLoopbackItem from a marshalled stream
     * @param istream the input stream from which to read sStsLoopbackItem
     * @return the value read from the stream
     */
    public static sStsLoopbackItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sStsLoopbackItem value = new sStsLoopbackItem ();
        value.loopbackRef = StsLoopbackHelper.read (istream);
        // read_ulong places the unsigned wire value into a signed int with its bits unchanged.
        value.connectionIndex = istream.read_ulong ();
        value.loopbackPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        return value;
    }

    /**
     * Write sStsLoopbackItem into a marshalled stream
     * @param ostream the output stream into which to write sStsLoopbackItem
     * @param value sStsLoopbackItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsLoopbackItem value)
    {
        // write follows read's order exactly. A null value throws NullPointerException on the
        // first field access.
        StsLoopbackHelper.write (ostream, value.loopbackRef);
        ostream.write_ulong (value.connectionIndex);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.loopbackPath);
    }

}
