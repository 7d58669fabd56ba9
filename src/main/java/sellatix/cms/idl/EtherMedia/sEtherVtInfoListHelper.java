/*
 * Marshals arrays of sEtherVtInfo as a CORBA sequence aliased as sEtherVtInfoList. write sends the
 * count as a long, then each element through sEtherVtInfoHelper. read reverses this after a rough
 * size check. insert and extract wrap the pair for Any values. type() caches an alias over an
 * unbounded sequence (bound 0) of the struct TypeCode.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherVtInfoListHelper
{

  public static void insert (org.omg.CORBA.Any a, sEtherVtInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sEtherVtInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.EtherMedia.sEtherVtInfoListHelper.id (), "sEtherVtInfoList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.EtherMedia.sEtherVtInfoHelper.type ()));
    return _type;
  }

  public static String id ()
  {
    return "IDL:EtherMedia/sEtherVtInfoList:1.0";
  }

  public static sEtherVtInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sEtherVtInfo value[] = null;
    // The signed count read here sizes the array directly.
    int _len0 = istream.read_long ();

    // Check data length with remaining stream content length
    try {
      // The count is compared with remaining bytes, not element sizes: 500 against 200 bytes
      // throws MARSHAL, 150 passes. The check does nothing when available() gives 0 or throws
      // IOException.
      int remaining = istream.available();
      if (remaining > 0 && _len0 > remaining) {
        throw new org.omg.CORBA.MARSHAL(
          "Sequence length too large. Only " + remaining +
          " available and trying to assign "+_len0
        );
      }
    } catch (java.io.IOException ignore) {}

    value = new sEtherVtInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.EtherMedia.sEtherVtInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sEtherVtInfo[] value)
  {
    // An empty array writes only the count 0; reading that back gives an empty array.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.EtherMedia.sEtherVtInfoHelper.write (ostream, value[_i0]);
  }

}
