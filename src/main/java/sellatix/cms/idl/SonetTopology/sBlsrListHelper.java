/*
 * Marshals an unbounded list of ring records as an element count followed by each record in turn.
 * Every element goes through sBlsrItemHelper, and read refuses negative or oversized counts.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBlsrListHelper
{
    private static TypeCode _type = null;
    public static void insert (Any a, sBlsrItem[] that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static sBlsrItem[] extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static TypeCode type ()
    {
        if (_type == null) {
            // An alias over an unbounded sequence lets the list keep its own repository id, while
            // the element type comes from sBlsrItemHelper.
            _type = ORB.init ().create_alias_tc (sBlsrListHelper.id (),"sBlsrList", ORB.init().create_sequence_tc (0, sBlsrItemHelper.type ()));
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:SonetTopology/sBlsrList:1.0";
    }

    public static sBlsrItem[] read (InputStream istream)
    {
        sBlsrItem[] value = null;
        int _len0 = istream.read_long ();
        if (_len0 < 0) {
          throw new MARSHAL("Sequence length is negative: " + _len0);
        }
        try {
          // A count of 1000 with 200 bytes buffered throws MARSHAL before the array is allocated.
          // If available() returns 0 or throws, the count is accepted as it stands.
          int available = istream.available();
          if (available > 0 && _len0 > available) {
            throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
          }
        } catch (IOException e) {
          // size unknown; skip the length check
        }
        value = new sBlsrItem[_len0];
        // Elements are read one at a time in order; if one fails partway, the exception propagates
        // and the partly filled array is discarded.
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = sBlsrItemHelper.read (istream);
        return value;
    }

    public static void write (OutputStream ostream, sBlsrItem[] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            sBlsrItemHelper.write (ostream, value[_i0]);
    }

}
