/*
 * Marshals sEgressQosPolicyInfo as two fixed eight-element arrays with no length prefix: eight
 * unsigned shorts for cosToQueue, then eight sEgressQOSInfo entries. read, write and the struct
 * TypeCode all use the size 8, so changing it in one place alone would misalign the stream.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sEgressQosPolicyInfoHelper
{
  private static String  _id = "IDL:EtherL2Media/sEgressQosPolicyInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading back the written bytes stores the value inside the Any with this TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // Length 8 matches the fixed counts used in read and write.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_array_tc (8, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)));
      _members0[0] = new org.omg.CORBA.StructMember (
        "cosToQueue",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_array_tc (8, sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.type ());
      _members0[1] = new org.omg.CORBA.StructMember (
        "egressQOSInfoTable",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfoHelper.id (), "sEgressQosPolicyInfo", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfo value = new sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfo ();
    value.cosToQueue = new short[8];
    // Fills all eight shorts in one call, starting at offset 0.
    istream.read_ushort_array (value.cosToQueue, 0, 8);
    value.egressQOSInfoTable = new sellatix.cms.idl.EtherL2Media.sEgressQOSInfo [8];
    for (int i=0; i < 8; i++)
      value.egressQOSInfoTable[i] = sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sEgressQosPolicyInfo value)
  {
    // Each array is checked just before it is written. A short cosToQueue therefore fails before
    // anything is sent, while a short egressQOSInfoTable fails after the eight cosToQueue values
    // are already out. Longer arrays pass, and only their first eight elements are sent.
    if (value.cosToQueue.length < 8)
      throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + value.cosToQueue.length + ", expecting " + 8);
    ostream.write_ushort_array (value.cosToQueue, 0, 8);
    if (value.egressQOSInfoTable.length < 8)
      throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + value.egressQOSInfoTable.length + ", expecting " + 8);
    for (int i=0; i < 8; i++)
      sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.write (ostream, value.egressQOSInfoTable[i]);
  }

}
