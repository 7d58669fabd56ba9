/*
 * Marshals sAsapEtherLineAdminInfo structs to CORBA streams and Any values, and builds the
 * matching struct TypeCode on first use. read and write walk the six fields in one fixed order,
 * which must match the member order in type() and the order the peer uses. The loopback enum is
 * delegated to eLoopbackHelper. insert writes into a scratch stream and loads those bytes into the
 * Any, while extract reads straight from the Any's stream.
 */
package sellatix.cms.idl.EtherMedia;


//
// Helper for IDL:EtherMedia/sAsapEtherLineAdminInfo:1.0
//

abstract public class sAsapEtherLineAdminInfoHelper
{
  private static String  _id = "IDL:EtherMedia/sAsapEtherLineAdminInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode, so a nested request for this same id during
   * the build gets a recursive placeholder instead of recursing without end.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Locks the shared TypeCode class so TypeCode builds across helpers run one at a time, on
      // top of this method's lock on the helper class. The null check repeats because another
      // thread may have finished the build while this one waited.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // The placeholder is returned without being cached, so a call made after the build
            // still gets the real TypeCode.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A tk_ulong is held in a Java int, so wire values above 2147483647 show up as negative
          // numbers here.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "maxFrameSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "autoNegotiate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "flowControl",
            _tcOf_members0,
            null);
          // The enum's descriptor comes from its own helper, so it matches how that helper
          // marshals the field.
          _tcOf_members0 = sellatix.cms.idl.If.eLoopbackHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "loopback",
            _tcOf_members0,
            null);
          // Unsigned shorts land in Java short fields, so 40000 on the wire reads back as -25536.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[4] = new org.omg.CORBA.StructMember (
            "highWaterMark",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[5] = new org.omg.CORBA.StructMember (
            "lowWaterMark",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfoHelper.id (), "sAsapEtherLineAdminInfo", _members0);
          // Cleared once the TypeCode is stored, so the recursion guard applies only during the
          // build.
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

  public static sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfo value = new sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfo ();
    // Fields are read in exactly the order write emits them; reordering either side shifts every
    // later field.
    value.maxFrameSize = istream.read_ulong ();
    value.autoNegotiate = istream.read_boolean ();
    value.flowControl = istream.read_boolean ();
    value.loopback = sellatix.cms.idl.If.eLoopbackHelper.read (istream);
    value.highWaterMark = istream.read_ushort ();
    value.lowWaterMark = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfo value)
  {
    ostream.write_ulong (value.maxFrameSize);
    ostream.write_boolean (value.autoNegotiate);
    ostream.write_boolean (value.flowControl);
    sellatix.cms.idl.If.eLoopbackHelper.write (ostream, value.loopback);
    // Values are written as given; a negative short goes out as its unsigned bit pattern.
    ostream.write_ushort (value.highWaterMark);
    ostream.write_ushort (value.lowWaterMark);
  }

}
