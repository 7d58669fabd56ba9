/*
 * Marshals eQualityLevel as a CORBA long holding its ordinal, moves it into and out of Any values,
 * and lazily builds one shared enum TypeCode under the class lock.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/eQualityLevel:1.0
//

public final class eQualityLevelHelper
{
  private static String  _id = "IDL:Common/eQualityLevel:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.eQualityLevel that)
  {
    // The value is written to a stream created by the Any, then read back into the Any with the
    // TypeCode set, leaving the Any holding the encoded enum.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.eQualityLevel extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names are listed in ordinal order: "SETS" at index 14 matches _SETS = 14.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eQualityLevelHelper.id (), "eQualityLevel", new String[] { "PRS", "STU", "ST2", "TNC", "ST3E", "ST3", "SMC", "ST4", "DUS", "RES", "G811", "STU_SDH", "G812T", "G812L", "SETS", "DUS_SDH", "NA", "RES_SDH"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Common.eQualityLevel read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Common.eQualityLevel.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.eQualityLevel value)
  {
    ostream.write_long (value.value ());
  }

}
