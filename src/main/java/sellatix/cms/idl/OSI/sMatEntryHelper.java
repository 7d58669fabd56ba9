/*
 * Converts sMatEntry values to and from CORBA streams and Any containers, and supplies their
 * two-member struct TypeCode. The level member is handled by eMatLevelHelper and the nsap member
 * by the Common NSAPHelper, so the encoding is theirs placed back to back. read, write and the
 * members built in type() all use the order level, nsap and must stay in step.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sMatEntry:1.0
//

abstract public class sMatEntryHelper
{
  private static String  _id = "IDL:OSI/sMatEntry:1.0";

  /**
   * Encodes into a scratch stream, then read_value loads those bytes into the Any under this
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OSI.sMatEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OSI.sMatEntry extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The cached TypeCode is built at most once; the second null check inside the TypeCode.class
   * lock covers a caller that waited while another built it.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Guards against re-entry for this same id while the members are being built, returning
          // a recursive TypeCode instead.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.OSI.eMatLevelHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "level",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          // Bound 0 means unbounded; the alias types the member as NSAP under NSAPHelper's id.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Common.NSAPHelper.id (), "NSAP", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "nsap",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.OSI.sMatEntryHelper.id (), "sMatEntry", _members0);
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
   * level is decoded first and nsap second, so the NSAP bytes start where the level helper
   * stopped.
   */
  public static sellatix.cms.idl.OSI.sMatEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OSI.sMatEntry value = new sellatix.cms.idl.OSI.sMatEntry ();
    value.level = sellatix.cms.idl.OSI.eMatLevelHelper.read (istream);
    value.nsap = sellatix.cms.idl.Common.NSAPHelper.read (istream);
    return value;
  }

  /**
   * A null value throws NullPointerException on the first field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OSI.sMatEntry value)
  {
    sellatix.cms.idl.OSI.eMatLevelHelper.write (ostream, value.level);
    sellatix.cms.idl.Common.NSAPHelper.write (ostream, value.nsap);
  }

}
