/*
 * Marshals arrays of sSnmpV3TargetAddress as an unbounded CORBA sequence: a 32-bit count, then
 * each element in turn through sSnmpV3TargetAddressHelper. The TypeCode is an alias named
 * sSnmpV3TargetAddressList over that sequence and is cached after the first build. insert and
 * extract go through write and read.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetAddressListHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSnmpV3TargetAddress[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static sellatix.cms.idl.Node.sSnmpV3TargetAddress[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // A sequence bound of 0 means unbounded, so lists of any length are described.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.sSnmpV3TargetAddressListHelper.id (), "sSnmpV3TargetAddressList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Node.sSnmpV3TargetAddressHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Node/sSnmpV3TargetAddressList:1.0";
  }

  public static sellatix.cms.idl.Node.sSnmpV3TargetAddress[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSnmpV3TargetAddress value[] = null;
    int _len0 = istream.read_long ();
    // Reject a sequence length larger than the data left in the stream
    try {
        // The count is checked against the remaining bytes only as a rough bound: a count of 500
        // with 120 bytes left throws MARSHAL. The check does not run when available() returns 0 or
        // throws IOException.
        int _available = istream.available();
        if (_available > 0 && _len0 > _available) {
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _available +
                                            " available and trying to assign " + _len0);
        }
    } catch (java.io.IOException _ex) { }
    // A negative count makes this array allocation throw NegativeArraySizeException.
    value = new sellatix.cms.idl.Node.sSnmpV3TargetAddress[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.Node.sSnmpV3TargetAddressHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSnmpV3TargetAddress[] value)
  {
    // value must be non-null. Its length becomes the count, and an empty array writes only 0.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Node.sSnmpV3TargetAddressHelper.write (ostream, value[_i0]);
  }

}
