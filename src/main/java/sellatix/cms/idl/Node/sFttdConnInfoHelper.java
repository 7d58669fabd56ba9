/*
 * Encodes sFttdConnInfo on CORBA streams and in Any values as a boolean, an sIpAddr and an
 * unsigned 16-bit port, in that order. The address is encoded by Common's sIpAddrHelper. The
 * struct TypeCode is built once, includes sIpAddrHelper's TypeCode, and is cached. The fields are
 * encoded one after another with no tags, so read, write and the member list must all keep this
 * order.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sFttdConnInfo"
 */
public final class sFttdConnInfoHelper
{

  /**
   * Writes into a temporary stream, then loads the bytes into the Any together with the struct
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sFttdConnInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sFttdConnInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Members are listed in wire order. The primitive kinds given for useProxy and proxyPort
      // must match the boolean and ushort stream calls.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sFttdConnInfoHelper.id (), "sFttdConnInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "useProxy",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "proxyIpAddress",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "proxyPort",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sFttdConnInfo:1.0";
  }

  /**
   * Reads the three fields in the same order write uses them, and the address is handed to
   * sIpAddrHelper.
   */
  public static sellatix.cms.idl.Node.sFttdConnInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sFttdConnInfo value = new sellatix.cms.idl.Node.sFttdConnInfo ();
    value.useProxy = istream.read_boolean ();
    value.proxyIpAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    // An unsigned 16-bit port ends up in a signed short, so 50000 becomes 50000 - 65536 = -15536.
    value.proxyPort = istream.read_ushort ();
    return value;
  }

  /**
   * proxyIpAddress is always written, whatever useProxy holds, so it has to be set even when no
   * proxy is used.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sFttdConnInfo value)
  {
    ostream.write_boolean (value.useProxy);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.proxyIpAddress);
    // A negative short goes out with the same 16 bits, so -15536 is sent as 50000 and the round
    // trip keeps the port.
    ostream.write_ushort (value.proxyPort);
  }

}
