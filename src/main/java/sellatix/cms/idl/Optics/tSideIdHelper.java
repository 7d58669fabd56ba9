/*
 * Handles the tSideId alias of an unsigned CORBA ulong, carried in a Java int, across Any values,
 * CDR streams and its cached alias TypeCode.
 */
package sellatix.cms.idl.Optics;

public final class tSideIdHelper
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
    // Created on first call and reused, wrapping the ulong primitive TypeCode under the tSideId
    // repository id.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tSideIdHelper.id (), "tSideId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong));
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tSideId:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value;
    // Ids above 2147483647 come back negative in Java; for example, 3000000000 reads as
    // -1294967296.
    value = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_ulong (value);
  }

}
