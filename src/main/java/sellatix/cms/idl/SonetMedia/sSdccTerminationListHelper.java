/*
 * Marshals sSdccTerminationList, an alias over an unbounded sequence of sDccId values. write sends
 * the element count as a 32-bit long and then each sDccId through sDccIdHelper. read checks the
 * count, decodes that many elements into a list and returns them as an array. insert and extract
 * use the same codec for an Any.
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

public final class sSdccTerminationListHelper
{
  public static void insert(Any a, sDccId[] that)
  {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static sDccId[] extract (Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
       _type = ORB.init().create_alias_tc(sSdccTerminationListHelper.id(), "sSdccTerminationList", ORB.init().create_sequence_tc(0, sellatix.cms.idl.SonetMedia.sDccIdHelper.type()));
    return _type;
  }

  public static String id()
  {
    return "IDL:SonetMedia/sSdccTerminationList:1.0";
  }

  public static sDccId[] read (InputStream istream)
  {
    // Before decoding, a negative count throws MARSHAL, and so does a count larger than a positive
    // available() value, for example 9 against 8. An IOException from available() is ignored and
    // decoding proceeds.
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
      list.add (sellatix.cms.idl.SonetMedia.sDccIdHelper.read (istream));
    }
    sDccId value[] = (sDccId[]) list.toArray (new sDccId[list.size ()]);
    return value;
  }

  public static void write (OutputStream ostream, sDccId[] value)
  {
    ostream.write_long (value.length);
    for (int _i = 0; _i < value.length; ++_i) {
      sellatix.cms.idl.SonetMedia.sDccIdHelper.write (ostream, value[_i]);
    }
  }

}
