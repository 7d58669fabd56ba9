/*
 * Treats the IDL alias StsData as a plain Java short: insert, extract, read and write pass the
 * value straight through the Any or stream short calls, and type() builds the alias TypeCode,
 * naming it by id().
 */
package sellatix.cms.idl.Common;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public final class StsDataHelper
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
    // Built on the first call, then reused from _type on later calls.
    if (_type == null)
    {
      _type = ORB.init().create_alias_tc (sellatix.cms.idl.Common.StsDataHelper.id (), "StsData", ORB.init().get_primitive_tc(TCKind.from_int(2)));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Common/StsData:1.0";
  }

  public static short read (org.omg.CORBA.portable.InputStream istream)
  {
    return istream.read_short ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short value)
  {
    ostream.write_short (value);
  }

}
