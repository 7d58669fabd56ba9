/*
 * Reads and writes eLinkPhysicalType as a CORBA long carrying the constant's value, wraps it in an
 * Any, and supplies its enum TypeCode, which is created on first use and then reused.
 */
package sellatix.cms.idl.OspfTopology;

abstract public class eLinkPhysicalTypeHelper
{
  private static String  _id = "IDL:OspfTopology/eLinkPhysicalType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OspfTopology.eLinkPhysicalType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OspfTopology.eLinkPhysicalType extract (org.omg.CORBA.Any a)
  {
    // extract reads directly from the Any's stream without checking the Any's TypeCode first.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names are listed in value order; reordering them would make the TypeCode disagree with the
      // wire values, which for example map 4 to LINK_LAN.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OspfTopology.eLinkPhysicalTypeHelper.id (), "eLinkPhysicalType", new String[] { "LINK_SDCC", "LINK_LDCC", "LINK_GCC", "LINK_OSC", "LINK_LAN", "LINK_PPC", "LINK_VIRTUAL", "LINK_OPTICAL"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OspfTopology.eLinkPhysicalType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.OspfTopology.eLinkPhysicalType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OspfTopology.eLinkPhysicalType value)
  {
    ostream.write_long (value.value ());
  }

}
