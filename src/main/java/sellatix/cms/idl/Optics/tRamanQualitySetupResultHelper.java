/*
 * Adapts the eRamanQualitySetupResult enum to the tRamanQualitySetupResult alias. Stream reads and
 * writes delegate to eRamanQualitySetupResultHelper, while type() wraps that helper's TypeCode in
 * an alias. An Any filled by insert is therefore tagged with the alias id rather than the enum's
 * own id.
 */
package sellatix.cms.idl.Optics;

public final class tRamanQualitySetupResultHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, eRamanQualitySetupResult that)
  {
    // The value is encoded into a scratch stream first, then loaded into the Any by read_value,
    // which sets both its contents and the alias TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eRamanQualitySetupResult extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once and cached; building it calls eRamanQualitySetupResultHelper.type(), because the
    // enum's TypeCode is the aliased content type.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tRamanQualitySetupResultHelper.id (), "tRamanQualitySetupResult", eRamanQualitySetupResultHelper.type ());
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tRamanQualitySetupResult:1.0";
  }

  public static eRamanQualitySetupResult read (org.omg.CORBA.portable.InputStream istream)
  {
    eRamanQualitySetupResult value;
    value = eRamanQualitySetupResultHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eRamanQualitySetupResult value)
  {
    eRamanQualitySetupResultHelper.write (ostream, value);
  }

}
