/*
 * Converts sOneAlarmState values to and from CORBA streams and Any values, and supplies the
 * matching struct type code. read and write walk the ten fields in one fixed order. The stream
 * carries no field names, so that order must match the type code members and the layout the peer
 * expects. insert and extract route through write and read. type() builds the type code once and
 * reuses the cached object afterwards, and the two enum fields are handed to eSeverityHelper and
 * eServiceHelper.
 */
package sellatix.cms.idl.Alarm;


//
// Helper for IDL:Alarm/sOneAlarmState:1.0
//

public final class sOneAlarmStateHelper
{
  private static String  _id = "IDL:Alarm/sOneAlarmState:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Alarm.sOneAlarmState that)
  {
    // Marshals the struct into a scratch stream, then loads those bytes into the Any together with
    // the struct type code, so the Any ends up holding both the value and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Alarm.sOneAlarmState extract (org.omg.CORBA.Any a)
  {
    // Reads the fields straight from the Any's stream without comparing its type code to this
    // struct's, so the Any must really hold an sOneAlarmState.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the type code, so a nested request for this same ID during
   * the build gets a recursive type code instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Checked again under the TypeCode class lock so the struct type code is built only once, even
    // if several threads arrive together.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Each member pairs a field name with its type code: tk_short maps to Java short,
          // tk_long to a 32-bit int and tk_char to char, matching the field types.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "condition",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Alarm.eSeverityHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "severity",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Alarm.eServiceHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "service",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _members0[3] = new org.omg.CORBA.StructMember (
            "state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "subtype",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "data1",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "data2",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
          _members0[7] = new org.omg.CORBA.StructMember (
            "suppressflag",
            _tcOf_members0,
            null);
          // A bound of 0 makes the string unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "optionalName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "optionalDesc",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Alarm.sOneAlarmStateHelper.id (), "sOneAlarmState", _members0);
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

  public static sellatix.cms.idl.Alarm.sOneAlarmState read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Alarm.sOneAlarmState value = new sellatix.cms.idl.Alarm.sOneAlarmState ();
    // The field order here must mirror write exactly: short, severity, service, char, three longs,
    // char, then two strings. Any mismatch shifts every later field.
    value.condition = istream.read_short ();
    value.severity = sellatix.cms.idl.Alarm.eSeverityHelper.read (istream);
    value.service = sellatix.cms.idl.Alarm.eServiceHelper.read (istream);
    value.state = istream.read_char ();
    value.subtype = istream.read_long ();
    value.data1 = istream.read_long ();
    value.data2 = istream.read_long ();
    value.suppressflag = istream.read_char ();
    value.optionalName = istream.read_string ();
    value.optionalDesc = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Alarm.sOneAlarmState value)
  {
    // A null value throws NullPointerException at this first field access.
    ostream.write_short (value.condition);
    sellatix.cms.idl.Alarm.eSeverityHelper.write (ostream, value.severity);
    sellatix.cms.idl.Alarm.eServiceHelper.write (ostream, value.service);
    ostream.write_char (value.state);
    ostream.write_long (value.subtype);
    ostream.write_long (value.data1);
    ostream.write_long (value.data2);
    ostream.write_char (value.suppressflag);
    ostream.write_string (value.optionalName);
    ostream.write_string (value.optionalDesc);
  }

}
