/*
 * Moves sPasswordFlippingPolicy values across CORBA streams as a boolean followed by a short. read
 * and write form the core pair, and insert and extract wrap them around an Any. type lazily builds
 * and caches the two-member struct TypeCode that insert assigns.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sPasswordFlippingPolicy"
 */
public final class sPasswordFlippingPolicyHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sPasswordFlippingPolicy that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any's type is set before the bytes are written. read_value then loads the written stream
    // as the Any's contents, tagged with that same TypeCode.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sPasswordFlippingPolicy extract (org.omg.CORBA.Any a)
  {
    // The Any's TypeCode is not checked, so calling this on an Any that holds another type yields
    // misread data.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Members must match the read and write order: enforce first, then minDaysBetweenChanges.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.sPasswordFlippingPolicyHelper.id (), "sPasswordFlippingPolicy", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "enforce",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
          new org.omg.CORBA.StructMember (
            "minDaysBetweenChanges",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/sPasswordFlippingPolicy:1.0";
  }

  public static sellatix.cms.idl.Security.sPasswordFlippingPolicy read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.sPasswordFlippingPolicy value = new sellatix.cms.idl.Security.sPasswordFlippingPolicy ();
    value.enforce = istream.read_boolean ();
    // Example: a policy written with enforce true and minDaysBetweenChanges 3 reads back as true
    // and 3, because the short is copied unchanged.
    value.minDaysBetweenChanges = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sPasswordFlippingPolicy value)
  {
    ostream.write_boolean (value.enforce);
    ostream.write_short (value.minDaysBetweenChanges);
  }

}
