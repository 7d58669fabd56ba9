/*
 * Moves the field-less exception through CORBA streams and Any values, encoding only its
 * repository id string. insert uses write and extract uses read, so both sides stay in step. type
 * lazily constructs a memberless exception TypeCode and caches it in a static field.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.MARSHAL;

public final class xWavelengthIncompatibleHelper
{
  private static String  _id = "IDL:OpticsTopology/xWavelengthIncompatible:1.0";

  public static void insert (org.omg.CORBA.Any any, xWavelengthIncompatible that)
  {
    // Writes to a temporary stream first, because the Any takes its contents from that stream's
    // input side along with the TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static xWavelengthIncompatible extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Created once using the no-argument ORB.init() singleton, then returned from __typeCode.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (xWavelengthIncompatibleHelper.id (), "xWavelengthIncompatible", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The fresh instance is returned only after the id matches; any other string throws MARSHAL.
   */
  public static xWavelengthIncompatible read (org.omg.CORBA.portable.InputStream istream)
  {
    xWavelengthIncompatible value = new xWavelengthIncompatible ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xWavelengthIncompatible value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
