/*
 * Converts sPathThresholds to and from CORBA streams and Any values. It writes thirteen signed
 * 32-bit longs in the order es, ses, cv, uas, fc, pjpIn, pjpOut, pjnIn, pjnOut, pjDiff, pjInSec,
 * pjOutSec, bbe, and reads them back the same way. type() describes those thirteen members with a
 * struct TypeCode, built once under locks and cached in static fields. insert and extract are
 * built on write, read and that TypeCode.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sPathThresholds:1.0
//

abstract public class sPathThresholdsHelper
{
  /**
   * Repository ID used for the struct TypeCode and returned by id().
   */
  private static String  _id = "IDL:SonetMedia/sPathThresholds:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sPathThresholds that)
  {
    // The Any supplies the output stream. After the struct is written, read_value reloads the Any
    // from those bytes under this TypeCode, so write must precede it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sPathThresholds extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Holds the finished TypeCode; it is null only before the first successful build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks a build in progress so that a same-thread nested call returns a recursive placeholder
   * instead of starting a second build.
   */
  private static boolean __active = false;
  /**
   * Double-checked under both the helper's class lock and the TypeCode.class lock. After the first
   * build, every caller receives the same cached object.
   */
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Thirteen members, one per int field. Adding a field means enlarging this array and
          // adding entries here, in read and in write at the same position.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [13];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Every member uses the primitive signed long TypeCode, which matches Java int exactly.
          // For example, -1 stays -1 and 2147483647 stays 2147483647.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "es",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "ses",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "cv",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "uas",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "fc",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "pjpIn",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "pjpOut",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "pjnIn",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "pjnOut",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "pjDiff",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[10] = new org.omg.CORBA.StructMember (
            "pjInSec",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[11] = new org.omg.CORBA.StructMember (
            "pjOutSec",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[12] = new org.omg.CORBA.StructMember (
            "bbe",
            _tcOf_members0,
            null);
          // Created only after all thirteen members are filled, then cached for later calls.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.id (), "sPathThresholds", _members0);
          // Reset so that the next call sees the cached TypeCode rather than the re-entry path.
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

  public static sellatix.cms.idl.SonetMedia.sPathThresholds read (org.omg.CORBA.portable.InputStream istream)
  {
    // A new object is created and every field is overwritten from the stream, so no defaults
    // survive a read.
    sellatix.cms.idl.SonetMedia.sPathThresholds value = new sellatix.cms.idl.SonetMedia.sPathThresholds ();
    // Reads must follow the write order one for one; one field out of place shifts every later
    // value into the wrong field.
    value.es = istream.read_long ();
    value.ses = istream.read_long ();
    value.cv = istream.read_long ();
    value.uas = istream.read_long ();
    value.fc = istream.read_long ();
    value.pjpIn = istream.read_long ();
    value.pjpOut = istream.read_long ();
    value.pjnIn = istream.read_long ();
    value.pjnOut = istream.read_long ();
    value.pjDiff = istream.read_long ();
    value.pjInSec = istream.read_long ();
    value.pjOutSec = istream.read_long ();
    value.bbe = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sPathThresholds value)
  {
    ostream.write_long (value.es);
    ostream.write_long (value.ses);
    ostream.write_long (value.cv);
    ostream.write_long (value.uas);
    ostream.write_long (value.fc);
    ostream.write_long (value.pjpIn);
    ostream.write_long (value.pjpOut);
    ostream.write_long (value.pjnIn);
    ostream.write_long (value.pjnOut);
    ostream.write_long (value.pjDiff);
    ostream.write_long (value.pjInSec);
    ostream.write_long (value.pjOutSec);
    ostream.write_long (value.bbe);
  }

}
