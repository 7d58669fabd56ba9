/*
 * Converts sLapdTerm values to and from CORBA streams and Any containers, and builds their
 * seven-member struct TypeCode. Two members are typed by helpers from other packages,
 * eOverheadChannelTypeHelper from SonetMedia and eLapdModeHelper from OSI, so this layout depends
 * on theirs. read, write and the members in type() all use the order ifIndex, type, acknowledged,
 * mode, mtu, t200, t203; reordering any one of them misaligns every later field for a peer.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sLapdTerm:1.0
//

abstract public class sLapdTermHelper
{
  private static String  _id = "IDL:OSI/sLapdTerm:1.0";

  /**
   * Encodes into a scratch stream taken from the Any, then read_value replaces the Any's contents
   * with those bytes tagged by type().
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.sLapdTerm that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents field by field through read.
   */
  public static sellatix.cms.idl.OSI.sLapdTerm extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // ifIndex is an IDL long, matching the 32-bit Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "ifIndex",
            _tcOf_members0,
            null);
          // The type member's TypeCode comes from the SonetMedia package, and its wire form is
          // whatever that helper writes.
          _tcOf_members0 = sellatix.cms.idl.SonetMedia.eOverheadChannelTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // acknowledged is an IDL boolean, read back with read_boolean.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "acknowledged",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.OSI.eLapdModeHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "mode",
            _tcOf_members0,
            null);
          // mtu, t200 and t203 each get a separate short member, in that order.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[4] = new org.omg.CORBA.StructMember (
            "mtu",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[5] = new org.omg.CORBA.StructMember (
            "t200",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[6] = new org.omg.CORBA.StructMember (
            "t203",
            _tcOf_members0,
            null);
          // The struct is registered under this helper's id and the name sLapdTerm.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OSI.sLapdTermHelper.id (), "sLapdTerm", _members0);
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
   * Reads a long, the type through its helper, a boolean, the mode through its helper, then three
   * shorts, the same order write uses.
   */
  public static sellatix.cms.idl.OSI.sLapdTerm read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OSI.sLapdTerm value = new sellatix.cms.idl.OSI.sLapdTerm ();
    value.ifIndex = istream.read_long ();
    value.type = sellatix.cms.idl.SonetMedia.eOverheadChannelTypeHelper.read (istream);
    value.acknowledged = istream.read_boolean ();
    value.mode = sellatix.cms.idl.OSI.eLapdModeHelper.read (istream);
    value.mtu = istream.read_short ();
    value.t200 = istream.read_short ();
    value.t203 = istream.read_short ();
    return value;
  }

  /**
   * A null value throws NullPointerException on the first field access; a null type or mode is
   * handed to its helper as is.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.sLapdTerm value)
  {
    ostream.write_long (value.ifIndex);
    sellatix.cms.idl.SonetMedia.eOverheadChannelTypeHelper.write (ostream, value.type);
    ostream.write_boolean (value.acknowledged);
    sellatix.cms.idl.OSI.eLapdModeHelper.write (ostream, value.mode);
    ostream.write_short (value.mtu);
    ostream.write_short (value.t200);
    ostream.write_short (value.t203);
  }

}
