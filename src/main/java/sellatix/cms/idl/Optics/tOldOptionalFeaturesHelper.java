/*
 * Handles tOldOptionalFeatures, an alias carried on the wire as one short. read and write move a
 * single short, insert and extract use the Any's short accessors directly, and type() lazily
 * builds and caches an alias TypeCode.
 */
package sellatix.cms.idl.Optics;

//****************************************************************************
//  Optical line circuitry
//****************************************************************************
//  Old optional optical features
public final class tOldOptionalFeaturesHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, short that)
  {
    a.insert_short (that);
  }

  public static short extract (org.omg.CORBA.Any a)
  {
    return a.extract_short ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Built over a primitive TypeCode picked by kind number and named with id(); it is created
      // once, then returned from _type.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Optics.tOldOptionalFeaturesHelper.id (), "tOldOptionalFeatures", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tOldOptionalFeatures:1.0";
  }

  public static short read (org.omg.CORBA.portable.InputStream istream)
  {
    short value = (short)0;
    value = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short value)
  {
    ostream.write_short (value);
  }

}
