package sellatix.cms.idl.Optics;

/**
 * Low 4 bits of a side ID hold the label: sideId & 15, e.g. 0xC003 gives 3.
 */
public interface SIDE_ID_LABEL_MASK
{
  /**
   * Mask and shift for accessing side ID attributes
   */

  int value = 15;

}
