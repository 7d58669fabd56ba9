/*
 * Converts generic CORBA objects, Anys and streams into typed SvlanProfile references, and back.
 * Both read and extract end in narrow. narrow returns the object as is if it already implements
 * SvlanProfile. Otherwise it asks the remote object whether it supports this repository ID, then
 * wraps its delegate in a new _SvlanProfileStub. unchecked_narrow skips that remote check.
 */
package sellatix.cms.idl.EtherL2Media;

public final class SvlanProfileHelper
{
  public static void insert (org.omg.CORBA.Any a, SvlanProfile that)
  {
    a.insert_Object (that);
  }

  public static SvlanProfile extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Builds the interface TypeCode anew on each call, using the singleton ORB from the
    // no-argument ORB.init().
    return org.omg.CORBA.ORB.init().create_interface_tc (SvlanProfileHelper.id (), "SvlanProfile");
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/SvlanProfile:1.0";
  }

  public static SvlanProfile read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class tells the stream which stub type to build for the reference it reads.
    return narrow (istream.read_Object (_SvlanProfileStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SvlanProfile value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static SvlanProfile narrow (java.lang.Object obj)
  {
    // Sorts plain Java objects: null passes through as null, CORBA objects go to the overload
    // below, and anything else raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof SvlanProfile)
      return (SvlanProfile)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static SvlanProfile narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof SvlanProfile)
      return (SvlanProfile)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The new stub shares the original reference's delegate, so both reach the same remote
      // object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      org.omg.CORBA.portable.ObjectImpl self = new _SvlanProfileStub ();
      self._set_delegate(delegate);
      return (SvlanProfile)self;
    }
  }

  public static SvlanProfile unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof SvlanProfile)
      return (SvlanProfile)obj;
    else
    {
      // Unlike narrow, there is no _is_a check, so no remote call is made and the reference is
      // wrapped whatever type it names.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      org.omg.CORBA.portable.ObjectImpl self = new _SvlanProfileStub ();
      self._set_delegate(delegate);
      return (SvlanProfile)self;
    }
  }

}
