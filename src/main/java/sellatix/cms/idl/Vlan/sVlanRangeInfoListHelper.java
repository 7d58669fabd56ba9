/*
 * Converts sVlanRangeInfo arrays to and from the IDL sequence alias sVlanRangeInfoList. write
 * emits the element count and then each range through sVlanRangeInfoHelper, and read consumes them
 * in that order. insert and extract pass an Any through the same pair, and type() builds the alias
 * TypeCode on first use and keeps it in _type.
 */
package sellatix.cms.idl.Vlan;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sVlanRangeInfoListHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(Any a, sVlanRangeInfo[] value) {
        a.type(type());
        OutputStream out = a.create_output_stream();
        write(out, value);
        a.read_value(out.create_input_stream(), type());
    }

    public static sVlanRangeInfo[] extract(Any a) {
        InputStream i = a.create_input_stream();
        return read(i);
    }

    public static TypeCode type() {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded.
            _type = ORB.init().create_alias_tc(id(), "sVlanRangeInfoList",
                    ORB.init().create_sequence_tc(0, sVlanRangeInfoHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:Vlan/sVlanRangeInfoList:1.0";
    }

    public static sVlanRangeInfo[] read(InputStream in) {
        sVlanRangeInfo[] value = null;
        int length = in.read_long();
        try {
            // reject a sequence length larger than the data left in the stream
            int available = in.available();
            // The count is checked against remaining bytes, not elements: with 8 bytes left a
            // count of 10 throws MARSHAL, even though each range takes two unsigned shorts. An
            // available of 0 skips the check.
            if (available > 0 && length > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
            }
        } catch (java.io.IOException ex) {
            // remaining size unknown; read on
        }
        value = new sVlanRangeInfo[length];
        for (int i = 0; i < value.length; ++i) {
            value[i] = sVlanRangeInfoHelper.read(in);
        }
        return value;
    }

    public static void write(OutputStream out, sVlanRangeInfo[] value) {
        out.write_long(value.length);
        for (int i = 0; i < value.length; ++i) {
            sVlanRangeInfoHelper.write(out, value[i]);
        }
    }


}
