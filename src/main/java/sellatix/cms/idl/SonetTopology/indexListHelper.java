/*
 * Marshals an indexList, an unbounded sequence of unsigned longs mapped to int[], as a length
 * prefix followed by the elements.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class indexListHelper
{
    private static TypeCode _type = null;
    public static void insert (Any a, int[] that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static int[] extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static TypeCode type ()
    {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded, and the alias wrapped around it lets the
            // type keep its own repository id.
            _type = ORB.init ().create_alias_tc (indexListHelper.id (),"indexList", ORB.init().create_sequence_tc (0, tIndexHelper.type ()));
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:SonetTopology/indexList:1.0";
    }

    public static int[] read (InputStream istream)
    {
        int[] value = null;
        int _len0 = istream.read_long ();
        // A negative prefix is rejected before any array is allocated.
        if (_len0 < 0) {
          throw new MARSHAL("Sequence length is negative: " + _len0);
        }
        try {
          // Compares the element count with the bytes still buffered. With 3 bytes available and a
          // length of 5, the read fails with MARSHAL; when available() reports 0 or throws
          // IOException, the check is skipped.
          int available = istream.available();
          if (available > 0 && _len0 > available) {
            throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
          }
        } catch (IOException e) {
          // size unknown; skip the length check
        }
        value = new int[_len0];
        // Elements arrive as unsigned 32-bit values, so any above 2147483647 appear negative in
        // the Java int array.
        istream.read_ulong_array (value, 0, value.length);
        return value;
    }

    public static void write (OutputStream ostream, int[] value)
    {
        ostream.write_long (value.length);
        ostream.write_ulong_array (value, 0, value.length);
    }

}
