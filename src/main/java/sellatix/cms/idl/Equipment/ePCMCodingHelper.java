/*
 * Reads and writes ePCMCoding values on CORBA streams, wraps them in and out of an Any, and
 * exposes the enum TypeCode with its repository id. Everything funnels into write and read, which
 * move the integer code as an IDL long.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/ePCMCoding:1.0
//

public final class ePCMCodingHelper
{
  private static String  _id = "IDL:Equipment/ePCMCoding:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.ePCMCoding that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.ePCMCoding extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first callers build a single TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Equipment.ePCMCodingHelper.id (), "ePCMCoding", new String[] { "PCM_MU_LAW", "PCM_A_LAW"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.ePCMCoding read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code other than 0 or 1 throws BAD_PARAM.
    return sellatix.cms.idl.Equipment.ePCMCoding.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.ePCMCoding value)
  {
    ostream.write_long (value.value ());
  }

}
