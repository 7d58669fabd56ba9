/*
 * Converts sVlanInfo arrays to and from the IDL sequence alias sVlanInfoList. write emits the
 * element count and then each element through sVlanInfoHelper, and read consumes them in that
 * order. insert and extract pass an Any through the same pair, and type() builds the alias
 * TypeCode on first use and keeps it in _type.
 */
package sellatix.cms.idl.Vlan;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sVlanInfoListHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(Any a, sVlanInfo[] value) {
        // The TypeCode is set first; the value is then written into a stream taken from the Any,
        // and read_value loads those bytes back under the same type.
        a.type(type());
        OutputStream out = a.create_output_stream();
        write(out, value);
        a.read_value(out.create_input_stream(), type());
    }

    public static sVlanInfo[] extract(Any a) {
        InputStream i = a.create_input_stream();
        return read(i);
    }

    public static TypeCode type() {
        if (_type == null) {
            _type = ORB.init().create_alias_tc(id(), "sVlanInfoList",
                    ORB.init().create_sequence_tc(0, sVlanInfoHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:Vlan/sVlanInfoList:1.0";
    }

    public static sVlanInfo[] read(InputStream in) {
        sVlanInfo[] value = null;
        int length = in.read_long();
        try {
            // reject a sequence length larger than the data left in the stream
            int available = in.available();
            // The element count is compared with remaining bytes, not elements: with 3 bytes left
            // a count of 5 throws MARSHAL, and an available of 0 skips the check.
            if (available > 0 && length > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
            }
        } catch (java.io.IOException ex) {
            // remaining size unknown; read on
        }
        value = new sVlanInfo[length];
        for (int i = 0; i < value.length; ++i) {
            value[i] = sVlanInfoHelper.read(in);
        }
        return value;
    }

    public static void write(OutputStream out, sVlanInfo[] value) {
        out.write_long(value.length);
        for (int i = 0; i < value.length; ++i) {
            sVlanInfoHelper.write(out, value[i]);
        }
    }

}
