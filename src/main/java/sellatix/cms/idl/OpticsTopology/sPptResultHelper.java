/*
 * Converts an sPptItem array, the IDL alias sPptResult, to and from CORBA streams and Any values.
 * write sends the element count as a 32-bit integer and then each element through sPptItemHelper.
 * read takes them back in the same order, so both sides must keep that layout. insert and extract
 * apply the same pair to an Any, and type() builds the alias TypeCode on first use and caches it.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;

public final class sPptResultHelper {
    /**
     * Cached TypeCode; it stays null until the first call to type() fills it.
     */
    private static TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, sPptItem[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
        // The Any gets its TypeCode first and then loads the bytes just written, so it ends up
        // holding both the type and the encoded sequence.
        any.read_value(out.create_input_stream(), type());
    }

    public static sPptItem[] extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded, and sPptItemHelper supplies the element
            // TypeCode.
            _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),
                    "sPptResult",
                    org.omg.CORBA.ORB.init().create_sequence_tc(
                            0,
                            sPptItemHelper.type()
                    )
            );
        }
        return _type;
    }

    public static String id() {
        return "IDL:OpticsTopology/sPptResult:1.0";
    }

    public static sPptItem[] read(org.omg.CORBA.portable.InputStream istream) {
        sPptItem[] new_one = null;
        int _len0 = istream.read_long();
        try {
            // The length check runs only when the stream reports more than zero bytes left. A
            // count of 5 with 3 bytes available throws MARSHAL. A stream that reports 0, or whose
            // available() throws IOException, skips the check.
            int var_size = istream.available();
            if (var_size > 0) {
                if (_len0 > var_size) {
                    throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + var_size + " available and trying to assign " + _len0);
                }
            }
        } catch (java.io.IOException e) {
            // If available fails, just continue
        }
        new_one = new sPptItem[_len0];
        // Each element is read in wire order, so index 0 is the first item write put on the
        // stream.
        for (int _o1 = 0; _o1 < new_one.length; ++_o1) {
            new_one[_o1] = sPptItemHelper.read(istream);
        }
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, sPptItem[] value) {
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0) {
            sPptItemHelper.write(ostream, value[_i0]);
        }
    }

}
