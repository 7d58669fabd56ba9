/*
 * Encodes sLineSyncConfig as five members in declaration order: four CDR booleans around one
 * eQualityLevel, which its own helper handles. It also describes the struct with a TypeCode
 * created on first use. insert and extract route through write and read, and the holder reuses
 * them, so the member order in type(), read and write must stay identical.
 */
package sellatix.cms.idl.If;


//
// Helper for IDL:If/sLineSyncConfig:1.0
//

public final class sLineSyncConfigHelper
{
  private static String  _id = "IDL:If/sLineSyncConfig:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.If.sLineSyncConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.If.sLineSyncConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against re-entry while the TypeCode is being built: if assembling a member's TypeCode
   * leads back here, a recursive TypeCode for this repository id is returned instead of starting
   * again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Rechecked under the TypeCode.class lock, so a thread that waited sees the finished code
      // and skips rebuilding it.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Five slots, one per field, in the same order read and write use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "providesSyncFromCard",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "syncMessageIn",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "sendDoNotUse",
            _tcOf_members0,
            null);
          // adminSSM's TypeCode comes from the Common package's helper, so that helper's type()
          // runs as part of building this struct.
          _tcOf_members0 = sellatix.cms.idl.Common.eQualityLevelHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "adminSSM",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "sendDoNotUseFF",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.If.sLineSyncConfigHelper.id (), "sLineSyncConfig", _members0);
          // Cleared once the struct TypeCode is stored, so the recursion guard applies only during
          // construction.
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

  public static sellatix.cms.idl.If.sLineSyncConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fills a fresh object field by field in wire order: three booleans, the quality level, then
    // the last boolean. Swapping any two reads would shift every later field.
    sellatix.cms.idl.If.sLineSyncConfig value = new sellatix.cms.idl.If.sLineSyncConfig ();
    value.providesSyncFromCard = istream.read_boolean ();
    value.syncMessageIn = istream.read_boolean ();
    value.sendDoNotUse = istream.read_boolean ();
    value.adminSSM = sellatix.cms.idl.Common.eQualityLevelHelper.read (istream);
    value.sendDoNotUseFF = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.If.sLineSyncConfig value)
  {
    ostream.write_boolean (value.providesSyncFromCard);
    ostream.write_boolean (value.syncMessageIn);
    ostream.write_boolean (value.sendDoNotUse);
    // The quality level sits between the booleans on the wire rather than after them, mirroring
    // the field declaration order.
    sellatix.cms.idl.Common.eQualityLevelHelper.write (ostream, value.adminSSM);
    ostream.write_boolean (value.sendDoNotUseFF);
  }

}
