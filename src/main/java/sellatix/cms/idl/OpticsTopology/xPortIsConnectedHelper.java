/*
 * Encodes the exception as its repository id string followed by connectedPort as a CORBA ulong,
 * and decodes in the same order. insert and extract move that encoding through an Any. type lazily
 * builds an exception TypeCode whose single member uses tIndexHelper's type.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.MARSHAL;

public final class xPortIsConnectedHelper
{
  private static String  _id = "IDL:OpticsTopology/xPortIsConnected:1.0";

  public static void insert (org.omg.CORBA.Any any, xPortIsConnected that)
  {
    // Writes into a fresh output stream, then loads its input side into the Any together with the
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static xPortIsConnected extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member type comes from tIndexHelper, matching the ulong that read and write use for
      // this field.
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (xPortIsConnectedHelper.id (), "xPortIsConnected", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ("connectedPort", sellatix.cms.idl.If.tIndexHelper.type (), null)});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static xPortIsConnected read (org.omg.CORBA.portable.InputStream istream)
  {
    xPortIsConnected value = new xPortIsConnected ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    // A ulong above 2147483647 maps to a negative Java int, so 4294967295 arrives as -1.
    value.connectedPort = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xPortIsConnected value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // The int's bits are sent unchanged, so -1 goes out as 4294967295.
    ostream.write_ulong (value.connectedPort);
  }

}
