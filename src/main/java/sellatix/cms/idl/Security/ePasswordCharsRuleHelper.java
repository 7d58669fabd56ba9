/*
 * Converts ePasswordCharsRule values to and from CORBA streams as a long holding value(). It wraps
 * them in an Any using an enum TypeCode that is built once and cached in a static field.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "ePasswordCharsRule"
 */
public final class ePasswordCharsRuleHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            _type = ORB.init().create_enum_tc(id(), "ePasswordCharsRule",
                new String[] {
                    "ONE_EACH_OF_LETTER_NUM_TL1SPECIAL",
                    "ONE_EACH_OF_LETTER_NUM_SPECIAL",
                    "TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_TL1SPECIAL",
                    "TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_SPECIAL",
                }
            );
        }
        return _type;
    }
    /**
     * Writes the value into a fresh stream from the Any, sets the Any's type, then loads the Any
     * from that stream. The Any thus ends up holding the marshalled rule together with its
     * TypeCode.
     */
    public static void insert (Any a, ePasswordCharsRule that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static ePasswordCharsRule extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Security/ePasswordCharsRule:1.0";
    }
    public static ePasswordCharsRule read(InputStream istream) {
        // Values outside 0 through 3 throw BAD_PARAM.
        return ePasswordCharsRule.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, ePasswordCharsRule value) {
        ostream.write_long(value.value());
    }
}
