package sellatix.cms.idl.Epos;

/**
 * Marshals sRPRTopoChksm between objects, CORBA streams and Any values and supplies its two-member
 * struct TypeCode. type(), read and write all handle checksum first and valid second, and that
 * order must stay the same in all three. The TypeCode is created on the first type() call and
 * reused from _type.
 */
public final class sRPRTopoChksmHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode memberType = null;
      // Each member's kind code must describe the same primitive that read and write use for that
      // field, here the ulong that carries checksum.
      memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5));
      members[0] = new org.omg.CORBA.StructMember (
        "checksum",
        memberType,
        null);
      memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8));
      members[1] = new org.omg.CORBA.StructMember (
        "valid",
        memberType,
        null);
      _type = org.omg.CORBA.ORB.init().create_struct_tc (sellatix.cms.idl.Epos.sRPRTopoChksmHelper.id(), "sRPRTopoChksm", members);
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Epos.sRPRTopoChksm that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // The value is marshalled into a scratch stream and loaded into the Any only after its type is
    // set.
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.Epos.sRPRTopoChksm extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:Epos/sRPRTopoChksm:1.0";
  }
  public static sellatix.cms.idl.Epos.sRPRTopoChksm read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sRPRTopoChksm value = new sellatix.cms.idl.Epos.sRPRTopoChksm ();
    // A ulong above 2147483647 lands as a negative int, and write returns the same bits unchanged.
    value.checksum = istream.read_ulong ();
    value.valid = istream.read_boolean ();
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sRPRTopoChksm value)
  {
    // checksum goes first and valid second, matching read exactly.
    ostream.write_ulong (value.checksum);
    ostream.write_boolean (value.valid);
  }
}
