/*
 * Marshals sSonetLineAttributes to and from CORBA streams and Any values and builds its struct
 * type code. The base, loopback and sync members go through their own helpers in the If package,
 * while the four numeric members are written directly. read, write and type() all use the order
 * base, lineBuildout, lineLoopback, pointerMonitorStsNumber, sfBerLevel, sdBerLevel, syncConfig,
 * and the three must be kept in step.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sSonetLineAttributes:1.0
//

abstract public class sSonetLineAttributesHelper
{
  /**
   * Repository id exposed by id() and passed to both create_struct_tc and create_recursive_tc.
   */
  private static String  _id = "IDL:SonetMedia/sSonetLineAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sSonetLineAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sSonetLineAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The nested helpers' type() calls run while __active is true and this class's monitor is held.
   * If one of them calls back here on the same thread, the reentrant lock lets it in, and it
   * receives a recursive code by id rather than rebuilding.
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
          // Seven slots, one per member, filled in wire order.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.If.sIfAttributesHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "base",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "lineBuildout",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.If.eLoopbackHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "lineLoopback",
            _tcOf_members0,
            null);
          // Declared as unsigned short to match write_ushort and read_ushort, although Java holds
          // the value in a signed short.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[3] = new org.omg.CORBA.StructMember (
            "pointerMonitorStsNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "sfBerLevel",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[5] = new org.omg.CORBA.StructMember (
            "sdBerLevel",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.If.sLineSyncConfigHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "syncConfig",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sSonetLineAttributesHelper.id (), "sSonetLineAttributes", _members0);
          // Cleared after the cache is set, so later calls take the cached branch at once.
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

  public static sellatix.cms.idl.SonetMedia.sSonetLineAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sSonetLineAttributes value = new sellatix.cms.idl.SonetMedia.sSonetLineAttributes ();
    value.base = sellatix.cms.idl.If.sIfAttributesHelper.read (istream);
    value.lineBuildout = istream.read_long ();
    value.lineLoopback = sellatix.cms.idl.If.eLoopbackHelper.read (istream);
    // An unsigned 16-bit value above 32767 lands in the short as that value minus 65536.
    value.pointerMonitorStsNumber = istream.read_ushort ();
    value.sfBerLevel = istream.read_short ();
    value.sdBerLevel = istream.read_short ();
    value.syncConfig = sellatix.cms.idl.If.sLineSyncConfigHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sSonetLineAttributes value)
  {
    // value is dereferenced at once, so a null struct throws NullPointerException before anything
    // is written.
    sellatix.cms.idl.If.sIfAttributesHelper.write (ostream, value.base);
    ostream.write_long (value.lineBuildout);
    sellatix.cms.idl.If.eLoopbackHelper.write (ostream, value.lineLoopback);
    ostream.write_ushort (value.pointerMonitorStsNumber);
    ostream.write_short (value.sfBerLevel);
    ostream.write_short (value.sdBerLevel);
    sellatix.cms.idl.If.sLineSyncConfigHelper.write (ostream, value.syncConfig);
  }

}
