/*
 * Marshals sSnmpTrapDestination as address, string, unsigned short, two shorts, address and
 * string. write, read and the struct TypeCode from type() share that one order, with the addresses
 * delegated to sIpAddrHelper; insert and extract go through write and read, and the Holder class
 * goes through all three.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sSnmpTrapDestination"
 */
public final class sSnmpTrapDestinationHelper
{

  /**
   * Marshals into the Any's own output stream, then reloads those bytes into the Any with the
   * struct TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSnmpTrapDestination that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads with no TypeCode check, so the Any must already hold this struct.
   */
  public static sellatix.cms.idl.Node.sSnmpTrapDestination extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode, null until the first type() call builds it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Kind 4 is CORBA unsigned short and kind 2 is signed short, matching read_ushort for
      // udpSocketNumber and read_short for version and trapsPerSecond; create_string_tc(0) marks
      // both strings as unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sSnmpTrapDestinationHelper.id (), "sSnmpTrapDestination", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "ipAddress",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "communityName",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "udpSocketNumber",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null),
          new org.omg.CORBA.StructMember (
            "version",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "trapsPerSecond",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "proxyIpAddress",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "proxyCommunity",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sSnmpTrapDestination:1.0";
  }

  public static sellatix.cms.idl.Node.sSnmpTrapDestination read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSnmpTrapDestination value = new sellatix.cms.idl.Node.sSnmpTrapDestination ();
    value.ipAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.communityName = istream.read_string ();
    // An unsigned 16-bit value lands in a Java short, so 65535 reads as -1 and 40000 reads as
    // -25536.
    value.udpSocketNumber = istream.read_ushort ();
    value.version = istream.read_short ();
    value.trapsPerSecond = istream.read_short ();
    value.proxyIpAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.proxyCommunity = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSnmpTrapDestination value)
  {
    // Must mirror read exactly, because swapping any two calls would shift every later field on
    // the wire.
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.ipAddress);
    ostream.write_string (value.communityName);
    ostream.write_ushort (value.udpSocketNumber);
    ostream.write_short (value.version);
    ostream.write_short (value.trapsPerSecond);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.proxyIpAddress);
    ostream.write_string (value.proxyCommunity);
  }

}
