/*
 * Marshals sBridgePortList, an alias for an unbounded sequence whose element TypeCode comes from
 * tIndexHelper, held in Java as int[]. write sends the length as a long followed by the elements
 * as ulongs, and read checks the length before allocating and filling the array.
 */
package sellatix.cms.idl.Epos;

import sellatix.cms.idl.If.tIndexHelper;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBridgePortListHelper {
    private static TypeCode _type = null;

    public static void insert(Any a, int[] that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static int[] extract(Any a) {
        return read(a.create_input_stream());
    }

    public static TypeCode type() {
        if (_type == null) {
            _type = ORB.init().create_alias_tc(id(), "sBridgePortList", ORB.init().create_sequence_tc(0, tIndexHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:Epos/sBridgePortList:1.0";
    }

    public static int[] read(InputStream istream) {
        int len = istream.read_long();
        // A negative count would make new int[len] fail, so it is rejected first as MARSHAL.
        if (len < 0) {
            throw new MARSHAL("Negative sequence length " + len);
        }
        try {
            int available = istream.available();
            // Rejects counts larger than the stream reports available: len 100 with 40 available
            // throws MARSHAL. When available() returns 0 or throws IOException, the check is
            // skipped and allocation goes ahead.
            if (available > 0 && len > available) {
                throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + len);
            }
        } catch (IOException ex) {}
        int[] value = new int[len];
        istream.read_ulong_array(value, 0, len);
        return value;
    }

    public static void write(OutputStream ostream, int[] value) {
        ostream.write_long(value.length);
        ostream.write_ulong_array(value, 0, value.length);
    }
}
