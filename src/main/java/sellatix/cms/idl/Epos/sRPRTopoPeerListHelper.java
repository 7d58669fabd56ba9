package sellatix.cms.idl.Epos;

/**
 * Encodes and decodes sRPRTopoPeer arrays as a counted CORBA sequence, with sRPRTopoPeerHelper
 * handling each element, so every element is subject to that helper's two-entry span rules. An
 * unbounded sequence TypeCode wrapped in an alias describes the list and is cached after it is
 * first built.
 */
public final class sRPRTopoPeerListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Epos.sRPRTopoPeer [] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    write(out,that);
    // The Any is typed first, then filled by decoding the bytes just written.
    any.read_value(out.create_input_stream(), type());
  }
  public static sellatix.cms.idl.Epos.sRPRTopoPeer [] extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.id(),"sRPRTopoPeerList",
org.omg.CORBA.ORB.init().create_sequence_tc(0,sellatix.cms.idl.Epos.sRPRTopoPeerHelper.type()));
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:Epos/sRPRTopoPeerList:1.0";
  }
  public static sellatix.cms.idl.Epos.sRPRTopoPeer[] read(org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sRPRTopoPeer value[] = null;
    // The signed count read here sizes the array and sets how many peers are decoded.
    int length = istream.read_long();
    try {
        int capacity = istream.available();
        // A count of 40 with 10 bytes available throws MARSHAL, while a reported capacity of 0 or
        // an IOException skips the check.
        if (capacity > 0 && length > capacity)
            throw new org.omg.CORBA.MARSHAL(
                    "Sequence length too large. Only " + capacity
                    + " available and trying to assign " + length );
    } catch (java.io.IOException e) {}
    value = new sellatix.cms.idl.Epos.sRPRTopoPeer[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = sellatix.cms.idl.Epos.sRPRTopoPeerHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sRPRTopoPeer[] value)
  {
    // The length prefix comes first, so read knows how many peers follow.
    ostream.write_long(value.length);
    for (int i = 0;i < value.length; ++i)
      sellatix.cms.idl.Epos.sRPRTopoPeerHelper.write(ostream,value[i]);
  }
}
