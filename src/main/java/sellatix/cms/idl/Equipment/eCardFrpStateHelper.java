/*
 * Marshals eCardFrpState as an IDL long holding its ordinal, and describes it with a lazily built
 * enum TypeCode that insert uses to place values into an Any.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eCardFrpStateHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if(_type == null) {
            // Member names are listed in ordinal order, matching the constants 0, 1 and 2 in
            // eCardFrpState.
            _type = ORB.init().create_enum_tc(id(), "eCardFrpState", new String[] { "FRP_DISABLED", "FRP_ENABLED",
                    "FRP_FORCED" });
        }
        return _type;
    }

    public static void insert(Any a, eCardFrpState that) {
        // The value is written to a scratch stream, then loaded into the Any together with its
        // TypeCode.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eCardFrpState extract(Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:Equipment/eCardFrpState:1.0";
    }

    public static eCardFrpState read(InputStream _input) {
        // An incoming ordinal outside 0..2 makes from_int throw BAD_PARAM.
        return eCardFrpState.from_int(_input.read_long());
    }

    public static void write(OutputStream _output, eCardFrpState _value) {
        _output.write_long(_value.value());
    }
}
