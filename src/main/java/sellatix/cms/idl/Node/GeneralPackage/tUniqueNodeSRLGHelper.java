/*
 * Moves a single Java long to and from CORBA streams and Any values as the unsigned 64-bit alias
 * tUniqueNodeSRLG. The alias type code is cached after the first type() call.
 */
package sellatix.cms.idl.Node.GeneralPackage;

/**
 * Generated from IDL definition of alias "tUniqueNodeSRLG"
 */
public final class tUniqueNodeSRLGHelper
{

  public static void insert (org.omg.CORBA.Any a, long that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static long extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.GeneralPackage.tUniqueNodeSRLGHelper.id (), "tUniqueNodeSRLG", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (24)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/General/tUniqueNodeSRLG:1.0";
  }

  public static long read (org.omg.CORBA.portable.InputStream istream)
  {
    // Java has no unsigned long, so the 64 bits pass through unchanged. A wire value above
    // 9223372036854775807 therefore arrives as a negative number; for example, 2^64 - 1 reads as
    // -1.
    return istream.read_ulonglong ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, long value)
  {
    ostream.write_ulonglong (value);
  }

}
