/*
 * Writes and reads eStatsType as a 32-bit long ordinal and lazily builds the enum TypeCode that
 * insert attaches to an Any.
 */
package sellatix.cms.idl.Ds123Media;


//
// Helper for IDL:Ds123Media/eStatsType:1.0
//

abstract public class eStatsTypeHelper
{
  private static String  _id = "IDL:Ds123Media/eStatsType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Ds123Media.eStatsType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Copying the scratch stream into the Any stores the encoded ordinal under the eStatsType
    // TypeCode set just above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Ds123Media.eStatsType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The six names must stay aligned with the ordinals 0 to 5 in eStatsType.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Ds123Media.eStatsTypeHelper.id (), "eStatsType", new String[] { "LINE_STATS", "PATH_STATS", "PATH_STATS_TX", "CP_BIT_STATS", "FE_CP_BIT_STATS", "P_BIT_STATS"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Ds123Media.eStatsType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Ds123Media.eStatsType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Ds123Media.eStatsType value)
  {
    // value must be non-null; only its ordinal reaches the stream.
    ostream.write_long (value.value ());
  }

}
