/*
 * Maps the IDL alias tRamanPowerMeasuresIdx onto a plain Java int that is read and written as a
 * CORBA long. type wraps a primitive TypeCode in an alias and caches it in a static field on the
 * first call.
 */
package sellatix.cms.idl.OpticsTopology;

public final class tRamanPowerMeasuresIdxHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, int that)
  {
    // Unlike the sequence helpers, the int goes straight into the Any with insert_long, so the Any
    // carries the primitive long TypeCode, not this alias.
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
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OpticsTopology.tRamanPowerMeasuresIdxHelper.id (), "tRamanPowerMeasuresIdx", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/tRamanPowerMeasuresIdx:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    // The initial 0 is overwritten at once by the value read from the stream.
    int value = (int)0;
    value = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_long (value);
  }

}
