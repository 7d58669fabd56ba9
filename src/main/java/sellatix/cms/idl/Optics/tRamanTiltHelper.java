/*
 * Handles the tRamanTilt alias of a signed CORBA long for Any insertion and extraction, stream
 * marshalling and its cached alias TypeCode.
 */
package sellatix.cms.idl.Optics;

public final class tRamanTiltHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, int that)
  {
    a.insert_long (that);
  }

  public static int extract (org.omg.CORBA.Any a)
  {
    return a.extract_long ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode factory;
    // the result is cached after the first call.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tRamanTiltHelper.id (), "tRamanTilt", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tRamanTilt:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value;
    // Reads four bytes as a signed value, so negative tilts round-trip unchanged.
    value = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_long (value);
  }

}
