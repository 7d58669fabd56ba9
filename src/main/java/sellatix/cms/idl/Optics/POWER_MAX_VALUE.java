package sellatix.cms.idl.Optics;

/**
 * Upper bound accepted for VOA power; pairs with POWER_MIN_VALUE for a range of -500 to 300.
 */
public interface POWER_MAX_VALUE
{
  /**
   * VOA power maximum value
   */

  int value = 300;

}
