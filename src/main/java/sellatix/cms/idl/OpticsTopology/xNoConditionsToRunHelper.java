/*
 * Converts the field-less exception to and from CORBA streams and Any values. Its wire form is
 * only the repository id string. write and read mirror each other, insert and extract route
 * through them, and type lazily builds and caches an exception TypeCode with no members.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.MARSHAL;

public final class xNoConditionsToRunHelper
{
  private static String  _id = "IDL:OpticsTopology/xNoConditionsToRun:1.0";

  public static void insert (org.omg.CORBA.Any any, xNoConditionsToRun that)
  {
    // Marshals into a scratch stream, then loads those bytes into the Any under this TypeCode,
    // replacing what the Any held before.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static xNoConditionsToRun extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call from the no-argument ORB.init() singleton, then reused from
    // __typeCode.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (xNoConditionsToRunHelper.id (), "xNoConditionsToRun", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * A stream whose next string differs from the id throws MARSHAL, and nothing else is read.
   */
  public static xNoConditionsToRun read (org.omg.CORBA.portable.InputStream istream)
  {
    xNoConditionsToRun value = new xNoConditionsToRun ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xNoConditionsToRun value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
