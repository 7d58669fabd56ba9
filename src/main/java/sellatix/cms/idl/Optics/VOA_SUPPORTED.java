package sellatix.cms.idl.Optics;

/**
 * Bit 0 of the capability bitmask; odd masks have VOA support.
 */
public interface VOA_SUPPORTED
{
  /**
   * Identification if VOA is supported
   */

  int value = 1;

}
