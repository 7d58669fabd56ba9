/*
 * Encodes an eCircuitType as its 32-bit value and decodes it through eCircuitType.from_int, so an
 * unknown number on the stream raises BAD_PARAM. insert and extract route these through an Any,
 * and type builds the enum type code once and caches it.
 */
package sellatix.cms.idl.Circuits;

abstract public class eCircuitTypeHelper
{
  private static String  _id = "IDL:Circuits/eCircuitType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Circuits.eCircuitType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Circuits.eCircuitType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The name order must match the integer constants in eCircuitType, because an enum's
      // position is its encoded value: ETHERNET is 0 and VC_LO_PATH_VCAT_CIRCUIT is 10.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Circuits.eCircuitTypeHelper.id (), "eCircuitType", new String[] { "ETHERNET", "STS_CIRCUIT", "VT_CIRCUIT", "VT_TUNNEL", "VC_HO_PATH_CIRCUIT", "VC_LO_PATH_CIRCUIT", "VC_LO_PATH_TUNNEL", "STS_VCAT_CIRCUIT", "VT_VCAT_CIRCUIT", "VC_HO_PATH_VCAT_CIRCUIT", "VC_LO_PATH_VCAT_CIRCUIT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Circuits.eCircuitType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Circuits.eCircuitType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Circuits.eCircuitType value)
  {
    ostream.write_long (value.value ());
  }

}
