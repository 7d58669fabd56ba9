package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : SnmpV3PrivProtocol
 */ 
public final class SnmpV3PrivProtocolHelper
{
    /**
     * Cached after the first type() call; the check is unsynchronized, so a race can build a
     * duplicate.
     */
    private static TypeCode _type = null;
    /**
     * Insert SnmpV3PrivProtocol into an any
     * @param a an any
     * @param t SnmpV3PrivProtocol value
     */
    public static void insert( Any a, SnmpV3PrivProtocol t )
    {
        // Sets the type before writing, so the any is labelled with the enum TypeCode.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract SnmpV3PrivProtocol from an any
     * @param a an any
     * @return the extracted SnmpV3PrivProtocol value
     */
    public static SnmpV3PrivProtocol extract( Any a )
    {
        // Out-of-range ordinals are rejected by from_int with BAD_PARAM.
        return read(a.create_input_stream());
    }

    /**
     * Returns SnmpV3PrivProtocol's type
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            // Member positions define the ordinals, NONE 0 and DES 1, and must match
            // SnmpV3PrivProtocol.
            _type = ORB.init().create_enum_tc(SnmpV3PrivProtocolHelper.id(), "SnmpV3PrivProtocol",
                new String[] { "SnmpV3Priv_NONE", "SnmpV3Priv_DES" } );
        }
        return _type;
    }

    /**
     * Returns SnmpV3PrivProtocol' type ID
     * @return a type ID
     */
    public static String id()
    {
        return "IDL:Node/SnmpV3PrivProtocol:1.0";
    }

    /**
     * Read SnmpV3PrivProtocol from a marshalled stream
     * @param istream the input stream
     * @return the readed SnmpV3PrivProtocol value
     */
    public static SnmpV3PrivProtocol read(InputStream istream)
    {
        // The enum ordinal is read as a 32-bit CORBA long.
        int value = istream.read_long();
        return SnmpV3PrivProtocol.from_int(value);
    }

    /**
     * Write SnmpV3PrivProtocol into a marshalled stream
     * @param ostream the output stream
     * @param value SnmpV3PrivProtocol value
     */
    public static void write(OutputStream ostream, SnmpV3PrivProtocol value)
    {
        // Marshals only the ordinal; a null argument throws NullPointerException.
        ostream.write_long(value.value());
    }

}
