package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : SnmpMPM
 */ 
public final class SnmpMPMHelper
{
    /**
     * Cached enum TypeCode, built on first call to type() and reused afterwards; the check is not
     * synchronized, so two threads may each build one.
     */
    private static TypeCode _type = null;
    /**
     * Insert SnmpMPM into an any
     * @param a an any
     * @param t SnmpMPM value
     */
    public static void insert( Any a, SnmpMPM t )
    {
        // The type is set before writing so the any carries the enum TypeCode together with the
        // marshalled value.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract SnmpMPM from an any
     * @param a an any
     * @return the extracted SnmpMPM value
     */
    public static SnmpMPM extract( Any a )
    {
        // An ordinal outside the SnmpMPM range makes from_int reject the value rather than return
        // a placeholder.
        return read(a.create_input_stream());
    }

    /**
     * Returns SnmpMPM's type
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            // Member order must match the ordinals SnmpMPM uses, since the wire carries only the
            // index, for example SNMPV2 is 2.
            _type = ORB.init().create_enum_tc(SnmpMPMHelper.id(), "SnmpMPM",
                new String[] { "UNDEFINED", "SNMPV1", "SNMPV2", "SNMPV3" } );
        }
        return _type;
    }

    /**
     * Returns SnmpMPM' type ID
     * @return a type ID
     */
    public static String id()
    {
        return "IDL:Node/SnmpMPM:1.0";
    }

    /**
     * Read SnmpMPM from a marshalled stream
     * @param istream the input stream
     * @return the readed SnmpMPM value
     */
    public static SnmpMPM read(InputStream istream)
    {
        // A CORBA enum is marshalled as a 32-bit long holding its ordinal.
        int value = istream.read_long();
        return SnmpMPM.from_int(value);
    }

    /**
     * Write SnmpMPM into a marshalled stream
     * @param ostream the output stream
     * @param value SnmpMPM value
     */
    public static void write(OutputStream ostream, SnmpMPM value)
    {
        // Writes only the ordinal; a null value fails here with a NullPointerException.
        ostream.write_long(value.value());
    }

}
