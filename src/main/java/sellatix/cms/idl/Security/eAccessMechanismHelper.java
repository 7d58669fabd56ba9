/*
 * Marshals eAccessMechanism values as a CORBA long holding value() and rebuilds them with
 * from_int. It also supplies a lazily created enum TypeCode that is used when values are put into
 * or read from an Any.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eAccessMechanism"
 */
public final class eAccessMechanismHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Names are listed in value order, because an enum TypeCode identifies members by
            // position: index 0 is SHELL_ACCESS and index 5 is MAX_ACCESS.
            _type = ORB.init().create_enum_tc(id(), "eAccessMechanism",
                new String[] {
                    "SHELL_ACCESS",
                    "EMS_ACCESS",
                    "SNMP_ACCESS",
                    "TL1_ACCESS",
                    "PCLI_ACCESS",
                    "MAX_ACCESS",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eAccessMechanism that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eAccessMechanism extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Security/eAccessMechanism:1.0";
    }
    public static eAccessMechanism read(InputStream istream) {
        // An int outside 0 through 5 read from the stream makes from_int throw BAD_PARAM.
        return eAccessMechanism.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eAccessMechanism value) {
        ostream.write_long(value.value());
    }
}
