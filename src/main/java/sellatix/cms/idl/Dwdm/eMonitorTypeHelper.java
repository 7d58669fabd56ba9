/*
 * Marshals eMonitorType as one CORBA long and builds its enum TypeCode lazily. read turns the long
 * back into a shared constant through from_int, and insert and extract reuse write and read on the
 * Any's own streams.
 */
package sellatix.cms.idl.Dwdm;



abstract public class eMonitorTypeHelper
{
  private static String  _id = "IDL:Dwdm/eMonitorType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.eMonitorType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.eMonitorType extract (org.omg.CORBA.Any a)
  {
    // No TypeCode check is made here, so the Any must already hold an eMonitorType.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names follow code order, from MON_SECTION at 0 to MON_TANDEM_CONN2 at 3, since the
      // TypeCode identifies members by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Dwdm.eMonitorTypeHelper.id (), "eMonitorType", new String[] { "MON_SECTION", "MON_PATH", "MON_TANDEM_CONN1", "MON_TANDEM_CONN2"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Dwdm.eMonitorType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Dwdm.eMonitorType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.eMonitorType value)
  {
    // Requires a non-null value, because value() is called on it.
    ostream.write_long (value.value ());
  }

}
