/*
 * Serializes sAuthInput for CORBA streams and Any values. write sends the three strings, then the
 * address through sIpAddrHelper, then sessId, and read consumes the same sequence into a new
 * struct. type() builds the matching struct TypeCode on first use and keeps it in __typeCode.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sAuthInput"
 */
public final class sAuthInputHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sAuthInput that)
  {
    // insert encodes into a scratch stream taken from the Any, and read_value then loads that
    // encoding together with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sAuthInput extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any's stream with read, so its content must follow this struct's field layout.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The five members mirror the write order. The sessId primitive kind must match read_short
      // and write_short, and string bound 0 means unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.sAuthInputHelper.id (), "sAuthInput", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "userId",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "password",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "challengeResponse",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "ipAddress",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "sessId",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/sAuthInput:1.0";
  }

  public static sellatix.cms.idl.Security.sAuthInput read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.sAuthInput value = new sellatix.cms.idl.Security.sAuthInput ();
    value.userId = istream.read_string ();
    value.password = istream.read_string ();
    value.challengeResponse = istream.read_string ();
    // ipAddress is decoded by the Common module's helper, so its layout is defined there and not
    // here.
    value.ipAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.sessId = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sAuthInput value)
  {
    ostream.write_string (value.userId);
    ostream.write_string (value.password);
    ostream.write_string (value.challengeResponse);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.ipAddress);
    ostream.write_short (value.sessId);
  }

}
