/*
 * Marshals eTrunkOpticsVariant as one long holding its code, either directly on a stream or inside
 * an Any. insert and extract rely on write and read, and on the enum TypeCode that type caches
 * after the first call.
 */
package sellatix.cms.idl.Dwdm;

public final class eTrunkOpticsVariantHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.eTrunkOpticsVariant that)
  {
    // The value is first written to a scratch stream from the Any, then read back into the Any
    // together with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.eTrunkOpticsVariant extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The name order must follow the codes, because an enum TypeCode maps index 0 to
      // DEFAULT_TRUNK_OPTICS, 1 to IS_2R and 2 to IS_INTERLINK.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Dwdm.eTrunkOpticsVariantHelper.id (), "eTrunkOpticsVariant", new String[] { "DEFAULT_TRUNK_OPTICS", "IS_2R", "IS_INTERLINK"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Dwdm/eTrunkOpticsVariant:1.0";
  }

  public static sellatix.cms.idl.Dwdm.eTrunkOpticsVariant read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reading 0 returns DEFAULT_TRUNK_OPTICS, and any code without a constant throws BAD_PARAM.
    return sellatix.cms.idl.Dwdm.eTrunkOpticsVariant.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.eTrunkOpticsVariant value)
  {
    ostream.write_long (value.value ());
  }

}
