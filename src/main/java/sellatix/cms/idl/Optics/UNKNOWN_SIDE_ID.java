package sellatix.cms.idl.Optics;

/**
 * Zero means no side assigned, so label and role are both 0.
 */
public interface UNKNOWN_SIDE_ID
{
  /**
   * Undefined side ID
   */

  int value = 0;

}
