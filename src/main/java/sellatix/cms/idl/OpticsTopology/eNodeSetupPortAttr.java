/*
 * Ten-value enumeration of port attribute kinds held as singleton objects with codes 0 through 9,
 * PA_UNKNOWN first and PA_TOTAL_POWER last. Each constant's constructor registers itself in
 * __array at its code, and from_int looks codes up there, so every decoded value is one of these
 * same ten objects.
 */
package sellatix.cms.idl.OpticsTopology;

public class eNodeSetupPortAttr implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Must equal the number of constants. from_int uses it as the exclusive upper bound, and a
   * constant whose code is at or above it would fail in its constructor.
   */
  private static int __size = 10;
  /**
   * Declared before the constants because static initialisers run in source order and each
   * constant's constructor writes into this array.
   */
  private static sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr[] __array = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr [__size];

  /**
   * Codes run contiguously from 0 with no gaps, so every slot of __array is filled and from_int
   * never returns null for an in-range code.
   */
  public static final int _PA_UNKNOWN = 0;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_UNKNOWN = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_UNKNOWN);
  public static final int _PA_WORKING_MODE = 1;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_WORKING_MODE = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_WORKING_MODE);
  public static final int _PA_PER_CHANNEL_POWER = 2;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_PER_CHANNEL_POWER = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_PER_CHANNEL_POWER);
  public static final int _PA_GAIN = 3;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_GAIN = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_GAIN);
  public static final int _PA_TILT = 4;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_TILT = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_TILT);
  public static final int _PA_LOSP_THRESHOLD = 5;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_LOSP_THRESHOLD = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_LOSP_THRESHOLD);
  public static final int _PA_LOSO_THRESHOLD = 6;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_LOSO_THRESHOLD = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_LOSO_THRESHOLD);
  public static final int _PA_VOA_TARGET_ATTENUATION = 7;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_VOA_TARGET_ATTENUATION = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_VOA_TARGET_ATTENUATION);
  public static final int _PA_VOA_TARGET_POWER = 8;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_VOA_TARGET_POWER = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_VOA_TARGET_POWER);
  public static final int _PA_TOTAL_POWER = 9;
  public static final sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr PA_TOTAL_POWER = new sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr(_PA_TOTAL_POWER);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr from_int (int value)
  {
    // For example, from_int(7) returns PA_VOA_TARGET_ATTENUATION and from_int(10) throws
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eNodeSetupPortAttr (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eNodeSetupPortAttr
