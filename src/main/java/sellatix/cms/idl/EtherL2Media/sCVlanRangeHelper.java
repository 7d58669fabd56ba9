/*
 * Marshals sCVlanRange as two unsigned shorts, first and then last, and wraps it in an Any. It
 * also builds a struct TypeCode whose two members take their type from tVlanIdHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sCVlanRangeHelper
{
  private static String  _id = "IDL:EtherL2Media/sCVlanRange:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sCVlanRange that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Round-trips the written bytes into the Any, so it carries the value together with this
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sCVlanRange extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any's contents as this struct without checking its TypeCode.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Created on first use and cached afterwards.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = sellatix.cms.idl.Vlan.tVlanIdHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
        "first",
        _tcOf_members0,
        null);
      _tcOf_members0 = sellatix.cms.idl.Vlan.tVlanIdHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
        "last",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sCVlanRangeHelper.id (), "sCVlanRange", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherL2Media.sCVlanRange read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sCVlanRange value = new sellatix.cms.idl.EtherL2Media.sCVlanRange ();
    // first is read before last, matching write and the member order in type(); swapping one side
    // alone would exchange the bounds.
    value.first = istream.read_ushort ();
    value.last = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sCVlanRange value)
  {
    ostream.write_ushort (value.first);
    ostream.write_ushort (value.last);
  }

}
