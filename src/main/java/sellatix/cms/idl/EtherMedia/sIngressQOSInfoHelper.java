/*
 * Streams sIngressQOSInfo structs and moves them in and out of Any values. write and read handle
 * committedInfoRate, the two burst sizes, peakInfoRate and the two flags in one order, and the
 * TypeCode from type() lists the same order. insert and extract are thin wrappers over write and
 * read. The TypeCode is built once via the ORB singleton and kept in a static field.
 */
package sellatix.cms.idl.EtherMedia;

public final class sIngressQOSInfoHelper
{
  /**
   * Lazily built TypeCode shared by insert and sIngressQOSInfoHolder.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Encodes into a stream from the Any, then has the Any absorb those bytes under this TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sIngressQOSInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads straight from the Any's stream; it must already contain an sIngressQOSInfo.
   */
  public static sIngressQOSInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Both burst-size members point at the same eBucketSize TypeCode.
      _type = orb.create_struct_tc (sIngressQOSInfoHelper.id (), "sIngressQOSInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "committedInfoRate",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "committedBurstSize",
            sellatix.cms.idl.EtherMedia.eBucketSizeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "excOrPeakBurstSize",
            sellatix.cms.idl.EtherMedia.eBucketSizeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "peakInfoRate",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "couplingFlag",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)),
            null),
          new org.omg.CORBA.StructMember (
            "colorMode",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)),
            null)
        });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:EtherMedia/sIngressQOSInfo:1.0";
  }

  public static sIngressQOSInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sIngressQOSInfo value = new sIngressQOSInfo ();
    // ushort into short: a rate of 60000 reads as -5536 and is written back as 60000.
    value.committedInfoRate = istream.read_ushort ();
    // The two bucket sizes are read by the same helper in order: committed first, then excess or
    // peak.
    value.committedBurstSize = sellatix.cms.idl.EtherMedia.eBucketSizeHelper.read (istream);
    value.excOrPeakBurstSize = sellatix.cms.idl.EtherMedia.eBucketSizeHelper.read (istream);
    value.peakInfoRate = istream.read_ushort ();
    // The two flags come last, each as one CORBA boolean.
    value.couplingFlag = istream.read_boolean ();
    value.colorMode = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sIngressQOSInfo value)
  {
    ostream.write_ushort (value.committedInfoRate);
    sellatix.cms.idl.EtherMedia.eBucketSizeHelper.write (ostream, value.committedBurstSize);
    sellatix.cms.idl.EtherMedia.eBucketSizeHelper.write (ostream, value.excOrPeakBurstSize);
    ostream.write_ushort (value.peakInfoRate);
    ostream.write_boolean (value.couplingFlag);
    ostream.write_boolean (value.colorMode);
  }

}
