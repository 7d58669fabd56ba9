/*
 * Maps the IDL alias tSpanningTreeId onto a Java short carried as a CORBA ushort, and is used as
 * the element type of sSpanningTreeList. Values above 32767 appear negative in Java; for example,
 * 50000 reads back as -15536.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

final public class tSpanningTreeIdHelper
{
  static private final String _id = "IDL:Epos/tSpanningTreeId:1.0";
  public static void insert (Any a, short that)
  {
    // The Any receives the primitive ushort TypeCode, so the tSpanningTreeId alias id is not
    // carried along with the value.
    a.insert_ushort (that);
  }

  public static short extract (Any a)
  {
    return a.extract_ushort ();
  }

  static private TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // Built once on the first call and cached, wrapping a primitive TypeCode in an alias with
        // this repository id.
        _type = orb.create_alias_tc (id (), "tSpanningTreeId", orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)));
      }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static short read (org.omg.CORBA.portable.InputStream istream)
  {
    return istream.read_ushort ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short value)
  {
    ostream.write_ushort (value);
  }

}
