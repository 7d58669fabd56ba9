/*
 * Converts the field-less exception to and from CORBA streams and Any values. The encoded form is
 * nothing but the repository id string. Encoding and decoding run through write and read, and type
 * builds a memberless exception TypeCode once.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.MARSHAL;

public final class xSideInUseHelper
{
  private static String  _id = "IDL:OpticsTopology/xSideInUse:1.0";

  public static void insert (org.omg.CORBA.Any any, xSideInUse that)
  {
    // Encodes into a scratch stream that the Any then reads back under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static xSideInUse extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The first call creates the TypeCode via the default ORB singleton; later calls reuse it.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (xSideInUseHelper.id (), "xSideInUse", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Accepts the stream only if its next string equals the id exactly; any other string throws
   * MARSHAL.
   */
  public static xSideInUse read (org.omg.CORBA.portable.InputStream istream)
  {
    xSideInUse value = new xSideInUse ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xSideInUse value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
