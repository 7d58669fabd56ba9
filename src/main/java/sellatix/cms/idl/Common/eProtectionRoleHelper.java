/*
 * Writes eProtectionRole as a CORBA long carrying its ordinal and reads it back through
 * eProtectionRole.from_int. The Any insert and extract paths reuse the same pair, and type()
 * lazily builds the enum TypeCode under id() and caches it in __typeCode.
 */
package sellatix.cms.idl.Common;

public final class eProtectionRoleHelper
{
  private static String  _id = "IDL:Common/eProtectionRole:1.0";

  public static void insert (org.omg.CORBA.Any a, eProtectionRole that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eProtectionRole extract (org.omg.CORBA.Any a)
  {
    // extract does not check the Any's TypeCode; it decodes the long from the Any's stream with
    // read, so the Any must already hold this enum.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eProtectionRoleHelper.id (), "eProtectionRole", new String[] { "UNPROTECT", "WORKING", "PROTECT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eProtectionRole read (org.omg.CORBA.portable.InputStream istream)
  {
    return eProtectionRole.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eProtectionRole value)
  {
    ostream.write_long (value.value ());
  }

}
