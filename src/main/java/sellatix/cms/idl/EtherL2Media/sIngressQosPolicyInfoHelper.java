/*
 * Converts sIngressQosPolicyInfo to and from CORBA streams and Any values. type() builds the
 * struct TypeCode once and caches it, and insert stamps that TypeCode onto an Any. write and read
 * carry the two fields in declaration order. read must mirror write exactly, or every later field
 * is decoded from the wrong bytes.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sIngressQosPolicyInfoHelper
{
  /**
   * Null until the first type() call builds the TypeCode, then reused by every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfoHelper.id (), "sIngressQosPolicyInfo", new org.omg.CORBA.StructMember [] {
new org.omg.CORBA.StructMember ("ingressQos", sellatix.cms.idl.EtherMedia.sIngressQOSInfoHelper.type (), null),
new org.omg.CORBA.StructMember ("ingressCos", sellatix.cms.idl.EtherL2Media.tIngressCOSHelper.type (), null)
});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the bytes just marshaled into the Any under this TypeCode; extract later decodes them
    // again through read.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/sIngressQosPolicyInfo:1.0";
  }

  public static sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfo value = new sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfo ();
    value.ingressQos = sellatix.cms.idl.EtherMedia.sIngressQOSInfoHelper.read (istream);
    // The unsigned 16-bit wire value is stored in a Java short, so wire values above 32767 show up
    // here as negative numbers.
    value.ingressCos = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sIngressQosPolicyInfo value)
  {
    sellatix.cms.idl.EtherMedia.sIngressQOSInfoHelper.write (ostream, value.ingressQos);
    ostream.write_ushort (value.ingressCos);
  }

}
