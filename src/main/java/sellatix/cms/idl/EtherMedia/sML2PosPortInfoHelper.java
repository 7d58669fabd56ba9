/*
 * Marshals sML2PosPortInfo as an enum, a boolean and an unsigned long, in that order, and supplies
 * the matching struct TypeCode. insert and extract route through write and read. type() builds its
 * result once and caches it for all later callers.
 */
package sellatix.cms.idl.EtherMedia;


//
// Helper for IDL:EtherMedia/sML2PosPortInfo:1.0
//

abstract public class sML2PosPortInfoHelper
{
  private static String  _id = "IDL:EtherMedia/sML2PosPortInfo:1.0";

  /**
   * Writes the struct into a stream from the Any, sets the Any's type, and then has the Any take
   * the encoded bytes as its value.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sML2PosPortInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes whatever the Any holds as this struct. The caller must already know the Any carries
   * sML2PosPortInfo.
   */
  public static sellatix.cms.idl.EtherMedia.sML2PosPortInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Guarded by this class's lock and by TypeCode.class. If type() is re-entered while __active is
   * true, it returns a recursive TypeCode keyed by _id.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.eAdminStateHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "adminState",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "linkUp",
            _tcOf_members0,
            null);
          // mtu is declared as an unsigned long. An MTU of 4294967295 therefore arrives in Java as
          // -1, and callers who compare MTUs must treat the int as unsigned.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "mtu",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherMedia.sML2PosPortInfoHelper.id (), "sML2PosPortInfo", _members0);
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

  /**
   * The stream order is adminState, linkUp, mtu, and it must match write below.
   */
  public static sellatix.cms.idl.EtherMedia.sML2PosPortInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherMedia.sML2PosPortInfo value = new sellatix.cms.idl.EtherMedia.sML2PosPortInfo ();
    value.adminState = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    value.linkUp = istream.read_boolean ();
    value.mtu = istream.read_ulong ();
    return value;
  }

  /**
   * Requires a non-null value. It emits exactly the three fields that read expects.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sML2PosPortInfo value)
  {
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.adminState);
    ostream.write_boolean (value.linkUp);
    ostream.write_ulong (value.mtu);
  }

}
