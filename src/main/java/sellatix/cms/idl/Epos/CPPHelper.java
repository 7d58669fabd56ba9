/*
 * Converts between CPP object references and the CORBA wire form, Any values and plain
 * org.omg.CORBA.Object references. read takes a reference off the stream and narrows it to a CPP.
 * narrow returns objects that are already CPP as they are, checks others with _is_a, and wraps
 * their delegate in a new _CPPStub.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/CPP:1.0
//

abstract public class CPPHelper
{
  private static String  _id = "IDL:Epos/CPP:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.CPP that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Epos.CPP extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (sellatix.cms.idl.Epos.CPPHelper.id (), "CPP");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Epos.CPP read (org.omg.CORBA.portable.InputStream istream)
  {
    // _CPPStub.class tells the stream which stub class to build for the incoming reference, and
    // narrow then checks or wraps the result.
    return narrow (istream.read_Object (_CPPStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.CPP value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static sellatix.cms.idl.Epos.CPP narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Epos.CPP)
      return (sellatix.cms.idl.Epos.CPP)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub shares obj's delegate, so both reach the same target; obj must be an
      // ObjectImpl or this cast fails.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Epos._CPPStub stub = new sellatix.cms.idl.Epos._CPPStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Same as narrow but without the _is_a check, so no type test is made and any non-null reference
   * is wrapped.
   */
  public static sellatix.cms.idl.Epos.CPP unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Epos.CPP)
      return (sellatix.cms.idl.Epos.CPP)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Epos._CPPStub stub = new sellatix.cms.idl.Epos._CPPStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
