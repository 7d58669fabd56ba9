/*
 * Converts sSpanningTreeInfo values to and from CORBA streams and Any containers. write sends
 * bridgeId, two ulong counters, designatedRoot, then six more ulongs, and hands the two sBridgeId
 * fields to sBridgeIdHelper. read rebuilds a fresh object in exactly that order. insert and
 * extract are thin wrappers over write and read, and type() assembles a ten-member struct TypeCode
 * once and caches it in a static field.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/sSpanningTreeInfo:1.0
//

abstract public class sSpanningTreeInfoHelper
{
  /**
   * Repository ID used both inside the TypeCode and as the result of id().
   */
  private static String  _id = "IDL:Epos/sSpanningTreeInfo:1.0";

  /**
   * Order matters here: the Any's TypeCode is set, the value is written to a scratch stream, and
   * read_value then loads those bytes under the same TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.sSpanningTreeInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * No TypeCode check is made; the Any's stream is read as if it held this struct.
   */
  public static sellatix.cms.idl.Epos.sSpanningTreeInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() builds the members. sBridgeIdHelper.type() is called during that window, and
   * any re-entry into this method then receives a recursive TypeCode placeholder.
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
          // Ten slots, one per field, in the same order as read and write use; adding a field
          // means changing all three places.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The same nested TypeCode is used again below for designatedRoot.
          _tcOf_members0 = sellatix.cms.idl.Epos.sBridgeIdHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "bridgeId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "timeSinceTopologyChange",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "topologyChanges",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Epos.sBridgeIdHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "designatedRoot",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "rootCost",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[5] = new org.omg.CORBA.StructMember (
            "rootPort",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[6] = new org.omg.CORBA.StructMember (
            "maxAge",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[7] = new org.omg.CORBA.StructMember (
            "helloTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[8] = new org.omg.CORBA.StructMember (
            "holdTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[9] = new org.omg.CORBA.StructMember (
            "forwardDelay",
            _tcOf_members0,
            null);
          // The cached TypeCode is published only after all ten members are filled in, and
          // __active is cleared right after.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Epos.sSpanningTreeInfoHelper.id (), "sSpanningTreeInfo", _members0);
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

  public static sellatix.cms.idl.Epos.sSpanningTreeInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sSpanningTreeInfo value = new sellatix.cms.idl.Epos.sSpanningTreeInfo ();
    // Each read consumes the next item on the stream, so swapping any two lines would misalign
    // every field after them.
    value.bridgeId = sellatix.cms.idl.Epos.sBridgeIdHelper.read (istream);
    // ulong values above 2147483647 arrive as negative ints; for example, 4294967295 becomes -1.
    value.timeSinceTopologyChange = istream.read_ulong ();
    value.topologyChanges = istream.read_ulong ();
    value.designatedRoot = sellatix.cms.idl.Epos.sBridgeIdHelper.read (istream);
    value.rootCost = istream.read_ulong ();
    value.rootPort = istream.read_ulong ();
    value.maxAge = istream.read_ulong ();
    value.helloTime = istream.read_ulong ();
    value.holdTime = istream.read_ulong ();
    value.forwardDelay = istream.read_ulong ();
    return value;
  }

  /**
   * Must stay the exact mirror of read, including where the two sBridgeId fields fall among the
   * ulongs.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sSpanningTreeInfo value)
  {
    sellatix.cms.idl.Epos.sBridgeIdHelper.write (ostream, value.bridgeId);
    ostream.write_ulong (value.timeSinceTopologyChange);
    ostream.write_ulong (value.topologyChanges);
    sellatix.cms.idl.Epos.sBridgeIdHelper.write (ostream, value.designatedRoot);
    ostream.write_ulong (value.rootCost);
    ostream.write_ulong (value.rootPort);
    ostream.write_ulong (value.maxAge);
    ostream.write_ulong (value.helloTime);
    ostream.write_ulong (value.holdTime);
    ostream.write_ulong (value.forwardDelay);
  }

}
