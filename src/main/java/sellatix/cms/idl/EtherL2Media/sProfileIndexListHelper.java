/*
 * Marshals sProfileIndexList, an unbounded sequence of tProfileIndex, as a Java short array: a
 * signed long count, then the elements as unsigned 16-bit values in one bulk array call. type()
 * caches the alias TypeCode on first use. insert and extract wrap the same read and write around
 * an Any.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class sProfileIndexListHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public sProfileIndexListHelper() {}

    public static void insert(Any any, short aval[]) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, aval);
        any.read_value(out.create_input_stream(), type());
    }

    public static short[] extract(Any any) {
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            _type = orb.create_alias_tc(id(), "sProfileIndexList",
                    orb.create_sequence_tc(0,
                            tProfileIndexHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:EtherL2Media/sProfileIndexList:1.0";
    }

    public static short[] read(InputStream i) {
        int len = i.read_long();
        short aval[] = null;
        try {
            int available = i.available();
            // Rejects a count larger than the bytes the stream reports left, for example a count
            // of 40 with 20 available. When available is 0 or cannot be read, the count is
            // trusted.
            if (available > 0) {
                // Ensure the length is valid.
                if (len > available)
                    throw new org.omg.CORBA.MARSHAL("Sequence length too large. " +
                            "Only " + available + " available and trying to assign " + len);
            }
        } catch (java.io.IOException e) {}
        aval = new short[len];
        // Values above 32767 on the wire arrive as negative shorts; the unsigned number is
        // recovered with value & 0xFFFF.
        i.read_ushort_array(aval, 0, aval.length);
        return aval;
    }

    public static void write(OutputStream o, short aval[]) {
        o.write_long(aval.length);
        o.write_ushort_array(aval, 0, aval.length);
    }
}
