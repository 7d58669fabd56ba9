/*
 * Holds int -15006, one of the constants below FTAM_ERR's -15000.
 */
package sellatix.cms.idl.Node;

public interface FTAM_ERR_CONN_ALREADY_ESTD 
{
  public static final int value = -15006;
}
