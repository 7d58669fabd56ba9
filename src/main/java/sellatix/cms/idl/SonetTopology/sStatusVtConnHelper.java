/*
 * Converts sStatusVtConn values to and from CORBA streams and Any containers, and supplies their
 * struct TypeCode. The four fields are handled in a fixed order. VtConnectionHelper and
 * eVcatMemStatusHelper take the connection and status, and the index and member number are written
 * directly as unsigned long and unsigned short. type() caches its TypeCode in _type after the
 * first call, and sStatusVtConnListHelper uses it as its element type. insert and extract go
 * through write and read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStatusVtConn
 */
public final class sStatusVtConnHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStatusVtConn into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStatusVtConn that)
    {
        // The Any's own output stream receives the encoding, which read_value then loads back
        // along with the TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStatusVtConn from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStatusVtConn extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStatusVtConn
     * @return a TypeCode object describing sStatusVtConn
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The members must list the same fields, in the same order and with the same kinds,
            // that write and read use. memNum takes tVcatMemNumHelper's TypeCode, while the stream
            // calls treat it as an unsigned short.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStatusVtConn",
                new StructMember[]
                {
                    new StructMember ("vtConn", VtConnectionHelper.type (), null),
                    new StructMember ("connObjIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("status", eVcatMemStatusHelper.type (), null),
                    new StructMember ("memNum", tVcatMemNumHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStatusVtConn
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sStatusVtConn:1.0";
    }

    /**
     * Read sStatusVtConn from a marshalled stream
     * @param istream the input stream from which to read sStatusVtConn
     * @return the value read from the stream
     */
    public static sStatusVtConn read (org.omg.CORBA.portable.InputStream istream)
    {
        sStatusVtConn value = new sStatusVtConn ();
        value.vtConn = VtConnectionHelper.read (istream);
        // read_ulong returns a signed Java int. For example, a wire value of 2147483648 becomes
        // -2147483648.
        value.connObjIndex = istream.read_ulong ();
        value.status = eVcatMemStatusHelper.read (istream);
        // read_ushort returns a signed Java short. For example, a wire value of 40000 becomes
        // -25536.
        value.memNum = istream.read_ushort ();
        return value;
    }

    /**
     * Write sStatusVtConn into a marshalled stream
     * @param ostream the output stream into which to write sStatusVtConn
     * @param value sStatusVtConn value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStatusVtConn value)
    {
        // This order must mirror read: connection, index, status, member number.
        VtConnectionHelper.write (ostream, value.vtConn);
        ostream.write_ulong (value.connObjIndex);
        eVcatMemStatusHelper.write (ostream, value.status);
        ostream.write_ushort (value.memNum);
    }

}
