package sellatix.cms.idl.Optics;

/**
 * Lowest Raman power; valid range is -550 to 0.
 */
public interface PWR_MIN_RAMAN_VALUE
{
  /**
   * Raman power (relative to pump power) minimum value
   */

  int value = -550;

}
