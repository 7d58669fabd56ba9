/*
 * Encodes and decodes sNodeSetupPort as an unsigned 32-bit port, a boolean, then the result and
 * attribute values through their own helpers. insert and extract wrap that encoding in an Any.
 * type builds a struct type code with the members in the same order and caches it after the first
 * call.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sNodeSetupPortHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The member order and kinds here must track read and write; the nested helpers provide the
      // enum type codes.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OpticsTopology.sNodeSetupPortHelper.id (), "sNodeSetupPort", new org.omg.CORBA.StructMember[]
      {
        new org.omg.CORBA.StructMember (
          "port",
          sellatix.cms.idl.If.tIndexHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "success",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
          null),
        new org.omg.CORBA.StructMember (
          "result",
          sellatix.cms.idl.OpticsTopology.eNodeSetupResultHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "attr",
          sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.type (),
          null)
      });
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.sNodeSetupPort that)
  {
    // The fields are encoded into a stream from the Any, then read_value stores those bytes in the
    // Any under this type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.sNodeSetupPort extract (org.omg.CORBA.Any any)
  {
    // Decodes directly from the Any's stream, so the Any must hold this struct.
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:OpticsTopology/sNodeSetupPort:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.sNodeSetupPort read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sNodeSetupPort value = new sellatix.cms.idl.OpticsTopology.sNodeSetupPort ();
    // The port arrives as an unsigned 32-bit value, so values above 2147483647 appear negative in
    // Java.
    value.port = istream.read_ulong ();
    value.success = istream.read_boolean ();
    value.result = sellatix.cms.idl.OpticsTopology.eNodeSetupResultHelper.read (istream);
    value.attr = sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.read (istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sNodeSetupPort value)
  {
    // Order matches read and the type code; value must not be null.
    ostream.write_ulong (value.port);
    ostream.write_boolean (value.success);
    sellatix.cms.idl.OpticsTopology.eNodeSetupResultHelper.write (ostream, value.result);
    sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.write (ostream, value.attr);
  }
}
