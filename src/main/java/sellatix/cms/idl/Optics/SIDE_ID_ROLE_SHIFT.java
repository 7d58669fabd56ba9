package sellatix.cms.idl.Optics;

/**
 * Use after masking with SIDE_ID_ROLE_MASK so only the two role bits remain.
 */
public interface SIDE_ID_ROLE_SHIFT
{
  /**
   * Upper 2 bits of sideId represent the role
   */

  int value = 14;

}
