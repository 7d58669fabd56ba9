/*
 * Converts the tRamanGain alias, a signed 32-bit CORBA long held in a Java int, between Any
 * values, CDR streams and its alias TypeCode.
 */
package sellatix.cms.idl.Optics;

public final class tRamanGainHelper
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
    // Cached on first use; the alias names the long primitive TypeCode, so an Any built by insert
    // reports the plain long kind through that alias.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tRamanGainHelper.id (), "tRamanGain", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tRamanGain:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value;
    // A signed long covers the full Java int range, so no sign conversion happens on read or
    // write.
    value = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_long (value);
  }

}
