/*
 * Encodes and decodes sDataLinkAttrs on CORBA streams, wraps it in Any values, and builds its
 * struct type code on first use. The link type goes through eDataLinkTypeHelper. The three ids are
 * unsigned 32-bit values, each tagged in the type code with its own alias. read, write and type()
 * must keep the same member order.
 */
package sellatix.cms.idl.Lmp;

abstract public class sDataLinkAttrsHelper
{
  private static String  _id = "IDL:Lmp/sDataLinkAttrs:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.sDataLinkAttrs that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Copies the written bytes back into the Any together with the struct type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.sDataLinkAttrs extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Detects a nested type() call during the build, which then gets a recursive type code instead.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A second lock and a second null check surround the build; the outer method is already
      // synchronized on this class.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Lmp.eDataLinkTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          // Three different aliases wrap the same unsigned long: tTELinkIndex here, and tIndex and
          // tDataLinkIndex below. The type code therefore records a separate alias name for each
          // id.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Lmp.tTELinkIndexHelper.id (), "tTELinkIndex", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "te_link_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.If.tIndexHelper.id (), "tIndex", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "tIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Lmp.tDataLinkIndexHelper.id (), "tDataLinkIndex", _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "remote_id",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Lmp.sDataLinkAttrsHelper.id (), "sDataLinkAttrs", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Lmp.sDataLinkAttrs read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Lmp.sDataLinkAttrs value = new sellatix.cms.idl.Lmp.sDataLinkAttrs ();
    value.type = sellatix.cms.idl.Lmp.eDataLinkTypeHelper.read (istream);
    value.te_link_id = istream.read_ulong ();
    // Unsigned values above 2147483647 arrive as negative ints; for example, 3000000000 reads as
    // -1294967296.
    value.tIndex = istream.read_ulong ();
    value.remote_id = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.sDataLinkAttrs value)
  {
    sellatix.cms.idl.Lmp.eDataLinkTypeHelper.write (ostream, value.type);
    ostream.write_ulong (value.te_link_id);
    ostream.write_ulong (value.tIndex);
    ostream.write_ulong (value.remote_id);
  }

}
