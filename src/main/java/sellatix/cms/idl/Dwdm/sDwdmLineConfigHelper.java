/*
 * Marshals the sDwdmLineConfig struct to and from CORBA streams and Any values, and describes it
 * with a struct type code. read and write handle the eight fields in one fixed order. Enum,
 * wavelength and nested fields go to their own helpers, while the index, name and flag are written
 * as primitives. type() lists the same eight members in the same order, and insert and extract
 * route through write and read, so all three must change together when a field is added or moved.
 */
package sellatix.cms.idl.Dwdm;

public final class sDwdmLineConfigHelper
{
  /**
   * Cached type code, null until the first call to type() builds it.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Dwdm.sDwdmLineConfig that)
  {
    // Encodes the value into a scratch stream taken from the Any, sets the Any's type, then
    // read_value copies the encoded bytes back into the Any under that type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.sDwdmLineConfig extract (org.omg.CORBA.Any any)
  {
    // Decodes straight from the Any's stream; this method does not compare the Any's type code
    // with type() first.
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built only while _type is null and returned from the cache afterwards; ORB.init() with no
    // arguments gives the singleton ORB, used here only as a type-code factory.
    if (_type == null)
    {
      // Member order mirrors read and write. The last member uses TCKind 8, which in the CORBA
      // TCKind enumeration is tk_boolean, matching read_boolean and write_boolean for
      // isLanWanMode.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Dwdm.sDwdmLineConfigHelper.id (), "sDwdmLineConfig", new org.omg.CORBA.StructMember[]
      {
new org.omg.CORBA.StructMember (
            "termMode",
            sellatix.cms.idl.Dwdm.eTermModeHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "wavelength",
            sellatix.cms.idl.Common.eWavelengthHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "regenPeerLineIndex",
            sellatix.cms.idl.If.tIndexHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "regenLineName",
            sellatix.cms.idl.Common.tNameHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "aisSquelch",
            sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "pathMonitoring",
            sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "oduTransparency",
            sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.type (),
            null),
        new org.omg.CORBA.StructMember (
            "isLanWanMode",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null)
      });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Dwdm/sDwdmLineConfig:1.0";
  }

  public static sellatix.cms.idl.Dwdm.sDwdmLineConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Dwdm.sDwdmLineConfig value = new sellatix.cms.idl.Dwdm.sDwdmLineConfig ();
    value.termMode = sellatix.cms.idl.Dwdm.eTermModeHelper.read (istream);
    value.wavelength = sellatix.cms.idl.Common.eWavelengthHelper.read (istream);
    // The IDL ulong maps to a Java int, so an index above 2147483647 arrives as a negative number.
    value.regenPeerLineIndex = istream.read_ulong ();
    value.regenLineName = istream.read_string ();
    value.aisSquelch = sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.read (istream);
    value.pathMonitoring = sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.read (istream);
    value.oduTransparency = sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.read (istream);
    value.isLanWanMode = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.sDwdmLineConfig value)
  {
    // The stream carries no field names, so this order must match read exactly or the receiver
    // assigns bytes to the wrong fields.
    sellatix.cms.idl.Dwdm.eTermModeHelper.write (ostream, value.termMode);
    sellatix.cms.idl.Common.eWavelengthHelper.write (ostream, value.wavelength);
    ostream.write_ulong (value.regenPeerLineIndex);
    ostream.write_string (value.regenLineName);
    sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.write (ostream, value.aisSquelch);
    sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.write (ostream, value.pathMonitoring);
    sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.write (ostream, value.oduTransparency);
    ostream.write_boolean (value.isLanWanMode);
  }

}
