/*
 * Encodes sUserEdit as three strings followed by the security level, and hands the level to
 * eSecurityLevelHelper. write and read are the core pair, and insert and extract reuse them for
 * Any containers. type lazily builds the four-member struct TypeCode that insert attaches.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sUserEdit"
 */
public final class sUserEditHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sUserEdit that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // Setting the Any's type before writing keeps the TypeCode and the bytes given to read_value
    // in step.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sUserEdit extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member list must follow the order that read and write use: userId, newUserId,
      // password, securityLevel. The encoding is positional.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.sUserEditHelper.id (), "sUserEdit", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "userId",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "newUserId",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "password",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "securityLevel",
            sellatix.cms.idl.Security.eSecurityLevelHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/sUserEdit:1.0";
  }

  public static sellatix.cms.idl.Security.sUserEdit read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.sUserEdit value = new sellatix.cms.idl.Security.sUserEdit ();
    // Each read_string consumes the next string in turn. If a different struct sits in the stream,
    // every later field shifts.
    value.userId = istream.read_string ();
    value.newUserId = istream.read_string ();
    value.password = istream.read_string ();
    value.securityLevel = sellatix.cms.idl.Security.eSecurityLevelHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sUserEdit value)
  {
    // A null sUserEdit throws NullPointerException here, before any bytes are written.
    ostream.write_string (value.userId);
    ostream.write_string (value.newUserId);
    ostream.write_string (value.password);
    sellatix.cms.idl.Security.eSecurityLevelHelper.write (ostream, value.securityLevel);
  }

}
