/*
 * Marshals sAlarmCombinedInfo by writing its unsigned short index and then handing each nested
 * struct to its own helper, so the wire layout is those helpers' layouts laid end to end. type
 * composes the nested TypeCodes into one struct TypeCode and caches it in a static field. read and
 * write must follow that same member order.
 */
package sellatix.cms.idl.Rmon;


//
// Helper for IDL:Rmon/sAlarmCombinedInfo:1.0
//

abstract public class sAlarmCombinedInfoHelper
{
  private static String  _id = "IDL:Rmon/sAlarmCombinedInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Rmon.sAlarmCombinedInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Rmon.sAlarmCombinedInfo extract (org.omg.CORBA.Any a)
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
          // Guards against re-entry during the build: a recursive call returns a placeholder
          // TypeCode keyed by this repository id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // alarmIndex is an IDL unsigned short held in a Java short, so 40000 on the wire appears
          // as -25536 in Java.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[0] = new org.omg.CORBA.StructMember (
            "alarmIndex",
            _tcOf_members0,
            null);
          // Calling the nested helper's type() here may first build and cache that helper's
          // TypeCode, under the same TypeCode.class lock, which this thread already holds.
          _tcOf_members0 = sellatix.cms.idl.Rmon.sAlarmAdminInfoHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "adminInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Rmon.sAlarmRunTimeInfoHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "runTimeInfo",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Rmon.sAlarmCombinedInfoHelper.id (), "sAlarmCombinedInfo", _members0);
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

  public static sellatix.cms.idl.Rmon.sAlarmCombinedInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Rmon.sAlarmCombinedInfo value = new sellatix.cms.idl.Rmon.sAlarmCombinedInfo ();
    value.alarmIndex = istream.read_ushort ();
    value.adminInfo = sellatix.cms.idl.Rmon.sAlarmAdminInfoHelper.read (istream);
    value.runTimeInfo = sellatix.cms.idl.Rmon.sAlarmRunTimeInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Rmon.sAlarmCombinedInfo value)
  {
    // A null adminInfo or runTimeInfo goes straight to the nested helper, whose field access
    // throws NullPointerException after the index is already written.
    ostream.write_ushort (value.alarmIndex);
    sellatix.cms.idl.Rmon.sAlarmAdminInfoHelper.write (ostream, value.adminInfo);
    sellatix.cms.idl.Rmon.sAlarmRunTimeInfoHelper.write (ostream, value.runTimeInfo);
  }

}
