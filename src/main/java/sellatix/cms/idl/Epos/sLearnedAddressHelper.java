/*
 * Encodes and decodes sLearnedAddress for CORBA streams and Any values. write sends the MAC
 * address through sEtherMacAddrHelper and then the two integers; read takes them back in the same
 * order. type caches a matching three-member struct type code, and insert and extract wrap write
 * and read around an Any.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/sLearnedAddress:1.0
//

abstract public class sLearnedAddressHelper
{
  private static String  _id = "IDL:Epos/sLearnedAddress:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.sLearnedAddress that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Epos.sLearnedAddress extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks that type is partway through building, so a nested call back into it returns a recursive
   * type code instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Repeats the null check under the TypeCode.class lock, so only one thread builds the code
      // and the others reuse it.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.sEtherMacAddrHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "macAddr",
            _tcOf_members0,
            null);
          // vlanId is a plain unsigned short and ifIndex an unsigned long, the same widths that
          // read and write use.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[1] = new org.omg.CORBA.StructMember (
            "vlanId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "ifIndex",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Epos.sLearnedAddressHelper.id (), "sLearnedAddress", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Epos.sLearnedAddress read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sLearnedAddress value = new sellatix.cms.idl.Epos.sLearnedAddress ();
    // The MAC address comes first on the stream, then vlanId and ifIndex, matching the member
    // array above.
    value.macAddr = sellatix.cms.idl.Common.sEtherMacAddrHelper.read (istream);
    value.vlanId = istream.read_ushort ();
    value.ifIndex = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sLearnedAddress value)
  {
    sellatix.cms.idl.Common.sEtherMacAddrHelper.write (ostream, value.macAddr);
    ostream.write_ushort (value.vlanId);
    ostream.write_ulong (value.ifIndex);
  }

}
