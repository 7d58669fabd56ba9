/*
 * Marshals sAlarmAdminInfo structs to and from CORBA streams and Any containers. write and read
 * walk the eight fields in the same fixed order, pass the three enum fields to their Rmon helpers
 * and handle alarmOwner as a fixed 32-char array. type builds the struct TypeCode once and caches
 * it, holding both the class lock and a lock on TypeCode.class that the other struct helpers shown
 * here also take. insert tags the Any with that TypeCode and then loads the marshalled bytes into
 * it.
 */
package sellatix.cms.idl.FCMedia;


//
// Helper for IDL:FCMedia/sAlarmAdminInfo:1.0
//

abstract public class sAlarmAdminInfoHelper
{
  private static String  _id = "IDL:FCMedia/sAlarmAdminInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.FCMedia.sAlarmAdminInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The bytes just written are read back as the Any's value, so the Any holds the encoded struct
    // tagged with this TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.FCMedia.sAlarmAdminInfo extract (org.omg.CORBA.Any a)
  {
    // Assumes the Any holds this struct's encoding; read consumes it field by field.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Stays true while the members are being assembled, so a nested call for the same id during the
   * build gets a recursive placeholder instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // TypeCode.class is the same lock taken by the other struct helpers here, so nested type()
      // calls into the Rmon helpers run under one common lock.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // ifIndex and interval are unsigned 32-bit on the wire but Java int here, so values
          // above 2147483647 read back negative.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "ifIndex",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Rmon.eStatsIdHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "variable",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Rmon.eAlarmTypeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "alarmType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Rmon.eAlarmSampleTypeHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "sampleType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "interval",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[5] = new org.omg.CORBA.StructMember (
            "risingThreshold",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[6] = new org.omg.CORBA.StructMember (
            "fallingThreshold",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          // alarmOwner is described as a fixed array of 32 chars, matching the length allocated in
          // read and checked in write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_array_tc (32, _tcOf_members0 );
          _members0[7] = new org.omg.CORBA.StructMember (
            "alarmOwner",
            _tcOf_members0,
            null);
          // Built only after all eight member slots are filled, in the same order read and write
          // use.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.FCMedia.sAlarmAdminInfoHelper.id (), "sAlarmAdminInfo", _members0);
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

  public static sellatix.cms.idl.FCMedia.sAlarmAdminInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.FCMedia.sAlarmAdminInfo value = new sellatix.cms.idl.FCMedia.sAlarmAdminInfo ();
    // No field names travel on the stream, so this order must match write exactly.
    value.ifIndex = istream.read_ulong ();
    value.variable = sellatix.cms.idl.Rmon.eStatsIdHelper.read (istream);
    value.alarmType = sellatix.cms.idl.Rmon.eAlarmTypeHelper.read (istream);
    value.sampleType = sellatix.cms.idl.Rmon.eAlarmSampleTypeHelper.read (istream);
    value.interval = istream.read_ulong ();
    value.risingThreshold = istream.read_longlong ();
    value.fallingThreshold = istream.read_longlong ();
    // A fixed size means no length prefix is read: exactly 32 chars are always taken from the
    // stream.
    value.alarmOwner = new char[32];
    for (int _o0 = 0;_o0 < (32); ++_o0)
    {
      value.alarmOwner[_o0] = istream.read_char ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.FCMedia.sAlarmAdminInfo value)
  {
    // Field order here must match read and the TypeCode member order.
    ostream.write_ulong (value.ifIndex);
    sellatix.cms.idl.Rmon.eStatsIdHelper.write (ostream, value.variable);
    sellatix.cms.idl.Rmon.eAlarmTypeHelper.write (ostream, value.alarmType);
    sellatix.cms.idl.Rmon.eAlarmSampleTypeHelper.write (ostream, value.sampleType);
    ostream.write_ulong (value.interval);
    ostream.write_longlong (value.risingThreshold);
    ostream.write_longlong (value.fallingThreshold);
    // This check comes after seven fields are already written, so a 31- or 33-char array leaves
    // partial output, and the exception carries COMPLETED_MAYBE.
    if (value.alarmOwner.length != (32))
      throw new org.omg.CORBA.MARSHAL (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    for (int _i0 = 0;_i0 < (32); ++_i0)
    {
      ostream.write_char (value.alarmOwner[_i0]);
    }
  }

}
