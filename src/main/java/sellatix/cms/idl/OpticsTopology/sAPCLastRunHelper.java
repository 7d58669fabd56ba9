/*
 * Encodes and decodes sAPCLastRun, wraps it in an Any, and builds its struct type code on first
 * use. The status is written through eApcProgressStatusHelper and the node as an unsigned 32-bit
 * value; read, write and the member list in type all use that same order.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sAPCLastRunHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member order here has to match the order of the read and write calls below.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OpticsTopology.sAPCLastRunHelper.id (), "sAPCLastRun", new org.omg.CORBA.StructMember[]
      {
        new org.omg.CORBA.StructMember (
          "lastRunStatus",
          sellatix.cms.idl.OpticsTopology.eApcProgressStatusHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "abortedNode",
          sellatix.cms.idl.Common.tNodeIdHelper.type (),
          null)
      });
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.sAPCLastRun that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    // The type is set on the Any before write fills the stream, and read_value then stores the
    // encoded bytes under that type.
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.sAPCLastRun extract (org.omg.CORBA.Any any)
  {
    // Reads from the Any's stream without checking its type code, so the Any must hold this
    // struct.
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:OpticsTopology/sAPCLastRun:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.sAPCLastRun read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sAPCLastRun value = new sellatix.cms.idl.OpticsTopology.sAPCLastRun ();
    // The status is decoded first, then the node. An unsigned wire value above 2147483647 reads
    // back as a negative int.
    value.lastRunStatus = sellatix.cms.idl.OpticsTopology.eApcProgressStatusHelper.read (istream);
    value.abortedNode = istream.read_ulong ();
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sAPCLastRun value)
  {
    // value must not be null, since both of its fields are read directly.
    sellatix.cms.idl.OpticsTopology.eApcProgressStatusHelper.write (ostream, value.lastRunStatus);
    ostream.write_ulong (value.abortedNode);
  }
}
