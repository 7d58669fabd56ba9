/*
 * Marshals sRipAddressSummary as an sIpAddr followed by two CORBA shorts. The address part is
 * delegated to sIpAddrHelper for both the TypeCode and the stream, and insert, extract and the
 * Holder class all rely on read and write, so the field order here fixes the wire layout.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sRipAddressSummary"
 */
public final class sRipAddressSummaryHelper
{

  /**
   * Puts the struct's bytes into the Any by writing them to its output stream and reloading them
   * under the struct TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sRipAddressSummary that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Assumes the Any holds this struct, since no TypeCode check is made.
   */
  public static sellatix.cms.idl.Node.sRipAddressSummary extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Kind 2 is the signed CORBA short, matching read_short and write_short for both short
      // members.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sRipAddressSummaryHelper.id (), "sRipAddressSummary", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "summaryAddress",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "maskLength",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null),
          new org.omg.CORBA.StructMember (
            "cost",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (2)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sRipAddressSummary:1.0";
  }

  /**
   * Fields are read in the order write emits them: address, maskLength, cost.
   */
  public static sellatix.cms.idl.Node.sRipAddressSummary read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sRipAddressSummary value = new sellatix.cms.idl.Node.sRipAddressSummary ();
    value.summaryAddress = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    value.maskLength = istream.read_short ();
    value.cost = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sRipAddressSummary value)
  {
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.summaryAddress);
    ostream.write_short (value.maskLength);
    ostream.write_short (value.cost);
  }

}
