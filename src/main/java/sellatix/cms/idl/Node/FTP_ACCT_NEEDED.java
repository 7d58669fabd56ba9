/*
 * Holds int constant -5532, one of the negative FTP_ values.
 */
package sellatix.cms.idl.Node;

public interface FTP_ACCT_NEEDED 
{
  public static final int value = -5532;
}
