/*
 * Writes eVlanOperator values as 32-bit CORBA longs, wraps them into and out of an Any, and
 * supplies the enum TypeCode. The TypeCode's member names line up with codes 0 to 3 by position.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eVlanOperatorHelper
{
  private static String  _id = "IDL:EtherL2Media/eVlanOperator:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.eVlanOperator that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the bytes just written back into the Any, so it holds the value under the enum
    // TypeCode set above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.eVlanOperator extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once and cached in __typeCode; later calls return the same object.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_enum_tc (sellatix.cms.idl.EtherL2Media.eVlanOperatorHelper.id (), "eVlanOperator", new String[] { "VLAN_ADD", "VLAN_XLTE", "VLAN_XLTE_AND_ADD", "VLAN_DOUBLE_ADD"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherL2Media.eVlanOperator read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code outside 0 to 3 read from the wire surfaces as BAD_PARAM through from_int.
    return sellatix.cms.idl.EtherL2Media.eVlanOperator.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.eVlanOperator value)
  {
    ostream.write_long (value.value ());
  }

}
