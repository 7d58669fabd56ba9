/*
 * Holds int constant -5125, one of the negative FTP_ values.
 */
package sellatix.cms.idl.Node;

public interface FTP_ALREADY_OPEN 
{
  public static final int value = -5125;
}
