/*
 * Marshals sStaticAddressList, a sequence of sStaticAddress structs, to and from CORBA streams and
 * Any values. On the wire the sequence is a long element count followed by each struct in turn as
 * written by sStaticAddressHelper. insert and extract route an Any through write and read, and
 * type() builds an unbounded sequence TypeCode under the list's alias id.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class sStaticAddressListHelper
{
  private static final String _id = "IDL:Epos/sStaticAddressList:1.0";
  public static void insert (Any a, sStaticAddress[] that)
  {
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sStaticAddress[] extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // A sequence bound of 0 means the list is unbounded.
        _type = orb.create_alias_tc (id (), "sStaticAddressList", orb.create_sequence_tc (0, sellatix.cms.idl.Epos.sStaticAddressHelper.type ()));
      }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static sStaticAddress[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The length check against available() only compares element count with byte count, and it
    // runs only when the stream reports a positive value; an IOException from available() skips
    // it.
    int length = istream.read_long ();
    try
      {
        int available = istream.available ();
        if (available > 0 && length > available)   throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length);
      }
    catch (java.io.IOException e) {}
    sStaticAddress value[] = new sStaticAddress[length];
    // Structs are read one by one, so a count of 3 makes three sStaticAddressHelper.read calls in
    // array order.
    for (int i = 0;i < value.length; ++i)
      value[i] = sellatix.cms.idl.Epos.sStaticAddressHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sStaticAddress[] value)
  {
    // Each element is passed to sStaticAddressHelper.write, so a null entry reaches that helper as
    // null.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      sellatix.cms.idl.Epos.sStaticAddressHelper.write (ostream, value[i]);
  }

}
