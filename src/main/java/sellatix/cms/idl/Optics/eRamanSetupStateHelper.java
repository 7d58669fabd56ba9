/*
 * Marshals eRamanSetupState values for CORBA streams and Any containers, and supplies the enum's
 * TypeCode. write sends the value's integer as an IDL long, and read maps it back through
 * from_int. insert and extract reuse those two methods, so the wire form is defined in one place.
 */
package sellatix.cms.idl.Optics;

abstract public class eRamanSetupStateHelper
{
  private static String  _id = "IDL:Optics/eRamanSetupState:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.eRamanSetupState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reloads the Any from the freshly written bytes under this enum's TypeCode, replacing
    // whatever it held before.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.eRamanSetupState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built once and cached. The label order fixes which name each integer denotes, so it must
      // stay aligned with the integer values in eRamanSetupState.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Optics.eRamanSetupStateHelper.id (), "eRamanSetupState", new String[] { "RAMAN_NOT_TUNED", "RAMAN_TUNING", "RAMAN_TUNED", "RAMAN_FORCE_TUNED", "RAMAN_ACCEPTED_TUNED", "RAMAN_TUNED_VERIFIED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Optics.eRamanSetupState read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Optics.eRamanSetupState.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.eRamanSetupState value)
  {
    ostream.write_long (value.value ());
  }

}
