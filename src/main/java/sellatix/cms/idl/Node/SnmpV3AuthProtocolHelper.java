package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : SnmpV3AuthProtocol
 */ 
public final class SnmpV3AuthProtocolHelper
{
    /**
     * Built lazily on the first type() call and cached; the null check is not synchronized.
     */
    private static TypeCode _type = null;
    /**
     * Insert SnmpV3AuthProtocol into an any
     * @param a an any
     * @param t SnmpV3AuthProtocol value
     */
    public static void insert( Any a, SnmpV3AuthProtocol t )
    {
        // The TypeCode has to be set on the any first so its contents are typed as this enum.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract SnmpV3AuthProtocol from an any
     * @param a an any
     * @return the extracted SnmpV3AuthProtocol value
     */
    public static SnmpV3AuthProtocol extract( Any a )
    {
        // Reads the ordinal back; a value from another enum or out of range throws BAD_PARAM.
        return read(a.create_input_stream());
    }

    /**
     * Returns SnmpV3AuthProtocol's type
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            // Names must stay in ordinal order, NONE 0, MD5 1, SHA 2, because only the index is
            // sent.
            _type = ORB.init().create_enum_tc(SnmpV3AuthProtocolHelper.id(), "SnmpV3AuthProtocol",
                new String[] { "SnmpV3Auth_NONE", "SnmpV3Auth_MD5", "SnmpV3Auth_SHA" } );
        }
        return _type;
    }

    /**
     * Returns SnmpV3AuthProtocol' type ID
     * @return a type ID
     */
    public static String id()
    {
        return "IDL:Node/SnmpV3AuthProtocol:1.0";
    }

    /**
     * Read SnmpV3AuthProtocol from a marshalled stream
     * @param istream the input stream
     * @return the readed SnmpV3AuthProtocol value
     */
    public static SnmpV3AuthProtocol read(InputStream istream)
    {
        // Enum ordinals travel as a CORBA long, which is 32 bits.
        int value = istream.read_long();
        return SnmpV3AuthProtocol.from_int(value);
    }

    /**
     * Write SnmpV3AuthProtocol into a marshalled stream
     * @param ostream the output stream
     * @param value SnmpV3AuthProtocol value
     */
    public static void write(OutputStream ostream, SnmpV3AuthProtocol value)
    {
        // Only the int ordinal is written; null input throws NullPointerException.
        ostream.write_long(value.value());
    }

}
