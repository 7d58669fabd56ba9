/*
 * Converts between generic CORBA values and AlarmManager references. insert and write hand the
 * reference to the ORB unchanged. extract and read pass whatever comes back through narrow. narrow
 * returns the object itself when it already has the right type. Otherwise it asks the object
 * whether it supports the repository id from id(), and if so wraps the object's delegate in a
 * _AlarmManagerStub.
 */
package sellatix.cms.idl.Alarm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : AlarmManager
 * 
 */
public final class AlarmManagerHelper
{
 
  public static void insert(Any any, AlarmManager s)
  {
    any.insert_Object(s);
  }

  public static AlarmManager extract(Any any)
  {
    return narrow(any.extract_Object());
  }

  public static TypeCode type()
  {
    // A fresh interface TypeCode is built from id() on every call; nothing is cached here.
    return ORB.init().create_interface_tc( id(), "AlarmManager" );
  }

  public static String id()
  {
    return "IDL:Alarm/AlarmManager:1.0";
  }
  public static AlarmManager read(InputStream istream)
  {
    // Passing the stub class lets the ORB build a _AlarmManagerStub directly, which narrow then
    // returns through its class check without a remote _is_a call.
    return narrow(istream.read_Object(_AlarmManagerStub.class));
  }
  public static void write(OutputStream ostream, AlarmManager value)
  {
    ostream.write_Object(value);
  }
  
  /**
   * Narrow CORBA::Object to AlarmManager
   */
  public static AlarmManager narrow(java.lang.Object obj)
  {
    if (obj == null)
      return null;
    if (obj.getClass() == _AlarmManagerStub.class )
      return (AlarmManager) obj;
    if (obj instanceof AlarmManager)
      return (AlarmManager) obj;
    // The cast selects the CORBA overload below, so only CORBA objects reach the _is_a check; any
    // other object, such as a String, ends at BAD_PARAM.
    if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object) obj);
    throw new BAD_PARAM( "Failed to narrow in helper" );
  }
  
  /**
   * Narrow CORBA::Object to AlarmManager
   */
  public static AlarmManager narrow(org.omg.CORBA.Object obj)
  {
    // The local checks run first; _is_a, which may contact the remote object, runs only when
    // neither the stub class nor the interface matched.
    if (obj == null )
      return null;
    else if (obj.getClass() == _AlarmManagerStub.class )
      return (AlarmManager) obj;
    else if ( obj instanceof AlarmManager )
        return (AlarmManager) obj;
    else if (obj._is_a("IDL:Alarm/AlarmManager:1.0"))
      {
       _AlarmManagerStub stub = new _AlarmManagerStub();
       // The new stub shares the original delegate, so calls on it reach the same remote object;
       // the cast requires obj to extend ObjectImpl.
       stub._set_delegate(((ObjectImpl) obj)._get_delegate());
       return stub;
      }
    else
      throw new BAD_PARAM( "Narrow failed" );
  }
  
  /**
   * Unchecked Narrow AlarmManager
   */
  public static AlarmManager unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null )
      return null;
    else if (obj.getClass() == _AlarmManagerStub.class )
      return (AlarmManager) obj;
    else if (obj instanceof AlarmManager)
      return (AlarmManager) obj;
    else
      {
       // Unlike narrow, no _is_a check is made here, so any non-null object is wrapped without
       // confirming that it supports AlarmManager.
       _AlarmManagerStub stub = new _AlarmManagerStub();
       stub._set_delegate(((ObjectImpl) obj)._get_delegate());
       return stub;
      }
  }
  
}
