/*
 * Encodes and decodes sLinkEnd: the address through sIpAddrHelper, followed by vlinkId as an
 * unsigned 16-bit value. The Any wrappers and the struct type code rely on that same order, and
 * the type code is cached after its first build.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sLinkEndHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The primitive kind given for vlinkId must agree with the ushort calls in read and write.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OpticsTopology.sLinkEndHelper.id (), "sLinkEnd", new org.omg.CORBA.StructMember[]
      {
        new org.omg.CORBA.StructMember (
          "ipAdd",
          sellatix.cms.idl.Common.sIpAddrHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "vlinkId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)),
          null)
      });
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.sLinkEnd that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // read_value reloads the encoded bytes into the Any together with this type code.
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.sLinkEnd extract (org.omg.CORBA.Any any)
  {
    // Reads from the Any's stream without a type check, so the Any must hold this struct.
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:OpticsTopology/sLinkEnd:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.sLinkEnd read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sLinkEnd value = new sellatix.cms.idl.OpticsTopology.sLinkEnd ();
    value.ipAdd = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    // An unsigned 16-bit wire value is stored in a Java short, so 40000, for example, reads back
    // as -25536.
    value.vlinkId = istream.read_ushort ();
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sLinkEnd value)
  {
    // The address is written before vlinkId, matching read; value must not be null.
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.ipAdd);
    ostream.write_ushort (value.vlinkId);
  }
}
