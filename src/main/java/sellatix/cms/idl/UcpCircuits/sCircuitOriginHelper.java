/*
 * Converts sCircuitOrigin values to and from CORBA CDR streams and Any containers, and builds the
 * TypeCode that describes the struct. insert and extract go through write and read, so all four
 * share one field order. type() builds a twelve-member struct TypeCode once, caches it, and keeps
 * its member order the same as that stream order. Nested members use their own helpers for both
 * encoding and type description, so a change to any of those structs changes this wire layout too.
 */
package sellatix.cms.idl.UcpCircuits;


//
// Helper for IDL:UcpCircuits/sCircuitOrigin:1.0
//

abstract public class sCircuitOriginHelper
{
  /**
   * Returned by id(), used as the struct TypeCode's ID, and used as the key for a recursive
   * TypeCode while the build is under way.
   */
  private static String  _id = "IDL:UcpCircuits/sCircuitOrigin:1.0";

  /**
   * Encodes that into a new stream taken from the Any, then loads those bytes back into the Any
   * under this TypeCode. label and egressLabel must be non-null, because the shown label helpers
   * read fields from their argument directly.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.UcpCircuits.sCircuitOrigin that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads straight from the Any's stream with no TypeCode check, so the Any must already hold an
   * sCircuitOrigin.
   */
  public static sellatix.cms.idl.UcpCircuits.sCircuitOrigin extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached result of type(); stays null until the first complete build and is not reset afterward.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building, so a re-entrant call on the same thread during that build
   * can be detected.
   */
  private static boolean __active = false;
  /**
   * Builds the TypeCode at most once while holding the class lock and a lock on the TypeCode
   * class, then returns the cached instance on every later call.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached only by re-entry during the build; a recursive TypeCode keyed by _id stops a
          // member type that refers back here from looping forever.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Twelve slots, one per field, in the order read and write use; adding a field means
          // growing this array and changing all three places.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [12];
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
            "originInterface",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Ucp.sTnaAddrHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "termTna",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.eCircuitSizeHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "cktSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "concatenated",
            _tcOf_members0,
            null);
          // tunnelId is described as the tTunnelId alias over unsigned short, so the TypeCode
          // keeps the alias name although the Java field is a plain short.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.UcpCircuits.tTunnelIdHelper.id (), "tTunnelId", _tcOf_members0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "tunnelId",
            _tcOf_members0,
            null);
          // gPid is described the same way, as the tGpid alias over unsigned short.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.UcpCircuits.tGpidHelper.id (), "tGpid", _tcOf_members0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "gPid",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.UcpCircuits.sLabelHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "label",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.UcpCircuits.sEgressLabelHelper.type ();
          _members0[9] = new org.omg.CORBA.StructMember (
            "egressLabel",
            _tcOf_members0,
            null);
          // sla is a bare unsigned short with no alias, unlike the two fields above.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[10] = new org.omg.CORBA.StructMember (
            "sla",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.UcpCircuits.eCircuitStateHelper.type ();
          _members0[11] = new org.omg.CORBA.StructMember (
            "state",
            _tcOf_members0,
            null);
          // The cache is assigned only after every member is filled, so callers see either null or
          // a complete TypeCode.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.UcpCircuits.sCircuitOriginHelper.id (), "sCircuitOrigin", _members0);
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
   * Decodes fields in exactly the order write emits them; unsigned longs land in Java ints, so a
   * wire value of 4294967295 reads back as -1.
   */
  public static sellatix.cms.idl.UcpCircuits.sCircuitOrigin read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.UcpCircuits.sCircuitOrigin value = new sellatix.cms.idl.UcpCircuits.sCircuitOrigin ();
    value.objIndex = istream.read_ulong ();
    value.circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
    value.originInterface = istream.read_ulong ();
    value.termTna = sellatix.cms.idl.Ucp.sTnaAddrHelper.read (istream);
    value.cktSize = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read (istream);
    value.concatenated = istream.read_boolean ();
    value.tunnelId = istream.read_ushort ();
    value.gPid = istream.read_ushort ();
    value.label = sellatix.cms.idl.UcpCircuits.sLabelHelper.read (istream);
    value.egressLabel = sellatix.cms.idl.UcpCircuits.sEgressLabelHelper.read (istream);
    value.sla = istream.read_ushort ();
    value.state = sellatix.cms.idl.UcpCircuits.eCircuitStateHelper.read (istream);
    return value;
  }

  /**
   * This field order is the wire format and must mirror read and the member array in type();
   * swapping two lines would shift every later field on the receiving side.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.UcpCircuits.sCircuitOrigin value)
  {
    ostream.write_ulong (value.objIndex);
    sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.circuitId);
    ostream.write_ulong (value.originInterface);
    sellatix.cms.idl.Ucp.sTnaAddrHelper.write (ostream, value.termTna);
    sellatix.cms.idl.Circuits.eCircuitSizeHelper.write (ostream, value.cktSize);
    ostream.write_boolean (value.concatenated);
    // Java shorts go out as unsigned shorts, so a field holding -1 is sent as 65535.
    ostream.write_ushort (value.tunnelId);
    ostream.write_ushort (value.gPid);
    sellatix.cms.idl.UcpCircuits.sLabelHelper.write (ostream, value.label);
    sellatix.cms.idl.UcpCircuits.sEgressLabelHelper.write (ostream, value.egressLabel);
    ostream.write_ushort (value.sla);
    sellatix.cms.idl.UcpCircuits.eCircuitStateHelper.write (ostream, value.state);
  }

}
