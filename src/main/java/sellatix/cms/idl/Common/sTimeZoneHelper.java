/*
 * Converts sTimeZone values to and from CORBA streams and Any values, and builds their struct
 * TypeCode under one repository id. write and read move the eight fields in one fixed order: two
 * longs, five strings, then a boolean. The TypeCode built in type() lists its members in that same
 * order, so all three must change together. insert passes a value through a fresh output stream so
 * the Any holds it with its TypeCode set, and extract decodes it from the Any's stream with read.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/sTimeZone:1.0
//

public final class sTimeZoneHelper
{
  /**
   * Repository id returned by id() and passed as the id of the struct TypeCode.
   */
  private static String  _id = "IDL:Common/sTimeZone:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.sTimeZone that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The type is set before the encoded bytes are read back with read_value, so the Any ends up
    // holding the marshalled struct together with its matching TypeCode.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.sTimeZone extract (org.omg.CORBA.Any a)
  {
    // Decodes with read, so the Any must hold bytes laid out in read's field order.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being built, so a nested call for the same id during
   * construction gets a recursive TypeCode instead of starting a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The outer test skips the TypeCode.class lock once the value is cached, and the inner test
    // repeats the check under that lock.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "secondsBehindUtc",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "secondsDstBehindUtc",
            _tcOf_members0,
            null);
          // A bound of 0 makes each string member unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "standardTzName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "dstTzName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "timeZoneID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "dstStart",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "dstEnd",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "usingDst",
            _tcOf_members0,
            null);
          // Built once and cached here; each later call returns this same TypeCode.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Common.sTimeZoneHelper.id (), "sTimeZone", _members0);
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

  public static sellatix.cms.idl.Common.sTimeZone read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Common.sTimeZone value = new sellatix.cms.idl.Common.sTimeZone ();
    value.secondsBehindUtc = istream.read_long ();
    value.secondsDstBehindUtc = istream.read_long ();
    value.standardTzName = istream.read_string ();
    value.dstTzName = istream.read_string ();
    value.timeZoneID = istream.read_string ();
    value.dstStart = istream.read_string ();
    value.dstEnd = istream.read_string ();
    value.usingDst = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.sTimeZone value)
  {
    // Writes fields in the order read decodes them and the TypeCode lists them, so the receiving
    // side recovers each field in place.
    ostream.write_long (value.secondsBehindUtc);
    ostream.write_long (value.secondsDstBehindUtc);
    ostream.write_string (value.standardTzName);
    ostream.write_string (value.dstTzName);
    ostream.write_string (value.timeZoneID);
    ostream.write_string (value.dstStart);
    ostream.write_string (value.dstEnd);
    ostream.write_boolean (value.usingDst);
  }

}
