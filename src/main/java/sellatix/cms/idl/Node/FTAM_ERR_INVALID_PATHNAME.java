/*
 * Holds int -15029, one of the constants below FTAM_ERR's -15000.
 */
package sellatix.cms.idl.Node;

public interface FTAM_ERR_INVALID_PATHNAME 
{
  public static final int value = -15029;
}
