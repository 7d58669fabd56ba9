/*
 * Encodes sOctetStats as two unsigned 64-bit integers, inbound first, and describes it with a
 * struct TypeCode built once and cached. read and write are the wire pair, insert and extract wrap
 * them for Any, and the holder delegates to them.
 */
package sellatix.cms.idl.If;


//
// Helper for IDL:If/sOctetStats:1.0
//

public final class sOctetStatsHelper
{
  private static String  _id = "IDL:If/sOctetStats:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.If.sOctetStats that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.If.sOctetStats extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the struct TypeCode is being assembled; a nested call that meets it gets a
   * recursive TypeCode for this id.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Rechecked under the TypeCode.class lock so a caller that waited finds the cached result.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // ulonglong maps to Java long, so counts above 9223372036854775807 read back as negative
          // values; for example, 2^63 arrives as Long.MIN_VALUE.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "inOctets",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "outOctets",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.If.sOctetStatsHelper.id (), "sOctetStats", _members0);
          // Reset after the struct is cached, so later calls take the fast path at the outer null
          // check.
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

  public static sellatix.cms.idl.If.sOctetStats read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.If.sOctetStats value = new sellatix.cms.idl.If.sOctetStats ();
    // Reads in the same order write emits them, inOctets then outOctets.
    value.inOctets = istream.read_ulonglong ();
    value.outOctets = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.If.sOctetStats value)
  {
    // Writes the raw 64 bits of each long, so a negative Java value goes out as the matching large
    // unsigned count.
    ostream.write_ulonglong (value.inOctets);
    ostream.write_ulonglong (value.outOctets);
  }

}
