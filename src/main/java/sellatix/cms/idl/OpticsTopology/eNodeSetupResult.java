/*
 * Eight-value enumeration of setup outcomes held as singleton objects with codes 0 through 7,
 * where code 0 is NSR_SUCCESS_UNCHANGED and code 7 is NSR_FAIL_MISSING_EXPECTED_OUTPUT_POWER. Each
 * constructor records its instance in __array by code, and from_int maps an int back to that
 * instance or throws BAD_PARAM.
 */
package sellatix.cms.idl.OpticsTopology;

public class eNodeSetupResult implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Exclusive upper bound for from_int. It must match the count of constants, which is eight here.
   */
  private static int __size = 8;
  /**
   * Sized from __size and created before any constant, because each constant's constructor stores
   * itself here during class initialisation.
   */
  private static sellatix.cms.idl.OpticsTopology.eNodeSetupResult[] __array = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult [__size];

  /**
   * Codes are contiguous from 0, so all eight slots are filled once the class is initialised.
   */
  public static final int _NSR_SUCCESS_UNCHANGED = 0;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupResult NSR_SUCCESS_UNCHANGED = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult(_NSR_SUCCESS_UNCHANGED);
  public static final int _NSR_SUCCESS_CHANGED = 1;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupResult NSR_SUCCESS_CHANGED = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult(_NSR_SUCCESS_CHANGED);
  public static final int _NSR_FAIL_OUT_OF_RANGE = 2;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupResult NSR_FAIL_OUT_OF_RANGE = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult(_NSR_FAIL_OUT_OF_RANGE);
  public static final int _NSR_UNCHANGED_PORT_IN_IS = 3;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupResult NSR_UNCHANGED_PORT_IN_IS = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult(_NSR_UNCHANGED_PORT_IN_IS);
  public static final int _NSR_NOT_APPLICABLE_STATE = 4;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupResult NSR_NOT_APPLICABLE_STATE = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult(_NSR_NOT_APPLICABLE_STATE);
  public static final int _NSR_FAIL_MISSING_INPUT_PARAMETER = 5;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupResult NSR_FAIL_MISSING_INPUT_PARAMETER = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult(_NSR_FAIL_MISSING_INPUT_PARAMETER);
  public static final int _NSR_FAIL_MISSING_EXPECTED_INPUT_POWER = 6;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupResult NSR_FAIL_MISSING_EXPECTED_INPUT_POWER = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult(_NSR_FAIL_MISSING_EXPECTED_INPUT_POWER);
  public static final int _NSR_FAIL_MISSING_EXPECTED_OUTPUT_POWER = 7;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupResult NSR_FAIL_MISSING_EXPECTED_OUTPUT_POWER = new sellatix.cms.idl.OpticsTopology.eNodeSetupResult(_NSR_FAIL_MISSING_EXPECTED_OUTPUT_POWER);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eNodeSetupResult from_int (int value)
  {
    // For example, from_int(3) yields NSR_UNCHANGED_PORT_IN_IS, while from_int(8) or any negative
    // int throws BAD_PARAM instead of indexing past the array.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eNodeSetupResult (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eNodeSetupResult
