/*
 * Converts sRouter values to and from CORBA streams and Any containers, and builds their
 * four-member struct TypeCode. sysId is encoded by SystemIdHelper and addrList by
 * sAreaAddressListHelper, a sequence of AreaAddress octet sequences that maps onto the Java
 * byte[][]. read, write and the members built in type() all use the order routerNumber, enabled,
 * sysId, addrList, so changing one without the others breaks decoding.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sRouter:1.0
//

abstract public class sRouterHelper
{
  private static String  _id = "IDL:OSI/sRouter:1.0";

  /**
   * Encodes into a scratch stream taken from the Any, then read_value replaces the Any's contents
   * with those bytes tagged by type().
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.sRouter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents field by field through read.
   */
  public static sellatix.cms.idl.OSI.sRouter extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the members are being assembled, so a nested call for this id returns a
   * recursive TypeCode instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The method lock and the TypeCode.class lock serialise the build; the repeated null check
    // lets a caller that waited reuse the finished TypeCode.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[0] = new org.omg.CORBA.StructMember (
            "routerNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "enabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          // An unbounded octet sequence aliased as SystemId, matching the type SystemIdHelper
          // reads and writes.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.SystemIdHelper.id (), "SystemId", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "sysId",
            _tcOf_members0,
            null);
          // addrList is built in two layers: an unbounded octet sequence aliased as AreaAddress,
          // then an unbounded sequence of those aliased as sAreaAddressList, mirroring byte[][].
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.AreaAddressHelper.id (), "AreaAddress", _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.sAreaAddressListHelper.id (), "sAreaAddressList", _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "addrList",
            _tcOf_members0,
            null);
          // The struct is registered under this helper's id and the name sRouter.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OSI.sRouterHelper.id (), "sRouter", _members0);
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

  /**
   * Reads the short and boolean directly, then hands the rest of the stream to SystemIdHelper and
   * sAreaAddressListHelper in that order.
   */
  public static sellatix.cms.idl.OSI.sRouter read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OSI.sRouter value = new sellatix.cms.idl.OSI.sRouter ();
    value.routerNumber = istream.read_short ();
    value.enabled = istream.read_boolean ();
    value.sysId = sellatix.cms.idl.OSI.SystemIdHelper.read (istream);
    value.addrList = sellatix.cms.idl.OSI.sAreaAddressListHelper.read (istream);
    return value;
  }

  /**
   * A null value throws NullPointerException on the first field access; sysId and addrList are
   * passed to their helpers as is.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.sRouter value)
  {
    ostream.write_short (value.routerNumber);
    ostream.write_boolean (value.enabled);
    sellatix.cms.idl.OSI.SystemIdHelper.write (ostream, value.sysId);
    sellatix.cms.idl.OSI.sAreaAddressListHelper.write (ostream, value.addrList);
  }

}
