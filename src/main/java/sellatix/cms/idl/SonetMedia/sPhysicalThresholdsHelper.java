/*
 * Marshals sPhysicalThresholds as six CORBA longs in the order lbcHigh, lbcLow, optHigh, optLow,
 * oprHigh, oprLow, and wraps it in or unwraps it from an Any. read, write and the member list
 * built by type() follow that one order, since the stream holds bare values with no names.
 * Reordering any one of them breaks the other side. type() builds the struct TypeCode once and
 * keeps it in static fields shared by all callers.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sPhysicalThresholds:1.0
//

abstract public class sPhysicalThresholdsHelper
{
  private static String  _id = "IDL:SonetMedia/sPhysicalThresholds:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sPhysicalThresholds that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Encodes into a scratch stream, then has the Any read that encoding back with the TypeCode,
    // so the Any holds the encoded values; a null argument fails in write at value.lbcHigh.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sPhysicalThresholds extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the TypeCode lazily under the method's class lock plus a lock on TypeCode.class. Only
   * one thread builds it, and later calls return the cached object.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is true only while this thread is still inside the build below. A nested call
          // would take this branch and get a recursive placeholder for _id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_long is CORBA's 32-bit signed integer, matching Java int, so each threshold is four
          // bytes on the wire.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "lbcHigh",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "lbcLow",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "optHigh",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "optLow",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "oprHigh",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "oprLow",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.id (), "sPhysicalThresholds", _members0);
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

  public static sellatix.cms.idl.SonetMedia.sPhysicalThresholds read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sPhysicalThresholds value = new sellatix.cms.idl.SonetMedia.sPhysicalThresholds ();
    // Each read_long consumes the next 32-bit value; the order must match write exactly or
    // thresholds land in the wrong fields.
    value.lbcHigh = istream.read_long ();
    value.lbcLow = istream.read_long ();
    value.optHigh = istream.read_long ();
    value.optLow = istream.read_long ();
    value.oprHigh = istream.read_long ();
    value.oprLow = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sPhysicalThresholds value)
  {
    ostream.write_long (value.lbcHigh);
    ostream.write_long (value.lbcLow);
    ostream.write_long (value.optHigh);
    ostream.write_long (value.optLow);
    ostream.write_long (value.oprHigh);
    ostream.write_long (value.oprLow);
  }

}
