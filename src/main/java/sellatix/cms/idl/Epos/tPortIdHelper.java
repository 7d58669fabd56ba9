/*
 * Maps the IDL alias tPortId onto a Java short carried on the wire as a CORBA ushort, and provides
 * its alias TypeCode. Values above 32767 appear negative in Java; for example, 40000 is read back
 * as -25536.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

final public class tPortIdHelper
{
  static private final String _id = "IDL:Epos/tPortId:1.0";
  public static void insert (Any a, short that)
  {
    // insert_ushort gives the Any the plain ushort TypeCode, not the alias TypeCode returned by
    // type().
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
        // Built once on the first call and cached, aliasing a primitive TypeCode under the tPortId
        // repository id.
        _type = orb.create_alias_tc (id (), "tPortId", orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)));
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
