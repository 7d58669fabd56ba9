/*
 * Converts eTabId to and from CDR streams and Any values, encoding each constant as its ordinal in
 * a 32-bit long, and lazily builds the enum TypeCode that describes it.
 */
package sellatix.cms.idl.CMS;


//
// Helper for IDL:CMS/eTabId:1.0
//

public final class eTabIdHelper
{
  private static String  _id = "IDL:CMS/eTabId:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.CMS.eTabId that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.CMS.eTabId extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Labels must stay in ordinal order, since an enum TypeCode names members by position and
      // position i must match the _TAB_ constant with value i.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.CMS.eTabIdHelper.id (), "eTabId", new String[] { "TAB_ALARMS", "TAB_CONDITIONS", "TAB_HISTORY", "TAB_CIRCUITS", "TAB_PROVISIONING", "TAB_INVENTORY", "TAB_MAINTENANCE", "TAB_PERFORMANCE"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.CMS.eTabId read (org.omg.CORBA.portable.InputStream istream)
  {
    // An ordinal outside 0 to 7 on the wire surfaces here as BAD_PARAM from from_int.
    return sellatix.cms.idl.CMS.eTabId.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.CMS.eTabId value)
  {
    ostream.write_long (value.value ());
  }

}
