/*
 * Static marshalling and narrowing helpers for OpticalChannel references. They cover Any insertion
 * and extraction, stream read and write, the interface TypeCode, and checked and unchecked
 * narrowing to a stub that shares the source reference's delegate.
 */
package sellatix.cms.idl.Optics;

//general helper
public final class OpticalChannelHelper
{
  /**
   * Repository id used by type() and by the _is_a check in checked narrow.
   */
  private static String  _id = "IDL:Optics/OpticalChannel:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.OpticalChannel that)
  {
    a.insert_Object (that);
  }

  public static sellatix.cms.idl.Optics.OpticalChannel extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Uses the singleton ORB from the no-argument ORB.init() to build an interface TypeCode from
    // the id and name.
    return org.omg.CORBA.ORB.init ().create_interface_tc (sellatix.cms.idl.Optics.OpticalChannelHelper.id (), "OpticalChannel");
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Optics.OpticalChannel read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passes the stub class so the stream can build a typed stub, then narrows it to the
    // interface.
    return narrow (istream.read_Object (sellatix.cms.idl.Optics._OpticalChannelStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.OpticalChannel value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Routes CORBA objects to the typed overload and rejects any other non-null object with
   * BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.OpticalChannel narrow (java.lang.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Optics.OpticalChannel)
      return (sellatix.cms.idl.Optics.OpticalChannel)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static sellatix.cms.idl.Optics.OpticalChannel narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Optics.OpticalChannel)
      return (sellatix.cms.idl.Optics.OpticalChannel)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Optics._OpticalChannelStub stub = new sellatix.cms.idl.Optics._OpticalChannelStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a check, so a reference of the wrong type is only found on its first failing
   * call.
   */
  public static sellatix.cms.idl.Optics.OpticalChannel unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Optics.OpticalChannel)
      return (sellatix.cms.idl.Optics.OpticalChannel)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Optics._OpticalChannelStub stub = new sellatix.cms.idl.Optics._OpticalChannelStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
