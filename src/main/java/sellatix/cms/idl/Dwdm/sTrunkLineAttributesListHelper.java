/*
 * Serialises arrays of trunk line attribute structs as a counted CORBA sequence: a 32-bit element
 * count, then each element through sTrunkLineAttributesHelper, whose field order sets the layout
 * of each element. type() names it an alias of an unbounded sequence of that struct. insert and
 * extract carry the same bytes inside an Any.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sTrunkLineAttributesListHelper
{
  /**
   * Built once on demand; building it also calls sTrunkLineAttributesHelper.type().
   */
  private static TypeCode _type = null;

  public static void insert (Any any, sTrunkLineAttributes[] val)
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static sTrunkLineAttributes[] extract (Any any)
  {
    return read(any.create_input_stream());
  }

  public static TypeCode type ()
  {
    if (_type == null)
      _type = ORB.init().create_alias_tc(id(), "sTrunkLineAttributesList", ORB.init ().create_sequence_tc (0,
          sTrunkLineAttributesHelper.type()));
    return _type;
  }

  public static String id()
  {
    return "IDL:Dwdm/sTrunkLineAttributesList:1.0";
  }

  public static sTrunkLineAttributes[] read (InputStream _in)
  {
    sTrunkLineAttributes[] _result;
    int size = _in.read_long();
    try {
    int available = _in.available();
    // Compares the element count with the bytes remaining, not with the bytes the elements need. A
    // count of 10 with 40 bytes left passes, and any shortfall only surfaces later from the
    // element reads.
    if (available > 0 && size > available)
      throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + size);
    } catch (IOException ex) { }
    _result = new sTrunkLineAttributes[size];
    for (int _l = 0; _l < _result.length; _l++)
      _result[_l] = sTrunkLineAttributesHelper.read(_in);
    return _result;
  }

  public static void write (OutputStream _out, sTrunkLineAttributes[] _s)
  {
    // An empty array writes only the count 0.
    _out.write_long(_s.length);
      for (int _l = 0; _l < _s.length; _l++)
        sTrunkLineAttributesHelper.write(_out, _s[_l]);
  }

}
