/*
 * Converts TrailCTP references to and from CORBA streams and Any values, and narrows generic
 * object references to TrailCTP. read and extract both end in narrow, while write sends the
 * reference as a plain CORBA object. type builds the interface type code once and then reuses the
 * cached copy.
 */
package sellatix.cms.idl.ServerTrail;

abstract public class TrailCTPHelper
{
  private static String  _id = "IDL:ServerTrail/TrailCTP:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.ServerTrail.TrailCTP that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any's type is set first, then its value is read back from the stream that write filled.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.ServerTrail.TrailCTP extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built lazily under the class lock, so concurrent first calls still create only one type
    // code.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (sellatix.cms.idl.ServerTrail.TrailCTPHelper.id (), "TrailCTP");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.ServerTrail.TrailCTP read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stream builds a _TrailCTPStub for the incoming reference, which narrow then checks.
    return narrow (istream.read_Object (_TrailCTPStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.ServerTrail.TrailCTP value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static sellatix.cms.idl.ServerTrail.TrailCTP narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through, and an existing TrailCTP is returned unchanged. Any other object is
    // asked through _is_a whether it supports the TrailCTP id: if it does, a new _TrailCTPStub
    // sharing its delegate is returned, and if not, BAD_PARAM is thrown.
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.ServerTrail.TrailCTP)
      return (sellatix.cms.idl.ServerTrail.TrailCTP)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.ServerTrail._TrailCTPStub stub = new sellatix.cms.idl.ServerTrail._TrailCTPStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static sellatix.cms.idl.ServerTrail.TrailCTP unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Same as narrow but without the _is_a check, so a reference of another type is still wrapped
    // in a _TrailCTPStub.
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.ServerTrail.TrailCTP)
      return (sellatix.cms.idl.ServerTrail.TrailCTP)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.ServerTrail._TrailCTPStub stub = new sellatix.cms.idl.ServerTrail._TrailCTPStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
