/*
 * Converts sRPRSpanStateInfo values to and from the CORBA wire format and to and from Any
 * containers. write and read move the five fields in one fixed order: adminState, framingType,
 * jumbo, edge, rprStationIndex. Each must mirror the other, because the stream carries no field
 * names. insert and extract are built on write and read, and type() builds the struct's TypeCode
 * once and caches it in a static field that every caller shares.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/sRPRSpanStateInfo:1.0
//

abstract public class sRPRSpanStateInfoHelper
{
  /**
   * Repository ID that names this struct inside its TypeCode; id() returns it unchanged.
   */
  private static String  _id = "IDL:Epos/sRPRSpanStateInfo:1.0";

  /**
   * Sets the Any's TypeCode first, marshals the value into a scratch stream, then loads those
   * bytes back into the Any so that its contents and its TypeCode agree.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.sRPRSpanStateInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads straight from the Any's stream without comparing TypeCodes, so the Any must already hold
   * this struct.
   */
  public static sellatix.cms.idl.Epos.sRPRSpanStateInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode; a nested call in that window gets a recursive
   * TypeCode for _id instead of starting the build again.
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
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "adminState",
            _tcOf_members0,
            null);
          // The member helpers' type() calls run inside this build, which is why __active was set
          // before the members were assembled.
          _tcOf_members0 = sellatix.cms.idl.EtherMedia.ePosFramingTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "framingType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "jumbo",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Epos.eRPRTopoEdgeHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "edge",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "rprStationIndex",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Epos.sRPRSpanStateInfoHelper.id (), "sRPRSpanStateInfo", _members0);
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

  public static sellatix.cms.idl.Epos.sRPRSpanStateInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sRPRSpanStateInfo value = new sellatix.cms.idl.Epos.sRPRSpanStateInfo ();
    value.adminState = istream.read_boolean ();
    value.framingType = sellatix.cms.idl.EtherMedia.ePosFramingTypeHelper.read (istream);
    value.jumbo = istream.read_boolean ();
    value.edge = sellatix.cms.idl.Epos.eRPRTopoEdgeHelper.read (istream);
    // The ulong arrives in a Java int, so values above 2147483647 read as negative numbers.
    value.rprStationIndex = istream.read_ulong ();
    return value;
  }

  /**
   * The field order must match read exactly; framingType and edge are handed to their own helpers.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sRPRSpanStateInfo value)
  {
    ostream.write_boolean (value.adminState);
    sellatix.cms.idl.EtherMedia.ePosFramingTypeHelper.write (ostream, value.framingType);
    ostream.write_boolean (value.jumbo);
    sellatix.cms.idl.Epos.eRPRTopoEdgeHelper.write (ostream, value.edge);
    ostream.write_ulong (value.rprStationIndex);
  }

}
