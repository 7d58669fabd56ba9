/*
 * Marshals sEgressInfo as a boolean, exactly eight sEgressQOSInfo entries and an unsigned short,
 * in that order, and wraps it in an Any. The table is a fixed-size array on the wire, so no length
 * is sent: read allocates eight slots, and write sends eight entries.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sEgressInfoHelper
{
  private static String  _id = "IDL:EtherL2Media/sEgressInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sEgressInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the written bytes back, so the Any holds the value under this struct TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sEgressInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8));
      _members0[0] = new org.omg.CORBA.StructMember (
        "egressQOSState",
        _tcOf_members0,
        null);
      // Array TypeCode of length 8 over sEgressQOSInfo, matching the fixed count used in read and
      // write.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_array_tc (8, sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.type ());
      _members0[1] = new org.omg.CORBA.StructMember (
        "egressQOSInfoTable",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4));
      _members0[2] = new org.omg.CORBA.StructMember (
        "policyId",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sEgressInfoHelper.id (), "sEgressInfo", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherL2Media.sEgressInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sEgressInfo value = new sellatix.cms.idl.EtherL2Media.sEgressInfo ();
    value.egressQOSState = istream.read_boolean ();
    // No count comes before the table on the wire, so the size 8 must agree with the sender.
    value.egressQOSInfoTable = new sellatix.cms.idl.EtherL2Media.sEgressQOSInfo [8];
    for (int i=0; i < 8; i++)
      value.egressQOSInfoTable[i] = sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.read (istream);
    value.policyId = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sEgressInfo value)
  {
    ostream.write_boolean (value.egressQOSState);
    // A shorter table is rejected with MARSHAL before any entry is written, although the boolean
    // has already gone out. A longer table passes, and only its first eight entries are sent; for
    // example, length 10 sends indexes 0 to 7.
    if (value.egressQOSInfoTable.length < 8)
      throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + value.egressQOSInfoTable.length + ", expecting " + 8);
    for (int i=0; i < 8; i++)
      sellatix.cms.idl.EtherL2Media.sEgressQOSInfoHelper.write (ostream, value.egressQOSInfoTable[i]);
    ostream.write_ushort (value.policyId);
  }

}
