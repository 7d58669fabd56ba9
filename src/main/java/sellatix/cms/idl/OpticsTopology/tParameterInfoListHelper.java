/*
 * Marshals arrays of sParameterInfo as the IDL alias tParameterInfoList. write emits the length
 * and then each element via sParameterInfoHelper, and read reverses that order into a new array.
 * insert and extract carry such an array inside a CORBA Any using the same write and read. type
 * lazily builds the alias TypeCode and stores it in a static field reused by every later call.
 */
package sellatix.cms.idl.OpticsTopology;

public final class tParameterInfoListHelper
{
  /**
   * Lazily filled TypeCode cache shared by type(), insert and holders that ask for the type.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.sParameterInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the written bytes back into the Any so that it holds the array under the
    // tParameterInfoList alias TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.sParameterInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The alias wraps an unbounded (bound 0) sequence of the sParameterInfo TypeCode and is
      // named tParameterInfoList with this helper's id.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OpticsTopology.tParameterInfoListHelper.id (), "tParameterInfoList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sParameterInfoHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/tParameterInfoList:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.sParameterInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sParameterInfo value[] = null;
    int _len0 = istream.read_long ();
    try {
      int _availableLen = istream.available();
      if ( _availableLen > 0 ) {
        // The element count is checked against the available bytes only when the stream reports
        // more than 0; for example, a count of 8 with 2 bytes left throws MARSHAL.
        if ( _len0 > _availableLen )
    throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only "+ _availableLen +" available and trying to assign "+ _len0);
      }
    }
    catch( java.io.IOException e ) {
      /*don't throw for this exception*/
    }
    value = new sellatix.cms.idl.OpticsTopology.sParameterInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.OpticsTopology.sParameterInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sParameterInfo[] value)
  {
    // Throws NullPointerException on a null array; otherwise it writes the count, then the
    // elements in index order.
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      sellatix.cms.idl.OpticsTopology.sParameterInfoHelper.write (ostream, value[_i0]);
  }

}
