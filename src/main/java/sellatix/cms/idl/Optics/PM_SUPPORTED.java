package sellatix.cms.idl.Optics;

/**
 * Bit 3 of a capability bitmask (8 = 1 << 3); test with a bitwise AND.
 */
public interface PM_SUPPORTED
{
  /**
   * Identification if PM counters are supported
   */

  int value = 8;

}
