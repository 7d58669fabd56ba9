/*
 * Converts arrays of sPassThruAttributes to and from a CORBA sequence encoding and an Any, passing
 * each element to sPassThruAttributesHelper. On the wire the list is a signed 32-bit count
 * followed by that many elements. type() describes it as a named alias of an unbounded sequence.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPassThruAttributesListHelper
{
  /**
   * Cached TypeCode, built by the first type() call and then reused by insert and by any caller of
   * type().
   */
  private static TypeCode _type = null;

  public static void insert (Any any, sPassThruAttributes[] val)
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static sPassThruAttributes[] extract (Any any)
  {
    return read(any.create_input_stream());
  }

  public static TypeCode type ()
  {
    // A sequence bound of 0 means unbounded, so the TypeCode places no limit on the array length.
    if (_type == null)
      _type = ORB.init().create_alias_tc(id(), "sPassThruAttributesList", ORB.init ().create_sequence_tc (0,
          sPassThruAttributesHelper.type()));
    return _type;
  }

  public static String id()
  {
    return "IDL:Dwdm/sPassThruAttributesList:1.0";
  }

  public static sPassThruAttributes[] read (InputStream _in)
  {
    sPassThruAttributes[] _result;
    int size = _in.read_long();
    try {
    // Checks the count against the bytes left before allocating: a count of 1000 with 40 bytes
    // available throws MARSHAL. When available() returns 0 or throws IOException, the check is
    // skipped and the count is used as read.
    int available = _in.available();
    if (available > 0 && size > available)
      throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + size);
    } catch (IOException ex) { }
    _result = new sPassThruAttributes[size];
    for (int _l = 0; _l < _result.length; _l++)
      _result[_l] = sPassThruAttributesHelper.read(_in);
    return _result;
  }

  public static void write (OutputStream _out, sPassThruAttributes[] _s)
  {
    _out.write_long(_s.length);
      for (int _l = 0; _l < _s.length; _l++)
        sPassThruAttributesHelper.write(_out, _s[_l]);
  }

}
