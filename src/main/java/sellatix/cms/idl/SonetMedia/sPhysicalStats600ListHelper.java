/*
 * Marshals sPhysicalStats600List, an alias over an unbounded sequence of sPhysicalStats600 whose
 * element codec is sPhysicalStats600Helper. write sends the element count as a 32-bit long
 * followed by each element. read checks the count, decodes that many elements into a list and
 * converts the list to an array. insert and extract apply this codec to an Any.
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

public final class sPhysicalStats600ListHelper
{
  public static void insert(Any a, sPhysicalStats600[] that)
  {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static sPhysicalStats600[] extract (Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
       _type = ORB.init().create_alias_tc(sPhysicalStats600ListHelper.id(), "sPhysicalStats600List", ORB.init().create_sequence_tc(0, sellatix.cms.idl.SonetMedia.sPhysicalStats600Helper.type()));
    return _type;
  }

  public static String id()
  {
    return "IDL:SonetMedia/sPhysicalStats600List:1.0";
  }

  public static sPhysicalStats600[] read (InputStream istream)
  {
    // The count is checked before any element is decoded. A value below zero throws MARSHAL, and
    // so does a count above a positive available() figure, for example 10 elements against 4
    // reported. A report of zero skips the bound.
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
      list.add (sellatix.cms.idl.SonetMedia.sPhysicalStats600Helper.read (istream));
    }
    sPhysicalStats600 value[] = (sPhysicalStats600[]) list.toArray (new sPhysicalStats600[list.size ()]);
    return value;
  }

  public static void write (OutputStream ostream, sPhysicalStats600[] value)
  {
    // A null array fails here on value.length before anything is written.
    ostream.write_long (value.length);
    for (int _i = 0; _i < value.length; ++_i) {
      sellatix.cms.idl.SonetMedia.sPhysicalStats600Helper.write (ostream, value[_i]);
    }
  }

}
