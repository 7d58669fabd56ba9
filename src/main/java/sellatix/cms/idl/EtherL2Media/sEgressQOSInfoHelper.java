/*
 * Marshals sEgressQOSInfo as two unsigned shorts, bandwidth then weight, for sEgressInfoHelper,
 * sEgressQosPolicyInfoHelper and Any values, and builds its struct TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sEgressQOSInfoHelper
{
  private static String  _id = "IDL:EtherL2Media/sEgressQOSInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sEgressQOSInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the written bytes back stores the marshalled value in the Any under this TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sEgressQOSInfo extract (org.omg.CORBA.Any a)
  {
    // Decodes as this struct without checking the Any's TypeCode.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached; the outer helpers' array TypeCodes embed this one.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4));
      _members0[0] = new org.omg.CORBA.StructMember (
        "bandwidth",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4));
      _members0[1] = new org.omg.CORBA.StructMember (
        "weight",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.id (), "sEgressQOSInfo", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherL2Media.sEgressQOSInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sEgressQOSInfo value = new sellatix.cms.idl.EtherL2Media.sEgressQOSInfo ();
    // This order must match write and the TypeCode members. Java shorts hold the unsigned values,
    // so 65535 reads back as -1.
    value.bandwidth = istream.read_ushort ();
    value.weight = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sEgressQOSInfo value)
  {
    ostream.write_ushort (value.bandwidth);
    ostream.write_ushort (value.weight);
  }

}
