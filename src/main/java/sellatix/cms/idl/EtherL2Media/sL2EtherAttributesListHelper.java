/*
 * Marshals an unbounded sequence of sL2EtherAttributes as a Java array: a 32-bit element count,
 * then each element through sL2EtherAttributesHelper. type() wraps a sequence TypeCode in an alias
 * named sL2EtherAttributesList. insert and extract move whole arrays through an Any using that
 * alias TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sL2EtherAttributesListHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sL2EtherAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sL2EtherAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded; the alias gives it the list's own repository
      // id.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.EtherL2Media.sL2EtherAttributesListHelper.id (), "sL2EtherAttributesList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.EtherL2Media.sL2EtherAttributesHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/sL2EtherAttributesList:1.0";
  }

  public static sellatix.cms.idl.EtherL2Media.sL2EtherAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sL2EtherAttributes value[] = null;
    // The element count comes first on the wire, exactly as write emits it.
    int _len0 = istream.read_long ();
    try
    {
      int available = istream.available ();
      // Rejects a count larger than the bytes the stream reports as available before allocating
      // the array, for example available 12 with count 50 throws MARSHAL. When available() returns
      // 0 or throws IOException, no check is made.
      if (available > 0 && _len0 > available)
      throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
    }    catch (java.io.IOException ex) { ; }
    // The array length fixes how many element reads follow; a count of 0 yields an empty array,
    // not null.
    value = new sellatix.cms.idl.EtherL2Media.sL2EtherAttributes[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.EtherL2Media.sL2EtherAttributesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sL2EtherAttributes[] value)
  {
    // An empty array writes only the count 0; a null array throws NullPointerException here.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.EtherL2Media.sL2EtherAttributesHelper.write (ostream, value[_i0]);
  }

}
