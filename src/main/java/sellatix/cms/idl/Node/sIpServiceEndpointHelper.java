/*
 * Converts sIpServiceEndpoint values to and from CORBA streams and Any containers. write and read
 * handle the address through sIpAddrHelper first and the port second, so both must keep that
 * order, which is also the member order in type(). insert and extract are built on write and read,
 * and type() builds one TypeCode on first use that every later call shares.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sIpServiceEndpoint"
 */
public final class sIpServiceEndpointHelper
{

  /**
   * Encodes into a scratch stream first, then has the Any read that encoding back under this
   * TypeCode, so the Any ends up holding its own encoded copy rather than the caller's object.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sIpServiceEndpoint that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sIpServiceEndpoint extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Stays null until type() first runs; after that the same TypeCode is returned to every caller.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sIpServiceEndpointHelper.id (), "sIpServiceEndpoint", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "ipAddress",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "port",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sIpServiceEndpoint:1.0";
  }

  public static sellatix.cms.idl.Node.sIpServiceEndpoint read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sIpServiceEndpoint value = new sellatix.cms.idl.Node.sIpServiceEndpoint ();
    value.ipAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    // The port is an unsigned 16-bit value held in a Java short, so port 65535 reads back as -1;
    // mask with 0xFFFF to get the number.
    value.port = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sIpServiceEndpoint value)
  {
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.ipAddress);
    ostream.write_ushort (value.port);
  }

}
