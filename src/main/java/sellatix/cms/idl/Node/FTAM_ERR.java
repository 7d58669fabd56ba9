/*
 * Holds -15000; the FTAM_ERR_ constants shown all lie below it.
 */
package sellatix.cms.idl.Node;

/**
 *  FTAM errors
 */
public interface FTAM_ERR 
{
  public static final int value = -15000;
}
