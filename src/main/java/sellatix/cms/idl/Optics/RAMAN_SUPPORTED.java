package sellatix.cms.idl.Optics;

/**
 * Bit 15 of the capability bitmask (32768 = 1 << 15).
 */
public interface RAMAN_SUPPORTED
{
  /**
   * Identification if Raman pump is supported
   */

  int value = 32768;

}
