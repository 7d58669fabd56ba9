/*
 * Two-valued enumeration, THRESHOLD_15_MIN at 0 and THRESHOLD_1_DAY at 1, stored as singleton
 * objects. They register themselves in a static table so from_int can return the shared instance
 * for a received ordinal.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eThresholdType:1.0
//

public class eThresholdType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Ds123Media.eThresholdType[] __array = new sellatix.cms.idl.Ds123Media.eThresholdType [__size];

  public static final int _THRESHOLD_15_MIN = 0;
  public static final sellatix.cms.idl.Ds123Media.eThresholdType THRESHOLD_15_MIN = new sellatix.cms.idl.Ds123Media.eThresholdType(_THRESHOLD_15_MIN);
  public static final int _THRESHOLD_1_DAY = 1;
  public static final sellatix.cms.idl.Ds123Media.eThresholdType THRESHOLD_1_DAY = new sellatix.cms.idl.Ds123Media.eThresholdType(_THRESHOLD_1_DAY);

  public int value ()
  {
    return __value;
  }

  /**
   * Accepts only 0 and 1; any other number, such as 2, raises BAD_PARAM.
   */
  public static sellatix.cms.idl.Ds123Media.eThresholdType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eThresholdType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
