package sellatix.cms.idl.Epos;

/**
 * Serializes sLearnedAddress arrays as a CORBA sequence, with each element passed to
 * sLearnedAddressHelper. write emits the array length and then each element, and read rebuilds an
 * array of that length in the same order. An alias TypeCode over an unbounded element sequence
 * describes the data and is cached after its first construction.
 */
public final class sLearnedAddressListHelper
{
  /**
   * Cached alias TypeCode, filled on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Epos.sLearnedAddress [] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    write(out,that);
    // Setting the type before read_value makes the Any carry the alias TypeCode along with the
    // encoded elements.
    any.read_value(out.create_input_stream(), type());
  }
  public static sellatix.cms.idl.Epos.sLearnedAddress [] extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.Epos.sLearnedAddressListHelper.id(),"sLearnedAddressList",
org.omg.CORBA.ORB.init().create_sequence_tc(0,sellatix.cms.idl.Epos.sLearnedAddressHelper.type()));
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:Epos/sLearnedAddressList:1.0";
  }
  public static sellatix.cms.idl.Epos.sLearnedAddress[] read(org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sLearnedAddress value[] = null;
    // This count sizes the result array, and exactly that many elements are read afterward.
    int length = istream.read_long();
    try {
        int capacity = istream.available();
        // The count is compared with the bytes left: a count of 50 with 12 available throws
        // MARSHAL, and when available() reports 0 or throws IOException, no limit applies.
        if (capacity > 0 && length > capacity)
            throw new org.omg.CORBA.MARSHAL(
                    "Sequence length too large. Only " + capacity
                    + " available and trying to assign " + length );
    } catch (java.io.IOException e) {}
    value = new sellatix.cms.idl.Epos.sLearnedAddress[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = sellatix.cms.idl.Epos.sLearnedAddressHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sLearnedAddress[] value)
  {
    // The length prefix must come before the elements, since read depends on it to know how many
    // to decode.
    ostream.write_long(value.length);
    for (int i = 0;i < value.length; ++i)
      sellatix.cms.idl.Epos.sLearnedAddressHelper.write(ostream,value[i]);
  }
}
