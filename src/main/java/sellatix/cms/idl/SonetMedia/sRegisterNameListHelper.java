/*
 * Marshals sRegisterNameList, an alias over an unbounded sequence of unbounded strings. write
 * sends the count as a 32-bit long followed by each string. read checks the count, then reads that
 * many strings and returns them as a String array. insert and extract apply this codec to an Any.
 */
package sellatix.cms.idl.SonetMedia;

import java.io.IOException;
import java.util.ArrayList;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sRegisterNameListHelper
{
  public static void insert(Any a, String[] that)
  {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String[] extract (Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
       _type = ORB.init().create_alias_tc(sRegisterNameListHelper.id(), "sRegisterNameList", ORB.init().create_sequence_tc(0, ORB.init().create_string_tc(0)));
    return _type;
  }

  public static String id()
  {
    return "IDL:SonetMedia/sRegisterNameList:1.0";
  }

  public static String[] read (InputStream istream)
  {
    // A negative count throws MARSHAL, and so does a count above a positive available() result,
    // for instance 6 strings with 5 reported. When available() reports 0, the loop reads the full
    // count without that bound.
    int length = istream.read_long ();

    if (length < 0)
      throw new MARSHAL ("Sequence length negative: " + length);

    // the length check is skipped when the stream cannot report its size
    try {
      int _len = istream.available ();

      if (_len > 0 && length > _len)
        throw new MARSHAL ("Sequence length too large. Only " + _len + " available and trying to assign " + length);
    } catch (IOException _ex) {
    }

    ArrayList list = new ArrayList ();
    for (int __index = 0; __index < length; ++__index) {
      list.add (istream.read_string ());
    }
    String value[] = (String[]) list.toArray (new String[list.size ()]);
    return value;
  }

  public static void write (OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int _i = 0; _i < value.length; ++_i) {
      ostream.write_string (value[_i]);
    }
  }

}
