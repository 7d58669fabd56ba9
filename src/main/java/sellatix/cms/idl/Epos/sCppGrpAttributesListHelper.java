/*
 * Marshals arrays of sCppGrpAttributes as a CORBA sequence, delegating each element to
 * sCppGrpAttributesHelper. On the wire, a count comes first, followed by the elements in index
 * order, and read consumes exactly what write produces. The TypeCode is an alias wrapping an
 * unbounded sequence of the element type, built on first request and then reused.
 */
package sellatix.cms.idl.Epos;

public final class sCppGrpAttributesListHelper
{
  /**
   * Stays null until type() first runs, then holds the alias TypeCode for every later insert,
   * holder and type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Epos.sCppGrpAttributes [] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    write(out,that);
    // The Any is given its TypeCode first and only then loaded from the marshalled bytes, so
    // extract can later decode them with read.
    any.read_value(out.create_input_stream(), type());
  }
  public static sellatix.cms.idl.Epos.sCppGrpAttributes [] extract(org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.Epos.sCppGrpAttributesListHelper.id(),"sCppGrpAttributesList",
org.omg.CORBA.ORB.init().create_sequence_tc(0,sellatix.cms.idl.Epos.sCppGrpAttributesHelper.type()));
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:Epos/sCppGrpAttributesList:1.0";
  }
  public static sellatix.cms.idl.Epos.sCppGrpAttributes[] read(org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sCppGrpAttributes value[] = null;
    int length = istream.read_long();
    try {
        int capacity = istream.available();
        // A nonzero capacity bounds the count: a count of 10 with 4 bytes available raises MARSHAL
        // before any allocation, while a capacity of 0 or an IOException from available() lets
        // allocation go ahead.
        if (capacity > 0 && length > capacity)
            throw new org.omg.CORBA.MARSHAL(
                    "Sequence length too large. Only " + capacity
                    + " available and trying to assign " + length );
    } catch (java.io.IOException e) {}
    value = new sellatix.cms.idl.Epos.sCppGrpAttributes[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = sellatix.cms.idl.Epos.sCppGrpAttributesHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sCppGrpAttributes[] value)
  {
    // Writes the element count that read takes as the array length.
    ostream.write_long(value.length);
    for (int i = 0;i < value.length; ++i)
      sellatix.cms.idl.Epos.sCppGrpAttributesHelper.write(ostream,value[i]);
  }
}
