/*
 * Marshals the sQosPolicyMapList alias, an unbounded sequence of sQosPolicyMap, as a signed long
 * count followed by each struct in order through sQosPolicyMapHelper. type() builds the alias
 * TypeCode on first use and caches it. insert and extract reuse write and read through an Any.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class sQosPolicyMapListHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public sQosPolicyMapListHelper() {}

    public static void insert(Any any, sQosPolicyMap aval[]) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, aval);
        any.read_value(out.create_input_stream(), type());
    }

    public static sQosPolicyMap[] extract(Any any) {
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            _type = orb.create_alias_tc(id(), "sQosPolicyMapList",
                    orb.create_sequence_tc(0,
                            sQosPolicyMapHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:EtherL2Media/sQosPolicyMapList:1.0";
    }

    public static sQosPolicyMap[] read(InputStream i) {
        int len = i.read_long();
        sQosPolicyMap aval[] = null;
        try {
            int available = i.available();
            // Throws MARSHAL only when the stream reports bytes left and the count exceeds them,
            // for example a count of 50 with 12 available. Otherwise the array is sized from the
            // count.
            if (available > 0) {
                // Ensure the length is valid.
                if (len > available)
                    throw new org.omg.CORBA.MARSHAL("Sequence length too large. " +
                            "Only " + available + " available and trying to assign " + len);
            }
        } catch (java.io.IOException e) {}
        aval = new sQosPolicyMap[len];
        for (int j = 0; j < aval.length; j++)
            aval[j] = sQosPolicyMapHelper.read(i);
        return aval;
    }

    public static void write(OutputStream o, sQosPolicyMap aval[]) {
        // aval must not be null; the count precedes the elements so read can size its array.
        o.write_long(aval.length);
        for (int i = 0; i < aval.length; i++)
            sQosPolicyMapHelper.write(o, aval[i]);
    }
}
