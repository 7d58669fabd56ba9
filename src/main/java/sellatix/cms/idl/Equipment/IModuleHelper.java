/*
 * Static marshalling support for IModule references. It puts them into and takes them out of Any
 * values, reads and writes them on portable streams, and narrows generic references to the typed
 * interface. read hands the stream the stub class and then narrows the result, and type builds the
 * interface TypeCode from the repository id. narrow asks the object whether it supports the id
 * before wrapping it in a new stub, while unchecked_narrow wraps it without asking.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

//
// IDL:Equipment/IModule:1.0
//
final public class IModuleHelper
{

  public static void insert (Any a, IModule that)
  {
    a.insert_Object (that);
  }

  public static IModule extract (Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static TypeCode type ()
  {
    return ORB.init().create_interface_tc (id (), "IModule");
  }

  public static String id ()
  {
    return _id;
  }
  private final static String _id = "IDL:Equipment/IModule:1.0";

  public static IModule read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_IModuleStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IModule value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static IModule narrow (java.lang.Object obj) {
    if (obj == null) return null;
    if (obj.getClass () == _IModuleStub.class) return (IModule) obj;
    if (obj instanceof IModule)return (IModule) obj;
    // A plain Java object that is a CORBA reference goes through the checked overload below;
    // anything else is rejected with BAD_PARAM.
    if (obj instanceof org.omg.CORBA.Object) return narrow ((org.omg.CORBA.Object) obj);

    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static IModule narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null) return null;
    if (obj.getClass () == _IModuleStub.class) return (IModule) obj;
    if (obj instanceof IModule)return (IModule) obj;
    // _is_a may contact the remote object. On success, the new stub shares the original
    // reference's delegate, so both reach the same object.
    if (obj._is_a (id ())) {
      _IModuleStub _stub = new _IModuleStub ();
      _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      return _stub; }
    throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }

  public static IModule unchecked_narrow (org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    if (obj.getClass () == _IModuleStub.class) return (IModule) obj;
    if (obj instanceof IModule)return (IModule) obj;
    // No _is_a check is made, so any reference that is an ObjectImpl is accepted as an IModule.
    _IModuleStub _stub = new _IModuleStub ();
    _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
    return _stub;
  }
}
