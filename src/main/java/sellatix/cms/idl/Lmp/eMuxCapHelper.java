/*
 * Moves eMuxCap values onto CORBA streams as 32-bit integer codes and into or out of Any
 * containers. Every path uses the one enum TypeCode that type() creates on first use.
 */
package sellatix.cms.idl.Lmp;

abstract public class eMuxCapHelper
{
  private static String  _id = "IDL:Lmp/eMuxCap:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Lmp.eMuxCap that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the just-written bytes back into the Any with the enum type code attached.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Lmp.eMuxCap extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily builds the TypeCode under the class lock; the eight names must keep the order of codes
   * 0 to 7.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Lmp.eMuxCapHelper.id (), "eMuxCap", new String[] { "MUX_CAP_PKT_SWCH1", "MUX_CAP_PKT_SWCH2", "MUX_CAP_PKT_SWCH3", "MUX_CAP_PKT_SWCH4", "MUX_CAP_L2_SWCH", "MUX_CAP_TDM_XC", "MUX_CAP_LAMBDA_SWCH", "MUX_CAP_FIBER_SWCH"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Lmp.eMuxCap read (org.omg.CORBA.portable.InputStream istream)
  {
    // Decoding 5 returns MUX_CAP_TDM_XC; a value outside 0 to 7 raises BAD_PARAM.
    return sellatix.cms.idl.Lmp.eMuxCap.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Lmp.eMuxCap value)
  {
    ostream.write_long (value.value ());
  }

}
