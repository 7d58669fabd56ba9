/*
 * Handles the tTdcuCfg alias of an unsigned CORBA ulong stored in a Java int for Any values,
 * stream marshalling and its lazily built alias TypeCode.
 */
package sellatix.cms.idl.Optics;

public final class tTdcuCfgHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, int that)
  {
    a.insert_ulong (that);
  }

  public static int extract (org.omg.CORBA.Any a)
  {
    return a.extract_ulong ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Lazily built, then cached; the alias wraps the ulong primitive TypeCode.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tTdcuCfgHelper.id (), "tTdcuCfg", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong));
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tTdcuCfg:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value;
    value = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    // The int's bit pattern is written unchanged, so a negative Java value goes out as a large
    // unsigned one; for example, -1 becomes 4294967295.
    ostream.write_ulong (value);
  }

}
