/*
 * Marshals eIosConfigRoute as a single long holding its number. read maps the number back through
 * from_int, and type() builds the enum type code whose label order must follow the numbers 0 to 4.
 */
package sellatix.cms.idl.IosConfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eIosConfigRoute"
 */
public final class eIosConfigRouteHelper
{
    private static TypeCode _type = null;
    /**
     * Builds the type code on first use without locking, so two threads may each build one, and
     * the last assignment is kept.
     */
    public static TypeCode type ()
    {
        if (_type == null) {
            // Labels are listed by position, so TL1 must stay first and CTM fifth to match _TL1
            // through _CTM.
            _type = ORB.init().create_enum_tc(id(), "eIosConfigRoute",
                new String[] {
                    "TL1",
                    "CTC",
                    "CLI",
                    "TCC",
                    "CTM",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eIosConfigRoute that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eIosConfigRoute extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:IosConfig/eIosConfigRoute:1.0";
    }
    /**
     * A number outside 0 to 4 on the stream makes from_int throw BAD_PARAM.
     */
    public static eIosConfigRoute read(InputStream istream) {
        return eIosConfigRoute.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eIosConfigRoute value) {
        ostream.write_long(value.value());
    }
}
