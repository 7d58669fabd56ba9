/*
 * Marshals sIdStats as an eStatsId, encoded by its own helper, followed by an unsigned 64-bit
 * count. type builds the two-member struct TypeCode once, reusing eStatsIdHelper's TypeCode, and
 * caches it. insert and extract go through write and read, which keep that same order.
 */
package sellatix.cms.idl.Rmon;


//
// Helper for IDL:Rmon/sIdStats:1.0
//

abstract public class sIdStatsHelper
{
  private static String  _id = "IDL:Rmon/sIdStats:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Rmon.sIdStats that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Rmon.sIdStats extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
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
          // Set while building so a re-entrant call gets a recursive placeholder; it is reset once
          // the TypeCode is cached.
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Rmon.eStatsIdHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "statId",
            _tcOf_members0,
            null);
          // count is a Java long, so counts at or above 2^63 read back negative; for example, the
          // largest unsigned value arrives as -1.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "count",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Rmon.sIdStatsHelper.id (), "sIdStats", _members0);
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

  public static sellatix.cms.idl.Rmon.sIdStats read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Rmon.sIdStats value = new sellatix.cms.idl.Rmon.sIdStats ();
    value.statId = sellatix.cms.idl.Rmon.eStatsIdHelper.read (istream);
    value.count = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Rmon.sIdStats value)
  {
    // statId goes first, as read expects, and the count follows with its bits unchanged.
    sellatix.cms.idl.Rmon.eStatsIdHelper.write (ostream, value.statId);
    ostream.write_ulonglong (value.count);
  }

}
