/*
 * Provides static conversions for OpticalPort references: putting them into an Any and taking them
 * out, building the TypeCode, reading and writing them on streams, and narrowing generic
 * references. Both read and extract go through narrow, so callers get an OpticalPort or null.
 */
package sellatix.cms.idl.Equipment;

final public class OpticalPortHelper
{
  private static String  _id = "IDL:Equipment/OpticalPort:1.0";

  public static void insert (org.omg.CORBA.Any a, OpticalPort that)
  {
    a.insert_Object (that);
  }

  public static OpticalPort extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Each call runs ORB.init() afresh to build the TypeCode; nothing is cached.
    return org.omg.CORBA.ORB.init ().create_interface_tc (OpticalPortHelper.id (), "OpticalPort");
  }

  public static String id ()
  {
    return _id;
  }

  public static OpticalPort read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the ORB build an _OpticalPortStub, which narrow then returns
    // without any type query.
    return narrow (istream.read_Object (_OpticalPortStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OpticalPort value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null maps to null, and an object that is neither an OpticalPort nor a CORBA object raises
   * BAD_PARAM.
   */
  public static OpticalPort narrow (java.lang.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == _OpticalPortStub.class)
      return (OpticalPort)obj;
    else if (obj instanceof OpticalPort)
      return (OpticalPort)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static OpticalPort narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == _OpticalPortStub.class)
      return (OpticalPort)obj;
    else if (obj instanceof OpticalPort)
      return (OpticalPort)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The new stub shares the original reference's delegate, so calls made on it reach the same
      // remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _OpticalPortStub stub = new _OpticalPortStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Works like narrow but skips the _is_a check, so a reference of the wrong type is accepted
   * here.
   */
  public static OpticalPort unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj.getClass () == _OpticalPortStub.class)
      return (OpticalPort)obj;
    else if (obj instanceof OpticalPort)
      return (OpticalPort)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _OpticalPortStub stub = new _OpticalPortStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
