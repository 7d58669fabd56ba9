/*
 * Marshals arrays of sSnmpV3Proxy as an unbounded CORBA sequence: a 32-bit element count followed
 * by each element as sSnmpV3ProxyHelper writes it. The TypeCode is an alias named sSnmpV3ProxyList
 * over that sequence, built on first use and cached. insert and extract go through write and read,
 * as the single-struct helper's do.
 */
package sellatix.cms.idl.Node;

 public final class sSnmpV3ProxyListHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSnmpV3Proxy[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.Node.sSnmpV3Proxy[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // A bound of 0 in create_sequence_tc makes the sequence unbounded, so no maximum length is
      // checked.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.sSnmpV3ProxyListHelper.id (), "sSnmpV3ProxyList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Node.sSnmpV3ProxyHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Node/sSnmpV3ProxyList:1.0";
  }

  public static sellatix.cms.idl.Node.sSnmpV3Proxy[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSnmpV3Proxy value[] = null;
    int _len0 = istream.read_long ();
    // Reject a sequence length larger than the data left in the stream
    try {
        // The count is compared with the bytes left, which is only a coarse bound because each
        // element takes several bytes. For example, a count of 1000 with 200 bytes left throws
        // MARSHAL. If available() returns 0 or throws IOException, the check is skipped.
        int _available = istream.available();
        if (_available > 0 && _len0 > _available) {
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _available +
                                            " available and trying to assign " + _len0);
        }
    } catch (java.io.IOException _ex) { }
    // A negative count makes this allocation throw NegativeArraySizeException.
    value = new sellatix.cms.idl.Node.sSnmpV3Proxy[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.Node.sSnmpV3ProxyHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSnmpV3Proxy[] value)
  {
    // value must be non-null. An empty array writes only a count of 0.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Node.sSnmpV3ProxyHelper.write (ostream, value[_i0]);
  }

}
