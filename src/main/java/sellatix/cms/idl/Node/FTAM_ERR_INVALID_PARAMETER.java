/*
 * Holds int -15003, the closest shown constant to FTAM_ERR's -15000.
 */
package sellatix.cms.idl.Node;

public interface FTAM_ERR_INVALID_PARAMETER 
{
  public static final int value = -15003;
}
