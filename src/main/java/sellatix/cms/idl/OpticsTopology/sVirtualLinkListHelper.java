/*
 * Marshals arrays of sVirtualLink as the IDL alias sVirtualLinkList. write puts a length prefix on
 * the stream and then each element through sVirtualLinkHelper, and read takes them back in the
 * same order. insert and extract use this same pair to move an array into and out of a CORBA Any.
 * type builds the alias TypeCode on its first call and keeps it in a static field that every later
 * call shares.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sVirtualLinkListHelper
{
  /**
   * Holds the cached TypeCode; it stays null until type() first runs, and every later call returns
   * this same object.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.sVirtualLink[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value replaces the Any's contents with the bytes that write just produced, tagged with
    // the alias TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.sVirtualLink[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Wraps a sequence TypeCode for the element type in an alias that carries this helper's id
      // and the name sVirtualLinkList; the bound 0 marks the sequence as unbounded in CORBA.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OpticsTopology.sVirtualLinkListHelper.id (), "sVirtualLinkList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sVirtualLinkHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/sVirtualLinkList:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.sVirtualLink[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sVirtualLink value[] = null;
    int _len0 = istream.read_long ();
    try {
      int _availableLen = istream.available();
      if ( _availableLen > 0 ) {
        // Compares the element count read from the stream with the bytes still available. For
        // example, a count of 5 with 3 bytes available throws MARSHAL, while a stream that reports
        // 0 available skips the check.
        if ( _len0 > _availableLen )
    throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only "+ _availableLen +" available and trying to assign "+ _len0);
      }
    }
    catch( java.io.IOException e ) {
      /*don't throw for this exception*/
    }
    value = new sellatix.cms.idl.OpticsTopology.sVirtualLink[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.OpticsTopology.sVirtualLinkHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sVirtualLink[] value)
  {
    // The array must be non-null, because reading its length here throws NullPointerException
    // before anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      sellatix.cms.idl.OpticsTopology.sVirtualLinkHelper.write (ostream, value[_i0]);
  }

}
