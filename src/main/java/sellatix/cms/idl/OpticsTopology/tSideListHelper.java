/*
 * Marshals arrays of sSideInfo as the IDL alias tSideList. write puts the count first and then
 * each element through sSideInfoHelper, and read consumes them in that order. insert and extract
 * pass the same encoding through a CORBA Any. type builds the alias TypeCode on its first call and
 * caches it in a shared static field.
 */
package sellatix.cms.idl.OpticsTopology;

public final class tSideListHelper
{
  /**
   * Null until type() runs; after that, every call returns this cached TypeCode.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.sSideInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Refills the Any from the stream just written, so the Any ends up holding the array typed as
    // tSideList.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.sSideInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The TypeCode is an alias named tSideList over an unbounded (bound 0) sequence of the
      // sSideInfo TypeCode.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OpticsTopology.tSideListHelper.id (), "tSideList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sSideInfoHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/tSideList:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.sSideInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sSideInfo value[] = null;
    int _len0 = istream.read_long ();
    try {
      int _availableLen = istream.available();
      if ( _availableLen > 0 ) {
        // A count above the available byte total throws MARSHAL; for example, 6 elements claimed
        // with 5 bytes left fails here. A stream that reports 0 available, or throws IOException,
        // skips the check.
        if ( _len0 > _availableLen )
    throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only "+ _availableLen +" available and trying to assign "+ _len0);
      }
    }
    catch( java.io.IOException e ) {
      /*don't throw for this exception*/
    }
    value = new sellatix.cms.idl.OpticsTopology.sSideInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.OpticsTopology.sSideInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sSideInfo[] value)
  {
    // A null array throws NullPointerException here; an empty array writes just the count 0.
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      sellatix.cms.idl.OpticsTopology.sSideInfoHelper.write (ostream, value[_i0]);
  }

}
