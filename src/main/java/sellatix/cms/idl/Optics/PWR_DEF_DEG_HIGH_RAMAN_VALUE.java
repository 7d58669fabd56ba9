package sellatix.cms.idl.Optics;

/**
 * Default high degradation threshold for Raman power.
 */
public interface PWR_DEF_DEG_HIGH_RAMAN_VALUE
{
  /**
   * Default high degradation value for Raman power
   */

  int value = 30;

}
