/*
 * Holds int constant -5426, one of the negative FTP_ values.
 */
package sellatix.cms.idl.Node;

/**
 *  FTP errors
 */
public interface FTP_ABORTED 
{
  public static final int value = -5426;
}
