/*
 * Encodes and decodes sGriTable, an unbounded sequence of sGriEntry, as a long count followed by
 * each entry in sGriEntryHelper's layout, and each entry in turn carries its own counted sGrcb
 * list. insert and extract wrap these for Any values, and type() aliases a sequence of
 * sGriEntryHelper.type() under this id.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sGriTable:1.0
//

abstract public class sGriTableHelper
{
  private static String  _id = "IDL:OSI/sGriTable:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.sGriEntry[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OSI.sGriEntry[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built once under the class lock; later calls return the cached alias.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = sellatix.cms.idl.OSI.sGriEntryHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.sGriTableHelper.id (), "sGriTable", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OSI.sGriEntry[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OSI.sGriEntry value[] = null;
    // Zero yields an empty table, and a negative count makes the allocation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new sellatix.cms.idl.OSI.sGriEntry[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.OSI.sGriEntryHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.sGriEntry[] value)
  {
    // Example: two entries with one and three sGrcb records write the long 2, then entry 0 with
    // the inner count 1, then entry 1 with the inner count 3.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.OSI.sGriEntryHelper.write (ostream, value[_i0]);
  }

}
