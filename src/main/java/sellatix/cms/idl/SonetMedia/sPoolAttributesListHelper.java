/*
 * Marshals sPoolAttributesList, an alias over an unbounded sequence of sPoolAttributes. write
 * sends the element count as a 32-bit long and then each element through sPoolAttributesHelper.
 * read validates the count, decodes the elements one after another into a list and returns them as
 * an array. insert and extract apply the same pair to an Any.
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

public final class sPoolAttributesListHelper
{
  public static void insert(Any a, sPoolAttributes[] that)
  {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static sPoolAttributes[] extract (Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
       _type = ORB.init().create_alias_tc(sPoolAttributesListHelper.id(), "sPoolAttributesList", ORB.init().create_sequence_tc(0, sellatix.cms.idl.SonetMedia.sPoolAttributesHelper.type()));
    return _type;
  }

  public static String id()
  {
    return "IDL:SonetMedia/sPoolAttributesList:1.0";
  }

  public static sPoolAttributes[] read (InputStream istream)
  {
    // Counts are bounded before decoding. A negative count throws MARSHAL, and so does one
    // exceeding a positive available() value, such as 7 against 2. A count of 0 returns an empty
    // array.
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
      list.add (sellatix.cms.idl.SonetMedia.sPoolAttributesHelper.read (istream));
    }
    sPoolAttributes value[] = (sPoolAttributes[]) list.toArray (new sPoolAttributes[list.size ()]);
    return value;
  }

  public static void write (OutputStream ostream, sPoolAttributes[] value)
  {
    // Each element's pool reference and nested list are written by sPoolAttributesHelper, so this
    // loop contributes only the leading count.
    ostream.write_long (value.length);
    for (int _i = 0; _i < value.length; ++_i) {
      sellatix.cms.idl.SonetMedia.sPoolAttributesHelper.write (ostream, value[_i]);
    }
  }

}
