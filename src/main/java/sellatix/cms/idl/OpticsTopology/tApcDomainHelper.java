/*
 * Marshals arrays of sApcDomainItem as the IDL alias tApcDomain. write emits the element count and
 * then each item through sApcDomainItemHelper, and read consumes them in that same order. insert
 * and extract route the same pair through a CORBA Any. type creates the alias TypeCode once and
 * caches it in a static field that all callers share.
 */
package sellatix.cms.idl.OpticsTopology;

public final class tApcDomainHelper
{
  /**
   * Cached alias TypeCode; it is null until the first call to type().
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.sApcDomainItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any's value is replaced by reading back the freshly written stream under the tApcDomain
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.sApcDomainItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Builds an unbounded sequence (bound 0) of the sApcDomainItem TypeCode and wraps it in an
      // alias named tApcDomain under this helper's id.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OpticsTopology.tApcDomainHelper.id (), "tApcDomain", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sApcDomainItemHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/tApcDomain:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.sApcDomainItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sApcDomainItem value[] = null;
    int _len0 = istream.read_long ();
    try {
      int _availableLen = istream.available();
      if ( _availableLen > 0 ) {
        // Guards against a count larger than the remaining bytes: a count of 10 with 4 bytes
        // available throws MARSHAL. When available reports 0, or throws IOException, the loop runs
        // without this check.
        if ( _len0 > _availableLen )
    throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only "+ _availableLen +" available and trying to assign "+ _len0);
      }
    }
    catch( java.io.IOException e ) {
      /*don't throw for this exception*/
    }
    value = new sellatix.cms.idl.OpticsTopology.sApcDomainItem[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.OpticsTopology.sApcDomainItemHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sApcDomainItem[] value)
  {
    // value must be non-null; its length goes first so that read knows how many elements follow.
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      sellatix.cms.idl.OpticsTopology.sApcDomainItemHelper.write (ostream, value[_i0]);
  }

}
