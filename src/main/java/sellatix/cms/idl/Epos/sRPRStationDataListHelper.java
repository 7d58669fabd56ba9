package sellatix.cms.idl.Epos;

/**
 * Reads and writes arrays of sRPRStationData in CORBA sequence form, passing each element to
 * sRPRStationDataHelper. A length prefix is followed by the elements in order, and the same read
 * and write pair backs both stream use and Any insertion or extraction. The sequence TypeCode is
 * wrapped in a named alias and cached statically once built.
 */
public final class sRPRStationDataListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Epos.sRPRStationData [] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    write(out,that);
    // Only after the Any's type is set are the bytes decoded back into it, so the Any owns an
    // encoded copy of the array.
    any.read_value(out.create_input_stream(), type());
  }
  public static sellatix.cms.idl.Epos.sRPRStationData [] extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 declares the sequence unbounded, so its length is limited only by the int
      // count.
      _type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.Epos.sRPRStationDataListHelper.id(),"sRPRStationDataList",
org.omg.CORBA.ORB.init().create_sequence_tc(0,sellatix.cms.idl.Epos.sRPRStationDataHelper.type()));
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:Epos/sRPRStationDataList:1.0";
  }
  public static sellatix.cms.idl.Epos.sRPRStationData[] read(org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sRPRStationData value[] = null;
    // Read as a signed long, then used unchanged as the array length.
    int length = istream.read_long();
    try {
        int capacity = istream.available();
        // A count of 30 against 6 available bytes aborts with MARSHAL, while a zero capacity or
        // IOException leaves the count unchecked.
        if (capacity > 0 && length > capacity)
            throw new org.omg.CORBA.MARSHAL(
                    "Sequence length too large. Only " + capacity
                    + " available and trying to assign " + length );
    } catch (java.io.IOException e) {}
    value = new sellatix.cms.idl.Epos.sRPRStationData[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = sellatix.cms.idl.Epos.sRPRStationDataHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sRPRStationData[] value)
  {
    // Each element follows the count in index order, matching the loop in read.
    ostream.write_long(value.length);
    for (int i = 0;i < value.length; ++i)
      sellatix.cms.idl.Epos.sRPRStationDataHelper.write(ostream,value[i]);
  }
}
