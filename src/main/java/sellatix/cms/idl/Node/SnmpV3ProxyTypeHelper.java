package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : SnmpV3ProxyType
 */ 
public final class SnmpV3ProxyTypeHelper
{
    /**
     * Lazily built and cached TypeCode; the unsynchronized check may build it twice under a race.
     */
    private static TypeCode _type = null;
    /**
     * Insert SnmpV3ProxyType into an any
     * @param a an any
     * @param t SnmpV3ProxyType value
     */
    public static void insert( Any a, SnmpV3ProxyType t )
    {
        // The type is assigned before the value is written into the any's stream.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract SnmpV3ProxyType from an any
     * @param a an any
     * @return the extracted SnmpV3ProxyType value
     */
    public static SnmpV3ProxyType extract( Any a )
    {
        // Any ordinal outside 0 to 4 makes from_int throw BAD_PARAM.
        return read(a.create_input_stream());
    }

    /**
     * Returns SnmpV3ProxyType's type
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            // Order fixes the ordinals: undefined 0, READ 1, WRITE 2, TRAP 3, INFORM 4.
            _type = ORB.init().create_enum_tc(SnmpV3ProxyTypeHelper.id(), "SnmpV3ProxyType",
                new String[] { "SnmpV3ProxyType_undefined", "SnmpV3ProxyType_READ", "SnmpV3ProxyType_WRITE", "SnmpV3ProxyType_TRAP", "SnmpV3ProxyType_INFORM" } );
        }
        return _type;
    }

    /**
     * Returns SnmpV3ProxyType' type ID
     * @return a type ID
     */
    public static String id()
    {
        return "IDL:Node/SnmpV3ProxyType:1.0";
    }

    /**
     * Read SnmpV3ProxyType from a marshalled stream
     * @param istream the input stream
     * @return the readed SnmpV3ProxyType value
     */
    public static SnmpV3ProxyType read(InputStream istream)
    {
        // The ordinal is carried as a 32-bit CORBA long.
        int value = istream.read_long();
        return SnmpV3ProxyType.from_int(value);
    }

    /**
     * Write SnmpV3ProxyType into a marshalled stream
     * @param ostream the output stream
     * @param value SnmpV3ProxyType value
     */
    public static void write(OutputStream ostream, SnmpV3ProxyType value)
    {
        // Only value() is written, and a null argument throws NullPointerException.
        ostream.write_long(value.value());
    }

}
