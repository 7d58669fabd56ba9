/*
 * Converts sMacInfo to and from CORBA streams and Any values. type() caches a struct TypeCode
 * listing a primitive flag member and a table typed by tMacAddrFilterListHelper. write emits the
 * boolean and then the table, and read decodes them in that order. insert and extract use these
 * methods for Any values.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sMacInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // This member list must keep the same order and types as read and write below.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sMacInfoHelper.id (), "sMacInfo", new org.omg.CORBA.StructMember [] {
new org.omg.CORBA.StructMember ("macAddrFilterMode", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
new org.omg.CORBA.StructMember ("macAddrFilterTable", sellatix.cms.idl.EtherL2Media.tMacAddrFilterListHelper.type (), null)
});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sMacInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sMacInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/sMacInfo:1.0";
  }

  public static sellatix.cms.idl.EtherL2Media.sMacInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sMacInfo value = new sellatix.cms.idl.EtherL2Media.sMacInfo ();
    // The boolean is decoded first because write puts it before the table.
    value.macAddrFilterMode = istream.read_boolean ();
    value.macAddrFilterTable = sellatix.cms.idl.EtherL2Media.tMacAddrFilterListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sMacInfo value)
  {
    ostream.write_boolean (value.macAddrFilterMode);
    // The table's length prefix and element encoding come from tMacAddrFilterListHelper.
    sellatix.cms.idl.EtherL2Media.tMacAddrFilterListHelper.write (ostream, value.macAddrFilterTable);
  }

}
