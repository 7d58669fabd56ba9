/*
 * Marshals arrays of sCircuitId as the circuitIdList sequence type: a long count, then each id
 * through sCircuitIdHelper. The TypeCode is an alias over an unbounded sequence of the sCircuitId
 * TypeCode and is built once on first use. CircuitFactoryPOA uses write to send the result of
 * getCircuitIdList.
 */
package sellatix.cms.idl.Circuits;

abstract public class circuitIdListHelper
{
  private static String  _id = "IDL:Circuits/circuitIdList:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Circuits.sCircuitId[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Circuits.sCircuitId[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = sellatix.cms.idl.Circuits.sCircuitIdHelper.type ();
      // Bound 0 means unbounded; the alias then names the sequence circuitIdList.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Circuits.circuitIdListHelper.id (), "circuitIdList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Circuits.sCircuitId[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Circuits.sCircuitId value[] = null;
    // Allocates exactly the count read; a count of 0 gives an empty array, and a negative count
    // makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new sellatix.cms.idl.Circuits.sCircuitId[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Circuits.sCircuitId[] value)
  {
    // Two ids are written as the long 2 followed by both ids; a null array throws
    // NullPointerException.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value[_i0]);
  }

}
