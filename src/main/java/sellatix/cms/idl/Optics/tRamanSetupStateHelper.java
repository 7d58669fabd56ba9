/*
 * Bridges the eRamanSetupState enum and the tRamanSetupState alias. Encoding is delegated to
 * eRamanSetupStateHelper, so aliasing adds nothing on the wire. type() supplies the alias TypeCode
 * used when the value travels inside an Any.
 */
package sellatix.cms.idl.Optics;

public final class tRamanSetupStateHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, eRamanSetupState that)
  {
    // The value is written into a temporary output stream and read back into the Any, so the Any
    // stores the encoded form under the alias TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eRamanSetupState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Computed once and cached, wrapping eRamanSetupStateHelper's TypeCode.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tRamanSetupStateHelper.id (), "tRamanSetupState", eRamanSetupStateHelper.type ());
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tRamanSetupState:1.0";
  }

  public static eRamanSetupState read (org.omg.CORBA.portable.InputStream istream)
  {
    eRamanSetupState value;
    value = eRamanSetupStateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eRamanSetupState value)
  {
    eRamanSetupStateHelper.write (ostream, value);
  }

}
