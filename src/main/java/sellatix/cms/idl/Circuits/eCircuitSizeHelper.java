/*
 * Marshals eCircuitSize values for CORBA: write sends each value as its 32-bit integer, and read
 * turns the integer back into a value through eCircuitSize.from_int. insert and extract move a
 * value into and out of an Any by way of those two methods. type lazily builds the enum type code
 * that describes the value and caches it.
 */
package sellatix.cms.idl.Circuits;

abstract public class eCircuitSizeHelper
{
  private static String  _id = "IDL:Circuits/eCircuitSize:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Circuits.eCircuitSize that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Circuits.eCircuitSize extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names are listed in wire order, so a name's position equals its encoded value: STS48C is
      // sent as 5 and VC4_32C as 33. The SIZE_RESERVED entries hold their slots so that later
      // names such as STS36C keep index 25.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Circuits.eCircuitSizeHelper.id (), "eCircuitSize", new String[] { "VT1_5", "STS1", "STS3C", "STS6C", "STS12C", "STS48C", "STS192C", "STS9C", "STS24C", "VC11", "VC12", "VC3", "VC4", "VC4_2C", "VC4_3C", "VC4_4C", "VC4_8C", "VC4_16C", "VC4_64C", "SIZE_RESERVED_19", "SIZE_RESERVED_20", "SIZE_RESERVED_21", "SIZE_RESERVED_22", "SIZE_RESERVED_23", "SIZE_RESERVED_24", "STS36C", "VC4_12C", "STS18C", "VC4_6C", "SIZE_RESERVED_29", "VT2", "SIZE_RESERVED_31", "STS96C", "VC4_32C"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Circuits.eCircuitSize read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Circuits.eCircuitSize.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Circuits.eCircuitSize value)
  {
    ostream.write_long (value.value ());
  }

}
