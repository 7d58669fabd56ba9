/*
 * Marshals arrays of sEtherStsInfo as a CORBA sequence registered under the alias
 * sEtherStsInfoList. write puts the element count as a long, then each element through
 * sEtherStsInfoHelper. read takes that count, checks it against the bytes left, and fills an array
 * of that size. insert and extract route an Any through these two. type() caches an alias TypeCode
 * over an unbounded sequence, where bound 0 means no limit, of the struct type.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherStsInfoListHelper
{

  public static void insert (org.omg.CORBA.Any a, sEtherStsInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sEtherStsInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    // ORB.init() is called twice, but both calls return the same singleton ORB.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.EtherMedia.sEtherStsInfoListHelper.id (), "sEtherStsInfoList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.EtherMedia.sEtherStsInfoHelper.type ()));
    return _type;
  }

  public static String id ()
  {
    return "IDL:EtherMedia/sEtherStsInfoList:1.0";
  }

  public static sEtherStsInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sEtherStsInfo value[] = null;
    // The count is a signed 32-bit long and is used directly as the array size.
    int _len0 = istream.read_long ();

    // Check data length with remaining stream content length
    try {
      // This compares an element count with a byte count, so it only rejects clearly oversized
      // lengths: with 40 bytes left, 100 throws MARSHAL, while 30 passes even if the elements need
      // more bytes. The check is skipped when available() reports 0 or throws IOException.
      int remaining = istream.available();
      if (remaining > 0 && _len0 > remaining) {
        throw new org.omg.CORBA.MARSHAL(
          "Sequence length too large. Only " + remaining +
          " available and trying to assign "+_len0
        );
      }
    } catch (java.io.IOException ignore) {}

    value = new sEtherStsInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.EtherMedia.sEtherStsInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sEtherStsInfo[] value)
  {
    // An empty array writes only the count 0, which read turns back into an empty array rather
    // than null.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.EtherMedia.sEtherStsInfoHelper.write (ostream, value[_i0]);
  }

}
