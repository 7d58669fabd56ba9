/*
 * Marshals int arrays as a sequence of tOpticalPower values. write sends the length as a long
 * followed by the elements; read takes the length back, checks it against the stream's available
 * count when that count is positive, then fills a new array of that size. type() is an alias over
 * an unbounded sequence, built once and cached.
 */
package sellatix.cms.idl.Optics;

public final class tOpticalPowerListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Optics.tOpticalPowerListHelper.id (), "tOpticalPowerList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Optics.tOpticalPowerHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tOpticalPowerList:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    // Example: a length of 10 with 8 reported available throws MARSHAL; with 0 reported, or if
    // available() throws IOException, no check is made.
    int _len0 = istream.read_long ();
    try {
      int _available = istream.available();
      if ((_available>0) && (_len0>_available))
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _available + " available and trying to assign " + _len0);
    } catch (java.io.IOException _ex) { }
    value = new int[_len0];
    istream.read_long_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    ostream.write_long (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
