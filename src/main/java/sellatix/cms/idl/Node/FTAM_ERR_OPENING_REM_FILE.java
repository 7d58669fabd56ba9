/*
 * Holds int -15013, one of the constants below FTAM_ERR's -15000.
 */
package sellatix.cms.idl.Node;

public interface FTAM_ERR_OPENING_REM_FILE 
{
  public static final int value = -15013;
}
