/*
 * Converts sReferenceInfo to and from CORBA streams and Any values and builds its eleven-member
 * struct TypeCode. read and write each walk the fields in the same fixed order as the TypeCode
 * members, mixing primitive stream calls with the enum helpers for admin state, condition and
 * quality. The TypeCode is built once, cached in a static field, and reused by
 * sReferenceInfoListHelper and sDemandDataHelper when they describe sequences of this struct.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/sReferenceInfo:1.0
//

abstract public class sReferenceInfoHelper
{
  private static String  _id = "IDL:Synchronization/sReferenceInfo:1.0";

  /**
   * Encodes into a new stream from the Any, sets the Any's TypeCode first, then loads the bytes
   * with read_value so type and contents match.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.sReferenceInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes directly; a wrongly typed Any is not detected here and would be misread field by
   * field.
   */
  public static sellatix.cms.idl.Synchronization.sReferenceInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode, to catch recursive reentry.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // A reentrant call gets a recursive TypeCode referring to this id instead of starting
            // a second build.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Eleven slots, one per field; the count and order must match read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // refNum uses signed tk_long, unlike index below, which is tk_ulong.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "refNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isProtect",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "currentSelected",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "index",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eAdminStateHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "adminStatus",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eRefConditionHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "refCondition",
            _tcOf_members0,
            null);
          // stableTime and ssmStableTime are 64-bit long long, matching the Java long fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[6] = new org.omg.CORBA.StructMember (
            "stableTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "ssmOn",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[8] = new org.omg.CORBA.StructMember (
            "isSSMValid",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eQualityLevelHelper.type ();
          _members0[9] = new org.omg.CORBA.StructMember (
            "ssmQuality",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[10] = new org.omg.CORBA.StructMember (
            "ssmStableTime",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Synchronization.sReferenceInfoHelper.id (), "sReferenceInfo", _members0);
          // Cleared after the cache is set, so later calls take the fast path at the top.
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
   * Each read consumes exactly the bytes its write produced; ssmOn must still be read before
   * isSSMValid, for example, or the two flags swap.
   */
  public static sellatix.cms.idl.Synchronization.sReferenceInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Synchronization.sReferenceInfo value = new sellatix.cms.idl.Synchronization.sReferenceInfo ();
    value.refNum = istream.read_long ();
    value.isProtect = istream.read_boolean ();
    value.currentSelected = istream.read_boolean ();
    // An index of 4294967295 on the wire becomes -1 here because Java has no unsigned int.
    value.index = istream.read_ulong ();
    value.adminStatus = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    value.refCondition = sellatix.cms.idl.Synchronization.eRefConditionHelper.read (istream);
    value.stableTime = istream.read_longlong ();
    value.ssmOn = istream.read_boolean ();
    value.isSSMValid = istream.read_boolean ();
    value.ssmQuality = sellatix.cms.idl.Common.eQualityLevelHelper.read (istream);
    value.ssmStableTime = istream.read_longlong ();
    return value;
  }

  /**
   * A null value fails on the first field access; null enum fields are handed to their helpers as
   * they are.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.sReferenceInfo value)
  {
    ostream.write_long (value.refNum);
    ostream.write_boolean (value.isProtect);
    ostream.write_boolean (value.currentSelected);
    ostream.write_ulong (value.index);
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.adminStatus);
    sellatix.cms.idl.Synchronization.eRefConditionHelper.write (ostream, value.refCondition);
    ostream.write_longlong (value.stableTime);
    ostream.write_boolean (value.ssmOn);
    ostream.write_boolean (value.isSSMValid);
    sellatix.cms.idl.Common.eQualityLevelHelper.write (ostream, value.ssmQuality);
    ostream.write_longlong (value.ssmStableTime);
  }

}
