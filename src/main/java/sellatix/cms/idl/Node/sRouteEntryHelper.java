/*
 * Marshals sRouteEntry as address, short, address, long and unbounded string, in that order.
 * type() describes the same members, with both addresses taking their TypeCode from sIpAddrHelper,
 * and insert and extract go through write and read, so every method must keep this one order.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sRouteEntry"
 */
public final class sRouteEntryHelper
{

  /**
   * Writes the struct to the Any's output stream, then reloads those bytes into the Any with the
   * struct TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sRouteEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads without checking the Any's TypeCode, so the Any must hold this struct.
   */
  public static sellatix.cms.idl.Node.sRouteEntry extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Kinds 2 and 3 are CORBA short and long, matching the read_short and read_long calls;
      // create_string_tc(0) makes an unbounded string type for ifName.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sRouteEntryHelper.id (), "sRouteEntry", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "destAddr",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "maskLength",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "gateway",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "usage",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "ifName",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sRouteEntry:1.0";
  }

  /**
   * Creates a fresh struct on each call and fills every field from the stream in declaration
   * order.
   */
  public static sellatix.cms.idl.Node.sRouteEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sRouteEntry value = new sellatix.cms.idl.Node.sRouteEntry ();
    value.destAddr = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.maskLength = istream.read_short ();
    value.gateway = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.usage = istream.read_long ();
    value.ifName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sRouteEntry value)
  {
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.destAddr);
    ostream.write_short (value.maskLength);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.gateway);
    ostream.write_long (value.usage);
    ostream.write_string (value.ifName);
  }

}
