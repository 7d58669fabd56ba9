/*
 * Marshals a String array as a counted CORBA sequence of tTraceString: the count goes first, then
 * each string through write_string, and read rebuilds the array in the same order. It carries the
 * sendTTI member of sTrunkLineAttributes. insert and extract move the list through an Any.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class stTraceStringListHelper
{
  private static TypeCode _type = null;

  public static void insert (Any any, String[] val)
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static String[] extract (Any any)
  {
    return read(any.create_input_stream());
  }

  public static TypeCode type ()
  {
    // The element TypeCode comes from tTraceStringHelper, though the strings themselves are sent
    // with plain read_string and write_string.
    if (_type == null)
      _type = ORB.init().create_alias_tc(id(), "stTraceStringList", ORB.init ().create_sequence_tc (0,
          tTraceStringHelper.type()));
    return _type;
  }

  public static String id()
  {
    return "IDL:Dwdm/stTraceStringList:1.0";
  }

  public static String[] read (InputStream _in)
  {
    String[] _result;
    int size = _in.read_long();
    try {
    int available = _in.available();
    // A count of 5 with 3 bytes available throws MARSHAL; when available() returns 0, the count is
    // used unchecked.
    if (available > 0 && size > available)
      throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + size);
    } catch (IOException ex) { }
    _result = new String[size];
    for (int _l = 0; _l < _result.length; _l++)
      _result[_l] = _in.read_string();
    return _result;
  }

  public static void write (OutputStream _out, String[] _s)
  {
    _out.write_long(_s.length);
      for (int _l = 0; _l < _s.length; _l++)
        _out.write_string(_s[_l]);
  }

}
