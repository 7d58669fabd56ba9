/*
 * Encodes and decodes the field-less exception as its repository id string alone, for both streams
 * and Any values. insert and extract wrap write and read, and type creates the memberless
 * exception TypeCode once and keeps it.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.MARSHAL;

public final class xWavelengthNotSupportedHelper
{
  private static String  _id = "IDL:OpticsTopology/xWavelengthNotSupported:1.0";

  public static void insert (org.omg.CORBA.Any any, xWavelengthNotSupported that)
  {
    // Encodes into a new output stream, then has the Any read that stream back with the TypeCode
    // set.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static xWavelengthNotSupported extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The first call builds the TypeCode through ORB.init()'s singleton, and later calls reuse the
    // cached object.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (xWavelengthNotSupportedHelper.id (), "xWavelengthNotSupported", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Any string other than the exact id throws MARSHAL, and no other stream content is read.
   */
  public static xWavelengthNotSupported read (org.omg.CORBA.portable.InputStream istream)
  {
    xWavelengthNotSupported value = new xWavelengthNotSupported ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xWavelengthNotSupported value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
