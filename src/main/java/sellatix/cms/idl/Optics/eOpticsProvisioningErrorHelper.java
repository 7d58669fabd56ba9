/*
 * Moves eOpticsProvisioningError values across CORBA. write puts the integer code on a stream as a
 * long, and read turns a long back into the shared constant through from_int. insert and extract
 * carry the same encoding inside an Any, tagged with the lazily built enum type code.
 */
package sellatix.cms.idl.Optics;

public final class eOpticsProvisioningErrorHelper
{
  /**
   * Null until type() first runs; after that, every call returns this same type code.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    {
      if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // The order of the name list must match codes 0 to 14.
        _type = orb.create_enum_tc (eOpticsProvisioningErrorHelper.id (), "eOpticsProvisioningError", new String[] {"ATTR_IS_READONLY", "ATTR_IS_UNSUPPORTED", "VALUE_INCOMPATIBLE", "VALUE_OUT_OF_RANGE", "FAIL_CROSS_DEGRADE", "LOW_GREATER_THAN_HIGH", "THR_ADJUST_FAILED", "POWER_CALIBRATION_NOT_ALLOWED", "INVALID_LAMBDA", "INVALID_INTERNALPOINT", "INVALID_BOUNDARY", "FAC_UNKOWN_SIDE", "FAC_BELONG_DIFF_SIDE", "FAC_MUST_DIFF_SIDE", "GAIN_VALUE_OUT_OF_RANGE"});
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, eOpticsProvisioningError that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // read_value copies the just-written bytes into the Any, so the Any holds the value and this
    // type code together.
    any.read_value (out.create_input_stream (), type ());
  }

  public static eOpticsProvisioningError extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Optics/eOpticsProvisioningError:1.0";
  }

  /**
   * A code outside 0 to 14 on the stream surfaces as BAD_PARAM from from_int.
   */
  public static eOpticsProvisioningError read (org.omg.CORBA.portable.InputStream istream)
  {
    return eOpticsProvisioningError.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eOpticsProvisioningError value)
  {
    ostream.write_long (value.value ());
  }

}
