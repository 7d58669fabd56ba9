/*
 * Marshals sTrailCTPData records. write emits the seven fields in a fixed order, and read rebuilds
 * a new record in that same order, passing nested id and enum fields to their own helpers. insert
 * and extract wrap those stream routines for Any values. type builds the struct type code once and
 * caches it, with a guard against recursive construction.
 */
package sellatix.cms.idl.ServerTrail.TrailCTPPackage;

abstract public class sTrailCTPDataHelper
{
  private static String  _id = "IDL:ServerTrail/TrailCTP/sTrailCTPData:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The type is set on the Any first, then the value is copied in by writing it to a temporary
    // stream and reading it back.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True while type() is building the struct type code, so a nested call made during that build
   * can be detected.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The null test is repeated under a second lock on the TypeCode class, so only one build
      // happens even if several callers saw null.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached only if building a member's type code calls back into this method on the same
          // thread. A recursive type code naming this struct's id is returned instead of starting
          // the build again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seven members, one per field of sTrailCTPData, in the same order that read and write
          // use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.ServerTrail.sServerTrailIdHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "trailId",
            _tcOf_members0,
            null);
          // A bound of 0 makes the string member unbounded; the next member uses the same setting.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "peerTrailIpAddr",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "sharedResourceLinkGroupId",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.ServerTrail.eServerTrailProtectionHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "protType",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.eCircuitSizeHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "trailSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[5] = new org.omg.CORBA.StructMember (
            "numTrails",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "isSource",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPDataHelper.id (), "sTrailCTPData", _members0);
          // Cleared once the type code is stored, so later calls simply return the cached value.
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

  public static sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData read (org.omg.CORBA.portable.InputStream istream)
  {
    // A fresh record is created on every call, and its fields must be read in exactly the order
    // write emits them.
    sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData value = new sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData ();
    value.trailId = sellatix.cms.idl.ServerTrail.sServerTrailIdHelper.read (istream);
    value.peerTrailIpAddr = istream.read_string ();
    value.sharedResourceLinkGroupId = istream.read_string ();
    value.protType = sellatix.cms.idl.ServerTrail.eServerTrailProtectionHelper.read (istream);
    value.trailSize = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read (istream);
    value.numTrails = istream.read_short ();
    value.isSource = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData value)
  {
    // The order of these writes defines the wire layout and must stay in step with read and with
    // the members built in type().
    sellatix.cms.idl.ServerTrail.sServerTrailIdHelper.write (ostream, value.trailId);
    ostream.write_string (value.peerTrailIpAddr);
    ostream.write_string (value.sharedResourceLinkGroupId);
    sellatix.cms.idl.ServerTrail.eServerTrailProtectionHelper.write (ostream, value.protType);
    sellatix.cms.idl.Circuits.eCircuitSizeHelper.write (ostream, value.trailSize);
    ostream.write_short (value.numTrails);
    ostream.write_boolean (value.isSource);
  }

}
