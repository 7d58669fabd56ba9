/*
 * Converts between the OchncCircuits interface and generic CORBA forms: Any insertion and
 * extraction, stream marshalling, its TypeCode and repository id, and narrowing. Extraction and
 * stream reading both route their result through narrow, so every path that yields an
 * OchncCircuits either returns an existing typed instance or wraps the object's delegate in a new
 * _OchncCircuitsStub. unchecked_narrow builds the stub the same way but skips the _is_a check.
 */
package sellatix.cms.idl.OpticsTopology;

public final class OchncCircuitsHelper
{
  /**
   * Repository id used both by type() and by the _is_a check in narrow; a remote object reporting
   * a different id fails that check.
   */
  private static String  _id = "IDL:OpticsTopology/OchncCircuits:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.OchncCircuits that)
  {
    a.insert_Object (that);
  }

  public static sellatix.cms.idl.OpticsTopology.OchncCircuits extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // ORB.init() with no arguments returns the singleton ORB, which is sufficient for creating
    // TypeCodes; this builds an interface TypeCode from the id and the name OchncCircuits on every
    // call.
    return org.omg.CORBA.ORB.init ().create_interface_tc (sellatix.cms.idl.OpticsTopology.OchncCircuitsHelper.id (), "OchncCircuits");
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OpticsTopology.OchncCircuits read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class tells the stream which proxy class to build for the incoming
    // reference; narrow then returns it as is, because it already implements OchncCircuits.
    return narrow (istream.read_Object (sellatix.cms.idl.OpticsTopology._OchncCircuitsStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.OchncCircuits value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static sellatix.cms.idl.OpticsTopology.OchncCircuits narrow (java.lang.Object obj)
  {
    // Null maps to null, an existing OchncCircuits is returned unchanged, and any other CORBA
    // object goes to the checked narrow; a non-CORBA value such as a String raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.OpticsTopology.OchncCircuits)
      return (sellatix.cms.idl.OpticsTopology.OchncCircuits)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static sellatix.cms.idl.OpticsTopology.OchncCircuits narrow (org.omg.CORBA.Object obj)
  {
    // _is_a may contact the remote object, so a checked narrow can involve a network call; a false
    // answer raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.OpticsTopology.OchncCircuits)
      return (sellatix.cms.idl.OpticsTopology.OchncCircuits)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The new stub shares the original object's delegate, so it targets the same remote object;
      // the cast requires obj to be an ObjectImpl, or it throws ClassCastException.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.OpticsTopology._OchncCircuitsStub stub = new sellatix.cms.idl.OpticsTopology._OchncCircuitsStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static sellatix.cms.idl.OpticsTopology.OchncCircuits unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Identical to narrow except that no _is_a check is made, so no type confirmation occurs
    // before the stub is built.
    if (obj == null)
      return null;
    else if (obj instanceof sellatix.cms.idl.OpticsTopology.OchncCircuits)
      return (sellatix.cms.idl.OpticsTopology.OchncCircuits)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sellatix.cms.idl.OpticsTopology._OchncCircuitsStub stub = new sellatix.cms.idl.OpticsTopology._OchncCircuitsStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
