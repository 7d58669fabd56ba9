/*
 * Converts sStatsSeriesAdminInfo to and from CDR as two fields in fixed order: maxBuckets as an
 * unsigned short, then interval as an unsigned long. type() builds the struct type code once and
 * caches it. insert and extract use that code to place the same encoding into an Any or take it
 * out.
 */
package sellatix.cms.idl.Rmon;


//
// Helper for IDL:Rmon/sStatsSeriesAdminInfo:1.0
//

abstract public class sStatsSeriesAdminInfoHelper
{
  private static String  _id = "IDL:Rmon/sStatsSeriesAdminInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Construction is guarded by the method lock and by a lock on TypeCode.class. __active marks a
   * build in progress, so a re-entrant call on the same thread gets a recursive type code by id
   * instead of recursing without end.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[0] = new org.omg.CORBA.StructMember (
            "maxBuckets",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "interval",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Rmon.sStatsSeriesAdminInfoHelper.id (), "sStatsSeriesAdminInfo", _members0);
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

  public static sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo value = new sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo ();
    // Java has no unsigned short, so a wire value of 65535 lands in maxBuckets as -1; masking with
    // 0xFFFF gives back 65535.
    value.maxBuckets = istream.read_ushort ();
    // Likewise a wire interval of 4294967295 reads back as -1 in the int field.
    value.interval = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo value)
  {
    // The order must match read: maxBuckets first, then interval. A negative short goes out with
    // its bits unchanged, so -1 is sent as 65535.
    ostream.write_ushort (value.maxBuckets);
    ostream.write_ulong (value.interval);
  }

}
