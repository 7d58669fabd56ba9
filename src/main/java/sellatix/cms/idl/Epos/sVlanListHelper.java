/*
 * Marshals sVlanList, a sequence of tVlanId values from the Vlan module held as short[], to and
 * from CORBA streams and Any values. On the wire the sequence is a long element count followed by
 * that many ushort values. insert and extract route an Any through write and read, and type()
 * describes an unbounded sequence under the list's alias id.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class sVlanListHelper
{
  private static final String _id = "IDL:Epos/sVlanList:1.0";
  public static void insert (Any a, short[] that)
  {
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static short[] extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // The element TypeCode comes from sellatix.cms.idl.Vlan.tVlanIdHelper, so this list
        // depends on that module's id type.
        _type = orb.create_alias_tc (id (), "sVlanList", orb.create_sequence_tc (0, sellatix.cms.idl.Vlan.tVlanIdHelper.type ()));
      }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static short[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The count is checked against available() only when that figure is positive; otherwise the
    // array is created at the full count read from the stream.
    int length = istream.read_long ();
    try
      {
        int available = istream.available ();
        if (available > 0 && length > available)   throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length);
      }
    catch (java.io.IOException e) {}
    short value[] = new short[length];
    // All elements are read in one bulk call; Java short holds each ushort bit pattern.
    istream.read_ushort_array (value, 0, length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short[] value)
  {
    ostream.write_long (value.length);
    ostream.write_ushort_array (value, 0, value.length);
  }

}
