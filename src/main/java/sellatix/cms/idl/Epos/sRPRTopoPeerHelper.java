package sellatix.cms.idl.Epos;

/**
 * Converts sRPRTopoPeer between objects, CORBA streams and Any values, and describes it with a
 * struct TypeCode whose two span members are fixed-length arrays. Fields are handled in the order
 * stationMAC, spanEdgeState, spanProtStatus, with the MAC and enum elements delegated to their own
 * helpers. The TypeCode is built once and kept in _type.
 */
public final class sRPRTopoPeerHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode memberType = null;
      memberType = sellatix.cms.idl.Node.sMACAddrHelper.type();
      members[0] = new org.omg.CORBA.StructMember (
        "stationMAC",
        memberType,
        null);
      // The array TypeCode fixes the length at 2, the same size that read allocates and write
      // checks.
      memberType = org.omg.CORBA.ORB.init().create_array_tc(2,sellatix.cms.idl.Epos.eRPRTopoEdgeHelper.type());
      members[1] = new org.omg.CORBA.StructMember (
        "spanEdgeState",
        memberType,
        null);
      memberType = org.omg.CORBA.ORB.init().create_array_tc(2,sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.type());
      members[2] = new org.omg.CORBA.StructMember (
        "spanProtStatus",
        memberType,
        null);
      _type = org.omg.CORBA.ORB.init().create_struct_tc (sellatix.cms.idl.Epos.sRPRTopoPeerHelper.id(), "sRPRTopoPeer", members);
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Epos.sRPRTopoPeer that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // Loading the marshalled bytes only after setting the type lets extract decode them with read.
    any.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.Epos.sRPRTopoPeer extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:Epos/sRPRTopoPeer:1.0";
  }
  public static sellatix.cms.idl.Epos.sRPRTopoPeer read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sRPRTopoPeer value = new sellatix.cms.idl.Epos.sRPRTopoPeer ();
    value.stationMAC = sellatix.cms.idl.Node.sMACAddrHelper.read (istream);
    // The array is always allocated with length 2, whatever size the sender's Java array had.
    value.spanEdgeState = new sellatix.cms.idl.Epos.eRPRTopoEdge[2];
    for (int i = 0;i < value.spanEdgeState.length; ++i)
      value.spanEdgeState[i] = sellatix.cms.idl.Epos.eRPRTopoEdgeHelper.read (istream);
    value.spanProtStatus = new sellatix.cms.idl.Epos.eRPRTopoProtStatus[2];
    for (int i = 0;i < value.spanProtStatus.length; ++i)
      value.spanProtStatus[i] = sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.read (istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sRPRTopoPeer value)
  {
    sellatix.cms.idl.Node.sMACAddrHelper.write (ostream, value.stationMAC);
    // Only arrays shorter than two are rejected: a length of 1 raises MARSHAL with the message
    // "Incorrect array size 1, expecting 2", while a length of 3 writes the first two and drops
    // the third, so a round trip returns length 2.
    if (value.spanEdgeState.length < 2)
      throw new org.omg.CORBA.MARSHAL("Incorrect array size "+value.spanEdgeState.length+", expecting 2");
    // Writes exactly two elements, which matches the fixed length in read.
    for (int i = 0; i < 2 ;++i)
      sellatix.cms.idl.Epos.eRPRTopoEdgeHelper.write (ostream, value.spanEdgeState[i]);
    // Same length check for the protection-status array, applied only after the MAC and edge
    // states are already in the stream.
    if (value.spanProtStatus.length < 2)
      throw new org.omg.CORBA.MARSHAL("Incorrect array size "+value.spanProtStatus.length+", expecting 2");
    for (int i = 0; i < 2 ;++i)
      sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.write (ostream, value.spanProtStatus[i]);
  }
}
