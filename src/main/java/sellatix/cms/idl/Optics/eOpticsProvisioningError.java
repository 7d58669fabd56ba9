/*
 * Models an IDL enumeration of fifteen provisioning error codes, from ATTR_IS_READONLY (0) to
 * GAIN_VALUE_OUT_OF_RANGE (14), as a final class with one shared instance per code. value() gives
 * the code of an instance and from_int gives the instance for a code, so the two are inverse for 0
 * to 14; any other code raises BAD_PARAM. Because from_int and readResolve hand back the shared
 * constants, instances can be compared with ==.
 */
package sellatix.cms.idl.Optics;

import java.io.ObjectStreamException;

public final class eOpticsProvisioningError implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds the code set by the constructor. The -1 default is overwritten before any constant is
   * published.
   */
  private        int __value = -1;

  /**
   * Codes are consecutive from 0 in declaration order. Inserting or reordering one shifts the
   * meaning of every later code on the wire, and the change must be matched in from_int and in the
   * helper's name list.
   */
  public static final int _ATTR_IS_READONLY = 0;
  public static final eOpticsProvisioningError ATTR_IS_READONLY = new eOpticsProvisioningError(_ATTR_IS_READONLY);
  public static final int _ATTR_IS_UNSUPPORTED = 1;
  public static final eOpticsProvisioningError ATTR_IS_UNSUPPORTED = new eOpticsProvisioningError(_ATTR_IS_UNSUPPORTED);
  public static final int _VALUE_INCOMPATIBLE = 2;
  public static final eOpticsProvisioningError VALUE_INCOMPATIBLE = new eOpticsProvisioningError(_VALUE_INCOMPATIBLE);
  public static final int _VALUE_OUT_OF_RANGE = 3;
  public static final eOpticsProvisioningError VALUE_OUT_OF_RANGE = new eOpticsProvisioningError(_VALUE_OUT_OF_RANGE);
  public static final int _FAIL_CROSS_DEGRADE = 4;
  public static final eOpticsProvisioningError FAIL_CROSS_DEGRADE = new eOpticsProvisioningError(_FAIL_CROSS_DEGRADE);
  public static final int _LOW_GREATER_THAN_HIGH = 5;
  public static final eOpticsProvisioningError LOW_GREATER_THAN_HIGH = new eOpticsProvisioningError(_LOW_GREATER_THAN_HIGH);
  public static final int _THR_ADJUST_FAILED = 6;
  public static final eOpticsProvisioningError THR_ADJUST_FAILED = new eOpticsProvisioningError(_THR_ADJUST_FAILED);
  public static final int _POWER_CALIBRATION_NOT_ALLOWED = 7;
  public static final eOpticsProvisioningError POWER_CALIBRATION_NOT_ALLOWED = new eOpticsProvisioningError(_POWER_CALIBRATION_NOT_ALLOWED);
  public static final int _INVALID_LAMBDA = 8;
  public static final eOpticsProvisioningError INVALID_LAMBDA = new eOpticsProvisioningError(_INVALID_LAMBDA);
  public static final int _INVALID_INTERNALPOINT = 9;
  public static final eOpticsProvisioningError INVALID_INTERNALPOINT = new eOpticsProvisioningError(_INVALID_INTERNALPOINT);
  public static final int _INVALID_BOUNDARY = 10;
  public static final eOpticsProvisioningError INVALID_BOUNDARY = new eOpticsProvisioningError(_INVALID_BOUNDARY);
  public static final int _FAC_UNKOWN_SIDE = 11;
  public static final eOpticsProvisioningError FAC_UNKOWN_SIDE = new eOpticsProvisioningError(_FAC_UNKOWN_SIDE);
  public static final int _FAC_BELONG_DIFF_SIDE = 12;
  public static final eOpticsProvisioningError FAC_BELONG_DIFF_SIDE = new eOpticsProvisioningError(_FAC_BELONG_DIFF_SIDE);
  public static final int _FAC_MUST_DIFF_SIDE = 13;
  public static final eOpticsProvisioningError FAC_MUST_DIFF_SIDE = new eOpticsProvisioningError(_FAC_MUST_DIFF_SIDE);
  public static final int _GAIN_VALUE_OUT_OF_RANGE = 14;
  public static final eOpticsProvisioningError GAIN_VALUE_OUT_OF_RANGE = new eOpticsProvisioningError(_GAIN_VALUE_OUT_OF_RANGE);

  public int value ()
  {
    return __value;
  }

  /**
   * Switches on the code and returns the matching constant. For example, 5 gives
   * LOW_GREATER_THAN_HIGH and 14 gives GAIN_VALUE_OUT_OF_RANGE, while 15 reaches the default and
   * throws BAD_PARAM, an unchecked CORBA system exception.
   */
  public static eOpticsProvisioningError from_int (int value)
  {
    switch (value)
    {
      case _ATTR_IS_READONLY:
        return ATTR_IS_READONLY;
      case _ATTR_IS_UNSUPPORTED:
        return ATTR_IS_UNSUPPORTED;
      case _VALUE_INCOMPATIBLE:
        return VALUE_INCOMPATIBLE;
      case _VALUE_OUT_OF_RANGE:
        return VALUE_OUT_OF_RANGE;
      case _FAIL_CROSS_DEGRADE:
        return FAIL_CROSS_DEGRADE;
      case _LOW_GREATER_THAN_HIGH:
        return LOW_GREATER_THAN_HIGH;
      case _THR_ADJUST_FAILED:
        return THR_ADJUST_FAILED;
      case _POWER_CALIBRATION_NOT_ALLOWED:
        return POWER_CALIBRATION_NOT_ALLOWED;
      case _INVALID_LAMBDA:
        return INVALID_LAMBDA;
      case _INVALID_INTERNALPOINT:
        return INVALID_INTERNALPOINT;
      case _INVALID_BOUNDARY:
        return INVALID_BOUNDARY;
      case _FAC_UNKOWN_SIDE:
        return FAC_UNKOWN_SIDE;
      case _FAC_BELONG_DIFF_SIDE:
        return FAC_BELONG_DIFF_SIDE;
      case _FAC_MUST_DIFF_SIDE:
        return FAC_MUST_DIFF_SIDE;
      case _GAIN_VALUE_OUT_OF_RANGE:
        return GAIN_VALUE_OUT_OF_RANGE;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * Stores the code. Each constant above is built through this constructor once, at class
   * initialization.
   */
  protected eOpticsProvisioningError (int value)
  {
    __value = value;
  }

  /**
   * Deserialization hook that replaces the copy built from the stream with the shared constant of
   * the same code, so == keeps working. A stream holding an unknown code makes from_int throw
   * here.
   */
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
}
