/*
 * Converts sCircuitInfo to and from the CORBA wire format and Any values, and describes its layout
 * as a struct TypeCode. read and write walk the thirteen fields in one fixed order and hand nested
 * structs, enums and the VLAN list to their own helpers. type() builds the matching TypeCode once
 * and caches it. insert marshals through write and loads the bytes into the Any under type();
 * extract unmarshals through read.
 */
package sellatix.cms.idl.Circuits;

abstract public class sCircuitInfoHelper
{
  /**
   * Repository ID that names this struct in the TypeCode built by type() and is returned by id().
   */
  private static String  _id = "IDL:Circuits/sCircuitInfo:1.0";

  /**
   * Marshals the value into a fresh stream and has the Any read it back together with type(). The
   * Any's contents therefore come from the encoded bytes, not from the object itself.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Circuits.sCircuitInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents with read without checking its TypeCode, and returns a new object
   * on each call.
   */
  public static sellatix.cms.idl.Circuits.sCircuitInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, built on the first call to type() and returned unchanged afterwards.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() is building the TypeCode, so that a nested call on the same thread during the
   * build can be recognised.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A re-entry during the build, such as a member's helper calling back here, gets a
          // recursive TypeCode for _id. Otherwise it would start a second build that never ends.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Thirteen members in the same order as the fields and as read and write use them.
          // Adding or moving a field means changing all three together.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [13];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "circuitProvVersion",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.sCircuitEndHelper.type ();
          // A bound of 0 makes the sequence unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "sourceInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "dropInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "monitor",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Vlan.sVlanInfoHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          // Wraps the VLAN sequence in the sVlanInfoList alias, matching sVlanInfoListHelper,
          // which read and write use for this field.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Circuits.sVlanInfoListHelper.id (), "sVlanInfoList", _tcOf_members0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "vlans",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.eCircuitSizeHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "circuitSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.eCircuitTypeHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "circuitType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.eCircuitDirectionHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "dir",
            _tcOf_members0,
            null);
          // An unbounded string wrapped in the tCktName alias. On the wire it is still a plain
          // string, which is why read and write call read_string and write_string directly.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Circuits.tCktNameHelper.id (), "tCktName", _tcOf_members0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "circuitName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[9] = new org.omg.CORBA.StructMember (
            "sla",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[10] = new org.omg.CORBA.StructMember (
            "ochncChannel",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[11] = new org.omg.CORBA.StructMember (
            "ochncDir",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.eVcatRoutePreferenceHelper.type ();
          _members0[12] = new org.omg.CORBA.StructMember (
            "routingPrefs",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Circuits.sCircuitInfoHelper.id (), "sCircuitInfo", _members0);
          // Cleared only after the TypeCode is stored, so later calls take the cached path.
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
   * Reads fields strictly in the order write emits them. A change on one side must be mirrored on
   * the other, or every later field is misread.
   */
  public static sellatix.cms.idl.Circuits.sCircuitInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Circuits.sCircuitInfo value = new sellatix.cms.idl.Circuits.sCircuitInfo ();
    value.circuitProvVersion = istream.read_short ();
    // Each sequence is a long element count followed by the elements. Example: two source ends and
    // no drops decode as count 2, then two sCircuitEnd values, then count 0, then the monitor
    // boolean.
    int _len0 = istream.read_long ();
    value.sourceInfo = new sellatix.cms.idl.Circuits.sCircuitEnd[_len0];
    for (int _o1 = 0;_o1 < value.sourceInfo.length; ++_o1)
      value.sourceInfo[_o1] = sellatix.cms.idl.Circuits.sCircuitEndHelper.read (istream);
    int _len1 = istream.read_long ();
    value.dropInfo = new sellatix.cms.idl.Circuits.sCircuitDropInfo[_len1];
    for (int _o2 = 0;_o2 < value.dropInfo.length; ++_o2)
      value.dropInfo[_o2] = sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.read (istream);
    value.monitor = istream.read_boolean ();
    value.vlans = sellatix.cms.idl.Circuits.sVlanInfoListHelper.read (istream);
    value.circuitSize = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read (istream);
    value.circuitType = sellatix.cms.idl.Circuits.eCircuitTypeHelper.read (istream);
    value.dir = sellatix.cms.idl.Circuits.eCircuitDirectionHelper.read (istream);
    value.circuitName = istream.read_string ();
    value.sla = istream.read_short ();
    value.ochncChannel = istream.read_short ();
    value.ochncDir = istream.read_short ();
    value.routingPrefs = sellatix.cms.idl.Circuits.eVcatRoutePreferenceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Circuits.sCircuitInfo value)
  {
    ostream.write_short (value.circuitProvVersion);
    // A null sourceInfo or dropInfo raises NullPointerException here, after circuitProvVersion has
    // already gone to the stream.
    ostream.write_long (value.sourceInfo.length);
    for (int _i0 = 0;_i0 < value.sourceInfo.length; ++_i0)
      sellatix.cms.idl.Circuits.sCircuitEndHelper.write (ostream, value.sourceInfo[_i0]);
    ostream.write_long (value.dropInfo.length);
    for (int _i1 = 0;_i1 < value.dropInfo.length; ++_i1)
      sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.write (ostream, value.dropInfo[_i1]);
    ostream.write_boolean (value.monitor);
    sellatix.cms.idl.Circuits.sVlanInfoListHelper.write (ostream, value.vlans);
    sellatix.cms.idl.Circuits.eCircuitSizeHelper.write (ostream, value.circuitSize);
    sellatix.cms.idl.Circuits.eCircuitTypeHelper.write (ostream, value.circuitType);
    sellatix.cms.idl.Circuits.eCircuitDirectionHelper.write (ostream, value.dir);
    ostream.write_string (value.circuitName);
    ostream.write_short (value.sla);
    ostream.write_short (value.ochncChannel);
    ostream.write_short (value.ochncDir);
    sellatix.cms.idl.Circuits.eVcatRoutePreferenceHelper.write (ostream, value.routingPrefs);
  }

}
