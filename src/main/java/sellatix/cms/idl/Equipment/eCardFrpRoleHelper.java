/*
 * Marshals eCardFrpRole as an IDL long holding its ordinal, and describes it with a lazily built
 * enum TypeCode that insert uses to place values into an Any.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eCardFrpRoleHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if(_type == null) {
            // Member names are listed in ordinal order, matching _FRP_MASTER_CARD = 0 and
            // _FRP_SLAVE_CARD = 1.
            _type = ORB.init().create_enum_tc(id(), "eCardFrpRole", new String[] { "FRP_MASTER_CARD", "FRP_SLAVE_CARD" });
        }
        return _type;
    }

    public static void insert(Any a, eCardFrpRole that) {
        // The value is written to a scratch stream, then loaded into the Any together with its
        // TypeCode.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eCardFrpRole extract(Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:Equipment/eCardFrpRole:1.0";
    }

    public static eCardFrpRole read(InputStream _input) {
        // An incoming ordinal outside 0..1 makes from_int throw BAD_PARAM.
        return eCardFrpRole.from_int(_input.read_long());
    }

    public static void write(OutputStream _output, eCardFrpRole _value) {
        _output.write_long(_value.value());
    }
}
