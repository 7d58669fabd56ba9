/*
 * Converts eNodeSetupResult values to and from CORBA streams and Any containers. write sends the
 * int from value() as one long, and read turns that long back into a value through
 * eNodeSetupResult.from_int. insert and extract use the same encoding inside an Any. type() builds
 * the enum TypeCode on its first call and returns the cached one after that.
 */
package sellatix.cms.idl.OpticsTopology;

abstract public class eNodeSetupResultHelper
{
  private static String  _id = "IDL:OpticsTopology/eNodeSetupResult:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.eNodeSetupResult that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is given its TypeCode before it takes back the bytes just written, so it ends up
    // holding both the type and the contents.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.eNodeSetupResult extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The label order must follow the ordinals of eNodeSetupResult, because only the index
      // travels on the wire.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OpticsTopology.eNodeSetupResultHelper.id (), "eNodeSetupResult", new String[] { "NSR_SUCCESS_UNCHANGED", "NSR_SUCCESS_CHANGED", "NSR_FAIL_OUT_OF_RANGE", "NSR_UNCHANGED_PORT_IN_IS", "NSR_NOT_APPLICABLE_STATE", "NSR_FAIL_MISSING_INPUT_PARAMETER", "NSR_FAIL_MISSING_EXPECTED_INPUT_POWER", "NSR_FAIL_MISSING_EXPECTED_OUTPUT_POWER"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OpticsTopology.eNodeSetupResult read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.OpticsTopology.eNodeSetupResult.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.eNodeSetupResult value)
  {
    ostream.write_long (value.value ());
  }

}
