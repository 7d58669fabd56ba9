/*
 * Marshals sSecureIpConfig as two booleans, an sIpAddr and an unsigned short. write, read and the
 * TypeCode built by type() all follow that order, and insert and extract pass through write and
 * read, so changing one means changing all of them.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sSecureIpConfig"
 */
public final class sSecureIpConfigHelper
{

  /**
   * Writes into the Any's output stream, then loads those bytes back into the Any under the struct
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSecureIpConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Does not check the Any's TypeCode, so the caller must know what the Any holds.
   */
  public static sellatix.cms.idl.Node.sSecureIpConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Kind 8 is CORBA boolean and kind 4 is unsigned short, matching the read_boolean and
      // read_ushort calls.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sSecureIpConfigHelper.id (), "sSecureIpConfig", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "repeaterMode",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "makePermanent",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "ipAddress",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "netMaskPrefixLength",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sSecureIpConfig:1.0";
  }

  public static sellatix.cms.idl.Node.sSecureIpConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSecureIpConfig value = new sellatix.cms.idl.Node.sSecureIpConfig ();
    value.repeaterMode = istream.read_boolean ();
    value.makePermanent = istream.read_boolean ();
    value.ipAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    // read_ushort fills a Java short, so 65535 on the wire becomes -1 here, and write_ushort sends
    // the same 16 bits back.
    value.netMaskPrefixLength = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSecureIpConfig value)
  {
    ostream.write_boolean (value.repeaterMode);
    ostream.write_boolean (value.makePermanent);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.ipAddress);
    ostream.write_ushort (value.netMaskPrefixLength);
  }

}
