/*
 * Marshals the field-less xFtpHostAlreadyExists exception for CORBA streams and Any values. Its
 * wire form is only the repository id string: write emits it, and read checks it against id()
 * before returning a new exception.
 */
package sellatix.cms.idl.Node;

public final class xFtpHostAlreadyExistsHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.xFtpHostAlreadyExists that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.xFtpHostAlreadyExists extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Zero struct members, matching write, which sends nothing after the id.
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.Node.xFtpHostAlreadyExistsHelper.id (), "xFtpHostAlreadyExists", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/xFtpHostAlreadyExists:1.0";
  }

  public static sellatix.cms.idl.Node.xFtpHostAlreadyExists read (org.omg.CORBA.portable.InputStream istream)
  {
    // The sender's message is not carried over, because a new default instance is returned, and an
    // id other than id() raises MARSHAL instead.
    sellatix.cms.idl.Node.xFtpHostAlreadyExists value = new sellatix.cms.idl.Node.xFtpHostAlreadyExists ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");
    return value;
  }

  /**
   * The value argument is ignored, so every instance encodes identically.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.xFtpHostAlreadyExists value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }
}
