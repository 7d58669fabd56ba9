/*
 * Encodes eAlarmType as its int on CORBA streams and decodes it back through eAlarmType.from_int.
 * Also supplies the enum TypeCode used when the value is put into an Any.
 */
package sellatix.cms.idl.Rmon;


//
// Helper for IDL:Rmon/eAlarmType:1.0
//

abstract public class eAlarmTypeHelper
{
  private static String  _id = "IDL:Rmon/eAlarmType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Rmon.eAlarmType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Rmon.eAlarmType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Labels are listed in numeric order, so the label at position 3 is RISING_OR_FALLING_ALARM,
      // matching its int.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Rmon.eAlarmTypeHelper.id (), "eAlarmType", new String[] { "NO_ALARM", "RISING_ALARM", "FALLING_ALARM", "RISING_OR_FALLING_ALARM"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Rmon.eAlarmType read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received number above 3 or below 0 ends in BAD_PARAM from from_int.
    return sellatix.cms.idl.Rmon.eAlarmType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Rmon.eAlarmType value)
  {
    ostream.write_long (value.value ());
  }

}
