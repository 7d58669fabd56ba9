package sellatix.cms.idl.Optics;

/**
 * 0xC000, bits 14 and 15; role = (sideId & 49152) >> 14, e.g. 0xC003 gives 3.
 */
public interface SIDE_ID_ROLE_MASK
{
  /**
   * Mask for the role bits of the side ID
   */

  int value = 49152;

}
