/*
 * Handles tIntervalCounter, an alias carried as a single long. read and write move one long
 * through a stream, and insert and extract call the Any's long accessors without consulting
 * type(). type() builds the alias TypeCode on first call and caches it in _type.
 */
package sellatix.cms.idl.Optics;

//****************************************************************************
//  Raman Amplifier
//****************************************************************************
//  tIntervalCounter            - counter of action completion intervals
public final class tIntervalCounterHelper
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
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Optics.tIntervalCounterHelper.id (), "tIntervalCounter", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tIntervalCounter:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value = 0;
    value = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_long (value);
  }

}
