/*
 * Marshals the sSvlanConnectionList alias, an unbounded sequence of sSvlanConnectionItem, as a
 * signed long count followed by each item in order through sSvlanConnectionItemHelper. type()
 * creates the alias TypeCode on first use and caches it in a static field. insert and extract run
 * the same write and read through an Any.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class sSvlanConnectionListHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public sSvlanConnectionListHelper() {}

    public static void insert(Any any, sSvlanConnectionItem aval[]) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, aval);
        any.read_value(out.create_input_stream(), type());
    }

    public static sSvlanConnectionItem[] extract(Any any) {
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            _type = orb.create_alias_tc(id(), "sSvlanConnectionList",
                    orb.create_sequence_tc(0,
                            sSvlanConnectionItemHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:EtherL2Media/sSvlanConnectionList:1.0";
    }

    public static sSvlanConnectionItem[] read(InputStream i) {
        int len = i.read_long();
        sSvlanConnectionItem aval[] = null;
        try {
            int available = i.available();
            // Checks the count against the bytes the stream reports left, for example a count of 8
            // with 5 available throws MARSHAL. When available is 0 or cannot be read, the check is
            // skipped.
            if (available > 0) {
                // Ensure the length is valid.
                if (len > available)
                    throw new org.omg.CORBA.MARSHAL("Sequence length too large. " +
                            "Only " + available + " available and trying to assign " + len);
            }
        } catch (java.io.IOException e) {}
        aval = new sSvlanConnectionItem[len];
        for (int j = 0; j < aval.length; j++)
            aval[j] = sSvlanConnectionItemHelper.read(i);
        return aval;
    }

    public static void write(OutputStream o, sSvlanConnectionItem aval[]) {
        // aval must not be null; its length is written first, then each item in array order.
        o.write_long(aval.length);
        for (int i = 0; i < aval.length; i++)
            sSvlanConnectionItemHelper.write(o, aval[i]);
    }
}
