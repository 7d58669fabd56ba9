/*
 * Marshals and narrows TarpConfig object references. extract and read produce a TarpConfig either
 * by returning an object that already implements it or by sharing its delegate with a new
 * _TarpConfigStub. insert and write put a reference into an Any or an output stream. type()
 * supplies one interface type code, created the first time it is needed.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/TarpConfig:1.0
//

abstract public class TarpConfigHelper
{
  private static String  _id = "IDL:OSI/TarpConfig:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.TarpConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OSI.TarpConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (sellatix.cms.idl.OSI.TarpConfigHelper.id (), "TarpConfig");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OSI.TarpConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_TarpConfigStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.TarpConfig value)
  {
    // The cast only widens to the CORBA object type; the value is handed to write_Object without
    // any check.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static sellatix.cms.idl.OSI.TarpConfig narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.OSI.TarpConfig)
      return (sellatix.cms.idl.OSI.TarpConfig)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.OSI._TarpConfigStub stub = new sellatix.cms.idl.OSI._TarpConfigStub ();
      // The new stub shares the original object's delegate, so both refer to the same remote
      // object.
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static sellatix.cms.idl.OSI.TarpConfig unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.OSI.TarpConfig)
      return (sellatix.cms.idl.OSI.TarpConfig)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.OSI._TarpConfigStub stub = new sellatix.cms.idl.OSI._TarpConfigStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
