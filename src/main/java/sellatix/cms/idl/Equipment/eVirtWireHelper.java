/*
 * Marshals eVirtWire values on CORBA streams and into and out of Any containers, and supplies the
 * enum TypeCode and repository id. insert and extract go through write and read, so a wire is sent
 * as its integer code, 0 to 16, in one IDL long.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/eVirtWire:1.0
//

public final class eVirtWireHelper
{
  private static String  _id = "IDL:Equipment/eVirtWire:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eVirtWire that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // Typing the Any first, then copying the written value back in through a stream, leaves the
    // Any holding a typed eVirtWire.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eVirtWire extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Seventeen names in code order; each name's position must match its code in eVirtWire.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.eVirtWireHelper.id (), "eVirtWire", new String[] { "VIRT_WIRE_NONE", "VIRT_WIRE_1", "VIRT_WIRE_2", "VIRT_WIRE_3", "VIRT_WIRE_4", "VIRT_WIRE_5", "VIRT_WIRE_6", "VIRT_WIRE_7", "VIRT_WIRE_8", "VIRT_WIRE_9", "VIRT_WIRE_10", "VIRT_WIRE_11", "VIRT_WIRE_12", "VIRT_WIRE_13", "VIRT_WIRE_14", "VIRT_WIRE_15", "VIRT_WIRE_16"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.eVirtWire read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Equipment.eVirtWire.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eVirtWire value)
  {
    ostream.write_long (value.value ());
  }

}
