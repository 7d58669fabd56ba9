package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : SnmpV3ViewTreeFamilyType
 */ 
public final class SnmpV3ViewTreeFamilyTypeHelper
{
    /**
     * Cached after it is first built; the unsynchronized check means two threads may each create
     * one.
     */
    private static TypeCode _type = null;
    /**
     * Insert SnmpV3ViewTreeFamilyType into an any
     * @param a an any
     * @param t SnmpV3ViewTreeFamilyType value
     */
    public static void insert( Any a, SnmpV3ViewTreeFamilyType t )
    {
        // The any must be typed before the value is written into it.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract SnmpV3ViewTreeFamilyType from an any
     * @param a an any
     * @return the extracted SnmpV3ViewTreeFamilyType value
     */
    public static SnmpV3ViewTreeFamilyType extract( Any a )
    {
        // Ordinals outside 0 to 2 cause from_int to throw BAD_PARAM.
        return read(a.create_input_stream());
    }

    /**
     * Returns SnmpV3ViewTreeFamilyType's type
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            // Array position equals ordinal: undefined 0, included 1, excluded 2; reordering would
            // change the meaning on the wire.
            _type = ORB.init().create_enum_tc(SnmpV3ViewTreeFamilyTypeHelper.id(), "SnmpV3ViewTreeFamilyType",
                new String[] { "SnmpV3ViewTreeFamilyType_undefined", "SnmpV3ViewTreeFamilyType_included", "SnmpV3ViewTreeFamilyType_excluded" } );
        }
        return _type;
    }

    /**
     * Returns SnmpV3ViewTreeFamilyType' type ID
     * @return a type ID
     */
    public static String id()
    {
        return "IDL:Node/SnmpV3ViewTreeFamilyType:1.0";
    }

    /**
     * Read SnmpV3ViewTreeFamilyType from a marshalled stream
     * @param istream the input stream
     * @return the readed SnmpV3ViewTreeFamilyType value
     */
    public static SnmpV3ViewTreeFamilyType read(InputStream istream)
    {
        // The enum travels as its ordinal in a 32-bit CORBA long.
        int value = istream.read_long();
        return SnmpV3ViewTreeFamilyType.from_int(value);
    }

    /**
     * Write SnmpV3ViewTreeFamilyType into a marshalled stream
     * @param ostream the output stream
     * @param value SnmpV3ViewTreeFamilyType value
     */
    public static void write(OutputStream ostream, SnmpV3ViewTreeFamilyType value)
    {
        // Only the ordinal is written; a null argument throws NullPointerException.
        ostream.write_long(value.value());
    }

}
