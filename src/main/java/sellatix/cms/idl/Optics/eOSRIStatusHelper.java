/*
 * Marshals eOSRIStatus as a CORBA enum. The ordinal is written as an IDL long and read back
 * through eOSRIStatus.from_int, and insert and extract apply the same steps to an Any carrying the
 * cached enum TypeCode.
 */
package sellatix.cms.idl.Optics;

abstract public class eOSRIStatusHelper
{
  private static String  _id = "IDL:Optics/eOSRIStatus:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.eOSRIStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.eOSRIStatus extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names follow ordinal order, OSRI_OFF then OSRI_ON, matching the int constants.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Optics.eOSRIStatusHelper.id (), "eOSRIStatus", new String[] { "OSRI_OFF", "OSRI_ON"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Optics.eOSRIStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // Any long other than 0 or 1 results in BAD_PARAM from from_int.
    return sellatix.cms.idl.Optics.eOSRIStatus.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.eOSRIStatus value)
  {
    // Throws NullPointerException if value is null.
    ostream.write_long (value.value ());
  }

}
