/*
 * Converts eVcatRoutePreference to and from its 32-bit integer on CORBA streams and wraps it in an
 * Any. read relies on eVcatRoutePreference.from_int, so a received number other than 0 or 1 raises
 * BAD_PARAM instead of yielding a value.
 */
package sellatix.cms.idl.Circuits;

abstract public class eVcatRoutePreferenceHelper
{
  private static String  _id = "IDL:Circuits/eVcatRoutePreference:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Circuits.eVcatRoutePreference that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Circuits.eVcatRoutePreference extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The type code is built on first use and reused afterwards. Its name list must stay in
      // value order so that the type code matches the integers that write emits.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Circuits.eVcatRoutePreferenceHelper.id (), "eVcatRoutePreference", new String[] { "VCAT_ROUTE_COMMON_FIBER", "VCAT_ROUTE_SPLIT_FIBER"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Circuits.eVcatRoutePreference read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Circuits.eVcatRoutePreference.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Circuits.eVcatRoutePreference value)
  {
    ostream.write_long (value.value ());
  }

}
