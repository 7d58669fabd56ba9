/*
 * Marshals sVoltageInfoList, an unbounded sequence of sVoltageInfo, to and from CORBA streams and
 * Any values, and describes it with an alias type code. On the wire a list is a signed 32-bit
 * element count followed by each element in sVoltageInfoHelper's encoding. read and write must
 * keep that layout in step.
 */
package sellatix.cms.idl.Node;

public final class sVoltageInfoListHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sVoltageInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sVoltageInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A sequence bound of 0 means unbounded; the alias wraps that sequence so the name
      // sVoltageInfoList appears in the type code.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.sVoltageInfoListHelper.id (), "sVoltageInfoList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Node.sVoltageInfoHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sVoltageInfoList:1.0";
  }

  public static sellatix.cms.idl.Node.sVoltageInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sVoltageInfo value[] = null;
    // The count is read first and sizes the array before any element is read.
    int _len0 = istream.read_long ();
    try {
    // available() is only a hint: a result of 0 skips the check, and if it throws IOException the
    // check is also skipped.
    int _avail = istream.available();
    // Example: a count of 20 with 8 bytes available throws MARSHAL before the array is allocated.
    if (_avail > 0 && _len0 > _avail)
      throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avail + " available and trying to assign " + _len0);
} catch(java.io.IOException ex) {}
value = new sellatix.cms.idl.Node.sVoltageInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.Node.sVoltageInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sVoltageInfo[] value)
  {
    // An empty array writes just a count of 0, which read turns back into an empty array, not
    // null.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Node.sVoltageInfoHelper.write (ostream, value[_i0]);
  }

}
