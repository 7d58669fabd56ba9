/*
 * Marshals arrays of OchTrailAdit object references as the unbounded sequence alias
 * sOchTrailAditList. write puts the element count first and then hands each reference to
 * OchTrailAditHelper. read takes the count, sizes the array and reads the same number of
 * references back in order. insert and extract wrap those two methods to move an array through a
 * CORBA Any.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchTrailAditListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.OchTrailAdit[] that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(), type());
  }

  public static sellatix.cms.idl.SonetTopology.OchTrailAdit[] extract (org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The element type code is built inline from the OchTrailAdit repository id rather than taken
    // from a helper, and a bound of 0 makes the sequence unbounded.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"sOchTrailAditList",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_interface_tc("IDL:SonetTopology/OchTrailAdit:1.0","OchTrailAdit")));
    return _type;
  }

  public static String id () { return "IDL:SonetTopology/sOchTrailAditList:1.0"; }

  public static sellatix.cms.idl.SonetTopology.OchTrailAdit[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetTopology.OchTrailAdit value[] = null;
    int _len0 = istream.read_long();
    // Check length.
    try {
      int _avail = istream.available();
      // Only a positive available() can reject a count: 10 against 4 available throws MARSHAL,
      // while 10 against 0 passes.
      if (_avail > 0 && _len0 > _avail)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avail +
                                        " available and trying to assign " + _len0);
    }
    catch (java.io.IOException _ex) {}
    value = new sellatix.cms.idl.SonetTopology.OchTrailAdit[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.SonetTopology.OchTrailAditHelper.read(istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.OchTrailAdit[] value)
  {
    // value must be non-null. Its length goes on the wire before any element so that read can size
    // its array.
    ostream.write_long(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.SonetTopology.OchTrailAditHelper.write(ostream,value[_i0]);
  }

}
