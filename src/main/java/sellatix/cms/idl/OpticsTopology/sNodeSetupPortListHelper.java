/*
 * Encodes and decodes sNodeSetupPort arrays as a count followed by each element through
 * sNodeSetupPortHelper, and supplies an alias type code named sNodeSetupPortList over a sequence
 * of that struct. insert and extract wrap read and write around an Any. The type code is cached
 * after its first build.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sNodeSetupPortListHelper
{
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.sNodeSetupPort[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.sNodeSetupPort[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 in create_sequence_tc declares the sequence unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OpticsTopology.sNodeSetupPortListHelper.id (), "sNodeSetupPortList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sNodeSetupPortHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/sNodeSetupPortList:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.sNodeSetupPort[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sNodeSetupPort value[];
    // The count is written as a signed 32-bit value, so a negative count is refused before any
    // element is read.
    int length = istream.read_long ();
    if (length < 0) throw new org.omg.CORBA.MARSHAL ("Sequence length negative: " + length);
    // reject a declared length larger than the remaining input
    try { int available = istream.available (); if (available > 0 && length > available) throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length); } catch (java.io.IOException ex) { }
    // elements are collected as they are read, so storage grows only with the data actually received
    java.util.ArrayList<sellatix.cms.idl.OpticsTopology.sNodeSetupPort> list = new java.util.ArrayList<sellatix.cms.idl.OpticsTopology.sNodeSetupPort> ();
    // Reads exactly length elements; a count of 0 skips the loop and yields an empty array.
    for (int i = 0;i < length; ++i)
      list.add (sellatix.cms.idl.OpticsTopology.sNodeSetupPortHelper.read (istream));
    // The presized target makes the returned array exactly as long as the element count.
    value = list.toArray (new sellatix.cms.idl.OpticsTopology.sNodeSetupPort[list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sNodeSetupPort[] value)
  {
    // The count is written before the elements, for example 3 then three port structs; a null
    // array fails on value.length.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      sellatix.cms.idl.OpticsTopology.sNodeSetupPortHelper.write (ostream, value[i]);
  }

}
