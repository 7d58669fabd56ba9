/*
 * Marshals eCircuitState as an IDL long holding its index and provides the repository ID and enum
 * TypeCode. read rebuilds the singleton through from_int, and insert and extract reuse read and
 * write.
 */
package sellatix.cms.idl.UcpCircuits;


//
// Helper for IDL:UcpCircuits/eCircuitState:1.0
//

abstract public class eCircuitStateHelper
{
  private static String  _id = "IDL:UcpCircuits/eCircuitState:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.UcpCircuits.eCircuitState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.UcpCircuits.eCircuitState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names must appear in the same order as the int values, since position in this list is
      // what identifies each member.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.UcpCircuits.eCircuitStateHelper.id (), "eCircuitState", new String[] { "CIRCUIT_CLOSED", "CIRCUIT_OPENING", "CIRCUIT_WAIT_CC", "CIRCUIT_RETRY", "CIRCUIT_LISTENING", "CIRCUIT_OPEN_PENDING", "CIRCUIT_CLEARING", "CIRCUIT_OPEN", "CIRCUIT_FAILED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.UcpCircuits.eCircuitState read (org.omg.CORBA.portable.InputStream istream)
  {
    // An out-of-range value from the stream, such as 12, makes from_int throw BAD_PARAM.
    return sellatix.cms.idl.UcpCircuits.eCircuitState.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.UcpCircuits.eCircuitState value)
  {
    ostream.write_long (value.value ());
  }

}
