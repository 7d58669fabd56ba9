/*
 * Encodes sOwLineList, an unbounded sequence of tIndex values held as int[], as a 32-bit count
 * followed by that many unsigned 32-bit elements. type() caches an alias TypeCode over the
 * sequence; insert and extract go through an Any, read and write through portable streams.
 */
package sellatix.cms.idl.Equipment;

public final class sOwLineListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Equipment.sOwLineListHelper.id (), "sOwLineList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Equipment.tIndexHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Equipment/sOwLineList:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
int value[] = null;
        // The element count comes first on the wire and is read as a signed long, matching
        // write_long in write.
        int _len0 = istream.read_long ();
        try{
            // reject a length larger than what the stream still holds
            int  _availg  = istream.available() ;
            // The guard runs only when available() reports a positive count; on 0 or an
            // IOException the length is used as read. It compares elements with bytes left: a
            // count of 12 with 10 bytes remaining throws MARSHAL.
            if (_availg > 0)
               {
                  if (_len0 > _availg){
                  	throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _availg + " available and trying to assign " + _len0);
                  }
               }
          } catch (java.io.IOException intex) {}
        value = new int[_len0];
        // Bulk-reads exactly _len0 elements; a count of 0 yields an empty array, not null.
        istream.read_ulong_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    ostream.write_long (value.length);
    ostream.write_ulong_array (value, 0, value.length);
  }

}
