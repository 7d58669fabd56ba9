/*
 * Converts sOspfAreaRange values to and from CORBA streams and Any containers. Both addresses are
 * delegated to sIpAddrHelper, areaId before rangeAddress, followed by the mask length as a short
 * and the advertise flag as a boolean. read, write and the member list in type() all follow that
 * order. insert and extract reuse write and read, and type() caches its TypeCode after the first
 * call.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sOspfAreaRange"
 */
public final class sOspfAreaRangeHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sOspfAreaRange that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sOspfAreaRange extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Null until type() first runs, which insert also triggers.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Entries must match the read and write calls one for one in both order and wire type.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sOspfAreaRangeHelper.id (), "sOspfAreaRange", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "areaId",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "rangeAddress",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "maskLength",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "advertise",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sOspfAreaRange:1.0";
  }

  /**
   * Both addresses go through one helper, so swapping the two read lines would not fail; it would
   * silently exchange areaId and rangeAddress.
   */
  public static sellatix.cms.idl.Node.sOspfAreaRange read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sOspfAreaRange value = new sellatix.cms.idl.Node.sOspfAreaRange ();
    value.areaId = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.rangeAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.maskLength = istream.read_short ();
    value.advertise = istream.read_boolean ();
    return value;
  }

  /**
   * Must mirror read exactly; a null areaId or rangeAddress is passed on to sIpAddrHelper.write
   * unchecked.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sOspfAreaRange value)
  {
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.areaId);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.rangeAddress);
    ostream.write_short (value.maskLength);
    ostream.write_boolean (value.advertise);
  }

}
