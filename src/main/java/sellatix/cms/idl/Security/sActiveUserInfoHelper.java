/*
 * Encodes and decodes sActiveUserInfo for CORBA streams and Any values. write emits userId,
 * sessionId and sessionType in that order, and read rebuilds a new struct from the same sequence.
 * type() builds the matching struct TypeCode on first use and keeps it in __typeCode for later
 * calls.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sActiveUserInfo"
 */
public final class sActiveUserInfoHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sActiveUserInfo that)
  {
    // The struct is first written to a scratch stream, and read_value then loads that encoding
    // into the Any under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sActiveUserInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member TypeCodes must agree with the stream calls below. String bound 0 means unbounded,
      // and the sessionId primitive kind must match read_long and write_long.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.sActiveUserInfoHelper.id (), "sActiveUserInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "userId",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "sessionId",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "sessionType",
            sellatix.cms.idl.Security.eSessionTypeHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/sActiveUserInfo:1.0";
  }

  public static sellatix.cms.idl.Security.sActiveUserInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.sActiveUserInfo value = new sellatix.cms.idl.Security.sActiveUserInfo ();
    // This field order is the wire order and must stay identical to write and to the TypeCode
    // members.
    value.userId = istream.read_string ();
    value.sessionId = istream.read_long ();
    value.sessionType = sellatix.cms.idl.Security.eSessionTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sActiveUserInfo value)
  {
    ostream.write_string (value.userId);
    ostream.write_long (value.sessionId);
    sellatix.cms.idl.Security.eSessionTypeHelper.write (ostream, value.sessionType);
  }

}
