/*
 * Marshals sPathStats600List, an alias over an unbounded sequence (bound 0) of sPathStats600.
 * write emits the element count as a 32-bit long and then each element through
 * sPathStats600Helper. read reverses this after checking the count, collecting the elements into a
 * list and returning them as an array. insert and extract wrap the same codec for an Any.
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

public final class sPathStats600ListHelper
{
  public static void insert(Any a, sPathStats600[] that)
  {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static sPathStats600[] extract (Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
       _type = ORB.init().create_alias_tc(sPathStats600ListHelper.id(), "sPathStats600List", ORB.init().create_sequence_tc(0, sellatix.cms.idl.SonetMedia.sPathStats600Helper.type()));
    return _type;
  }

  public static String id()
  {
    return "IDL:SonetMedia/sPathStats600List:1.0";
  }

  public static sPathStats600[] read (InputStream istream)
  {
    // A negative count is rejected, and so is a count greater than a positive available() value. A
    // count of 5 with 3 reported throws MARSHAL, while a report of 0 lets any count through to the
    // loop.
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
      list.add (sellatix.cms.idl.SonetMedia.sPathStats600Helper.read (istream));
    }
    sPathStats600 value[] = (sPathStats600[]) list.toArray (new sPathStats600[list.size ()]);
    return value;
  }

  public static void write (OutputStream ostream, sPathStats600[] value)
  {
    ostream.write_long (value.length);
    for (int _i = 0; _i < value.length; ++_i) {
      sellatix.cms.idl.SonetMedia.sPathStats600Helper.write (ostream, value[_i]);
    }
  }

}
