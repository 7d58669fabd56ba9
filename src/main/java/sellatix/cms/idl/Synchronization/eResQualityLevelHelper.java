/*
 * Serializes eResQualityLevel as its ordinal in an IDL long and deserializes it through
 * eResQualityLevel.from_int. type builds the matching enum TypeCode on first use and keeps it for
 * every later call, including the calls made by insert.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/eResQualityLevel:1.0
//

abstract public class eResQualityLevelHelper
{
  private static String  _id = "IDL:Synchronization/eResQualityLevel:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.eResQualityLevel that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Synchronization.eResQualityLevel extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The sixteen names must stay in ordinal order, because position n in this list is the label
      // for ordinal n.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Synchronization.eResQualityLevelHelper.id (), "eResQualityLevel", new String[] { "abovePRS", "aboveSTU", "aboveST2", "aboveTNC", "aboveST3E", "aboveST3", "aboveSMC", "aboveST4", "belowST4", "sameAsDUS", "aboveG811", "aboveSTU_SDH", "aboveG812T", "aboveG812L", "aboveSETS", "sameAsDUS_SDH"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Synchronization.eResQualityLevel read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received value outside 0 to 15 ends in BAD_PARAM from from_int.
    return sellatix.cms.idl.Synchronization.eResQualityLevel.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.eResQualityLevel value)
  {
    // Only the ordinal is written; because value is dereferenced here, a null argument throws
    // NullPointerException.
    ostream.write_long (value.value ());
  }

}
