/*
 * Marshals sStaticAddress values for CORBA streams and Any containers. write sends the MAC address
 * through sEtherMacAddrHelper and then two ushorts, and read takes them back in the same order
 * into a new object. type() caches a struct TypeCode in which port is an alias of ushort named
 * tPortId, while vlanId is a bare ushort.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/sStaticAddress:1.0
//

abstract public class sStaticAddressHelper
{
  private static String  _id = "IDL:Epos/sStaticAddress:1.0";

  /**
   * Sets the TypeCode first and then the marshalled bytes, so the Any's type and content describe
   * the same struct.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.sStaticAddress that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Epos.sStaticAddress extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only during the TypeCode build; a nested call in that time gets create_recursive_tc(_id)
   * instead.
   */
  private static boolean __active = false;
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
          _tcOf_members0 = sellatix.cms.idl.Common.sEtherMacAddrHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "macAddr",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[1] = new org.omg.CORBA.StructMember (
            "vlanId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          // Wraps the ushort TypeCode in the tPortId alias; on the wire port is still a plain
          // ushort, as read and write show.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Epos.tPortIdHelper.id (), "tPortId", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "port",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Epos.sStaticAddressHelper.id (), "sStaticAddress", _members0);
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

  public static sellatix.cms.idl.Epos.sStaticAddress read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sStaticAddress value = new sellatix.cms.idl.Epos.sStaticAddress ();
    value.macAddr = sellatix.cms.idl.Common.sEtherMacAddrHelper.read (istream);
    // Both ushorts land in Java shorts, so 65535 reads as -1.
    value.vlanId = istream.read_ushort ();
    value.port = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sStaticAddress value)
  {
    // The field order here defines the layout that read expects; the MAC address always comes
    // first.
    sellatix.cms.idl.Common.sEtherMacAddrHelper.write (ostream, value.macAddr);
    ostream.write_ushort (value.vlanId);
    ostream.write_ushort (value.port);
  }

}
