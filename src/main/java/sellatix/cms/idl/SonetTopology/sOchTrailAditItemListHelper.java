/*
 * Marshals arrays of sOchTrailAditItem as the sequence alias sOchTrailAditItemList. write sends
 * the element count and then each element through sOchTrailAditItemHelper, and read reverses those
 * steps. insert and extract move an array into or out of a CORBA Any using the same two methods.
 * The alias type code is built once and kept in _type.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchTrailAditItemListHelper
{
  /**
   * Null until the first type() call; after that, every insert and every holder _type call share
   * this one instance.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.sOchTrailAditItem[] that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    // Reloads the Any from the bytes just written, so its contents match the type set on the first
    // line.
    a.read_value(out.create_input_stream(), type());
  }

  public static sellatix.cms.idl.SonetTopology.sOchTrailAditItem[] extract (org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"sOchTrailAditItemList",org.omg.CORBA.ORB.init().create_sequence_tc(0,sellatix.cms.idl.SonetTopology.sOchTrailAditItemHelper.type()));
    return _type;
  }

  public static String id () { return "IDL:SonetTopology/sOchTrailAditItemList:1.0"; }

  public static sellatix.cms.idl.SonetTopology.sOchTrailAditItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetTopology.sOchTrailAditItem value[] = null;
    int _len0 = istream.read_long();
    // Check length.
    try {
      int _avail = istream.available();
      // Example: a count of 5000 with 200 bytes available throws MARSHAL. When available() reports
      // 0 or throws IOException, the check is skipped and reading goes on.
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avail +
                                        " available and trying to assign " + _len0);
    }
    catch (java.io.IOException _ex) {}
    value = new sellatix.cms.idl.SonetTopology.sOchTrailAditItem[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.SonetTopology.sOchTrailAditItemHelper.read(istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.sOchTrailAditItem[] value)
  {
    ostream.write_long(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.SonetTopology.sOchTrailAditItemHelper.write(ostream,value[_i0]);
  }

}
