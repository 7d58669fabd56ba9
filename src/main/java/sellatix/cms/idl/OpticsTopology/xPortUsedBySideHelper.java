/*
 * Serialises the exception as its repository id string followed by portBusy as a ulong, reading
 * back in the same order. insert and extract move this encoding through an Any. type caches a
 * one-member exception TypeCode built on first use.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.MARSHAL;

public final class xPortUsedBySideHelper
{
  private static String  _id = "IDL:OpticsTopology/xPortUsedBySide:1.0";

  public static void insert (org.omg.CORBA.Any any, xPortUsedBySide that)
  {
    // The Any is filled by decoding bytes just written to a temporary stream, so it carries both
    // the TypeCode and the encoded value.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static xPortUsedBySide extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Created once through ORB.init(), with portBusy typed by tIndexHelper.
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (xPortUsedBySideHelper.id (), "xPortUsedBySide", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ("portBusy", sellatix.cms.idl.If.tIndexHelper.type (), null)});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static xPortUsedBySide read (org.omg.CORBA.portable.InputStream istream)
  {
    xPortUsedBySide value = new xPortUsedBySide ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    // An unsigned value past the int range wraps negative, e.g. 3000000000 reads as -1294967296.
    value.portBusy = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xPortUsedBySide value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_ulong (value.portBusy);
  }

}
