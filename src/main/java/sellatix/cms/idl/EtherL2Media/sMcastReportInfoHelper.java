/*
 * Converts sMcastReportInfo to and from CORBA streams and Any values. The cached struct TypeCode
 * takes its member types from sIpAddrHelper, tVlanIdHelper and sIndexListHelper. read and write
 * handle the address, then vlanId as an unsigned short, then the index list. The order is shared
 * by all three and must stay the same in each.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sMcastReportInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // vlanId is typed through tVlanIdHelper here, while read and write move it as a plain
      // unsigned short.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sMcastReportInfoHelper.id (), "sMcastReportInfo", new org.omg.CORBA.StructMember [] {
new org.omg.CORBA.StructMember ("mcastIpAddr", sellatix.cms.idl.Common.sIpAddrHelper.type (), null),
new org.omg.CORBA.StructMember ("vlanId", sellatix.cms.idl.Vlan.tVlanIdHelper.type (), null),
new org.omg.CORBA.StructMember ("portList", sellatix.cms.idl.If.sIndexListHelper.type (), null)
});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sMcastReportInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sMcastReportInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/sMcastReportInfo:1.0";
  }

  public static sellatix.cms.idl.EtherL2Media.sMcastReportInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sMcastReportInfo value = new sellatix.cms.idl.EtherL2Media.sMcastReportInfo ();
    value.mcastIpAddr = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    // A wire vlanId above 32767 ends up negative in the Java short.
    value.vlanId = istream.read_ushort ();
    // The length prefix and element encoding of the port list come from sIndexListHelper.
    value.portList = sellatix.cms.idl.If.sIndexListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sMcastReportInfo value)
  {
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.mcastIpAddr);
    ostream.write_ushort (value.vlanId);
    // The list goes last, so read can decode the fixed-position fields before the variable-length
    // part.
    sellatix.cms.idl.If.sIndexListHelper.write (ostream, value.portList);
  }

}
