package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : SnmpV3SecurityLevel
 */ 
public final class SnmpV3SecurityLevelHelper
{
    /**
     * Created on the first type() call and cached; the unsynchronized null check allows a racy
     * rebuild.
     */
    private static TypeCode _type = null;
    /**
     * Insert SnmpV3SecurityLevel into an any
     * @param a an any
     * @param t SnmpV3SecurityLevel value
     */
    public static void insert( Any a, SnmpV3SecurityLevel t )
    {
        // The enum TypeCode is assigned to the any before the value is marshalled into it.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract SnmpV3SecurityLevel from an any
     * @param a an any
     * @return the extracted SnmpV3SecurityLevel value
     */
    public static SnmpV3SecurityLevel extract( Any a )
    {
        // An unknown ordinal is rejected with BAD_PARAM.
        return read(a.create_input_stream());
    }

    /**
     * Returns SnmpV3SecurityLevel's type
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            // Name order must match the class ordinals 0 to 3, spellings included, since only the
            // index is sent.
            _type = ORB.init().create_enum_tc(SnmpV3SecurityLevelHelper.id(), "SnmpV3SecurityLevel",
                new String[] { "SecurityLevel_Undefined", "SecurityLevel_noAuthNoPriv", "SecurityLevel_autoNoPriv", "SecurityLevel_authPriv" } );
        }
        return _type;
    }

    /**
     * Returns SnmpV3SecurityLevel' type ID
     * @return a type ID
     */
    public static String id()
    {
        return "IDL:Node/SnmpV3SecurityLevel:1.0";
    }

    /**
     * Read SnmpV3SecurityLevel from a marshalled stream
     * @param istream the input stream
     * @return the readed SnmpV3SecurityLevel value
     */
    public static SnmpV3SecurityLevel read(InputStream istream)
    {
        // The ordinal is read as a 32-bit long.
        int value = istream.read_long();
        return SnmpV3SecurityLevel.from_int(value);
    }

    /**
     * Write SnmpV3SecurityLevel into a marshalled stream
     * @param ostream the output stream
     * @param value SnmpV3SecurityLevel value
     */
    public static void write(OutputStream ostream, SnmpV3SecurityLevel value)
    {
        // Writes the ordinal only; null throws NullPointerException.
        ostream.write_long(value.value());
    }

}
