/*
 * Marshals sSpanningTreeList, a sequence of tSpanningTreeId values carried in Java as short[], to
 * and from CORBA streams and Any values. On the wire the sequence is a long element count followed
 * by that many ushort values. read and write must stay in step with each other, and insert and
 * extract route an Any through them.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class sSpanningTreeListHelper
{
  private static final String _id = "IDL:Epos/sSpanningTreeList:1.0";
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
        // A bound of 0 makes this an unbounded sequence, named as an alias so the repository id
        // travels with it.
        _type = orb.create_alias_tc (id (), "sSpanningTreeList", orb.create_sequence_tc (0, sellatix.cms.idl.Epos.tSpanningTreeIdHelper.type ()));
      }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static short[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The count read here sizes the array. It is checked against available() only when the stream
    // reports a positive figure, and an IOException from available() skips the check. A negative
    // count is not tested here and fails when the array is created.
    int length = istream.read_long ();
    try
      {
        int available = istream.available ();
        if (available > 0 && length > available)   throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length);
      }
    catch (java.io.IOException e) {}
    short value[] = new short[length];
    // All elements are read in one bulk call, so for a count of 3 exactly three ushort values are
    // consumed.
    istream.read_ushort_array (value, 0, length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short[] value)
  {
    // The count goes first so read can size its array before the elements arrive.
    ostream.write_long (value.length);
    ostream.write_ushort_array (value, 0, value.length);
  }

}
