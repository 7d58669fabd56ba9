/*
 * Converts OpticalLine references to and from the forms an ORB handles: Any values, input and
 * output streams, a TypeCode and the repository id. Both stream reads and Any extraction end in
 * narrow, which returns an existing OpticalLine as it is and otherwise wraps the reference's
 * delegate in a new _OpticalLineStub.
 */
package sellatix.cms.idl.Optics;

public final class OpticalLineHelper
{
  private static String  _id = "IDL:Optics/OpticalLine:1.0";

  public static void insert (org.omg.CORBA.Any a, OpticalLine that)
  {
    a.insert_Object (that);
  }

  public static OpticalLine extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Calls ORB.init() on every use and builds a new interface TypeCode from id() and the name
    // OpticalLine, with nothing cached.
    return org.omg.CORBA.ORB.init ().create_interface_tc (OpticalLineHelper.id (), "OpticalLine");
  }

  public static String id ()
  {
    return _id;
  }

  public static OpticalLine read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_OpticalLineStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OpticalLine value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static OpticalLine narrow (java.lang.Object obj)
  {
    // Null maps to null, and a Java object that is not a CORBA reference raises BAD_PARAM. CORBA
    // references go on to the checked narrow below.
    if (obj == null)
      return null;
    else if (obj.getClass () == _OpticalLineStub.class)
      return (OpticalLine)obj;
    else if (obj instanceof OpticalLine)
      return (OpticalLine)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static OpticalLine narrow (org.omg.CORBA.Object obj)
  {
    // The class and instanceof tests come first so those cases skip _is_a, which may have to query
    // the remote object. A reference that denies the id raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj.getClass () == _OpticalLineStub.class)
      return (OpticalLine)obj;
    else if (obj instanceof OpticalLine)
      return (OpticalLine)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
      {
        // The new stub shares the original reference's delegate, so both reach the same target. A
        // reference that is not an ObjectImpl fails this cast with ClassCastException.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _OpticalLineStub stub = new _OpticalLineStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

  public static OpticalLine unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Skips the _is_a check, so a reference of the wrong type is still wrapped and errors appear
    // only when an operation is invoked on it.
    if (obj == null)
      return null;
    else if (obj.getClass () == _OpticalLineStub.class)
      return (OpticalLine)obj;
    else if (obj instanceof OpticalLine)
      return (OpticalLine)obj;
    else
      {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _OpticalLineStub stub = new _OpticalLineStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

}
