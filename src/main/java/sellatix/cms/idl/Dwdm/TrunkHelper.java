/*
 * Static conversions for Trunk references, to and from Any values and CDR streams, plus the type's
 * repository id and TypeCode. Both incoming paths, extract and read, end in narrow. narrow returns
 * null for null, returns existing Trunk objects unchanged, and otherwise wraps the reference's
 * delegate in a new _TrunkStub.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class TrunkHelper
{
  private static String  _id = "IDL:Dwdm/Trunk:1.0";

  public static void insert (Any a, Trunk that)
  {
    a.insert_Object (that);
  }

  public static Trunk extract (Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static TypeCode type ()
  {
    // Builds a new interface TypeCode on every call, using the singleton ORB from ORB.init().
    return ORB.init ().create_interface_tc (TrunkHelper.id (), "Trunk");
  }

  public static String id ()
  {
    return _id;
  }

  public static Trunk read (InputStream istream)
  {
    return narrow (istream.read_Object (_TrunkStub.class));
  }

  public static void write (OutputStream ostream, Trunk value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static Trunk narrow (Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == _TrunkStub.class)
      return (Trunk)obj;
    else if (obj instanceof Trunk)
      return (Trunk)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new BAD_PARAM ("Failed to narrow in helper");
  }

  /**
   * The _is_a check may contact the remote object, and BAD_PARAM results if it is not a Trunk. On
   * success the new stub shares obj's delegate, so both references reach the same target.
   */
  public static Trunk narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == _TrunkStub.class)
      return (Trunk)obj;
    else if (obj instanceof Trunk)
      return (Trunk)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ("Narrow failed");
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
        _TrunkStub stub = new _TrunkStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

  /**
   * Skips _is_a, so the reference is wrapped with no type check and no remote call.
   */
  public static Trunk unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == _TrunkStub.class)
      return (Trunk)obj;
    else if (obj instanceof Trunk)
      return (Trunk)obj;
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
        _TrunkStub stub = new _TrunkStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

}
