/*
 * Marshals the field-free xFeatureUnsupported exception. write emits only the repository id
 * string, and read checks that string and returns a new default instance. type() caches an
 * exception TypeCode with zero members, and insert and extract move the same encoding through an
 * Any.
 */
package sellatix.cms.idl.Optics;

public final class xFeatureUnsupportedHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.id (), "xFeatureUnsupported", new org.omg.CORBA.StructMember[0]);
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.xFeatureUnsupported that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.xFeatureUnsupported extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Optics/xFeatureUnsupported:1.0";
  }

  public static sellatix.cms.idl.Optics.xFeatureUnsupported read (org.omg.CORBA.portable.InputStream istream)
  {
    // Created before the id check; any reason text the sender had is not transmitted, so the
    // decoded exception's message is always the repository id.
    sellatix.cms.idl.Optics.xFeatureUnsupported result = new sellatix.cms.idl.Optics.xFeatureUnsupported ();
    String _id = istream.read_string ();
    // A mismatched id raises MARSHAL with the message "wrong id", and the instance built above is
    // discarded.
    if (!_id.equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.xFeatureUnsupported value)
  {
    // Nothing from value is written, so only the id string identifies the exception on the wire.
    ostream.write_string (id ());
  }

}
