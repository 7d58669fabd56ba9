/*
 * Converts between Defaults references and CORBA carriers: Any values, typecodes and marshalling
 * streams. Both read and extract go through narrow, which returns null for null and passes through
 * anything that already is a Defaults. Otherwise it asks the remote object whether it supports the
 * repository id, then wraps its delegate in a new _DefaultsStub. unchecked_narrow does the same
 * wrapping without that check. type builds a fresh interface typecode from id on each call.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class DefaultsHelper
{
  /**
   * Repository id used by type and by the _is_a check in narrow; DefaultsPOA's ids array holds the
   * same string.
   */
  private static String  _id = "IDL:Node/Defaults:1.0";

  public static void insert (Any a, sellatix.cms.idl.Node.Defaults that)
  {
    a.insert_Object (that);
  }

  public static sellatix.cms.idl.Node.Defaults extract (Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static TypeCode type ()
  {
    return ORB.init ().create_interface_tc (sellatix.cms.idl.Node.DefaultsHelper.id (), "Defaults");
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Node.Defaults read (InputStream istream)
  {
    return narrow (istream.read_Object (_DefaultsStub.class));
  }

  public static void write (OutputStream ostream, sellatix.cms.idl.Node.Defaults value)
  {
    ostream.write_Object (value);
  }

  /**
   * The exact stub class is tested before instanceof as a fast path. A plain CORBA object is
   * passed on to the overload below, and any other object raises BAD_PARAM.
   */
  public static sellatix.cms.idl.Node.Defaults narrow (java.lang.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == sellatix.cms.idl.Node._DefaultsStub.class)
      return (sellatix.cms.idl.Node.Defaults)obj;
    else if (obj instanceof sellatix.cms.idl.Node.Defaults)
      return (sellatix.cms.idl.Node.Defaults)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new BAD_PARAM ("Failed to narrow in helper");
  }

  public static sellatix.cms.idl.Node.Defaults narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == sellatix.cms.idl.Node._DefaultsStub.class)
      return (sellatix.cms.idl.Node.Defaults)obj;
    else if (obj instanceof sellatix.cms.idl.Node.Defaults)
      return (sellatix.cms.idl.Node.Defaults)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ("Narrow failed");
    else
    {
      // Reusing obj's delegate means the new stub sends its calls through the same delegate as
      // obj; obj must be an ObjectImpl here or the cast throws ClassCastException.
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Node._DefaultsStub stub = new sellatix.cms.idl.Node._DefaultsStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a check, so a reference of another interface type is wrapped in a _DefaultsStub
   * without complaint.
   */
  public static sellatix.cms.idl.Node.Defaults unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == sellatix.cms.idl.Node._DefaultsStub.class)
      return (sellatix.cms.idl.Node.Defaults)obj;
    else if (obj instanceof sellatix.cms.idl.Node.Defaults)
      return (sellatix.cms.idl.Node.Defaults)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Node._DefaultsStub stub = new sellatix.cms.idl.Node._DefaultsStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
