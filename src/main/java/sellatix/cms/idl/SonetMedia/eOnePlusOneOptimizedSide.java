/*
 * Holds the two eOnePlusOneOptimizedSide instances, OPTIMIZED_1P1_PRIMARY_SIDE as 0 and
 * OPTIMIZED_1P1_SECONDARY_SIDE as 1, each created once during class initialization. value and
 * from_int convert between instance and int.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/eOnePlusOneOptimizedSide:1.0
//

public class eOnePlusOneOptimizedSide implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Two slots, so from_int accepts only 0 and 1.
   */
  private static int __size = 2;
  private static sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide[] __array = new sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide [__size];

  public static final int _OPTIMIZED_1P1_PRIMARY_SIDE = 0;
  public static final sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide OPTIMIZED_1P1_PRIMARY_SIDE = new sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide(_OPTIMIZED_1P1_PRIMARY_SIDE);
  public static final int _OPTIMIZED_1P1_SECONDARY_SIDE = 1;
  public static final sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide OPTIMIZED_1P1_SECONDARY_SIDE = new sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide(_OPTIMIZED_1P1_SECONDARY_SIDE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eOnePlusOneOptimizedSide (int value)
  {
    __value = value;
    // Storing this here is what lets from_int return the constant for this value; the array must
    // already exist, which its earlier declaration ensures.
    __array[__value] = this;
  }
}
