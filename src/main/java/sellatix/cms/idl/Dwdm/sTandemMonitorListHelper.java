/*
 * Marshals sTandemMonitor arrays as a CORBA sequence: write emits the element count and then each
 * monitor through sTandemMonitorHelper, and read consumes them in the same order. insert and
 * extract move the same encoding through an Any. sTrunkLineAttributesHelper uses read, write and
 * type for its tcmList member.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sTandemMonitorListHelper
{
  private static TypeCode _type = null;

  public static void insert (Any any, sTandemMonitor[] val)
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, val);
    // The Any is filled by reading back the bytes just written, tagged with the sequence TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static sTandemMonitor[] extract (Any any)
  {
    // No TypeCode comparison is made here, so the caller must already know that the Any holds this
    // list type.
    return read(any.create_input_stream());
  }

  public static TypeCode type ()
  {
    if (_type == null)
      _type = ORB.init().create_alias_tc(id(), "sTandemMonitorList", ORB.init ().create_sequence_tc (0,
          sTandemMonitorHelper.type()));
    return _type;
  }

  public static String id()
  {
    return "IDL:Dwdm/sTandemMonitorList:1.0";
  }

  public static sTandemMonitor[] read (InputStream _in)
  {
    sTandemMonitor[] _result;
    int size = _in.read_long();
    try {
    int available = _in.available();
    if (available > 0 && size > available)
      throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + size);
    } catch (IOException ex) { }
    // A count of zero yields an empty array and reads no elements.
    _result = new sTandemMonitor[size];
    for (int _l = 0; _l < _result.length; _l++)
      _result[_l] = sTandemMonitorHelper.read(_in);
    return _result;
  }

  public static void write (OutputStream _out, sTandemMonitor[] _s)
  {
    _out.write_long(_s.length);
      for (int _l = 0; _l < _s.length; _l++)
        sTandemMonitorHelper.write(_out, _s[_l]);
  }

}
