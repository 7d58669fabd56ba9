/*
 * Marshals sAlarmMessage to and from CORBA streams and Any values. read and write handle the
 * fields in one fixed order, object ident, alarm state, time stamp, sequence number and reference
 * number, and pass the two nested structs to their own helpers. The struct TypeCode built by
 * type() lists its members in that same order, so all three must change together.
 */
package sellatix.cms.idl.Alarm;


//
// Helper for IDL:Alarm/sAlarmMessage:1.0
//

public final class sAlarmMessageHelper
{
  private static String  _id = "IDL:Alarm/sAlarmMessage:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Alarm.sAlarmMessage that)
  {
    // Serialises into a scratch stream and reloads it into the Any under the struct TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Alarm.sAlarmMessage extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Synchronized on this helper and then on TypeCode.class inside, so the code is built once even
   * when several threads ask first.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Set only while this method is building the code; a call that re-enters during the
          // build, as a self-referencing member would cause, gets a recursive placeholder named by
          // id instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Five members in the order read and write use; reordering one without the others breaks
          // the match with the stream form.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Alarm.sObjectIdentHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "objectIdent",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Alarm.sOneAlarmStateHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "alarmState",
            _tcOf_members0,
            null);
          // IDL long maps to Java int, so timeStamp is a 32-bit value, while seqNum and refNum are
          // IDL shorts.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "timeStamp",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[3] = new org.omg.CORBA.StructMember (
            "seqNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "refNum",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Alarm.sAlarmMessageHelper.id (), "sAlarmMessage", _members0);
          // Ends the build phase that __active marks, so later calls return the stored code.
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

  public static sellatix.cms.idl.Alarm.sAlarmMessage read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the declared order; a stream written in another order would yield wrong
    // values with no error.
    sellatix.cms.idl.Alarm.sAlarmMessage value = new sellatix.cms.idl.Alarm.sAlarmMessage ();
    value.objectIdent = sellatix.cms.idl.Alarm.sObjectIdentHelper.read (istream);
    value.alarmState = sellatix.cms.idl.Alarm.sOneAlarmStateHelper.read (istream);
    value.timeStamp = istream.read_long ();
    value.seqNum = istream.read_short ();
    value.refNum = istream.read_short ();
    return value;
  }

  /**
   * A null objectIdent fails inside sObjectIdentHelper.write at its first field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Alarm.sAlarmMessage value)
  {
    sellatix.cms.idl.Alarm.sObjectIdentHelper.write (ostream, value.objectIdent);
    sellatix.cms.idl.Alarm.sOneAlarmStateHelper.write (ostream, value.alarmState);
    ostream.write_long (value.timeStamp);
    ostream.write_short (value.seqNum);
    ostream.write_short (value.refNum);
  }

}
