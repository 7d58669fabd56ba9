/*
 * Encodes eRamanQualitySetupResult for CORBA as its integer code, which is read back through
 * from_int. It also supplies the enum type code and repository ID used when the value travels in
 * an Any.
 */
package sellatix.cms.idl.Optics;

public final class eRamanQualitySetupResultHelper
{
  /**
   * Built on demand by type() using the ORB returned by ORB.init(), then reused.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    {
      if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        _type = orb.create_enum_tc (eRamanQualitySetupResultHelper.id (), "eRamanQualitySetupResult", new String[] {"RAMAN_QUALITY_SETUP_GOOD", "RAMAN_QUALITY_SETUP_NEED_ACCEPT", "RAMAN_QUALITY_SETUP_UNACCEPT", "RAMAN_QUALITY_SETUP_FORCED"});
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, eRamanQualitySetupResult that)
  {
    // Writes the code into a stream made by the Any, then loads that stream back into the Any
    // under this type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads the code straight from the Any's stream; a code outside 0 to 3 throws BAD_PARAM.
   */
  public static eRamanQualitySetupResult extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Optics/eRamanQualitySetupResult:1.0";
  }

  public static eRamanQualitySetupResult read (org.omg.CORBA.portable.InputStream istream)
  {
    return eRamanQualitySetupResult.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eRamanQualitySetupResult value)
  {
    ostream.write_long (value.value ());
  }

}
