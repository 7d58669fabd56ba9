/*
 * Moves the field-less exception between CORBA streams and Any values, encoding nothing but its
 * repository id string. insert builds the encoding with write, and extract decodes with read. type
 * creates the memberless exception TypeCode once and keeps it in a static field.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.MARSHAL;

public final class xNotSupportedRequestHelper
{
  private static String  _id = "IDL:OpticsTopology/xNotSupportedRequest:1.0";

  public static void insert (org.omg.CORBA.Any any, xNotSupportedRequest that)
  {
    // Encodes into a fresh stream first, because the Any takes its contents from that stream's
    // input side together with the TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static xNotSupportedRequest extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Lazy: the first call creates the TypeCode through the default ORB singleton, and later calls
    // return the stored object.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (xNotSupportedRequestHelper.id (), "xNotSupportedRequest", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The instance is created before the check, but it is returned only when the id string matches
   * exactly; otherwise MARSHAL is thrown.
   */
  public static xNotSupportedRequest read (org.omg.CORBA.portable.InputStream istream)
  {
    xNotSupportedRequest value = new xNotSupportedRequest ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xNotSupportedRequest value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
