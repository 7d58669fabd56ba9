/*
 * Encodes and decodes sBridgePortAdminInfo_2_2 for CORBA streams and Any values. write emits the
 * eight fields in order and hands cir to sCIRHelper and encapType to eEncapsulationTypeHelper;
 * read rebuilds them in the same sequence. type assembles a matching struct type code once and
 * caches it. insert writes a value and loads it into the Any under that code, and extract reads it
 * back through read.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/sBridgePortAdminInfo_2_2:1.0
//

abstract public class sBridgePortAdminInfo_2_2Helper
{
  private static String  _id = "IDL:Epos/sBridgePortAdminInfo_2_2:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 extract (org.omg.CORBA.Any a)
  {
    // Reads the Any's contents as this struct without first comparing its type code, so the caller
    // must already know what the Any holds.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type is being built, so that a nested lookup returning here gets a recursive type
   * code instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Repeats the null check under a lock on TypeCode.class, so only one build ever fills
      // __typeCode.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Eight members: the six from sBridgePortAdminInfo plus stpEnabled and encapType. The
          // array size must equal the number of entries filled below.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "portEnabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[1] = new org.omg.CORBA.StructMember (
            "stpPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "stpPathCost",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[3] = new org.omg.CORBA.StructMember (
            "queuingPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "broadcastLimit",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Epos.sCIRHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "cir",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "stpEnabled",
            _tcOf_members0,
            null);
          // The enum type code for encapType comes from eEncapsulationTypeHelper, whose label list
          // fixes what each wire integer means.
          _tcOf_members0 = sellatix.cms.idl.Epos.eEncapsulationTypeHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "encapType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2Helper.id (), "sBridgePortAdminInfo_2_2", _members0);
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

  public static sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 value = new sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 ();
    value.portEnabled = istream.read_boolean ();
    value.stpPriority = istream.read_ushort ();
    // An unsigned long is read into a Java int, so 3000000000 arrives as -1294967296; callers who
    // need the unsigned number must widen it themselves.
    value.stpPathCost = istream.read_ulong ();
    value.queuingPriority = istream.read_octet ();
    value.broadcastLimit = istream.read_ulong ();
    value.cir = sellatix.cms.idl.Epos.sCIRHelper.read (istream);
    // stpEnabled and encapType are read after cir, mirroring the two fields that write appends at
    // the end.
    value.stpEnabled = istream.read_boolean ();
    value.encapType = sellatix.cms.idl.Epos.eEncapsulationTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2 value)
  {
    ostream.write_boolean (value.portEnabled);
    ostream.write_ushort (value.stpPriority);
    ostream.write_ulong (value.stpPathCost);
    ostream.write_octet (value.queuingPriority);
    ostream.write_ulong (value.broadcastLimit);
    sellatix.cms.idl.Epos.sCIRHelper.write (ostream, value.cir);
    ostream.write_boolean (value.stpEnabled);
    sellatix.cms.idl.Epos.eEncapsulationTypeHelper.write (ostream, value.encapType);
  }

}
