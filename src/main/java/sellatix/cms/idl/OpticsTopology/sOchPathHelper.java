/*
 * Encodes and decodes sOchPath as two index lists, upTrail then downTrail, each handled by
 * sIndexListHelper. The Any wrappers and the struct type code follow that same order, and the type
 * code is cached after its first build.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOchPathHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Both members take their type code from sIndexListHelper, so any change to that list type
      // reaches both.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OpticsTopology.sOchPathHelper.id (), "sOchPath", new org.omg.CORBA.StructMember[]
      {
        new org.omg.CORBA.StructMember (
          "upTrail",
          sellatix.cms.idl.If.sIndexListHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "downTrail",
          sellatix.cms.idl.If.sIndexListHelper.type (),
          null)
      });
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.sOchPath that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // read_value stores the encoded bytes in the Any with this type code.
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.OpticsTopology.sOchPath extract (org.omg.CORBA.Any any)
  {
    // Decodes from the Any's stream without a type check, so the Any must hold this struct.
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:OpticsTopology/sOchPath:1.0";
  }
  public static sellatix.cms.idl.OpticsTopology.sOchPath read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sOchPath value = new sellatix.cms.idl.OpticsTopology.sOchPath ();
    // upTrail is decoded in full before downTrail begins, since the second list starts where the
    // first ends in the stream.
    value.upTrail = sellatix.cms.idl.If.sIndexListHelper.read (istream);
    value.downTrail = sellatix.cms.idl.If.sIndexListHelper.read (istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sOchPath value)
  {
    // Same order as read; value and both of its arrays are passed on to sIndexListHelper.
    sellatix.cms.idl.If.sIndexListHelper.write (ostream, value.upTrail);
    sellatix.cms.idl.If.sIndexListHelper.write (ostream, value.downTrail);
  }
}
