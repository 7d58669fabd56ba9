/*
 * Converts between generic CORBA values and typed OpticalMultiplexSection references. insert and
 * extract move a reference into and out of an Any, read and write marshal it on CORBA streams, and
 * both extract and read pass through narrow. narrow returns an object that already implements the
 * interface as it is. Otherwise it checks the type with _is_a, then wraps the object in a new
 * _OpticalMultiplexSectionStub that shares its delegate, so the stub talks to the same remote
 * object.
 */
package sellatix.cms.idl.Optics;

public final class OpticalMultiplexSectionHelper
{
  /**
   * Repository ID that narrow checks through _is_a and that type() puts in the TypeCode.
   */
  private static String  _id = "IDL:Optics/OpticalMultiplexSection:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.OpticalMultiplexSection that)
  {
    a.insert_Object (that);
  }

  public static sellatix.cms.idl.Optics.OpticalMultiplexSection extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  /**
   * Builds a new interface TypeCode on each call, using the singleton ORB that ORB.init() returns
   * when given no arguments.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (sellatix.cms.idl.Optics.OpticalMultiplexSectionHelper.id (), "OpticalMultiplexSection");
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Optics.OpticalMultiplexSection read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_OpticalMultiplexSectionStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.OpticalMultiplexSection value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Accepts any Java object: null yields null, and anything that is neither this interface nor a
   * CORBA object raises BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.OpticalMultiplexSection narrow (java.lang.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Optics.OpticalMultiplexSection)
      return (sellatix.cms.idl.Optics.OpticalMultiplexSection)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static sellatix.cms.idl.Optics.OpticalMultiplexSection narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Optics.OpticalMultiplexSection)
      return (sellatix.cms.idl.Optics.OpticalMultiplexSection)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Optics._OpticalMultiplexSectionStub stub = new sellatix.cms.idl.Optics._OpticalMultiplexSectionStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a check, so it wraps any non-null CORBA object that is not already this
   * interface in a stub, whatever its remote type.
   */
  public static sellatix.cms.idl.Optics.OpticalMultiplexSection unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.Optics.OpticalMultiplexSection)
      return (sellatix.cms.idl.Optics.OpticalMultiplexSection)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.Optics._OpticalMultiplexSectionStub stub = new sellatix.cms.idl.Optics._OpticalMultiplexSectionStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
