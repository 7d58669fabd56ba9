/*
 * Converts sAPCLastModification values to and from CORBA streams and Any containers, and supplies
 * their type code. read and write handle the seven fields in one fixed order, and insert and
 * extract are built on those two. type builds a struct type code that lists the same fields in the
 * same order, so the member array, read and write must change together. The type code is built on
 * first use and cached for later calls.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sAPCLastModificationHelper
{
  /**
   * Cached type code. It is null until type() first runs and is then reused by every later call,
   * including the two calls inside insert.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.sAPCLastModification that)
  {
    // The value is encoded into a fresh stream taken from the Any, and read_value then loads those
    // bytes back into the Any with the type code, so the Any ends up holding an encoded copy of
    // the fields.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.sAPCLastModification extract (org.omg.CORBA.Any any)
  {
    // Decodes straight from the Any's stream without checking its type code here, so the Any must
    // already hold this struct.
    return read (any.create_input_stream ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Each member's type code must agree with the stream call used for that field in read and
      // write, for example haveSense with write_boolean and read_boolean; the nested helpers
      // supply their own type codes.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OpticsTopology.sAPCLastModificationHelper.id (), "sAPCLastModification", new org.omg.CORBA.StructMember[]
      {
        new org.omg.CORBA.StructMember (
          "side",
          sellatix.cms.idl.Optics.tSideIdHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "index",
          sellatix.cms.idl.If.tIndexHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "portSide",
          sellatix.cms.idl.Optics.tSideIdHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "lastModification",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
          null),
        new org.omg.CORBA.StructMember (
          "lastChecked",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
          null),
        new org.omg.CORBA.StructMember (
          "haveSense",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
          null),
        new org.omg.CORBA.StructMember (
          "attr",
          sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.type (),
          null)
      });
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:OpticsTopology/sAPCLastModification:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.sAPCLastModification read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sAPCLastModification value = new sellatix.cms.idl.OpticsTopology.sAPCLastModification ();
    // Fields come off the stream in the same order write puts them on. Unsigned 32-bit values land
    // in a Java int, so a wire value above 2147483647 reads back as negative.
    value.side = istream.read_ulong ();
    value.index = istream.read_ulong ();
    value.portSide = istream.read_ulong ();
    value.lastModification = istream.read_long ();
    value.lastChecked = istream.read_long ();
    value.haveSense = istream.read_boolean ();
    value.attr = sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.read (istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sAPCLastModification value)
  {
    // value must not be null, because each of its fields is read directly.
    ostream.write_ulong (value.side);
    ostream.write_ulong (value.index);
    ostream.write_ulong (value.portSide);
    ostream.write_long (value.lastModification);
    ostream.write_long (value.lastChecked);
    ostream.write_boolean (value.haveSense);
    sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.write (ostream, value.attr);
  }
}
