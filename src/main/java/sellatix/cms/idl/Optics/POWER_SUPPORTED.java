package sellatix.cms.idl.Optics;

/**
 * Bit 5 of the capability bitmask (32 = 1 << 5).
 */
public interface POWER_SUPPORTED
{
  /**
   * Identification if add power and drop power values are supported
   */

  int value = 32;

}
