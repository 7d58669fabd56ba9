/*
 * Marshals eIntervalType as a CORBA long holding its ordinal and rebuilds it with from_int on
 * read. The Any insert and extract paths reuse read and write. type() creates the enum TypeCode
 * once, with names in ordinal order so the TypeCode's member positions match the Java ordinals.
 */
package sellatix.cms.idl.Common;

public final class eIntervalTypeHelper
{
  private static String  _id = "IDL:Common/eIntervalType:1.0";

  public static void insert (org.omg.CORBA.Any a, eIntervalType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // Setting the type first clears any earlier contents before read_value fills the Any.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eIntervalType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eIntervalTypeHelper.id (), "eIntervalType", new String[] { "INTERVAL_15_MIN", "INTERVAL_DAY", "INTERVAL_1_MIN", "INTERVAL_1_HOUR", "INTERVAL_VARIABLE"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eIntervalType read (org.omg.CORBA.portable.InputStream istream)
  {
    return eIntervalType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eIntervalType value)
  {
    ostream.write_long (value.value ());
  }

}
