/*
 * Converts sSyncConfig values to and from CORBA streams and Any containers, and builds the
 * struct's TypeCode. write and read handle the four fields in one fixed order (timingMode,
 * ssmGeneration, reversion, interpretResAs), each through its own type's helper, so the two
 * methods must change together. insert and extract are built on write and read. type() assembles
 * the TypeCode from each member helper's own type() result.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/sSyncConfig:1.0
//

abstract public class sSyncConfigHelper
{
  private static String  _id = "IDL:Synchronization/sSyncConfig:1.0";

  /**
   * Marshals the value into a scratch output stream, then loads those bytes into the Any under
   * this struct's TypeCode, so the Any keeps an encoded copy and not the Java object.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.sSyncConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes a new sSyncConfig from the Any's contents, which must hold this struct's encoding.
   */
  public static sellatix.cms.idl.Synchronization.sSyncConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the TypeCode, so that a re-entrant call made during that
   * assembly can be detected.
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
          // A nested call made while the member TypeCodes are being fetched gets a recursive
          // TypeCode that refers back to this id, so the build does not start again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eTimingModeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "timingMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eSsmGenHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "ssmGeneration",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "reversion",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Synchronization.eResQualityLevelHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "interpretResAs",
            _tcOf_members0,
            null);
          // Members are listed in the same order that write emits them, and the cached result
          // serves every later call.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Synchronization.sSyncConfigHelper.id (), "sSyncConfig", _members0);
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
   * Each field consumes its bytes in turn, so this order must match write exactly, or every later
   * field would be decoded from the wrong bytes.
   */
  public static sellatix.cms.idl.Synchronization.sSyncConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Synchronization.sSyncConfig value = new sellatix.cms.idl.Synchronization.sSyncConfig ();
    value.timingMode = sellatix.cms.idl.Synchronization.eTimingModeHelper.read (istream);
    value.ssmGeneration = sellatix.cms.idl.Synchronization.eSsmGenHelper.read (istream);
    value.reversion = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (istream);
    value.interpretResAs = sellatix.cms.idl.Synchronization.eResQualityLevelHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.sSyncConfig value)
  {
    sellatix.cms.idl.Synchronization.eTimingModeHelper.write (ostream, value.timingMode);
    sellatix.cms.idl.Synchronization.eSsmGenHelper.write (ostream, value.ssmGeneration);
    sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write (ostream, value.reversion);
    sellatix.cms.idl.Synchronization.eResQualityLevelHelper.write (ostream, value.interpretResAs);
  }

}
