/*
 * Converts eSeverity to and from its CORBA stream form, a 32-bit long, and to and from Any values,
 * using an enum TypeCode built once on first use.
 */
package sellatix.cms.idl.Alarm;


//
// Helper for IDL:Alarm/eSeverity:1.0
//

public final class eSeverityHelper
{
  private static String  _id = "IDL:Alarm/eSeverity:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Alarm.eSeverity that)
  {
    // Writes the value into a scratch stream, then loads that stream back into the Any under the
    // enum TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Alarm.eSeverity extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build only one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names are listed in integer order, so index 4 names CRITICAL, matching _CRITICAL.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Alarm.eSeverityHelper.id (), "eSeverity", new String[] { "NOT_REPORTED", "NOT_ALARMED", "MINOR", "MAJOR", "CRITICAL"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Alarm.eSeverity read (org.omg.CORBA.portable.InputStream istream)
  {
    // A long outside 0 to 4 from the stream makes from_int throw BAD_PARAM.
    return sellatix.cms.idl.Alarm.eSeverity.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Alarm.eSeverity value)
  {
    ostream.write_long (value.value ());
  }

}
