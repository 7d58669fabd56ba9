/*
 * Encodes and decodes arrays of sAPCLastModification as a count followed by the elements, and
 * supplies the matching type code: an alias named sAPCLastModificationList over a sequence of the
 * struct. Each element goes through sAPCLastModificationHelper, so the element layout is defined
 * there. insert and extract wrap read and write around an Any, and the type code is cached after
 * the first call.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sAPCLastModificationListHelper
{
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.OpticsTopology.sAPCLastModification[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.sAPCLastModification[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 in create_sequence_tc declares the sequence unbounded, so no length limit is
      // carried in the type code.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OpticsTopology.sAPCLastModificationListHelper.id (), "sAPCLastModificationList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sAPCLastModificationHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/sAPCLastModificationList:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.sAPCLastModification[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sAPCLastModification value[];
    // write emits the count as a signed 32-bit value, so read rejects a negative count before it
    // reads any element.
    int length = istream.read_long ();
    if (length < 0) throw new org.omg.CORBA.MARSHAL ("Sequence length negative: " + length);
    // reject a declared length larger than the remaining input
    try { int available = istream.available (); if (available > 0 && length > available) throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + available + " available and trying to assign " + length); } catch (java.io.IOException ex) { }
    // elements are collected as they are read, so storage grows only with the data actually received
    java.util.ArrayList<sellatix.cms.idl.OpticsTopology.sAPCLastModification> list = new java.util.ArrayList<sellatix.cms.idl.OpticsTopology.sAPCLastModification> ();
    // Reads exactly length elements. With a count of 0 the loop is skipped and an empty array is
    // returned, not null.
    for (int i = 0;i < length; ++i)
      list.add (sellatix.cms.idl.OpticsTopology.sAPCLastModificationHelper.read (istream));
    // toArray with a presized array gives a result whose length equals the number of elements
    // read.
    value = list.toArray (new sellatix.cms.idl.OpticsTopology.sAPCLastModification[list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sAPCLastModification[] value)
  {
    // The count goes first, then each element in order; a two-element array becomes the count 2
    // followed by two struct encodings. A null array fails here on value.length.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      sellatix.cms.idl.OpticsTopology.sAPCLastModificationHelper.write (ostream, value[i]);
  }

}
