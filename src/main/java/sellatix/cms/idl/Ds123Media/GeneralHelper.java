/*
 * Adapts General references for CORBA transport: it wraps them in an Any, marshals them on
 * portable streams, and converts generic object references into General. Both extract and read end
 * in narrow. narrow returns an object that already implements General unchanged. Otherwise, after
 * a remote _is_a check against the repository id, it wraps the reference's delegate in a new
 * _GeneralStub. unchecked_narrow builds the same wrapper without that check.
 */
package sellatix.cms.idl.Ds123Media;


final public class GeneralHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ds123Media.General that)
  {
    // Stored as a plain object reference, which is why extract has to narrow it back to General.
    a.insert_Object (that);
  }

  public static sellatix.cms.idl.Ds123Media.General extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The no-argument ORB.init() returns the ORB singleton, and a new interface TypeCode is built
    // on every call from the repository id and the name "General".
    return org.omg.CORBA.ORB.init ().create_interface_tc ( sellatix.cms.idl.Ds123Media.GeneralHelper.id (), "General" );
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Repository id matched by the _is_a check in narrow and placed in the TypeCode from type().
   */
  private static final String _id = "IDL:Ds123Media/General:1.0";

  public static sellatix.cms.idl.Ds123Media.General read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class tells the stream which class to build for the incoming reference, and narrow
    // passes a null result through as null.
    return narrow (istream.read_Object (_GeneralStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ds123Media.General value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static sellatix.cms.idl.Ds123Media.General narrow (java.lang.Object obj)
  {
    // null stays null and General instances pass through. Other CORBA objects go to the checked
    // overload below, and anything else raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Ds123Media.General)
      return (sellatix.cms.idl.Ds123Media.General)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static sellatix.cms.idl.Ds123Media.General narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Ds123Media.General)
      return (sellatix.cms.idl.Ds123Media.General)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // Sharing the delegate makes the new stub reach the same target as obj; a reference that is
      // not an ObjectImpl fails this cast with ClassCastException.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Ds123Media._GeneralStub result = new sellatix.cms.idl.Ds123Media._GeneralStub ();
      result._set_delegate (delegate);
      return result;
    }
  }

  public static sellatix.cms.idl.Ds123Media.General unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Same null and pass-through rules as narrow, but any other reference is wrapped without the
    // _is_a query, so a mismatched type is not detected here.
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Ds123Media.General)
      return (sellatix.cms.idl.Ds123Media.General)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Ds123Media._GeneralStub result = new sellatix.cms.idl.Ds123Media._GeneralStub ();
      result._set_delegate (delegate);
      return result;
    }
  }

}
