/*
 * Marshals the IDL alias vcatMemNumList as a Java short array. It is an unbounded sequence whose
 * element TypeCode comes from tVcatMemNumHelper. write puts a 32-bit element count and then the
 * elements on the stream, and read takes them back in the same order. insert and extract move the
 * array through an Any using those two methods.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Generated from IDL alias <code>vcatMemNumList</code> */

public final class vcatMemNumListHelper {
    private static TypeCode _type = null;
    /**
     * Encodes the array into a scratch stream obtained from the Any, then loads those bytes back
     * into the Any under this alias type.
     */
    public static void insert (Any a, short[] that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static short[] extract (Any a) {
        return read(a.create_input_stream());
    }

    public static TypeCode type () {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded.
            _type = 
                ORB.init().create_alias_tc(id(), "vcatMemNumList", ORB.init().create_sequence_tc(0, tVcatMemNumHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:SonetTopology/vcatMemNumList:1.0";
    }

    public static short[] read (InputStream istream) {
          short value[] ;
          int _len0 = istream.read_long();
          try { 
              int _a = istream.available();
              // Compares the element count with the bytes reported available. For example, a count
              // of 10 with 4 bytes left throws MARSHAL before any allocation. If available()
              // returns 0 or throws IOException, the check is skipped.
              if (_a > 0 && _len0 > _a)
                  throw new MARSHAL("Sequence length too large. Only " + _a + " available and trying to assign " + _len0);
          } catch (IOException e) {
          } // ignore the exception
          value = new short[_len0];
          istream.read_ushort_array(value, 0, value.length);
        return value;
    }

    public static void write (OutputStream ostream, short[] value) {
        ostream.write_long(value.length);
        ostream.write_ushort_array(value, 0, value.length);
    }

}
