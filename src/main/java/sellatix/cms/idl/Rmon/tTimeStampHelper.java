/*
 * Moves the tTimeStamp alias as a Java int through the unsigned-long calls of Any and the portable
 * streams. type() builds the alias TypeCode on first use and caches it in _type for later calls.
 */
package sellatix.cms.idl.Rmon;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class tTimeStampHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, int that)
  {
    a.insert_ulong(that);
  }

  public static int extract (Any a)
  {
    return a.extract_ulong();
  }

  public static TypeCode type ()
  {
    if (_type == null)
	  _type = ORB.init().create_alias_tc (tTimeStampHelper.id (), "tTimeStamp", ORB.init ().get_primitive_tc (TCKind.from_int (5)));
    return _type;
  }

  public static String id()
  {
    return "IDL:Rmon/tTimeStamp:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value = 0;
    // The unsigned wire value lands in a signed int, so values above 2147483647 come back
    // negative; for example 4294967295 reads as -1.
    value = istream.read_ulong();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_ulong(value);
  }

}
