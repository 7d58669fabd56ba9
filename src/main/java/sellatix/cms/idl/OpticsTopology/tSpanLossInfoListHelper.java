/*
 * Marshals arrays of sSpanLossInfo as the IDL alias tSpanLossInfoList. write emits the element
 * count and then each element via sSpanLossInfoHelper, and read rebuilds a new array in that same
 * order. insert and extract carry the array through a CORBA Any using that pair. type lazily
 * creates the alias TypeCode and keeps it in a static field shared by every caller.
 */
package sellatix.cms.idl.OpticsTopology;

public final class tSpanLossInfoListHelper
{
  /**
   * Cached alias TypeCode; it stays null until the first call to type().
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.sSpanLossInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value loads the freshly written bytes into the Any under the tSpanLossInfoList
    // TypeCode, replacing whatever the Any held before.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.sSpanLossInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Wraps an unbounded (bound 0) sequence of the sSpanLossInfo TypeCode in an alias named
      // tSpanLossInfoList with this helper's id.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OpticsTopology.tSpanLossInfoListHelper.id (), "tSpanLossInfoList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sSpanLossInfoHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/tSpanLossInfoList:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.sSpanLossInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sSpanLossInfo value[] = null;
    int _len0 = istream.read_long ();
    try {
      int _availableLen = istream.available();
      if ( _availableLen > 0 ) {
        // A claimed count larger than the available bytes throws MARSHAL; for example, a count of
        // 12 with 7 bytes available fails. A count of 0 yields an empty array and no element
        // reads.
        if ( _len0 > _availableLen )
    throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only "+ _availableLen +" available and trying to assign "+ _len0);
      }
    }
    catch( java.io.IOException e ) {
      /*don't throw for this exception*/
    }
    value = new sellatix.cms.idl.OpticsTopology.sSpanLossInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.OpticsTopology.sSpanLossInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sSpanLossInfo[] value)
  {
    // value must not be null; the count is written first so that read can size its array before it
    // reads the elements.
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      sellatix.cms.idl.OpticsTopology.sSpanLossInfoHelper.write (ostream, value[_i0]);
  }

}
