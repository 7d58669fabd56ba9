/*
 * Converts sOspfVirtualLink values to and from CORBA streams and Any containers. The neighbor
 * address comes first via sIpAddrHelper. Then come three unsigned shorts for transitDelay,
 * retransitInterval and helloInterval, an unsigned long deadInterval, the auth type via
 * eOspfAuthTypeHelper and finally the key string. read, write and the member list in type() share
 * that order, and insert and extract simply route through write and read.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sOspfVirtualLink"
 */
public final class sOspfVirtualLinkHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sOspfVirtualLink that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sOspfVirtualLink extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached after the first type() call and shared by insert and by the holder's _type.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Entries must line up one for one with the read and write calls, in order and in wire type;
      // the key member uses bound 0, an unbounded string.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sOspfVirtualLinkHelper.id (), "sOspfVirtualLink", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "neighbor",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "transitDelay",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null),
          new org.omg.CORBA.StructMember (
            "retransitInterval",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null),
          new org.omg.CORBA.StructMember (
            "helloInterval",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null),
          new org.omg.CORBA.StructMember (
            "deadInterval",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)),
            null),
          new org.omg.CORBA.StructMember (
            "authType",
            sellatix.cms.idl.Node.eOspfAuthTypeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "authKey",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sOspfVirtualLink:1.0";
  }

  /**
   * Three consecutive ushort reads are told apart only by position, so reordering them would swap
   * the intervals without any error.
   */
  public static sellatix.cms.idl.Node.sOspfVirtualLink read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sOspfVirtualLink value = new sellatix.cms.idl.Node.sOspfVirtualLink ();
    value.neighbor = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.transitDelay = istream.read_ushort ();
    value.retransitInterval = istream.read_ushort ();
    value.helloInterval = istream.read_ushort ();
    // An incoming dead interval of 3000000000 lands here as -1294967296; Integer.toUnsignedLong
    // restores it.
    value.deadInterval = istream.read_ulong ();
    value.authType = sellatix.cms.idl.Node.eOspfAuthTypeHelper.read (istream);
    value.authKey = istream.read_string ();
    return value;
  }

  /**
   * Mirrors read step for step, with the auth key written last, after the enum; null object fields
   * are passed to the callee unchecked.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sOspfVirtualLink value)
  {
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.neighbor);
    ostream.write_ushort (value.transitDelay);
    ostream.write_ushort (value.retransitInterval);
    ostream.write_ushort (value.helloInterval);
    ostream.write_ulong (value.deadInterval);
    sellatix.cms.idl.Node.eOspfAuthTypeHelper.write (ostream, value.authType);
    ostream.write_string (value.authKey);
  }

}
