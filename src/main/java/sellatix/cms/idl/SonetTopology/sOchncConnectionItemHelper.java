/*
 * Converts sOchncConnectionItem records to and from the CORBA wire format and Any values. read and
 * write walk the ten fields in one fixed order. Nested values go to their own helpers, while the
 * int, string and boolean fields go straight to the stream. type() builds a matching struct type
 * code once and caches it. insert and extract route through write and read, so the type code, read
 * and write must all keep the same member order.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncConnectionItemHelper
{
  /**
   * Repository id returned by id() and used as the id of the struct type code.
   */
  private static String  _id = "IDL:SonetTopology/sOchncConnectionItem:1.0";

  public static void insert (org.omg.CORBA.Any a, sOchncConnectionItem that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any is refilled from the freshly written bytes, so it ends up holding the encoded record
    // under the struct type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOchncConnectionItem extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built lazily by type() and then returned by every later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names and order mirror the fields of sOchncConnectionItem and the order used in
      // read and write. The primitive kinds given for objIndex, isDCN and isPartial must match the
      // ulong and boolean stream calls that marshal them.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sOchncConnectionItemHelper.id (), "sOchncConnectionItem", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
            "ochncConn",
            org.omg.CORBA.ORB.init ().create_interface_tc ("IDL:SonetTopology/OchncConnection:1.0", "OchncConnection"),
            null),
            new org.omg.CORBA.StructMember (
            "objIndex",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)),
            null),
            new org.omg.CORBA.StructMember (
            "circuitId",
            sellatix.cms.idl.Circuits.sCircuitIdHelper.type (),
            null),
            new org.omg.CORBA.StructMember (
            "connectionType",
            sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.type (),
            null),
            new org.omg.CORBA.StructMember (
            "paths",
            sellatix.cms.idl.SonetTopology.sOchncPathDefListHelper.type (),
            null),
            new org.omg.CORBA.StructMember (
            "adminState",
            sellatix.cms.idl.Common.eAdminStateHelper.type (),
            null),
            new org.omg.CORBA.StructMember (
            "name",
            sellatix.cms.idl.Circuits.tCktNameHelper.type (),
            null),
            new org.omg.CORBA.StructMember (
            "serviceState",
            sellatix.cms.idl.Common.sServiceStateHelper.type (),
            null),
            new org.omg.CORBA.StructMember (
            "isDCN",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null),
            new org.omg.CORBA.StructMember (
            "isPartial",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null)
          });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sOchncConnectionItem read (org.omg.CORBA.portable.InputStream istream)
  {
    sOchncConnectionItem value = new sOchncConnectionItem ();
    value.ochncConn = OchncConnectionHelper.read (istream);
    // The unsigned long fills the 32 bits of a Java int, matching write_ulong in write.
    value.objIndex = istream.read_ulong ();
    value.circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
    value.connectionType = sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.read (istream);
    value.paths = sellatix.cms.idl.SonetTopology.sOchncPathDefListHelper.read (istream);
    value.adminState = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    // The name is read as a plain string, while the type code describes this member through
    // tCktNameHelper.
    value.name = istream.read_string ();
    value.serviceState = sellatix.cms.idl.Common.sServiceStateHelper.read (istream);
    value.isDCN = istream.read_boolean ();
    value.isPartial = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchncConnectionItem value)
  {
    // The order here must equal the order in read, because the encoded bytes carry no field tags
    // that a peer could use to realign.
    OchncConnectionHelper.write (ostream, value.ochncConn);
    ostream.write_ulong (value.objIndex);
    sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.circuitId);
    sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.write (ostream, value.connectionType);
    sellatix.cms.idl.SonetTopology.sOchncPathDefListHelper.write (ostream, value.paths);
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.adminState);
    ostream.write_string (value.name);
    sellatix.cms.idl.Common.sServiceStateHelper.write (ostream, value.serviceState);
    ostream.write_boolean (value.isDCN);
    ostream.write_boolean (value.isPartial);
  }

}
