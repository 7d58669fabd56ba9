/*
 * Converts sCppPortAttributes between Java objects, CORBA streams and Any values, and describes it
 * with a struct TypeCode of five members. type() lists the members in the same order that read and
 * write handle the fields, so reordering or adding a field means changing all three together.
 * Nested member types come from tIndexHelper and eCppProtStateHelper, and the struct TypeCode is
 * built lazily into _type.
 */
package sellatix.cms.idl.Epos;

public final class sCppPortAttributesHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember [5];
      org.omg.CORBA.TypeCode memberType = null;
      // portIndex is described through the tIndex alias, while read and write move it with ulong
      // calls.
      memberType = sellatix.cms.idl.If.tIndexHelper.type();
      members[0] = new org.omg.CORBA.StructMember (
        "portIndex",
        memberType,
        null);
      memberType = sellatix.cms.idl.Epos.eCppProtStateHelper.type();
      members[1] = new org.omg.CORBA.StructMember (
        "portProtState",
        memberType,
        null);
      // These members use primitive kind codes rather than helpers, and each kind must describe
      // the same type that read and write use for its field.
      memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(4));
      members[2] = new org.omg.CORBA.StructMember (
        "portChanGrpNum",
        memberType,
        null);
      memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(4));
      members[3] = new org.omg.CORBA.StructMember (
        "groupNum",
        memberType,
        null);
      memberType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8));
      members[4] = new org.omg.CORBA.StructMember (
        "isCPPValid",
        memberType,
        null);
      _type = org.omg.CORBA.ORB.init().create_struct_tc (sellatix.cms.idl.Epos.sCppPortAttributesHelper.id(), "sCppPortAttributes", members);
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Epos.sCppPortAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    // The TypeCode is set before the value is loaded, so the Any reports this struct type to
    // extract and to other users.
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.Epos.sCppPortAttributes extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:Epos/sCppPortAttributes:1.0";
  }
  public static sellatix.cms.idl.Epos.sCppPortAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sCppPortAttributes value = new sellatix.cms.idl.Epos.sCppPortAttributes ();
    // Unsigned wire values land in signed Java fields, so a ushort of 65535 reads back as -1 and a
    // ulong above 2147483647 turns negative, and write sends the same bits back unchanged.
    value.portIndex = istream.read_ulong ();
    value.portProtState = sellatix.cms.idl.Epos.eCppProtStateHelper.read (istream);
    value.portChanGrpNum = istream.read_ushort ();
    value.groupNum = istream.read_ushort ();
    value.isCPPValid = istream.read_boolean ();
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sCppPortAttributes value)
  {
    // Write order is portIndex, portProtState, portChanGrpNum, groupNum, isCPPValid, and read
    // expects exactly this sequence.
    ostream.write_ulong (value.portIndex);
    sellatix.cms.idl.Epos.eCppProtStateHelper.write (ostream, value.portProtState);
    ostream.write_ushort (value.portChanGrpNum);
    ostream.write_ushort (value.groupNum);
    ostream.write_boolean (value.isCPPValid);
  }
}
