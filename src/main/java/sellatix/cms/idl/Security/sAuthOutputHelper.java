/*
 * Serializes sAuthOutput for CORBA streams and Any values. write emits status through
 * eAuthStatusHelper, then ticket, challenge and sessId, and read takes them back in the same order
 * into a new struct. type() builds the struct TypeCode once and caches it in __typeCode.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sAuthOutput"
 */
public final class sAuthOutputHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sAuthOutput that)
  {
    // The struct goes into a scratch stream first, and read_value then copies that encoding into
    // the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sAuthOutput extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member kinds must line up with the stream calls: ticket with read_long and write_long,
      // sessId with read_short and write_short, and challenge as an unbounded string.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.sAuthOutputHelper.id (), "sAuthOutput", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "status",
            sellatix.cms.idl.Security.eAuthStatusHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "ticket",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "challenge",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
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
    return "IDL:Security/sAuthOutput:1.0";
  }

  public static sellatix.cms.idl.Security.sAuthOutput read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.sAuthOutput value = new sellatix.cms.idl.Security.sAuthOutput ();
    // Reordering these reads without also changing write and the TypeCode would misalign every
    // later field on the wire.
    value.status = sellatix.cms.idl.Security.eAuthStatusHelper.read (istream);
    value.ticket = istream.read_long ();
    value.challenge = istream.read_string ();
    value.sessId = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sAuthOutput value)
  {
    sellatix.cms.idl.Security.eAuthStatusHelper.write (ostream, value.status);
    ostream.write_long (value.ticket);
    ostream.write_string (value.challenge);
    ostream.write_short (value.sessId);
  }

}
