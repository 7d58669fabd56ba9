/*
 * Bridges eReach and CORBA marshalling. Values go out as a long ordinal and come back through
 * eReach.from_int, Any insertion reuses the same write path, and the TypeCode is created once and
 * cached.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/eReach:1.0
//

public final class eReachHelper
{
  private static String  _id = "IDL:Common/eReach:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.eReach that)
  {
    // Writing into a stream from the Any and then calling read_value on that stream's input form
    // is what stores the encoded value and its TypeCode in the Any.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.eReach extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Being synchronized keeps two threads from both building the TypeCode on first use.
    if (__typeCode == null)
    {
      // The fifty names must match the ordinals, so "SX" sits at index 31, just as _SX = 31.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eReachHelper.id (), "eReach", new String[] { "REACH_UNKNOWN", "REACH_AUTOPROV", "SR", "SR_1", "SR_2", "SR_3", "SR_5", "IR_1", "IR_2", "IR_3", "IR_5", "LR", "LR_1", "LR_2", "LR_3", "LR_5", "P1L1", "V2", "V3", "I1", "I2", "I3", "I5", "S1", "S2", "S3", "S5", "L1", "L2", "L3", "L5", "SX", "LX", "CX", "T", "DX", "HX", "ZX", "VX", "EW", "LW", "SW", "LRM", "ER", "SM", "MM", "MX", "ZR", "CWDM", "DWDM"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Common.eReach read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Common.eReach.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.eReach value)
  {
    ostream.write_long (value.value ());
  }

}
