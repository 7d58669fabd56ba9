/*
 * Converts between the General interface and generic CORBA forms: Any values, marshalling streams,
 * plain object references and the interface type code. Reading from a stream and unchecked
 * narrowing build a _GeneralStub that shares the delegate of the incoming reference. Checked
 * narrowing first asks the object, through _is_a, whether it supports the repository ID held in
 * _id. GeneralHolder and GeneralPOA depend on the read, write, type and narrow methods here.
 */
package sellatix.cms.idl.Lmp;

public final class GeneralHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.General that)
  {
    a.insert_Object (that);
  }

  public static sellatix.cms.idl.Lmp.General extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Builds an interface type code from _id and the name General using the process-wide ORB from
    // the no-argument ORB.init(), which is fetched again on every call.
    return org.omg.CORBA.ORB.init ().create_interface_tc (_id, "General");
  }

  public static String id ()
  {
    return _id;
  }

  private final static String _id = "IDL:Lmp/General:1.0";

  public static sellatix.cms.idl.Lmp.General read (org.omg.CORBA.portable.InputStream istream)
  {
      // Passing the stub class lets the stream create a _GeneralStub directly, so the narrow that
      // follows returns it through its exact-class branch.
      return sellatix.cms.idl.Lmp.GeneralHelper.narrow (istream.read_Object (sellatix.cms.idl.Lmp._GeneralStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.General value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Accepts any Java object. Null gives null, and a General is returned as is. Another CORBA
   * reference goes through the checked narrow below, and anything else raises BAD_PARAM.
   */
  public static sellatix.cms.idl.Lmp.General narrow (java.lang.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass() == sellatix.cms.idl.Lmp._GeneralStub.class)
      return (sellatix.cms.idl.Lmp.General) obj;
    else if (obj instanceof sellatix.cms.idl.Lmp.General)
      return (sellatix.cms.idl.Lmp.General)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);

    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static sellatix.cms.idl.Lmp.General narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass() == sellatix.cms.idl.Lmp._GeneralStub.class)
      return (sellatix.cms.idl.Lmp.General) obj;
    else if (obj instanceof sellatix.cms.idl.Lmp.General)
      return (sellatix.cms.idl.Lmp.General)obj;
    else if (obj._is_a (id ()))
    {
      // _is_a may contact the target object. On success, a new stub is built around the same
      // delegate, so both references reach the same target.
      sellatix.cms.idl.Lmp._GeneralStub p = new sellatix.cms.idl.Lmp._GeneralStub ();
      p._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      return p;
    }

    throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }

  /**
   * Skips the _is_a check, so no remote call is made and any non-null reference is wrapped in a
   * stub; obj must be an ObjectImpl for its delegate to be copied.
   */
  public static sellatix.cms.idl.Lmp.General unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass() == sellatix.cms.idl.Lmp._GeneralStub.class)
      return (sellatix.cms.idl.Lmp.General) obj;
    else if (obj instanceof sellatix.cms.idl.Lmp.General)
      return (sellatix.cms.idl.Lmp.General)obj;
    else
    {
      sellatix.cms.idl.Lmp._GeneralStub p = new sellatix.cms.idl.Lmp._GeneralStub ();
      p._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return p;
    }
  }

}
