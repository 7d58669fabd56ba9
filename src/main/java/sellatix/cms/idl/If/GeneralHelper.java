/*
 * Converts between generic CORBA object references and the General interface. read takes a
 * reference from the stream and narrows it, write sends the reference unchanged, and insert and
 * extract route an Any through the two. narrow returns null for null and returns the object itself
 * when it already implements General. Otherwise it asks the object whether it is a General before
 * wrapping its delegate in a new _GeneralStub; unchecked_narrow skips that check.
 */
package sellatix.cms.idl.If;


//
// Helper for IDL:If/General:1.0
//

public final class GeneralHelper
{
  private static String  _id = "IDL:If/General:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.If.General that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.If.General extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (sellatix.cms.idl.If.GeneralHelper.id (), "General");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.If.General read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_GeneralStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.If.General value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static sellatix.cms.idl.If.General narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.If.General)
      return (sellatix.cms.idl.If.General)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The cast requires obj to be an ObjectImpl; the new stub shares its delegate, so both
      // objects reach the same target.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.If._GeneralStub stub = new sellatix.cms.idl.If._GeneralStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static sellatix.cms.idl.If.General unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.If.General)
      return (sellatix.cms.idl.If.General)obj;
    else
    {
      // The delegate is wrapped without any _is_a check, so this path depends on the caller
      // already knowing the type.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.If._GeneralStub stub = new sellatix.cms.idl.If._GeneralStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
