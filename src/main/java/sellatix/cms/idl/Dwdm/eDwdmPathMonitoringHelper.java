/*
 * Marshals eDwdmPathMonitoring as one long holding its code, and packs it into or out of an Any.
 * type supplies the enum TypeCode that insert attaches, and read and write carry the actual
 * encoding.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmPathMonitoringHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.eDwdmPathMonitoring that)
  {
    // Encodes into a temporary stream created by the Any, then reloads the Any from that stream
    // under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.eDwdmPathMonitoring extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names are listed in code order, since enum TypeCodes identify members by index:
      // TRASPARENT_STANDARD must stay at index 0 and CISCO_EXTENDED at index 1.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.id (), "eDwdmPathMonitoring", new String[] { "TRASPARENT_STANDARD", "CISCO_EXTENDED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Dwdm/eDwdmPathMonitoring:1.0";
  }

  public static sellatix.cms.idl.Dwdm.eDwdmPathMonitoring read (org.omg.CORBA.portable.InputStream istream)
  {
    // A long of 1 maps to CISCO_EXTENDED, and an unknown code such as 7 throws BAD_PARAM.
    return sellatix.cms.idl.Dwdm.eDwdmPathMonitoring.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.eDwdmPathMonitoring value)
  {
    ostream.write_long (value.value ());
  }

}
