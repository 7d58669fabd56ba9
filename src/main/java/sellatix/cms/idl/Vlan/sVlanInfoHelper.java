/*
 * Marshals sVlanInfo: write sends vlanId through tVlanIdHelper and then vlanName as a string, with
 * no repository ID in front. read takes the fields back in that same order. type() builds the
 * struct TypeCode lazily from the tVlanId type and an unbounded string. insert and extract carry a
 * value through an Any with that TypeCode.
 */
package sellatix.cms.idl.Vlan;

/**
 * Generated from IDL definition of struct "sVlanInfo"
 */
public final class sVlanInfoHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Vlan.sVlanInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Vlan.sVlanInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member order here (vlanId, then vlanName) is the order read and write use on the
      // stream.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Vlan.sVlanInfoHelper.id (), "sVlanInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "vlanId",
            sellatix.cms.idl.Vlan.tVlanIdHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "vlanName",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Vlan/sVlanInfo:1.0";
  }

  public static sellatix.cms.idl.Vlan.sVlanInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Vlan.sVlanInfo value = new sellatix.cms.idl.Vlan.sVlanInfo ();
    // The fields must be read in the order write sends them, or each value lands in the wrong
    // field.
    value.vlanId = sellatix.cms.idl.Vlan.tVlanIdHelper.read (istream);
    value.vlanName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Vlan.sVlanInfo value)
  {
    sellatix.cms.idl.Vlan.tVlanIdHelper.write (ostream, value.vlanId);
    ostream.write_string (value.vlanName);
  }

}
