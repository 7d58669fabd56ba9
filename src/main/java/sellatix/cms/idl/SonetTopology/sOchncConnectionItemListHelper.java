/*
 * Marshals sOchncConnectionItem arrays as the unbounded sequence alias sOchncConnectionItemList.
 * It writes a long count followed by each record through sOchncConnectionItemHelper, then reads
 * them back in the same order. The alias type code wraps the record's struct type code and is
 * cached after first use. insert and extract reuse write and read to move arrays through an Any.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncConnectionItemListHelper
{
  private static String  _id = "IDL:SonetTopology/sOchncConnectionItemList:1.0";

  public static void insert (org.omg.CORBA.Any a, sOchncConnectionItem [] that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOchncConnectionItem [] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sOchncConnectionItemListHelper.id (), "sOchncConnectionItemList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.SonetTopology.sOchncConnectionItemHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sOchncConnectionItem [] read (org.omg.CORBA.portable.InputStream istream)
  {
    sOchncConnectionItem value[] = null;
    int _len0 = istream.read_long ();
    // Check length.
    try {
      int _avail = istream.available();
      // A count is rejected only when available() is positive and smaller. For example, 3 records
      // claimed against 2 bytes left throws MARSHAL before any array is allocated.
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avail +
                                        " available and trying to assign " + _len0);
    }
    catch (java.io.IOException _ex) {}

    // A count of zero yields a zero-length array, not null.
    value = new sOchncConnectionItem[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.SonetTopology.sOchncConnectionItemHelper.read (istream);

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchncConnectionItem[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.SonetTopology.sOchncConnectionItemHelper.write (ostream, value[_i0]);
  }

}
