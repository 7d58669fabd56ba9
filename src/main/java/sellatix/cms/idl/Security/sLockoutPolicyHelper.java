/*
 * Serializes sLockoutPolicy for CORBA streams and Any values. write emits maxBadLogins,
 * durationForever and lockoutSeconds in that order, and read restores them into a new struct in
 * the same order. type() builds the three-member struct TypeCode on the first call and keeps it in
 * __typeCode.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sLockoutPolicy"
 */
public final class sLockoutPolicyHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sLockoutPolicy that)
  {
    // Encodes into a scratch stream taken from the Any, and read_value then loads that encoding
    // under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sLockoutPolicy extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Each primitive kind must match the stream call for its field: the two short members with
      // read_short, and durationForever with read_boolean.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.sLockoutPolicyHelper.id (), "sLockoutPolicy", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "maxBadLogins",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "durationForever",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "lockoutSeconds",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/sLockoutPolicy:1.0";
  }

  public static sellatix.cms.idl.Security.sLockoutPolicy read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.sLockoutPolicy value = new sellatix.cms.idl.Security.sLockoutPolicy ();
    // Both counters are Java shorts, so lockoutSeconds tops out at 32767 seconds. This wire order
    // must match write and the TypeCode.
    value.maxBadLogins = istream.read_short ();
    value.durationForever = istream.read_boolean ();
    value.lockoutSeconds = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sLockoutPolicy value)
  {
    ostream.write_short (value.maxBadLogins);
    ostream.write_boolean (value.durationForever);
    ostream.write_short (value.lockoutSeconds);
  }

}
