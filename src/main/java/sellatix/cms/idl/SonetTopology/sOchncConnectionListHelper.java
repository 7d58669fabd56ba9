/*
 * Marshals arrays of OchncConnection object references as the unbounded sequence alias
 * sOchncConnectionList. write sends the count and then each reference through
 * OchncConnectionHelper, and read mirrors those steps to rebuild the array. The type code builds
 * its element type inline and is cached in _type after the first call. insert and extract carry
 * arrays through a CORBA Any using those same methods.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncConnectionListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.OchncConnection[] that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static sellatix.cms.idl.SonetTopology.OchncConnection[] extract (org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Uses the same OchncConnection repository id as the ochncConn member in
    // sOchncConnectionItemHelper.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"sOchncConnectionList",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_interface_tc("IDL:SonetTopology/OchncConnection:1.0","OchncConnection")));
    return _type;
  }

  public static String id () { return "IDL:SonetTopology/sOchncConnectionList:1.0"; }

  public static sellatix.cms.idl.SonetTopology.OchncConnection[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetTopology.OchncConnection value[] = null;
    int _len0 = istream.read_long();
    // Check length.
    try {
      int _avail = istream.available();
      // Example: a count of 8 with 100 bytes available passes, while a count of 8 with 5 available
      // throws MARSHAL.
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avail +
                                        " available and trying to assign " + _len0);
    }
    catch (java.io.IOException _ex) {}
    value = new sellatix.cms.idl.SonetTopology.OchncConnection[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.SonetTopology.OchncConnectionHelper.read(istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.OchncConnection[] value)
  {
    // A null array fails here, before anything reaches the stream.
    ostream.write_long(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.SonetTopology.OchncConnectionHelper.write(ostream,value[_i0]);
  }

}
