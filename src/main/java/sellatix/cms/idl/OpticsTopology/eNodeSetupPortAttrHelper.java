/*
 * Marshals eNodeSetupPortAttr as its int code and supplies a cached enum TypeCode. write sends
 * value(), read rebuilds the constant through from_int, and insert and extract route Any values
 * through those two methods.
 */
package sellatix.cms.idl.OpticsTopology;

abstract public class eNodeSetupPortAttrHelper
{
  private static String  _id = "IDL:OpticsTopology/eNodeSetupPortAttr:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The ten names must stay in code order, because an enum is marshaled as its member's
      // position. Inserting a name mid-list would shift every later code.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttrHelper.id (), "eNodeSetupPortAttr", new String[] { "PA_UNKNOWN", "PA_WORKING_MODE", "PA_PER_CHANNEL_POWER", "PA_GAIN", "PA_TILT", "PA_LOSP_THRESHOLD", "PA_LOSO_THRESHOLD", "PA_VOA_TARGET_ATTENUATION", "PA_VOA_TARGET_POWER", "PA_TOTAL_POWER"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr read (org.omg.CORBA.portable.InputStream istream)
  {
    // Codes outside 0..9 read from the stream make from_int throw BAD_PARAM.
    return sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr value)
  {
    ostream.write_long (value.value ());
  }

}
