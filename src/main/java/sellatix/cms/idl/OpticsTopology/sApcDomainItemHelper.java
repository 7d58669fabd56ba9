/*
 * Encodes and decodes sApcDomainItem as three unsigned 32-bit values in the order nodeId, sideIn,
 * sideOut. It wraps that encoding in an Any and builds a struct type code whose member list
 * follows the same order. The type code is cached after the first call to type.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sApcDomainItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The member types come from the node-id and side-id helpers; their order must match read
      // and write.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OpticsTopology.sApcDomainItemHelper.id (), "sApcDomainItem", new org.omg.CORBA.StructMember[]
      {
        new org.omg.CORBA.StructMember (
          "nodeId",
          sellatix.cms.idl.Common.tNodeIdHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "sideIn",
          sellatix.cms.idl.Optics.tSideIdHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "sideOut",
          sellatix.cms.idl.Optics.tSideIdHelper.type (),
          null)
      });
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.sApcDomainItem that)
  {
    // The fields are encoded into a stream from the Any, and read_value copies those bytes back
    // into the Any under this type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.sApcDomainItem extract (org.omg.CORBA.Any any)
  {
    // Decodes directly from the Any's stream, so the Any must already hold this struct.
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:OpticsTopology/sApcDomainItem:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.sApcDomainItem read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sApcDomainItem value = new sellatix.cms.idl.OpticsTopology.sApcDomainItem ();
    // Each field is read as an unsigned 32-bit value into a Java int, so wire values above
    // 2147483647 appear negative.
    value.nodeId = istream.read_ulong ();
    value.sideIn = istream.read_ulong ();
    value.sideOut = istream.read_ulong ();
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sApcDomainItem value)
  {
    // Order matches read; swapping sideIn and sideOut here would silently swap them for every
    // reader.
    ostream.write_ulong (value.nodeId);
    ostream.write_ulong (value.sideIn);
    ostream.write_ulong (value.sideOut);
  }
}
