package sellatix.cms.idl.Optics;

/**
 * Default Raman failure threshold, just above PWR_MIN_RAMAN_VALUE (-550).
 */
public interface PWR_DEF_FAIL_RAMAN_VALUE
{
  /**
   * Default Raman power failure value (relative to pump power)
   */

  int value = -540;

}
