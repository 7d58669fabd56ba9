/*
 * Marshals an unbounded sequence of sBulk8B10BPmStats as a long count followed by each element,
 * using sBulk8B10BPmStatsHelper. type wraps a sequence TypeCode in an alias named
 * sBulk8B10BPmStatsList, and insert and extract reuse read and write.
 */
package sellatix.cms.idl.Dwdm;

public final class sBulk8B10BPmStatsListHelper
{
  public static void insert (org.omg.CORBA.Any a, sBulk8B10BPmStats[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sBulk8B10BPmStats[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded, so no maximum length is enforced by the
      // TypeCode.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sBulk8B10BPmStatsListHelper.id (), "sBulk8B10BPmStatsList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sBulk8B10BPmStatsHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Dwdm/sBulk8B10BPmStatsList:1.0";
  }

  public static sBulk8B10BPmStats[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sBulk8B10BPmStats value[];
    int _len0 = istream.read_long ();
    try {
      // The count is checked against the bytes the stream reports as available; for example, a
      // count of 5 with 3 bytes available throws MARSHAL. The check is skipped when available
      // returns 0 or throws IOException, and a negative count then fails at the array allocation.
      int available = istream.available();
      if (available > 0 && _len0 > available)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+ available +" available and trying to assign " + _len0);
    } catch(java.io.IOException ex) {
    }
    value = new sBulk8B10BPmStats[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sBulk8B10BPmStatsHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sBulk8B10BPmStats[] value)
  {
    // The full array length is written as the count, so every element must be non-null, because
    // the element writer reads its fields.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sBulk8B10BPmStatsHelper.write (ostream, value[_i0]);
  }

}
