/*
 * Converts sMcastInfo to and from CORBA streams and Any values. type() caches a struct TypeCode
 * with four members in declaration order. write emits boolean, unsigned short, sIpAddr and
 * unsigned short, and read decodes them in that exact sequence. Any reordering in one place must
 * be repeated in the other two.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sMcastInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Four members here match the four fields read and write handle; the two numeric members
      // share one primitive kind.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sMcastInfoHelper.id (), "sMcastInfo", new org.omg.CORBA.StructMember [] {
new org.omg.CORBA.StructMember ("mvrState", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
new org.omg.CORBA.StructMember ("mvrSvlan", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)), null),
new org.omg.CORBA.StructMember ("startMulticastAddr", sellatix.cms.idl.Common.sIpAddrHelper.type (), null),
new org.omg.CORBA.StructMember ("multicastRange", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)), null)
});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sMcastInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sMcastInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/sMcastInfo:1.0";
  }

  public static sellatix.cms.idl.EtherL2Media.sMcastInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sMcastInfo value = new sellatix.cms.idl.EtherL2Media.sMcastInfo ();
    value.mvrState = istream.read_boolean ();
    // Unsigned on the wire, signed in Java: for example a wire value of 40000 is stored as 40000
    // minus 65536, which is -25536.
    value.mvrSvlan = istream.read_ushort ();
    // The address encoding is owned by sIpAddrHelper and sits between the two unsigned shorts.
    value.startMulticastAddr = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    // Same unsigned-to-signed mapping as mvrSvlan applies to multicastRange.
    value.multicastRange = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sMcastInfo value)
  {
    ostream.write_boolean (value.mvrState);
    ostream.write_ushort (value.mvrSvlan);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.startMulticastAddr);
    // Writes the low 16 bits of the short, so a negative Java value such as -25536 goes out as
    // 40000.
    ostream.write_ushort (value.multicastRange);
  }

}
