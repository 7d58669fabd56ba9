/*
 * Marshals sOchncPathDef arrays as the unbounded sequence alias sOchncPathDefList, which
 * sOchncConnectionItemHelper uses for its paths field. write sends the count as a long followed by
 * each element. read takes the count, checks it against the bytes available and reads that many
 * elements. The alias type code is cached after it is first built.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncPathDefListHelper
{
  private static String  _id = "IDL:SonetTopology/sOchncPathDefList:1.0";

  public static void insert (org.omg.CORBA.Any a, sOchncPathDef [] that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOchncPathDef [] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sOchncPathDefListHelper.id (), "sOchncPathDefList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.SonetTopology.sOchncPathDefHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sOchncPathDef [] read (org.omg.CORBA.portable.InputStream istream)
  {
    sOchncPathDef value[] = null;
    int _len0 = istream.read_long ();
    // Check length.
    try {
      int _avail = istream.available();
      // For example, a count of 12 with 6 bytes available throws MARSHAL. If available() returns 0
      // or throws IOException, the array is allocated without this check.
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avail +
                                        " available and trying to assign " + _len0);
    }
    catch (java.io.IOException _ex) {}

    value = new sOchncPathDef[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.SonetTopology.sOchncPathDefHelper.read (istream);

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchncPathDef[] value)
  {
    // Paths keep the order given, and read fills its array index by index in that same order.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.SonetTopology.sOchncPathDefHelper.write (ostream, value[_i0]);
  }

}
