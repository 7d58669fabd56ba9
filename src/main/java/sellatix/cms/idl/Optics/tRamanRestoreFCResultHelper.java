/*
 * Wraps the eRamanRestoreFCResult enum as the tRamanRestoreFCResult alias. Its wire form is
 * exactly the enum's, since read and write hand off to eRamanRestoreFCResultHelper. Only the
 * TypeCode placed in an Any differs, naming the alias id around the enum TypeCode.
 */
package sellatix.cms.idl.Optics;

public final class tRamanRestoreFCResultHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, eRamanRestoreFCResult that)
  {
    // Setting the type and then read_value from the encoded bytes leaves the Any holding the alias
    // TypeCode and the marshalled enum together.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eRamanRestoreFCResult extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Lazily created on first request, then reused; the aliased type comes from
    // eRamanRestoreFCResultHelper.type().
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tRamanRestoreFCResultHelper.id (), "tRamanRestoreFCResult", eRamanRestoreFCResultHelper.type ());
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tRamanRestoreFCResult:1.0";
  }

  public static eRamanRestoreFCResult read (org.omg.CORBA.portable.InputStream istream)
  {
    eRamanRestoreFCResult value;
    value = eRamanRestoreFCResultHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eRamanRestoreFCResult value)
  {
    eRamanRestoreFCResultHelper.write (ostream, value);
  }

}
