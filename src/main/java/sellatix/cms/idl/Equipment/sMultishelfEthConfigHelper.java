/*
 * Converts sMultishelfEthConfig values to and from CORBA streams and Any values. read and write
 * handle lanConfig through its enum helper and then the two VLAN ids, in the same order type()
 * lists its members. insert and extract wrap those calls for Any, and the TypeCode is cached after
 * its first build.
 */
package sellatix.cms.idl.Equipment;

final public class sMultishelfEthConfigHelper
{
  private static String  _id = "IDL:Equipment/sMultishelfEthConfig:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sMultishelfEthConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sMultishelfEthConfig extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The VLAN members take their TypeCode from tVlanIdHelper, while read and write put them on
      // the wire as unsigned shorts, so both must describe the same type.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sMultishelfEthConfigHelper.id (), "sMultishelfEthConfig", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "lanConfig",
              sellatix.cms.idl.Equipment.eMultishelfLanConfigHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "publicVlanId",
              sellatix.cms.idl.Equipment.tVlanIdHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "internalVlanId",
              sellatix.cms.idl.Equipment.tVlanIdHelper.type (),
              null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.sMultishelfEthConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.sMultishelfEthConfig value = new sellatix.cms.idl.Equipment.sMultishelfEthConfig ();
    value.lanConfig = sellatix.cms.idl.Equipment.eMultishelfLanConfigHelper.read (istream);
    // read_ushort fills a signed short, so a wire value of 40000 arrives as -25536.
    value.publicVlanId = istream.read_ushort ();
    value.internalVlanId = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sMultishelfEthConfig value)
  {
    // The enum goes first; changing this order would break agreement with read.
    sellatix.cms.idl.Equipment.eMultishelfLanConfigHelper.write (ostream, value.lanConfig);
    ostream.write_ushort (value.publicVlanId);
    ostream.write_ushort (value.internalVlanId);
  }

}
