/*
 * Encodes the ten provisioning error reasons as fixed singleton instances with ordinals 0 through
 * 9, along with int constants of the same values. The constructor files each instance in a static
 * lookup table at its ordinal. from_int maps integers received from a stream back to those
 * instances, so callers can compare against the named constants with ==.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eSyncProvErrorReason:1.0
//

public class eSyncProvErrorReason implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Ten slots, one per constant; this number also sets the upper bound that from_int accepts.
   */
  private static int __size = 10;
  /**
   * Must come before the constants in source order, since static fields initialize top to bottom
   * and each constructor stores into this array.
   */
  private static sellatix.cms.idl.Synchronization.eSyncProvErrorReason[] __array = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason [__size];

  public static final int _INVALID_FORMAT = 0;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason INVALID_FORMAT = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_INVALID_FORMAT);
  public static final int _INVALID_CODING = 1;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason INVALID_CODING = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_INVALID_CODING);
  public static final int _INVALID_AIS_THRESHOLD = 2;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason INVALID_AIS_THRESHOLD = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_INVALID_AIS_THRESHOLD);
  public static final int _INVALID_FACILITY = 3;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason INVALID_FACILITY = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_INVALID_FACILITY);
  public static final int _INVALID_REF_SOURCE = 4;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason INVALID_REF_SOURCE = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_INVALID_REF_SOURCE);
  public static final int _INVALID_EXTERNAL_REF_SOURCE = 5;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason INVALID_EXTERNAL_REF_SOURCE = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_INVALID_EXTERNAL_REF_SOURCE);
  public static final int _REF_SOURCE_COMBINATION_MAXIMUM_EXCEEDED = 6;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason REF_SOURCE_COMBINATION_MAXIMUM_EXCEEDED = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_REF_SOURCE_COMBINATION_MAXIMUM_EXCEEDED);
  public static final int _SOURCE_ALREADY_DEFINED_FOR_SLOT = 7;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason SOURCE_ALREADY_DEFINED_FOR_SLOT = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_SOURCE_ALREADY_DEFINED_FOR_SLOT);
  public static final int _INVALID_PROVISIONING_FOR_MODE = 8;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason INVALID_PROVISIONING_FOR_MODE = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_INVALID_PROVISIONING_FOR_MODE);
  public static final int _INVALID_SABIT = 9;
  public static final sellatix.cms.idl.Synchronization.eSyncProvErrorReason INVALID_SABIT = new sellatix.cms.idl.Synchronization.eSyncProvErrorReason(_INVALID_SABIT);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eSyncProvErrorReason from_int (int value)
  {
    // from_int(6) yields REF_SOURCE_COMBINATION_MAXIMUM_EXCEEDED, while from_int(10) throws
    // BAD_PARAM because only 0 through 9 are registered.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSyncProvErrorReason (int value)
  {
    // The ordinal kept here is what value() hands to the helper for marshalling, so it must equal
    // the matching int constant.
    __value = value;
    __array[__value] = this;
  }
}
