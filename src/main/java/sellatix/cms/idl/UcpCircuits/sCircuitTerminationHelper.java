/*
 * Converts sCircuitTermination values to and from CORBA CDR streams and Any containers, and builds
 * the struct TypeCode that describes them. insert and extract go through write and read. type()
 * creates a seven-member TypeCode once and caches it, and its member order must match that stream
 * order. label is encoded by sLabelHelper, so its layout is shared with the other label-carrying
 * structs.
 */
package sellatix.cms.idl.UcpCircuits;


//
// Helper for IDL:UcpCircuits/sCircuitTermination:1.0
//

abstract public class sCircuitTerminationHelper
{
  /**
   * Used as the struct TypeCode's ID and as the key for the recursive TypeCode returned on
   * re-entry.
   */
  private static String  _id = "IDL:UcpCircuits/sCircuitTermination:1.0";

  /**
   * Writes that into a new stream from the Any, then reloads the encoded bytes into the Any under
   * this TypeCode. label must be non-null, because sLabelHelper.write reads its fields directly.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.UcpCircuits.sCircuitTermination that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents as this struct without first checking its TypeCode.
   */
  public static sellatix.cms.idl.UcpCircuits.sCircuitTermination extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only during the TypeCode build, so a nested call back into type() yields a recursive
   * TypeCode instead of looping.
   */
  private static boolean __active = false;
  /**
   * The first call constructs and caches the TypeCode inside both locks; later calls skip the
   * build and return the cached value.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seven members, in the same order as read and write. Compared with sCircuitOrigin, this
          // struct has origTna instead of termTna and lacks concatenated, tunnelId, gPid,
          // egressLabel and sla.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "objIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.sCircuitIdHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "circuitId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "termInterface",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ucp.sTnaAddrHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "origTna",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.eCircuitSizeHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "cktSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.UcpCircuits.sLabelHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "label",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.UcpCircuits.eCircuitStateHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "state",
            _tcOf_members0,
            null);
          // Published only after all seven members are set; the guard is cleared right after.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.UcpCircuits.sCircuitTerminationHelper.id (), "sCircuitTermination", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads fields in the order write emits them; each unsigned long arrives in a Java int, so
   * 4294967295 reads back as -1.
   */
  public static sellatix.cms.idl.UcpCircuits.sCircuitTermination read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.UcpCircuits.sCircuitTermination value = new sellatix.cms.idl.UcpCircuits.sCircuitTermination ();
    value.objIndex = istream.read_ulong ();
    value.circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
    value.termInterface = istream.read_ulong ();
    value.origTna = sellatix.cms.idl.Ucp.sTnaAddrHelper.read (istream);
    value.cktSize = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read (istream);
    value.label = sellatix.cms.idl.UcpCircuits.sLabelHelper.read (istream);
    value.state = sellatix.cms.idl.UcpCircuits.eCircuitStateHelper.read (istream);
    return value;
  }

  /**
   * The order here is the wire layout that read expects, and it matches the member array in
   * type().
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.UcpCircuits.sCircuitTermination value)
  {
    ostream.write_ulong (value.objIndex);
    sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.circuitId);
    ostream.write_ulong (value.termInterface);
    sellatix.cms.idl.Ucp.sTnaAddrHelper.write (ostream, value.origTna);
    sellatix.cms.idl.Circuits.eCircuitSizeHelper.write (ostream, value.cktSize);
    sellatix.cms.idl.UcpCircuits.sLabelHelper.write (ostream, value.label);
    sellatix.cms.idl.UcpCircuits.eCircuitStateHelper.write (ostream, value.state);
  }

}
