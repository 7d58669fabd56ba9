/*
 * Streams the field-free xNotReady exception as nothing but its repository id string. read
 * validates that string and yields a new default instance. type() lazily builds an exception
 * TypeCode with an empty member list, and insert and extract pass through an Any using the same
 * encoding.
 */
package sellatix.cms.idl.Optics;

public final class xNotReadyHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.Optics.xNotReadyHelper.id (), "xNotReady", new org.omg.CORBA.StructMember[0]);
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.xNotReady that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.xNotReady extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Optics/xNotReady:1.0";
  }

  public static sellatix.cms.idl.Optics.xNotReady read (org.omg.CORBA.portable.InputStream istream)
  {
    // The reason text is not on the wire, so the returned exception's message is the repository id
    // from the default constructor.
    sellatix.cms.idl.Optics.xNotReady result = new sellatix.cms.idl.Optics.xNotReady ();
    String _id = istream.read_string ();
    // Any other string, including another exception's id, fails with MARSHAL("wrong id").
    if (!_id.equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.xNotReady value)
  {
    ostream.write_string (id ());
  }

}
