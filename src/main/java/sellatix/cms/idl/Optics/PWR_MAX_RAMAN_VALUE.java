package sellatix.cms.idl.Optics;

/**
 * Raman power is relative to pump power, so valid values are zero or negative.
 */
public interface PWR_MAX_RAMAN_VALUE
{
  /**
   * Raman power (relative to pump power) maximum value
   */

  int value = 0;

}
