/*
 * Streams userInfo values field by field, mixing primitives with nested types whose encoding
 * belongs to eSecurityLevelHelper and sTimeHelper. write and read must follow the same seven-field
 * order, and the TypeCode built by type records that order too. insert and extract wrap the pair
 * for Any containers. userListHelper calls read and write once per array element.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "userInfo"
 */
public final class userInfoHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.userInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.userInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built on first use and then reused. The first build also asks eSecurityLevelHelper and
   * sTimeHelper for their TypeCodes, because this one embeds them.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The order here, name through forcePasswordChange, has to match both read and write,
      // because the encoding carries no field names.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.userInfoHelper.id (), "userInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "name",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "securityLevel",
            sellatix.cms.idl.Security.eSecurityLevelHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "lockedOut",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "failedLoginCount",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "lastLoginTime",
            sellatix.cms.idl.Common.sTimeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "disabled",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "forcePasswordChange",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/userInfo:1.0";
  }

  public static sellatix.cms.idl.Security.userInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.userInfo value = new sellatix.cms.idl.Security.userInfo ();
    // Reads strictly in write order: name, level, lockedOut, failedLoginCount, lastLoginTime,
    // disabled, forcePasswordChange.
    value.name = istream.read_string ();
    value.securityLevel = sellatix.cms.idl.Security.eSecurityLevelHelper.read (istream);
    value.lockedOut = istream.read_boolean ();
    value.failedLoginCount = istream.read_short ();
    // sTimeHelper decides how many bytes the time takes. disabled is read only after those bytes.
    value.lastLoginTime = sellatix.cms.idl.Common.sTimeHelper.read (istream);
    value.disabled = istream.read_boolean ();
    value.forcePasswordChange = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.userInfo value)
  {
    // A null userInfo throws NullPointerException here, before anything is written.
    ostream.write_string (value.name);
    sellatix.cms.idl.Security.eSecurityLevelHelper.write (ostream, value.securityLevel);
    ostream.write_boolean (value.lockedOut);
    ostream.write_short (value.failedLoginCount);
    sellatix.cms.idl.Common.sTimeHelper.write (ostream, value.lastLoginTime);
    ostream.write_boolean (value.disabled);
    ostream.write_boolean (value.forcePasswordChange);
  }

}
