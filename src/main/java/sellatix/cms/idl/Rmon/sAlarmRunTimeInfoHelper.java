/*
 * Marshals sAlarmRunTimeInfo as three primitives with no nested helpers: an unsigned 64-bit value,
 * a signed 64-bit value and a boolean. type builds a matching three-member struct TypeCode once,
 * under both the method lock and the TypeCode.class lock. It caches that TypeCode for insert,
 * extract and other helpers that embed this struct.
 */
package sellatix.cms.idl.Rmon;


//
// Helper for IDL:Rmon/sAlarmRunTimeInfo:1.0
//

abstract public class sAlarmRunTimeInfoHelper
{
  private static String  _id = "IDL:Rmon/sAlarmRunTimeInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Rmon.sAlarmRunTimeInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Rmon.sAlarmRunTimeInfo extract (org.omg.CORBA.Any a)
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
          // Marks construction as in progress so re-entry returns a recursive placeholder; it is
          // cleared after caching.
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // lastTimeSent is unsigned on the wire but a Java long, so values at or above 2^63 read
          // as negative.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "lastTimeSent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "lastValue",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "active",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Rmon.sAlarmRunTimeInfoHelper.id (), "sAlarmRunTimeInfo", _members0);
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

  public static sellatix.cms.idl.Rmon.sAlarmRunTimeInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Rmon.sAlarmRunTimeInfo value = new sellatix.cms.idl.Rmon.sAlarmRunTimeInfo ();
    // Reads in the exact member order of type(). Swapping lastTimeSent and lastValue would still
    // decode without error, since both are 8 bytes, but into the wrong fields.
    value.lastTimeSent = istream.read_ulonglong ();
    value.lastValue = istream.read_longlong ();
    value.active = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Rmon.sAlarmRunTimeInfo value)
  {
    // write_ulonglong sends the long's bits unchanged, so a negative Java value goes out as a
    // large unsigned number.
    ostream.write_ulonglong (value.lastTimeSent);
    ostream.write_longlong (value.lastValue);
    ostream.write_boolean (value.active);
  }

}
