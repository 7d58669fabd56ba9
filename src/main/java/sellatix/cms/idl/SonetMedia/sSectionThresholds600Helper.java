/*
 * Marshals sSectionThresholds600 as five CORBA longs in the order es, ses, sefs, cv, bbe, and
 * moves it in and out of Any values. The stream carries only the values, so read, write and the
 * member list in type() must keep the same order. Swapping two lines on one side silently swaps
 * those thresholds. type() builds the struct TypeCode once and caches it in static fields shared
 * by all callers.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sSectionThresholds600:1.0
//

abstract public class sSectionThresholds600Helper
{
  private static String  _id = "IDL:SonetMedia/sSectionThresholds600:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sSectionThresholds600 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is encoded into a scratch stream and read back into the Any with the TypeCode;
    // with a null argument, write fails at value.es.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sSectionThresholds600 extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Lazy, cached build guarded by the class lock and a lock on TypeCode.class; after the first
   * call the cached object is returned directly.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Taken only by a nested call on the same thread while the members are still being
          // built; it returns a recursive placeholder for _id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_long is CORBA's 32-bit signed integer, the same range as Java int, so values pass
          // through unchanged.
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
            "sefs",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "cv",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "bbe",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sSectionThresholds600Helper.id (), "sSectionThresholds600", _members0);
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

  public static sellatix.cms.idl.SonetMedia.sSectionThresholds600 read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sSectionThresholds600 value = new sellatix.cms.idl.SonetMedia.sSectionThresholds600 ();
    value.es = istream.read_long ();
    value.ses = istream.read_long ();
    value.sefs = istream.read_long ();
    value.cv = istream.read_long ();
    value.bbe = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sSectionThresholds600 value)
  {
    ostream.write_long (value.es);
    ostream.write_long (value.ses);
    ostream.write_long (value.sefs);
    ostream.write_long (value.cv);
    ostream.write_long (value.bbe);
  }

}
