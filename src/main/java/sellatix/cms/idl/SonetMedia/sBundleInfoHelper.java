/*
 * Converts sBundleInfo structs to and from CORBA streams and Any values. write emits index as an
 * unsigned long, stsCount as an unsigned short and bundleType through eBundleTypeHelper. read
 * consumes them in the same order, because the stream carries no field names. type builds the
 * struct TypeCode on first use, pulling in eBundleType's TypeCode, and caches it.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sBundleInfo:1.0
//

abstract public class sBundleInfoHelper
{
  private static String  _id = "IDL:SonetMedia/sBundleInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sBundleInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sBundleInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while this helper's TypeCode is being built, so a nested call back into type() gets
   * a recursive placeholder instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // This second lock on TypeCode.class is shared by every helper here that builds a struct
      // TypeCode, so those builds run one at a time.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "index",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[1] = new org.omg.CORBA.StructMember (
            "stsCount",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.SonetMedia.eBundleTypeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "bundleType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sBundleInfoHelper.id (), "sBundleInfo", _members0);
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

  public static sellatix.cms.idl.SonetMedia.sBundleInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sBundleInfo value = new sellatix.cms.idl.SonetMedia.sBundleInfo ();
    // Java has no unsigned int, so a ulong above 2147483647 lands here as a negative value with
    // its bits unchanged.
    value.index = istream.read_ulong ();
    // Likewise a ushort of 65535 reads as -1.
    value.stsCount = istream.read_ushort ();
    value.bundleType = sellatix.cms.idl.SonetMedia.eBundleTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sBundleInfo value)
  {
    ostream.write_ulong (value.index);
    ostream.write_ushort (value.stsCount);
    sellatix.cms.idl.SonetMedia.eBundleTypeHelper.write (ostream, value.bundleType);
  }

}
