/*
 * Marshals sFrpInfo by handing each of its three fields to that enum's helper, in the order role,
 * state, hold-off time, and wraps it in an Any. The struct TypeCode lists its members in the same
 * order and takes each member's TypeCode from the same helpers, so the description and the wire
 * layout stay aligned.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sFrpInfoHelper
{
  private static String  _id = "IDL:EtherL2Media/sFrpInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sFrpInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the written bytes back, so the Any stores the value with this TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sFrpInfo extract (org.omg.CORBA.Any a)
  {
    // Decodes as this struct whatever TypeCode the Any carries.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built lazily and cached in __typeCode.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = sellatix.cms.idl.EtherL2Media.eCardFrpRoleHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
        "frpRole",
        _tcOf_members0,
        null);
      _tcOf_members0 = sellatix.cms.idl.EtherL2Media.eCardFrpStateHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
        "frpState",
        _tcOf_members0,
        null);
      _tcOf_members0 = sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTimeHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
        "frpHoldOffTime",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sFrpInfoHelper.id (), "sFrpInfo", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherL2Media.sFrpInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sFrpInfo value = new sellatix.cms.idl.EtherL2Media.sFrpInfo ();
    // The field order must match write; reordering one side would decode each field through the
    // wrong enum helper.
    value.frpRole = sellatix.cms.idl.EtherL2Media.eCardFrpRoleHelper.read (istream);
    value.frpState = sellatix.cms.idl.EtherL2Media.eCardFrpStateHelper.read (istream);
    value.frpHoldOffTime = sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTimeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sFrpInfo value)
  {
    sellatix.cms.idl.EtherL2Media.eCardFrpRoleHelper.write (ostream, value.frpRole);
    sellatix.cms.idl.EtherL2Media.eCardFrpStateHelper.write (ostream, value.frpState);
    sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTimeHelper.write (ostream, value.frpHoldOffTime);
  }

}
