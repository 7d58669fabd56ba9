/*
 * Marshals the tOptionalFeatures alias, an unsigned 32-bit CORBA ulong held in a Java int, to and
 * from Any values and CDR streams, and type() lazily builds the alias TypeCode that such Any
 * values carry.
 */
package sellatix.cms.idl.Optics;

public final class tOptionalFeaturesHelper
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
    // Built on the first call and cached afterwards; the alias wraps the ulong primitive TypeCode
    // under this file's repository id.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tOptionalFeaturesHelper.id (), "tOptionalFeatures", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong));
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tOptionalFeatures:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value;
    // Java has no unsigned int, so values above 2147483647 arrive as negative ints; for example,
    // 4294967295 reads as -1.
    value = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_ulong (value);
  }

}
