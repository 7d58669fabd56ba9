/*
 * Converts eAlsDataError values to and from CORBA streams and Any containers, carrying each value
 * as its int code in an IDL long. The enum TypeCode is built on the first call to type() and
 * cached, and insert sets it on the Any.
 */
package sellatix.cms.idl.If;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for eAlsDataError.
 *
 */
public final class eAlsDataErrorHelper {

    /**
     * Null until type() first runs; after that it holds the cached enum TypeCode.
     */
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // The argument-free ORB.init() returns the singleton ORB, which is enough to build a
            // TypeCode. The eleven names must stay in code order 0 to 10 to match eAlsDataError.
            _type = ORB.init().create_enum_tc(id(),
                    "eAlsDataError", new String[]{"ALS_EX_DATARATE",
                        "ALS_EX_PROTECT_LINE", "ALS_EX_INTERVAL",
                        "ALS_EX_INTERVAL_TRUNK", "ALS_EX_INTERVAL_CLIENT",
                        "ALS_EX_PULSE_WIDTH", "ALS_EX_PULSE_WIDTH_TRUNK",
                        "ALS_EX_PULSE_WIDTH_CLIENT", "ALS_EX_MODE",
                        "ALS_EX_HAS_PROTECTION", "ALS_EX_ALREADY_RESTARTED"});
        }
        return _type;
    }

    public static void insert(Any a,
                              eAlsDataError that) {
        // The value is written to a temporary stream and then read back into the Any together with
        // its TypeCode, so the Any ends up holding its own encoded copy.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eAlsDataError extract(
            Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:If/eAlsDataError:1.0";
    }

    public static eAlsDataError read(
            InputStream istream) {
        // A code outside 0 to 10 read from the stream makes from_int throw BAD_PARAM.
        return eAlsDataError.from_int(istream.read_long());
    }

    public static void write(
            OutputStream ostream,
            eAlsDataError value) {
        ostream.write_long(value.value());
    }

}
