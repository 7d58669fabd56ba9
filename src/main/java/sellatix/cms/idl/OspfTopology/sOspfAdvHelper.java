/*
 * Marshals the sOspfAdv record field by field on CORBA streams, moves it into and out of an Any,
 * and builds its struct TypeCode. read and write walk the twenty fields in one fixed order, and
 * type lists them in that same order, so all three must change together. Nested enums and
 * addresses are handled by their own helpers, and each of those helpers' TypeCodes is pulled in
 * while this one is built.
 */
package sellatix.cms.idl.OspfTopology;

abstract public class sOspfAdvHelper
{
  private static String  _id = "IDL:OspfTopology/sOspfAdv:1.0";

  /**
   * insert sets the Any's TypeCode, writes the record to a stream the Any created, then has the
   * Any take its contents from that stream under the struct TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OspfTopology.sOspfAdv that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's stream directly as an sOspfAdv, relying on the caller to pass an Any that
   * holds one.
   */
  public static sellatix.cms.idl.OspfTopology.sOspfAdv extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the member list is being built, so a nested call to type() during that time gets a
   * recursive TypeCode instead of recursing forever.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The method lock plus the second check inside the TypeCode.class block mean that only one
    // thread builds the TypeCode and the rest reuse it.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached only when type() is re-entered on the same thread during construction; it
          // returns a placeholder that refers to this struct by its repository id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Twenty members, one per field, in the order read and write use; the index given to
          // each must stay in step with that order.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [20];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.OspfTopology.eLinkPhysicalTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "linkType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OspfTopology.eLinkCapacityHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "linkCapacity",
            _tcOf_members0,
            null);
          // Primitive members get their TypeCode from the ORB by kind, while enum and address
          // members reuse the cached TypeCodes of their helpers.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "xcCapable",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "nbrXcCapable",
            _tcOf_members0,
            null);
          // Declared tk_ulong even though the Java field is an int, matching the read_ulong and
          // write_ulong calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "ifIx",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[5] = new org.omg.CORBA.StructMember (
            "neighborIfIx",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[6] = new org.omg.CORBA.StructMember (
            "nodeId",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "nodeIp",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sIpAddrHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "areaId",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eReversionModeHelper.type ();
          _members0[9] = new org.omg.CORBA.StructMember (
            "revertMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[10] = new org.omg.CORBA.StructMember (
            "entIx",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[11] = new org.omg.CORBA.StructMember (
            "nbrEntIx",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OspfTopology.eProtectionTypeHelper.type ();
          _members0[12] = new org.omg.CORBA.StructMember (
            "protType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OspfTopology.eProtectionRoleHelper.type ();
          _members0[13] = new org.omg.CORBA.StructMember (
            "protRole",
            _tcOf_members0,
            null);
          // A bound of 0 makes this an unbounded string TypeCode.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "blsrRingName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[15] = new org.omg.CORBA.StructMember (
            "blsrNodeId",
            _tcOf_members0,
            null);
          // cost is the only signed 32-bit number member, and it maps to read_long and write_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "cost",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[17] = new org.omg.CORBA.StructMember (
            "optRingName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[18] = new org.omg.CORBA.StructMember (
            "isOptLinkEast",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OspfTopology.eLinkDirectionHelper.type ();
          _members0[19] = new org.omg.CORBA.StructMember (
            "rxTx",
            _tcOf_members0,
            null);
          // __active is cleared only after the struct TypeCode is stored, so nested lookups during
          // creation keep getting the recursive form.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OspfTopology.sOspfAdvHelper.id (), "sOspfAdv", _members0);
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

  public static sellatix.cms.idl.OspfTopology.sOspfAdv read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from a default record and overwrites every field, so none of the constructor's
    // defaults survive a successful read.
    sellatix.cms.idl.OspfTopology.sOspfAdv value = new sellatix.cms.idl.OspfTopology.sOspfAdv ();
    // Each enum read goes through from_int, so an out-of-range wire value aborts the read with
    // BAD_PARAM partway through the record.
    value.linkType = sellatix.cms.idl.OspfTopology.eLinkPhysicalTypeHelper.read (istream);
    value.linkCapacity = sellatix.cms.idl.OspfTopology.eLinkCapacityHelper.read (istream);
    value.xcCapable = istream.read_boolean ();
    value.nbrXcCapable = istream.read_boolean ();
    value.ifIx = istream.read_ulong ();
    value.neighborIfIx = istream.read_ulong ();
    value.nodeId = istream.read_ulong ();
    value.nodeIp = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.areaId = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.revertMode = sellatix.cms.idl.Common.eReversionModeHelper.read (istream);
    value.entIx = istream.read_ulong ();
    value.nbrEntIx = istream.read_ulong ();
    value.protType = sellatix.cms.idl.OspfTopology.eProtectionTypeHelper.read (istream);
    value.protRole = sellatix.cms.idl.OspfTopology.eProtectionRoleHelper.read (istream);
    // Strings are read inline, so the position of everything after them depends on their encoded
    // length; only the exact write order keeps the stream aligned.
    value.blsrRingName = istream.read_string ();
    value.blsrNodeId = istream.read_short ();
    value.cost = istream.read_long ();
    value.optRingName = istream.read_string ();
    value.isOptLinkEast = istream.read_boolean ();
    value.rxTx = sellatix.cms.idl.OspfTopology.eLinkDirectionHelper.read (istream);
    return value;
  }

  /**
   * Writes fields in exactly the order read consumes them; a null enum field throws
   * NullPointerException inside its helper's write, after the earlier fields have already gone to
   * the stream.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OspfTopology.sOspfAdv value)
  {
    sellatix.cms.idl.OspfTopology.eLinkPhysicalTypeHelper.write (ostream, value.linkType);
    sellatix.cms.idl.OspfTopology.eLinkCapacityHelper.write (ostream, value.linkCapacity);
    ostream.write_boolean (value.xcCapable);
    ostream.write_boolean (value.nbrXcCapable);
    ostream.write_ulong (value.ifIx);
    ostream.write_ulong (value.neighborIfIx);
    ostream.write_ulong (value.nodeId);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.nodeIp);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.areaId);
    sellatix.cms.idl.Common.eReversionModeHelper.write (ostream, value.revertMode);
    ostream.write_ulong (value.entIx);
    ostream.write_ulong (value.nbrEntIx);
    sellatix.cms.idl.OspfTopology.eProtectionTypeHelper.write (ostream, value.protType);
    sellatix.cms.idl.OspfTopology.eProtectionRoleHelper.write (ostream, value.protRole);
    ostream.write_string (value.blsrRingName);
    ostream.write_short (value.blsrNodeId);
    ostream.write_long (value.cost);
    ostream.write_string (value.optRingName);
    ostream.write_boolean (value.isOptLinkEast);
    sellatix.cms.idl.OspfTopology.eLinkDirectionHelper.write (ostream, value.rxTx);
  }

}
