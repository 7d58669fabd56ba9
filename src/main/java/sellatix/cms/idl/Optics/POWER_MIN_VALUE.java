package sellatix.cms.idl.Optics;

/**
 * Lower bound for VOA power; negative, so range checks must use signed comparison.
 */
public interface POWER_MIN_VALUE
{
  /**
   * VOA power minimum value
   */

  int value = -500;

}
