/*
 * Marshals the sMcastReportList alias, a sequence of sMcastReportInfo, as a signed long count
 * followed by each element in order through sMcastReportInfoHelper. insert and extract run the
 * same write and read through an Any, and type() builds the alias TypeCode once and keeps it in a
 * static field for later calls.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class sMcastReportListHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public sMcastReportListHelper() {}

    public static void insert(Any any, sMcastReportInfo aval[]) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, aval);
        any.read_value(out.create_input_stream(), type());
    }

    public static sMcastReportInfo[] extract(Any any) {
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        // Built on the first call and reused after that; the bound 0 given to create_sequence_tc
        // makes the sequence unbounded.
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            _type = orb.create_alias_tc(id(), "sMcastReportList",
                    orb.create_sequence_tc(0,
                            sMcastReportInfoHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:EtherL2Media/sMcastReportList:1.0";
    }

    public static sMcastReportInfo[] read(InputStream i) {
        int len = i.read_long();
        sMcastReportInfo aval[] = null;
        try {
            int available = i.available();
            // The length check runs only when the stream reports bytes left. For example, a count
            // of 10 with 6 bytes available throws MARSHAL before any array is allocated. When
            // available is 0 or cannot be read, the count is taken as sent.
            if (available > 0) {
                // Ensure the length is valid.
                if (len > available)
                    throw new org.omg.CORBA.MARSHAL("Sequence length too large. " +
                            "Only " + available + " available and trying to assign " + len);
            }
        } catch (java.io.IOException e) {}
        aval = new sMcastReportInfo[len];
        for (int j = 0; j < aval.length; j++)
            aval[j] = sMcastReportInfoHelper.read(i);
        return aval;
    }

    public static void write(OutputStream o, sMcastReportInfo aval[]) {
        // aval must not be null; its length goes first so read knows how many elements follow.
        o.write_long(aval.length);
        for (int i = 0; i < aval.length; i++)
            sMcastReportInfoHelper.write(o, aval[i]);
    }
}
