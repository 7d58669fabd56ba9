package sellatix.cms.idl.Optics;

/**
 * Bit 11 of the capability bitmask (2048 = 1 << 11).
 */
public interface TILT_SUPPORTED
{
  /**
   * Identification if tilt is supported
   */

  int value = 2048;

}
